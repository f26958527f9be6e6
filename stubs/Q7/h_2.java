// Stand-in for the GMA ironSource adapter's factory interface.
package Q7;

public interface h_2 {
    Object construct();
}
