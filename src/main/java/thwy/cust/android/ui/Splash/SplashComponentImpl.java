/*
 * Implements SplashComponent by wiring its two bindings directly. The builder collects three
 * non-null inputs, and the constructor turns them into a cached activity provider and a stored
 * SplashModule. presenter builds a fresh SplashPresenter on every call from the module's view and
 * a new UserModel, while getActivity returns the same Activity each time.
 */
package thwy.cust.android.ui.Splash;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class SplashComponentImpl implements SplashComponent {
  private SplashModule splashModule;

  private Provider<Activity> provideActivityProvider;

  private SplashComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the factory, so the Activity is obtained from ActivityModule on the
    // first get and reused afterwards.
    this.provideActivityProvider =
      DoubleCheck.provider(
        ActivityModuleProvideActivityFactory.create(builder.activityModule));

    this.splashModule = builder.splashModule;
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public SplashPresenter presenter() {
    // Nothing is cached here: two calls give two presenters, each with its own UserModel.
    // checkNotNull throws NullPointerException with this message if the SplashModule holds a null
    // view.
    return new SplashPresenter(
        Preconditions.checkNotNull(
            splashModule.getView(), "Cannot return null from a non-@Nullable @Provides method"),new UserModel());
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Each setter already rejects null, so these checks only catch a setter that was never called,
     * failing at build time rather than on first use.
     */
    public SplashComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SplashComponentImpl(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setSplashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
