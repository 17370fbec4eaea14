/*
 * LogConfig whose setters ignore their arguments and return this, shared as one lazily created
 * instance. getFile returns null, so callers must handle a missing file.
 */
package app.log;

import app.callbacks.FileCallback;
import app.callbacks.LogFilter;

import java.io.File;

class NoOpLogConfig implements LogConfig {
    private static NoOpLogConfig instance;

    /**
     * The second null check, inside the lock, keeps threads that raced past the first check from
     * building a second instance.
     */
    public static NoOpLogConfig getInstance() {
        if (instance == null) {
            synchronized (NoOpLogConfig.class) {
                if (instance == null) {
                    instance = new NoOpLogConfig();
                }
            }
        }
        return instance;
    }

    @Override
    public LogConfig setLogLevel(@LogLevels.Level int logLevel) {
        return this;
    }

    @Override
    public LogConfig setFileCallback(FileCallback fileCallback) {
        return this;
    }

    @Override
    public LogConfig setLogFilter(LogFilter filter) {
        return this;
    }

    @Override
    public LogConfig setTag(String tag) {
        return this;
    }

    @Override
    public LogConfig setEnabled(boolean enabled) {
        return this;
    }

    @Override
    public File getFile() {
        // No file exists for this config.
        return null;
    }

    @Override
    public LogConfig setDirectory(String dir) {
        return this;
    }
}
