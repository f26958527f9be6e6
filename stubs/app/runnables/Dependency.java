// Stand-in for Firebase components' qualified dependency key (Qualified): the type asked for.
package app.runnables;

public final class Dependency<T> {
    public final Class<T> type;

    public Dependency(Class<T> type) {
        this.type = type;
    }
}
