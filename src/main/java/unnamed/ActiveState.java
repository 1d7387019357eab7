/*
 * Singleton process state that carries no data and only reports itself as "Active".
 */
package unnamed;

public final class ActiveState implements ProcessState {

    public static final ActiveState instance = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
