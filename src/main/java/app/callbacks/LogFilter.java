/*
 * Predicate over one log call's level, tag and message.
 */
package app.callbacks;

import app.log.LogLevels;

public interface LogFilter {

    boolean accept(@LogLevels.Level int level, String tag, String message);
}
