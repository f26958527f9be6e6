// Stands in for Firebase Messaging's GmsRpc (the token request that a continuation reads the reply of).
package messaging;

public class TokenRequester {
}
