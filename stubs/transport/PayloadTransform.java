// Stands in for Google datatransport's payload transformer under the name merged lambdas use.
package transport;

public interface PayloadTransform {
}
