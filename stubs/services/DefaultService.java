// Stands in for the shared no-op component instance a Firebase registrar hands out.
package services;

public final class DefaultService {
    public static final DefaultService INSTANCE = new DefaultService();
}
