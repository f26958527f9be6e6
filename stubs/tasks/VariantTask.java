// Stands in for a library task a merged lambda posts (origin not named in the code).
package tasks;

public class VariantTask implements Runnable {
    public final int variant;
    public VariantTask(int variant) { this.variant = variant; }
    public void run() {}
}
