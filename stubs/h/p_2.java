// Stands in for a library's serial executor under its renamed name: a_2 is the step that starts the next queued task.
package h;

public class p_2 {
    public static class a_2 {
        public void a() {
        }
    }
}
