package thwy.cust.android.ui.Base;

import android.content.Context;

import request.ServiceApi;

import javax.inject.Singleton;

@hc.h_2
public class AppModule {

    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @hc.i_2
    @Singleton
    public Context provideContext() {
        return context;
    }

    @hc.i_2
    @Singleton
    public ServiceApi provideService() {
        return new ServiceApi();
    }

}
