// Stands in for Google datatransport's store work run inside a critical section.
package tasks;

public interface TaskAction {
    Object run();
}
