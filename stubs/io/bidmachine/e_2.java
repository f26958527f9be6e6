// Stands in for a BidMachine SDK internal class.
package io.bidmachine;

public class e_2 {
    public static void c(e_2 owner) {}
    public static Object g(e_2 owner) { return null; }
    public static class d_2 {
        public static void l(io.bidmachine.utils.BMError error, io.bidmachine.AdProcessCallback callback) {}
        public static Object c(e_2 owner) { return null; }
        public static Object f(e_2 owner) { return null; }
        public static Object e(io.bidmachine.utils.BMError error) { return error; }
        public static void j(io.bidmachine.utils.BMError error, io.bidmachine.AdProcessCallback callback) {}
        public static Object i(e_2 owner) { return null; }
        public static Object k(e_2 owner) { return null; }
    }
    public static Object a(e_2 owner) { return null; }
    public static Object b(e_2 owner) { return null; }
    public static Object f(e_2 owner) { return null; }
}
