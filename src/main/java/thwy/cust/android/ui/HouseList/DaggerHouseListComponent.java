/*
 * Dagger component for the room sign screen. Its Builder collects an ActivityModule, a
 * HouseListModule and the AppComponent, and all three are required. inject fills
 * HouseListActivity's serviceApi from the AppComponent, and getPresenter builds a presenter around
 * the module's view. HouseListActivity.onCreate calls build, inject and getPresenter in that
 * order.
 */
package thwy.cust.android.ui.HouseList;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerHouseListComponent implements HouseListComponent {
  private Provider<Activity> activityProvider;

  private AppComponent baseComponent;

  private HouseListModule houseListModule;

  private DaggerHouseListComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // DoubleCheck caches the first result, so getActivity returns the same Activity on every call.
    this.activityProvider = DoubleCheck.provider(ActivityModuleProvideActivityFactory.create(builder.activityModule));
    this.baseComponent = builder.baseComponent;
    this.houseListModule = builder.houseListModule;
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public void inject(HouseListActivity houseListActivity) {
    injectHouseListActivity(houseListActivity);
  }

  @Override
  public HouseListPresenter getPresenter() {
    // Makes a new presenter on each call, and a null view from the module throws
    // NullPointerException.
    return new HouseListPresenter(Preconditions.checkNotNull(houseListModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
  }

  private HouseListActivity injectHouseListActivity(HouseListActivity instance) {
    // Throws NullPointerException when the AppComponent gives no ServiceApi, before the field is
    // set.
    HouseListActivityMembersInjector.injectServiceApi(instance, Preconditions.checkNotNull(baseComponent.getService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private HouseListModule houseListModule;

    private AppComponent baseComponent;

    private Builder() {  
    }

    public HouseListComponent build() {  
      // Each of the three parts is checked here, so a missing one throws IllegalStateException at
      // build time rather than later at inject.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (houseListModule == null) {
        throw new IllegalStateException(HouseListModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHouseListComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {  
      // Setters throw NullPointerException on null and return the builder for chaining; setting a
      // part twice keeps the last value.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setHouseListModule(HouseListModule houseListModule) {  
      this.houseListModule = Preconditions.checkNotNull(houseListModule);
      return this;
    }

    public Builder setBaseComponent(AppComponent baseComponent) {  
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
