// Stands in for a constant holder a merged media3 lambda reads (origin not named in the code).
package platform;

public class IdConstants {
    public static int value;
}
