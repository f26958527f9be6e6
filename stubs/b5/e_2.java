// Stands in for Media3's analytics collector under its R8-renamed name (b5.e): events go to its listener set.
package b5;

public class e_2 {
    public final N5.m_2 f = new N5.m_2();

    public b_2.a_2 E() {
        return new b_2.a_2();
    }

    public void J(b_2.a_2 eventTime, int eventFlag, c1.d_2 event) {
    }
}
