// Stands in for a library listener type (R8-renamed, as app.messaging.MessageListener) that the code only implements.
package app.messaging;

public interface MessageListener {
    interface Callback {
    }
}
