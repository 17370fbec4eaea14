package app.callbacks;

/**
 * What FileCallback.onFileResult hands on with the log file; the callers read nothing of it.
 */
public interface HomeContract {
}
