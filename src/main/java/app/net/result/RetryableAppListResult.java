/*
 * App-list result extended with a needRetry flag defaulting to false.
 */
package app.net.result;

import java.io.Serializable;

public class RetryableAppListResult extends AppListResult implements Serializable {
    public boolean needRetry = false;
}
