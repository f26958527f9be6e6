// Stands in for a constant holder a merged lambda reads (origin not named in the code).
package ids;

public class IdConstants {
    public static int VALUE;
}
