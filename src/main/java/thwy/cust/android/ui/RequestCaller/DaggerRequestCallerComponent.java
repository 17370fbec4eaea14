/*
 * Dagger component that builds the visitor-invitation screen's presenter from the modules set on
 * its Builder. build throws IllegalStateException unless the Builder has received an
 * ActivityModule, a RequestCallerModule and an AppComponent. Each Builder setter throws through
 * checkNotNull when given null. initialize keeps the activity provider and the module for later
 * calls to read.
 */
package thwy.cust.android.ui.RequestCaller;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerRequestCallerComponent implements RequestCallerComponent {
  private Provider<Activity> activityProvider;
  private RequestCallerModule requestCallerModule;

  private DaggerRequestCallerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first Activity the factory returns, so each getActivity call gets
    // that same instance.
    this.activityProvider =
        DoubleCheck.provider(ActivityModuleProvideActivityFactory.create(builder.activityModule));

    this.requestCallerModule = builder.requestCallerModule;
  }

  @Override
  public void inject(RequestCallerActivity requestCallerActivity) {}

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public CallerPresenter getPresenter() {
    // Each call builds a new CallerPresenter with its own UserModel, so callers should keep the
    // one they get. A null view from the module makes checkNotNull throw with the message below.
    return new CallerPresenter(
        Preconditions.checkNotNull(
            requestCallerModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private RequestCallerModule requestCallerModule;

    private AppComponent appComponent;

    private Builder() {}

    public RequestCallerComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (requestCallerModule == null) {
        throw new IllegalStateException(
            RequestCallerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRequestCallerComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder requestCallerModule(RequestCallerModule requestCallerModule) {
      this.requestCallerModule = Preconditions.checkNotNull(requestCallerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
