// Stand-in for FirebaseApp as Firebase Performance's module holds it.
package component;

import app.bidding.PlatformApp;

public class Component implements PlatformApp {
}
