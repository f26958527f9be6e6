// Stands in for an ad SDK's request record a merged lambda hands on (origin not named in the code).
package requests;

public class AdRequestItem {
}
