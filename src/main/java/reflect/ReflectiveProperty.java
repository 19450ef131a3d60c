package reflect;

/**
 * Reflective view of a property.
 */
public interface ReflectiveProperty extends ReflectiveCallable {
}
