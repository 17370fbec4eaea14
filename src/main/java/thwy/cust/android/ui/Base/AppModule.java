/*
 * Dagger module that provides the Context given at construction and a ServiceApi, both
 * singleton-scoped within AppComponent.
 */
package thwy.cust.android.ui.Base;

import android.content.Context;

import request.ServiceApi;

import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @dagger.Provides
    @Singleton
    public Context provideContext() {
        return context;
    }

    @dagger.Provides
    @Singleton
    public ServiceApi provideService() {
        // Each direct call builds a new ServiceApi; the singleton scope in the component keeps the
        // first one.
        return new ServiceApi();
    }

}
