/*
 * A mutable pair of an enabled flag and a value of type T; new instances start false and null.
 */
package app.util;

public class ValueHolder<T> {
    private boolean enabled;
    private T value;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
