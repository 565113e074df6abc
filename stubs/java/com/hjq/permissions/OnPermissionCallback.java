// Stand-in for XXPermissions (com.hjq.permissions), which no registry here serves.
package com.hjq.permissions;

import java.util.List;

/** The answer to a permission request: the granted ones, then the denied ones, if any. */
public interface OnPermissionCallback {

    /** {@code all}: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** {@code never}: none of them may be asked for again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
