/*
 * Dagger component implementation. The Builder collects the three dependencies, build checks that
 * each was set, and the constructor wires an activity provider and keeps the caller module.
 * getActivity goes through a DoubleCheck provider, so every call returns the same Activity.
 * getPresenter creates a new presenter on each call, using the module's view.
 */
package thwy.cust.android.ui.Caller;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerCallerComponent implements CallerComponent {
  private CallerModule callerModule;

  private Provider<Activity> activityProvider;

  private DaggerCallerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck keeps the first instance the factory returns, giving one Activity per component.
    this.activityProvider = DoubleCheck.provider(
        ActivityModuleProvideActivityFactory.create(
            builder.activityModule));
    this.callerModule = builder.callerModule;
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public CallerPresenterImpl getPresenter() {
    // Each call builds a fresh presenter. CallerActivity calls this once in onCreate and keeps the
    // result.
    return new CallerPresenterImpl(
        Preconditions.checkNotNull(
            callerModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"));
  }

  @Override
  public void inject(CallerActivity activity) {

  }

  public static final class Builder {
    private ActivityModule activityModule;

    private CallerModule callerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in the order activity module, caller module, app component. The exception
     * names the first one that was never set.
     */
    public CallerComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (callerModule == null) {
        throw new IllegalStateException(
            CallerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCallerComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // Each setter rejects null immediately, so the checks in build only fire for a setter that
      // was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setCallerModule(CallerModule callerModule) {
      this.callerModule = Preconditions.checkNotNull(callerModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
