/*
 * A handle a subscriber uses to request more items or to cancel.
 */
package js;

public interface Subscription {
    void cancel();
    void request(long n);
}
