/*
 * Android permission names as constants, with two arrays grouping the storage and calendar pairs.
 */
package com.hjq.permissions;

import android.Manifest;

/** Stand-in for XXPermissions' permission names (the library is not served here). */
public final class Permission {
    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    public static final String WRITE_CALENDAR = Manifest.permission.WRITE_CALENDAR;
    public static final String GET_ACCOUNTS = Manifest.permission.GET_ACCOUNTS;
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

    public static final class Group {
        public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        public static final String[] CALENDAR = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
    }
}
