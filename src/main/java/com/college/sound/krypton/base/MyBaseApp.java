package com.college.sound.krypton.base;

import android.app.Application;

/**
 * The application base: BaseApplication builds on it.
 */
public class MyBaseApp extends Application {
}
