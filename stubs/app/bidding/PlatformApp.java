// Stand-in for FirebaseApp as Firebase Performance receives it.
package app.bidding;

public interface PlatformApp {
}
