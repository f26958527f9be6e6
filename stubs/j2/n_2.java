// Stands in for androidx.work's WorkGenerationalId under its renamed name: a work id and its generation.
package j2;

public class n_2 {
    public final String a;
    public final int b;

    public n_2(String a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "WorkGenerationalId(workSpecId=" + a + ", generation=" + b + ")";
    }
}
