// Stands in for Google datatransport's transport class (its name tags the scheduler's logger).
package runtime;

public class Transport {
}
