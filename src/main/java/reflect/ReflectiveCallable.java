package reflect;

/**
 * Reflective view of a callable.
 */
public interface ReflectiveCallable {
}
