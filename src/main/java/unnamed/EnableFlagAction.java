package unnamed;

public final class EnableFlagAction implements NoArgFunction {

    public final int kind;

    public final ExerciseViewModel viewModel;

    public EnableFlagAction(ExerciseViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        ExerciseViewModel exerciseViewModel = this.viewModel;
        switch (kind) {
            case 0:
                exerciseViewModel.firstReady = true;
                return unit;
            default:
                exerciseViewModel.secondReady = true;
                return unit;
        }
    }
}
