/*
 * Builds the object graph for the house-user screen. The Builder collects an ActivityModule, a
 * HouseUserModule and the AppComponent, and build() refuses to continue until all three are set.
 * The component then serves three requests: inject() copies the app-wide ServiceApi into the
 * activity, getPresenter() builds a presenter around the module's view, and getActivity() returns
 * one cached Activity. Callers build first, then inject, then ask for the presenter, which is the
 * order HouseUserActivity follows.
 */
package thwy.cust.android.ui.HouseUser;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerHouseUserComponent implements HouseUserComponent {
  private Provider<Activity> activityProvider;

  private AppComponent appComponent;

  private HouseUserModule houseUserModule;

  private DaggerHouseUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first Activity the module yields, so every getActivity() call returns
    // that same instance.
    this.activityProvider = DoubleCheck.provider(ActivityModuleProvideActivityFactory.create(builder.activityModule));
    this.appComponent = builder.appComponent;
    this.houseUserModule = builder.houseUserModule;
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public void inject(HouseUserActivity activity) {
    injectActivity(activity);
  }

  @Override
  public HouseUserPresenter getPresenter() {
    // Nothing is cached here: each call makes a fresh presenter with its own UserModel, so two
    // calls would give two presenters with separate tab and count state.
    return new HouseUserPresenter(Preconditions.checkNotNull(houseUserModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),new UserModel());
  }

  private HouseUserActivity injectActivity(HouseUserActivity instance) {
    // The service is taken from the parent AppComponent at injection time. A null from it fails
    // here with the message given rather than later inside the activity.
    HouseUserActivity_MembersInjector.injectHouseService(
            instance, Preconditions.checkNotNull(appComponent.getService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private HouseUserModule houseUserModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in a fixed order, so when several modules are missing the error names
     * ActivityModule first.
     */
    public HouseUserComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (houseUserModule == null) {
        throw new IllegalStateException(HouseUserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseUserComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder houseUserModule(HouseUserModule houseUserModule) {
      this.houseUserModule = Preconditions.checkNotNull(houseUserModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
