// Stands in for an ad SDK's request record that a merged lambda finishes (origin not named in the code).
package items;

public class AdRequestItem {
}
