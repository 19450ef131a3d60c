package errors;

/**
 * Thrown when a reflective operation needs an implementation that is not present.
 */
public class ReflectionUnavailableError extends Error {
    public ReflectionUnavailableError(String message) {
        super(message);
    }
}
