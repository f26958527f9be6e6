// Stands in for a listener-set flag set (R8-renamed Media3 internals, as conditions.Flags).
package conditions;

public class Flags {
}
