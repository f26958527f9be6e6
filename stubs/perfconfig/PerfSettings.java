// Stand-in for Firebase Performance's ConfigResolver as FirebasePerformance receives it.
package perfconfig;

public class PerfSettings {
}
