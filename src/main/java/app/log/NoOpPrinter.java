/*
 * Printer whose every method ignores its arguments, so log calls at any level have no effect. The
 * private constructor limits creation to getInstance, which lazily builds one shared instance.
 */
package app.log;

class NoOpPrinter implements Printer {

    private static NoOpPrinter instance;

    private NoOpPrinter() {
    }

    /**
     * The check is repeated inside the synchronized block so that two threads arriving together
     * still create only one instance.
     */
    public static NoOpPrinter getInstance() {
        if (instance == null) {
            synchronized (NoOpPrinter.class) {
                if (instance == null) {
                    instance = new NoOpPrinter();
                }
            }
        }
        return instance;
    }

    @Override
    public void verbose(Object object) {
    }

    @Override
    public void verbose(String message) {
    }

    @Override
    public void verbose(String message, Object... args) {
    }

    @Override
    public void debug(Object object) {
    }

    @Override
    public void debug(String message) {
    }

    @Override
    public void debug(String message, Object... args) {
    }

    @Override
    public void info(Object object) {
    }

    @Override
    public void info(String message, Object... args) {
    }

    @Override
    public void warn(Object object) {
    }

    @Override
    public void warn(String message, Object... args) {
    }

    @Override
    public void error(Object object) {
    }

    @Override
    public void error(String message, Object... args) {
    }

    @Override
    public void wtf(Object object) {
    }

    @Override
    public void wtf(String message, Object... args) {
    }
}
