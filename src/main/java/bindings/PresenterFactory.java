package bindings;

/** Creates the presenter of the class given by PresenterBinding. */
public final class PresenterFactory<P> {
    public final Class<P> presenterClass;

    public PresenterFactory(Class<P> presenterClass) {
        this.presenterClass = presenterClass;
    }

    public P create() {
        try {
            // The presenter class needs an accessible no-argument constructor. Any reflective
            // failure is rethrown unchecked as a RuntimeException.
            return presenterClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
