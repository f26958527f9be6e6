// Stands in for a library work runner whose callback the merged callback implements (origin not named in the code).
package work;

public class WorkRunner {
    public interface Callback {}
}
