/*
 * Singleton-scoped Dagger component exposing the application Context and the ServiceApi that
 * AppModule provides.
 */
package thwy.cust.android.ui.Base;

import android.content.Context;

import request.ServiceApi;

import javax.inject.Singleton;

@dagger.Component(modules = AppModule.class)
@Singleton
public interface AppComponent {

    Context getContext();//上下文

    ServiceApi getService();

}
