/*
 * Serializable result that adds app-list data and version strings.
 */
package app.net.result;

import java.io.Serializable;

public class AppListResult extends BaseResult implements Serializable {
    public String appListData;
    public String appListVer;
}
