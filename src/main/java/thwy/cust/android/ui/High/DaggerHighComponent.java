/*
 * Builds the object graph for the High screen. The builder collects an activity module, the High
 * module and an app component, and build refuses to continue until all three are set. The finished
 * component then hands out the activity and presenters. The activity is wrapped in DoubleCheck, so
 * every getActivity call on one component returns the same instance. By contrast, presenter
 * creates a fresh HighPresenter on each call, passing it the view from HighModule and a new
 * UserModel.
 */
package thwy.cust.android.ui.High;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerHighComponent implements HighComponent {
  private Provider<Activity> activityProvider;

  private HighModule highModule;

  private DaggerHighComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck memoizes the factory, so the activity is obtained once per component and then
    // reused.
    this.activityProvider =
        DoubleCheck.provider(ActivityModuleProvideActivityFactory.create(builder.activityModule));

    this.highModule = builder.highModule;
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public HighPresenter presenter() {
    // Each call builds a new presenter. A null view from provideView throws a NullPointerException
    // with the message below instead of reaching the presenter.
    return new HighPresenter(
        Preconditions.checkNotNull(
            highModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  /**
   * There are no fields to fill in, so this leaves the activity unchanged; the activity obtains
   * its presenter through presenter() instead.
   */
  @Override
  public void inject(HighActivity activity) {}

  public static final class Builder {
    private ActivityModule activityModule;

    private HighModule highModule;

    private AppComponent baseComponent;

    private Builder() {}

    public HighComponent build() {
      // Each setter rejects null at once, so these checks only catch a setter that was never
      // called.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (highModule == null) {
        throw new IllegalStateException(HighModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHighComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setHighModule(HighModule highModule) {
      this.highModule = Preconditions.checkNotNull(highModule);
      return this;
    }

    public Builder setBaseComponent(AppComponent appComponent) {
      this.baseComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
