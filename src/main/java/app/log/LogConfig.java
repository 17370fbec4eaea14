/*
 * Fluent per-logger settings whose setters return LogConfig for chaining, plus getFile to read
 * back a File.
 */
package app.log;

import app.callbacks.FileCallback;
import app.callbacks.LogFilter;

import java.io.File;

public interface LogConfig {

    LogConfig setLogLevel(@LogLevels.Level int logLevel);

    LogConfig setFileCallback(FileCallback fileCallback);

    LogConfig setLogFilter(LogFilter filter);

    LogConfig setTag(String tag);

    LogConfig setEnabled(boolean enabled);

    File getFile();

    LogConfig setDirectory(String dir);
}
