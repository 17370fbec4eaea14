/*
 * Dagger module that keeps the view passed to its constructor and supplies it, so the presenter is
 * built around that same view.
 */
package thwy.cust.android.ui.UserProving;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger Module
 */
@Module
public class UserProvingModule implements UserProvingContract.UserProvingModuleMarker {

  private UserProvingContract.UserProvingView view;

  public UserProvingModule(UserProvingContract.UserProvingView view) {
    this.view = view;
  }

  @Provides
  public UserProvingContract.UserProvingView provideView() {
    return view;
  }
}
