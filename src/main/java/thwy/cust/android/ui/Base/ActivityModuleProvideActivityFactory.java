/*
 * Factory that asks an ActivityModule for its Activity on each get() and throws
 * NullPointerException with the message below if the module returns null. DaggerActivityComponent
 * wraps it in a caching provider, so the module method runs only once per component.
 */
package thwy.cust.android.ui.Base;

import android.app.Activity;

public final class ActivityModuleProvideActivityFactory implements dagger.internal.Factory<Activity> {
    private final ActivityModule module;

    public ActivityModuleProvideActivityFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        return provideActivity();
    }

    public Activity provideActivity() {
        return dagger.internal.Preconditions.checkNotNull(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Activity> create(ActivityModule module) {
        return new ActivityModuleProvideActivityFactory(module);
    }

}
