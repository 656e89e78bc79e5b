/*
 * Returns the Throwable held by an ExceptionWrapper; passing null throws NullPointerException.
 */
package app.exceptions;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static Throwable unwrapThrowable(ExceptionWrapper exception) {
        return exception.getThrowable();
    }
}
