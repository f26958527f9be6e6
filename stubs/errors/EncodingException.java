// Stands in for Firebase encoders' EncodingException.
package errors;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
