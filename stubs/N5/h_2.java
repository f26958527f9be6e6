// Stands in for Media3's FlagSet under its R8-renamed name (N5.h).
package N5;

public class h_2 {
}
