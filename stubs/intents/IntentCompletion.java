// Stands in for Firebase Messaging's wakeful-intent completion (origin not named in the code): no wake lock is held here.
package intents;

public final class IntentCompletion {
    public static void complete(android.content.Intent intent) {}
}
