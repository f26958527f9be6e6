// Stands in for the Vungle SDK platform result callback (named util.ResultCallback by the code).
package util;

public interface ResultCallback {
}
