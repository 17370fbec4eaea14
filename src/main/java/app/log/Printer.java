/*
 * Logging sink with verbose, debug, info, warn, error and wtf levels; each takes an object or a
 * format string with arguments, and verbose and debug also take a plain string.
 */
package app.log;

public interface Printer {

    void verbose(Object object);

    void verbose(String message);

    void verbose(String message, Object... args);

    void debug(Object object);

    void debug(String message);

    void debug(String message, Object... args);

    void info(Object object);

    void info(String message, Object... args);

    void warn(Object object);

    void warn(String message, Object... args);

    void error(Object object);

    void error(String message, Object... args);

    void wtf(Object object);

    void wtf(String message, Object... args);
}
