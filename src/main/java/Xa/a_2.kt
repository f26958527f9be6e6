/*
 * IllegalStateException whose cause is always reported as null.
 */
package Xa

public class a_2(
    message: String
) : IllegalStateException(message) {
    override val cause: Throwable? get() = null
}
