package app.lesson;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A Function0 implementation that returns a ViewModelStoreOwner, either the stored one
 * or the result of invoking a stored provider.
 */
public final class ProviderGetterLambda extends Lambda implements Function0 {
    /**
     * The index decides how source is cast and how the owner is produced. Indices 0–4 call a
     * ViewModelStoreLambda, 5–9 an OwnerProviderLambda (a type that exists nowhere, so those cases stand
     * in ProviderGetterLambda.unbuilt-cases.txt), 12–15 an OwnerLambda and 16–19 a
     * FragmentOwnerProvider. Indices 10, 20, 22, 24, 26 and 28 return source itself as a fragment.
     * Indices 11, 21, 23, 25, 27 and any other value delegate to another ProviderGetterLambda.
     */
    public final int index;
    /**
     * Must be of the type its index expects, or invoke throws ClassCastException.
     */
    public final Object source;

    public ProviderGetterLambda(int index, Object source) {
        super(0);
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return (ViewModelStoreOwner) ((ViewModelStoreLambda) source).invoke();
            case 1:
                return (ViewModelStoreOwner) ((ViewModelStoreLambda) source).invoke();
            case 2:
                return (ViewModelStoreOwner) ((ViewModelStoreLambda) source).invoke();
            case 3:
                return (ViewModelStoreOwner) ((ViewModelStoreLambda) source).invoke();
            case 4:
                return (ViewModelStoreOwner) ((ViewModelStoreLambda) source).invoke();
            case 10:
                return (ExamListFragment) source;
            case 11: {
                // Delegates to the nested provider. Any exception it throws reaches the caller
                // unchanged.
                final ProviderGetterLambda provider = (ProviderGetterLambda) source;
                Object owner;
                try {
                    owner = provider.invoke();
                } catch (Throwable t) {
                    throw t;
                }
                return (ViewModelStoreOwner) owner;
            }
            case 12:
                return (ViewModelStoreOwner) ((OwnerLambda) source).invoke();
            case 13:
                return (ViewModelStoreOwner) ((OwnerLambda) source).invoke();
            case 14:
                return (ViewModelStoreOwner) ((OwnerLambda) source).invoke();
            case 15:
                return (ViewModelStoreOwner) ((OwnerLambda) source).invoke();
            case 16:
                return (ViewModelStoreOwner) ((FragmentOwnerProvider) source).invoke();
            case 17:
                return (ViewModelStoreOwner) ((FragmentOwnerProvider) source).invoke();
            case 18:
                return (ViewModelStoreOwner) ((FragmentOwnerProvider) source).invoke();
            case 19:
                return (ViewModelStoreOwner) ((FragmentOwnerProvider) source).invoke();
            case 20:
                return (InviteCodeFragment) source;
            case 21:
                return (ViewModelStoreOwner) ((ProviderGetterLambda) source).invoke();
            case 22:
                return (LoginFragment) source;
            case 23:
                return (ViewModelStoreOwner) ((ProviderGetterLambda) source).invoke();
            case 24:
                return (CourseFragment) source;
            case 25:
                return (ViewModelStoreOwner) ((ProviderGetterLambda) source).invoke();
            case 26:
                return (SimpleFragment) source;
            case 27:
                return (ViewModelStoreOwner) ((ProviderGetterLambda) source).invoke();
            case 28:
                return (MainFragment) source;
            default:
                // Chained providers call each other recursively, so a cycle of
                // ProviderGetterLambda instances ends in StackOverflowError.
                return (ViewModelStoreOwner) ((ProviderGetterLambda) source).invoke();
        }
    }
}
