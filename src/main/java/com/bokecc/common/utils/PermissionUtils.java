/*
 * Checks whether the write-external-storage permission is granted, and answers false for a null
 * context instead of throwing.
 */
package com.bokecc.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils {
    /**
     * Whether the app may write to external storage.
     */
    public static boolean permitPermissions(Context context) {
        return context != null && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
