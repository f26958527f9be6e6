// Stands in for the keyed entry base of the unidentified library that app/counter2/Counter copies.
package core;

public class BaseEntry {
    public final int key;

    public BaseEntry(int key) {
        this.key = key;
    }
}
