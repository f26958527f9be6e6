// Stands in for BidMachine's one-value callback (R8-renamed, as app.util.OnExecuteListener).
package app.util;

public interface OnExecuteListener {
    void onExecute(Object value);
}
