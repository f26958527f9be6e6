// Stands in for Media3's AnalyticsListener under its R8-renamed name (b5.b); a_2 is its event time.
package b5;

public class b_2 {
    public static class a_2 {
    }
}
