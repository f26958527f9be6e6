// Stands in for a library task handle that a merged lambda finishes (its origin is not named in the code).
package work;

public class TaskController {
    public void finish(boolean success) {}
}
