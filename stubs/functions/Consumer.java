// Stands in for the InMobi SDK's repackaged consumer callback.
package functions;

public interface Consumer {
}
