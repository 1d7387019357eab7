package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnableFlagAction implements Function0 {

    public final int kind;

    public final ExerciseViewModel viewModel;

    public EnableFlagAction(ExerciseViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ExerciseViewModel exerciseViewModel = this.viewModel;
        switch (kind) {
            case 0:
                exerciseViewModel.choicesReady = true;
                return unit;
            default:
                exerciseViewModel.textReady = true;
                return unit;
        }
    }
}
