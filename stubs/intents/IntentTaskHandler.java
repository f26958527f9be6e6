// Stands in for Firebase Messaging's WithinAppServiceBinder task handler (origin named only by the code): finishes the task of an intent.
package intents;

public class IntentTaskHandler {
    public static int count;
    public void complete(android.content.Intent intent) {}
}
