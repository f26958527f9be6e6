// Stands in for an R8-renamed library executor (M6.k) whose j reports a task failure.
package M6;

public class k_2 {
    public void j(Exception e) {}
}
