// Stands in for the log target type of the unidentified logging library that app/logging copies.
package logsupport;

public interface LogTarget {
}
