// Stand-in for Google datatransport's holder of the application Context handed to its factories.
package inject;

public final class ContextModule {
    public final Object context;

    public ContextModule(Object context) {
        this.context = context;
    }
}
