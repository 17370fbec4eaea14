/*
 * Callbacks for receiving a subscription, then items, an error or completion.
 */
package js;

public interface Subscriber<T> {
    void onSubscribe(Subscription subscription);
    void onComplete();
    void onError(Throwable t);
    void onNext(T item);
}
