/*
 * Factory that asks AppModule for its Context on each get() and throws NullPointerException with
 * the message shown if the module returns null. DaggerAppComponent wraps it in a caching provider,
 * so the module is asked only once.
 */
package thwy.cust.android.ui.Base;

import android.content.Context;

public final class AppModuleProvideContextFactory implements dagger.internal.Factory<Context> {
    private final AppModule module;

    public AppModuleProvideContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext();
    }

    public Context provideContext() {
        return dagger.internal.Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Context> create(AppModule module) {
        return new AppModuleProvideContextFactory(module);
    }

}
