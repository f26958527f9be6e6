package holders;

/** The class loader presenter state is read back with. */
public final class ClassLoaderHolder {
    /**
     * Public and not final, so it can be replaced. By default it is the loader that loaded this
     * class.
     */
    public static ClassLoader classLoader = ClassLoaderHolder.class.getClassLoader();
}
