/*
 * Factory that asks AppModule for a ServiceApi on each get() and throws NullPointerException if
 * the module returns null. Used alone, every get() builds a new ServiceApi; DaggerAppComponent's
 * caching wrapper keeps the first.
 */
package thwy.cust.android.ui.Base;

import request.ServiceApi;

public final class AppModuleProvideServiceFactory implements dagger.internal.Factory<ServiceApi> {
    private final AppModule module;

    public AppModuleProvideServiceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ServiceApi get() {
        return provideService();
    }

    public ServiceApi provideService() {
        return dagger.internal.Preconditions.checkNotNull(module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ServiceApi> create(AppModule module) {
        return new AppModuleProvideServiceFactory(module);
    }

}
