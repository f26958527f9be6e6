// Stands in for Firebase's ComponentContainer as merged registrar lambdas receive it.
package app.runnables;

public interface DependencyContainer {
}
