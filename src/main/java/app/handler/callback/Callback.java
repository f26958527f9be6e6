/*
 * Declares a hook that takes no input, returns nothing and is run by whoever holds it.
 */
package app.handler.callback;

public interface Callback {

    void handle();

}
