// Stand-in for the ViseBle helper library's BleException (com.vise.baseble, not served).
// Part of a small replacement over android.bluetooth: a failure with its description.
package com.vise.baseble.exception;

public class BleException extends Exception {

    private final String description;

    /**
     * Unlike the library's BleException, this one carries no error code, only the description.
     */
    public BleException(String description) {
        super(description);
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
