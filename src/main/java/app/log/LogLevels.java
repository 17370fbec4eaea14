/*
 * Holds the log priority numbers, 2 for VERBOSE through 7 for ASSERT, and an IntDef so tools flag
 * any other int.
 */
package app.log;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The log levels a config or filter takes, as android.util.Log numbers them.
 */
public final class LogLevels {

    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    public static final int ASSERT = 7;

    /**
     * Source retention: lint checks it, and it is gone at runtime.
     */
    @IntDef({VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Level {
    }

    private LogLevels() {
    }
}
