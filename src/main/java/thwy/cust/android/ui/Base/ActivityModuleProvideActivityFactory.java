package thwy.cust.android.ui.Base;

import android.app.Activity;

/**
 * Each get() returns the activity held by module. That value is checked against the non-null
 * message.
 */
public final class ActivityModuleProvideActivityFactory implements hd.e_2<Activity> {
    private final ActivityModule module;

    public ActivityModuleProvideActivityFactory(ActivityModule module) {
        this.module = module;
    }

    @Override
    public Activity get() {
        return provideActivity();
    }

    public Activity provideActivity() {
        return hd.m_2.a(module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static hd.e_2<Activity> create(ActivityModule module) {
        return new ActivityModuleProvideActivityFactory(module);
    }

}
