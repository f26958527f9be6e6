// Stands in for Firebase Messaging's intent dispatch (origin not named in the code): the intent is handed on to nothing.
package intents;

public class IntentDispatcher {
    public static void dispatch(android.content.Intent intent) {}
}
