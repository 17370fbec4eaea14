/*
 * Opening a door here is simply starting a scan for the given reader addresses.
 */
package request;

import java.util.List;

/**
 * One-key door control: opening means scanning for the given reader addresses; the reader
 * found first is connected and asked to open (see BleApi).
 */
public abstract class OneKeyControl {

    public abstract boolean scanDevices(List<String> addresses);

    /**
     * Returns false when a previous opening is still running, so no new request was started.
     */
    public boolean open(List<String> addresses) {
        // Gives back whatever scanDevices returns.
        return scanDevices(addresses);
    }
}
