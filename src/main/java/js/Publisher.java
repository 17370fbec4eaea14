/*
 * A source of items that a subscriber attaches to through subscribe.
 */
package js;

public interface Publisher<T> {
    void subscribe(Subscriber<? super T> s);
}
