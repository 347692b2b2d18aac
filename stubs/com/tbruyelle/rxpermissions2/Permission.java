// Working replacement of RxPermissions' Permission, written from the app's calls.
package com.tbruyelle.rxpermissions2;

/**
 * The answer for one permission: granted or not, and whether Android would show a rationale
 * (false after a denial means "don't ask again").
 */
public class Permission {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
