/*
 * Serializable request carrying five string fields, including os, token and userId.
 */
package app.net.request;

import java.io.Serializable;

public class DeviceRequest implements Serializable {
    public String apdid;
    public String applist;
    public String os;
    public String token;
    public String userId;
}
