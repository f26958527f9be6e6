// Stands in for Media3's Player under its R8-renamed name (a5.e0); c_2 is its listener, b() told the new video size.
package a5;

public interface e0_2 {
    interface c_2 {
        void b(session.SizeInfo size);
    }
}
