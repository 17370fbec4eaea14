/*
 * Combines both roles: consumes T items and publishes R items.
 */
package js;

public interface Processor<T, R> extends Publisher<R>, Subscriber<T> { }
