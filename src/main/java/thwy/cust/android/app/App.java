/*
 * Application class that initialises the HTTP and xUtils libraries at start. It builds the app
 * component, and exposes itself and the database manager statically.
 */
package thwy.cust.android.app;

import android.app.Application;

import com.pritario.httpmodel.HttpApp;

import org.xutils.x;

import thwy.cust.android.model.DBManager;
import thwy.cust.android.ui.Base.AppComponent;
import thwy.cust.android.ui.Base.AppModule;
import thwy.cust.android.ui.Base.DaggerAppComponent;

/**
 * The application: holds the process-wide database manager and the app component.
 */
public class App extends Application {

    private static App instance;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the libraries are initialised, so code they run can already call getInstance.
        instance = this;
        HttpApp.init(this);
        x.Ext.init(this);
        appComponent = DaggerAppComponent.builder().module(new AppModule(this)).build();
    }

    public static App getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    public static DBManager getDBManager() {
        // Passes the application instance, so calling this before onCreate passes null.
        return DBManager.getInstance(instance);
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
