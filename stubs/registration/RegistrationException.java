// Stands in for Firebase Installations' registration failure.
package registration;

public class RegistrationException extends Exception {
    public RegistrationException() {
        super("Firebase Installations is not available");
    }
}
