/*
 * Fluent settings for logging as a whole; each setter returns a GlobalLogConfig so calls can be
 * chained.
 */
package app.log;

public interface GlobalLogConfig {

    GlobalLogConfig setLogLevel(@LogLevels.Level int logLevel);

    GlobalLogConfig setTag(String tag);

    GlobalLogConfig setEnabled(boolean enabled);

    GlobalLogConfig addFormatters(Class<? extends ObjectFormatter>... formatters);

    GlobalLogConfig setGlobalTag(String tag);

    GlobalLogConfig setBorderVisible(boolean visible);
}
