// Stands in for Crashlytics' native component interface (the NDK crash reporter); no native reporting runs here.
package crash;

public interface NativeComponent {
}
