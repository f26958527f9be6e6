// Stands in for Firebase Performance's component registrar (R8-renamed, as app.runnables.PerfRegistrar).
package app.runnables;

public class PerfRegistrar {
}
