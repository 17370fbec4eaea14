/*
 * Wires MainComponent by hand. The builder collects the app component and both modules, build
 * checks that all three are set, and the constructor keeps the activity provider and MainModule.
 * getMainPresenter builds a presenter from the module's view and a fresh UserModel on each call.
 * getActivity returns the single Activity cached by DoubleCheck.
 */
package thwy.cust.android.ui.Main;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class MainComponentImpl implements MainComponent {
  private MainModule mainModule;

  private Provider<Activity> activityProvider;

  private MainComponentImpl(MainComponentBuilder builder) {
    initialize(builder);
  }

  public static MainComponentBuilder builder() {
    return new MainComponentBuilder();
  }

  private void initialize(final MainComponentBuilder builder) {
    // DoubleCheck caches the first Activity the module provides, so repeated getActivity calls
    // return the same instance.
    this.activityProvider = DoubleCheck.provider(ActivityModuleProvideActivityFactory.create(builder.activityModule));
    this.mainModule = builder.mainModule;
  }

  @Override
  public Activity getActivity() {
    return this.activityProvider.get();
  }

  @Override
  public MainPresenter getMainPresenter() {
    // checkNotNull throws with the given message if MainModule returns a null view, so a presenter
    // is never built without one.
    return new MainPresenter(Preconditions.checkNotNull(mainModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"), new UserModel());
  }

  public static final class MainComponentBuilder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private ActivityModule activityModule;

    private MainComponentBuilder() {
    }

    public MainComponent build() {
      // build throws IllegalStateException naming the first missing piece, checked in this order:
      // activity module, main module, app component.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MainComponentImpl(this);
    }

    public MainComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MainComponentBuilder setMainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public MainComponentBuilder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
