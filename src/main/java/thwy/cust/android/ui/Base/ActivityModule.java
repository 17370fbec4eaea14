package thwy.cust.android.ui.Base;

import android.app.Activity;

/**
 * Holds the activity it was built with. provideActivity returns that same instance.
 */
@hc.h_2
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @hc.i_2
    @ActivityScope
    public Activity provideActivity() {
        return activity;
    }
}
