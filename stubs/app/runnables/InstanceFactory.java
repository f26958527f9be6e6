// Stands in for Firebase's ComponentFactory as merged registrar lambdas implement it.
package app.runnables;

public interface InstanceFactory {
    Object getScheduler(DependencyContainer container);
}
