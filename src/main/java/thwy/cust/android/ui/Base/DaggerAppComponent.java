/*
 * Dagger implementation of AppComponent wiring AppModule's Context and ServiceApi. Build it
 * through builder().module(...).build(); both providers draw on the one module passed in, and each
 * caches its first value.
 */
package thwy.cust.android.ui.Base;

import android.content.Context;

import request.ServiceApi;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private Provider<Context> provideContextProvider;
    private Provider<ServiceApi> provideServiceProvider;

    private DaggerAppComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Each factory is wrapped in DoubleCheck, so the first get() calls the module and later
        // calls return that same value; one ServiceApi is created per component, on first use.
        this.provideContextProvider = dagger.internal.DoubleCheck.provider(AppModuleProvideContextFactory.create(builder.module));
        this.provideServiceProvider = dagger.internal.DoubleCheck.provider(AppModuleProvideServiceFactory.create(builder.module));
    }

    @Override
    public Context getContext() {
        return provideContextProvider.get();
    }

    @Override
    public ServiceApi getService() {
        return provideServiceProvider.get();
    }

    public static final class Builder {
        private AppModule module;

        private Builder() {
        }

        public AppComponent build() {
            // A component can't be built without its module; this check fires only when module()
            // was never called.
            if (module == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        public Builder module(AppModule module) {
            // checkNotNull throws NullPointerException on a null module, so a null is rejected
            // here rather than at build time.
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }
    }

}
