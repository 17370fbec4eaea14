/*
 * GlobalLogConfig whose setters ignore their arguments and return this, so chained configuration
 * compiles and runs without changing anything. One shared instance is created lazily through
 * getInstance.
 */
package app.log;

class NoOpGlobalLogConfig implements GlobalLogConfig {
    private static NoOpGlobalLogConfig instance;

    private NoOpGlobalLogConfig() {
    }

    /**
     * The null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static NoOpGlobalLogConfig getInstance() {
        if (instance == null) {
            synchronized (NoOpGlobalLogConfig.class) {
                if (instance == null) {
                    instance = new NoOpGlobalLogConfig();
                }
            }
        }
        return instance;
    }

    @Override
    public GlobalLogConfig setLogLevel(@LogLevels.Level int logLevel) {
        return this;
    }

    @Override
    public GlobalLogConfig setTag(String tag) {
        return this;
    }

    @Override
    public GlobalLogConfig setEnabled(boolean enabled) {
        return this;
    }

    @Override
    public GlobalLogConfig addFormatters(Class<? extends ObjectFormatter>... formatters) {
        return this;
    }

    @Override
    public GlobalLogConfig setGlobalTag(String tag) {
        return this;
    }

    @Override
    public GlobalLogConfig setBorderVisible(boolean visible) {
        return this;
    }
}
