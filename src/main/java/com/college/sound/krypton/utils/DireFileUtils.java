package com.college.sound.krypton.utils;

import com.college.sound.krypton.base.BaseApplication;

import java.io.File;

public class DireFileUtils {
    /** A folder of that name in the app's files, made when missing. */
    public static File getApplicationDir(String name) {
        File dir = new File(BaseApplication.getInstance().getFilesDir(), name);
        // The result of mkdirs is unused. It is false both for an existing folder and for one that
        // could not be made.
        dir.mkdirs();
        return dir;
    }
}
