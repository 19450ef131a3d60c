package function;

/**
 * Marker for objects that are functions.
 */
public interface FunctionBase {
}
