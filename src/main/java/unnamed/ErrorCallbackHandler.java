package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorCallbackHandler implements Function1 {

    public final int kind;

    public final ProviderFactory2 callback;

    public ErrorCallbackHandler(ProviderFactory2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ProviderFactory2 callback = this.callback;
        // Any argument that is not an ApiException fails this cast, and a null one throws at
        // getClass before anything is printed.
        ApiException apiException = (ApiException) value;
        switch (kind) {
            case 0:
                int initToken = AppreciationViewModel.INIT_TOKEN;
                apiException.getClass();
                apiException.printStackTrace();
                // Runs after printing, so the trace is logged even if the callback throws.
                callback.invoke();
                return unit;
            default:
                int initIndex = LessonPracticeViewModel.INITIAL_INDEX;
                apiException.getClass();
                apiException.printStackTrace();
                callback.invoke();
                return unit;
        }
    }
}
