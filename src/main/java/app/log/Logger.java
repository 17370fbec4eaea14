/*
 * Static logging entry point in which nothing has any effect: the config getters and tag() return
 * shared no-op singletons, and every level method discards its message and arguments. Logging
 * calls and chained config calls can therefore stay in place without producing output, files or
 * state changes.
 */
package app.log;

public final class Logger {

    /**
     * get global config
     */
    public static GlobalLogConfig getGlobalConfig() {
        return NoOpGlobalLogConfig.getInstance();
    }

    public static LogConfig getConfig() {
        return NoOpLogConfig.getInstance();
    }

    public static Printer tag(String tag) {
        // The tag is ignored, and every call gets the same NoOpPrinter.
        return NoOpPrinter.getInstance();
    }

    public static void log(Object message) {
    }

    public static void verbose(Object message) {
    }

    public static void verbose(String message, Object... args) {
    }

    public static void debug(Object message) {
    }

    public static void debug(String message) {
    }

    public static void debug(String message, Object... args) {
    }

    public static void info(Object message) {
    }

    public static void info(String message) {
    }

    public static void info(String message, Object... args) {
    }

    public static void warn(Object message) {
    }

    public static void warn(String message, Object... args) {
    }

    public static void error(Object message) {
    }

    public static void error(String message, Object... args) {
    }

    public static void wtf(Object message) {
    }

    public static void wtf(String message, Object... args) {
    }
}
