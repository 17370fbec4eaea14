/*
 * Dagger component exposing the Activity that ActivityModule binds, activity-scoped.
 */
package thwy.cust.android.ui.Base;

import android.app.Activity;

@dagger.Component(modules = ActivityModule.class)
@ActivityScope
public interface ActivityComponent {

    Activity getActivity();//上下文
}
