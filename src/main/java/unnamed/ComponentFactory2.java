/*
 * Builds an object for the owner on each call to invoke, chosen by kind. Kind 0 creates a
 * PlaceholderView and registers it with the owner's registry listeners before returning it. Other
 * kinds return a BackRegistrar that wraps a TaskRunnable of kind 11 on the owner.
 */
package unnamed;

public final class ComponentFactory2 implements Producer {
    public final int kind;
    public final AppComponent owner;

    public ComponentFactory2(AppComponent owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AppComponent owner = this.owner;
        switch (i) {
            case 0:
                PlaceholderView placeholderView = new PlaceholderView();
                owner.requireComponents().getRegistry().listeners.register(placeholderView);
                return placeholderView;
            default:
                return new BackRegistrar(new TaskRunnable(11, owner));
        }
    }
}
