// Stands in for an R8-renamed Media3 listener event (c1.d) carrying an event time.
package c1;

public class d_2 {
    public final b5.b_2.a_2 eventTime;

    public d_2(b5.b_2.a_2 eventTime) {
        this.eventTime = eventTime;
    }
}
