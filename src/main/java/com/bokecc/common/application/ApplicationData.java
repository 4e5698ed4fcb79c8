/*
 * Holds one shared instance whose init keeps the Application in the static globalContext; Tools
 * reads that field and answers with empty strings until init has run.
 */
package com.bokecc.common.application;

import android.app.Application;
import android.content.Context;

/**
 * The application the CC common library works for.
 */
public class ApplicationData {
    private static final ApplicationData INSTANCE = new ApplicationData();
    public static Context globalContext;

    public static ApplicationData getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        globalContext = application;
    }
}
