// Stands in for an SDK request's config data (origin not named in the code).
package requests;

public class ConfigData {
}
