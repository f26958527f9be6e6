// Stands in for Firebase Messaging's EnhancedIntentService: an intent being handled and the source completed when it finishes.
package messaging;

public class PushMessageService {
    public static class IntentHolder { public android.content.Intent intent; public com.google.android.gms.tasks.TaskCompletionSource completionSource = new com.google.android.gms.tasks.TaskCompletionSource(); }
}
