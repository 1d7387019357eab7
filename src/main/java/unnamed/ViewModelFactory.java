/*
 * Three ways to create a CloseableHolder: by class, by class with creation params, or by key with
 * params.
 */
package unnamed;

public interface ViewModelFactory {
    CloseableHolder create(Class modelClass);

    CloseableHolder createWithState(
            Class modelClass,
            CreationParams params
    );

    CloseableHolder createWithKey(
            ViewModelKey key,
            CreationParams params
    );

}
