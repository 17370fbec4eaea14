// Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.Permission (not served here), written for this
// project from its callers: one permission and whether the user granted it.
package com.tbruyelle.rxpermissions2;

/**
 * RxPermissions' own Permission also carries shouldShowRequestPermissionRationale, which this one
 * lacks.
 */
public class Permission {

    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
