package thwy.cust.android.ui.Base;

import request.ServiceApi;

/**
 * Each get() reaches module.provideService(), which builds a new ServiceApi. The result is checked
 * against the non-null message.
 */
public final class AppModuleProvideServiceFactory implements hd.e_2<ServiceApi> {
    private final AppModule module;

    public AppModuleProvideServiceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ServiceApi get() {
        return provideService();
    }

    public ServiceApi provideService() {
        return hd.m_2.a(module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static hd.e_2<ServiceApi> create(AppModule module) {
        return new AppModuleProvideServiceFactory(module);
    }

}
