// Stands in for Firebase's intent-handling service base (origin not named in the code).
package intents;

public class IntentHandler {
    public static int state;

    public void handleIntent(android.content.Intent intent) {}
}
