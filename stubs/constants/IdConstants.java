// Stands in for a constant holder merged lambdas read (origin not named in the code).
package constants;

public class IdConstants {
    public static int DEFAULT_ID;
}
