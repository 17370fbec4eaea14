/*
 * Dagger module that holds the Activity given at construction and provides it, activity-scoped, to
 * ActivityComponent.
 */
package thwy.cust.android.ui.Base;

import android.app.Activity;

@dagger.Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @dagger.Provides
    @ActivityScope
    public Activity provideActivity() {
        return activity;
    }
}
