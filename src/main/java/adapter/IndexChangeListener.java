package adapter;

/**
 * Callback that reports a newly chosen integer index.
 */
public interface IndexChangeListener {
    void onIndexChanged(int index);
}
