// Stands in for a library listener type (origin named only by the code) that merged lambdas only implement.
package messaging;

public interface MessageListener {
    interface Callback {
    }
}
