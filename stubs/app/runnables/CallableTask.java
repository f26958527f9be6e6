// Stand-in for Firebase components' runtime that owns the registered components.
package app.runnables;

public class CallableTask {
}
