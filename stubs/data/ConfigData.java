// Stands in for a configuration handed to a merged lambda (origin not named in the code).
package data;

public class ConfigData {
}
