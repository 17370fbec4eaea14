/*
 * Keeps one static Application for the HTTP module. app() returns null until init is called, and a
 * later init replaces it.
 */
package com.pritario.httpmodel;

import android.app.Application;

/**
 * The application the HTTP module works for, set once when the app starts.
 */
public class HttpApp {

    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application app() {
        return application;
    }
}
