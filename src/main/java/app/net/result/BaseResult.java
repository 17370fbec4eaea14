/*
 * Serializable result base holding a result code and a success flag.
 */
package app.net.result;

import java.io.Serializable;

public class BaseResult implements Serializable {
    public String resultCode;
    public boolean success = false;
}
