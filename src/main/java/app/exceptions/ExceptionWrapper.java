package app.exceptions;

/**
 * An exception that carries another throwable, which ExceptionUtils unwraps.
 */
public interface ExceptionWrapper {
    Throwable getThrowable();
}
