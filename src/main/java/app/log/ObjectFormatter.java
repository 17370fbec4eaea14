/*
 * Formatter that turns a value of type T into a String.
 */
package app.log;

public interface ObjectFormatter<T> {
    String NAME = null;

    Class<T> getType();

    String format(T data);
}
