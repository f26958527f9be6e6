// Stands in for an ad SDK's load task (origin not named in the code).
package adloader;

public class LoadTask {
    public void execute() {}
}
