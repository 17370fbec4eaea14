/*
 * Assembles the select-house screen from three parts that must all be given to its Builder: an
 * ActivityModule, a SelectHouseModule and an AppComponent. initialize wraps the activity factory
 * in DoubleCheck, so getActivity returns one cached Activity per component, and it keeps the other
 * two parts for later calls. inject puts the AppComponent's service into the activity.
 * getPresenter builds a new SelectHousePresenter around the module's view on each call.
 */
package thwy.cust.android.ui.SelectHouse;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerSelectHouseComponent implements SelectHouseComponent {
  private SelectHouseModule selectHouseModule;

  private Provider<Activity> activityProvider;

  private AppComponent appComponent;

  private DaggerSelectHouseComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // DoubleCheck computes the Activity on first use and then returns that same instance.
    this.activityProvider = DoubleCheck.provider(ActivityModuleProvideActivityFactory.create(builder.activityModule));
    this.appComponent = builder.appComponent;
    this.selectHouseModule = builder.selectHouseModule;
  }

  @Override
  public Activity getActivity() {  
    return activityProvider.get();
  }

  @Override
  public void inject(SelectHouseActivity selectHouseActivity) {  
    injectSelectHouseActivity(selectHouseActivity);
  }

  @Override
  public SelectHousePresenter getPresenter() {  
    // No caching happens here: each call builds a new presenter. A null view throws
    // NullPointerException with this message.
    return new SelectHousePresenter(Preconditions.checkNotNull(
        selectHouseModule.provideView(),
        "Cannot return null from a non-@Nullable @Provides method"));
  }

  private SelectHouseActivity injectSelectHouseActivity(SelectHouseActivity instance) {  
    // Stores the ServiceApi in the field serviceApi. A null from AppComponent throws here.
    SelectHouseActivity_MembersInjector.injectServiceApi(instance, Preconditions.checkNotNull(
        appComponent.getService(),
        "Cannot return null from a non-@Nullable component method"));
    // The same activity instance passed in is returned, now with serviceApi set.
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private SelectHouseModule selectHouseModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    public SelectHouseComponent build() {  
      // The setters already reject null, so these checks only catch a setter that was never
      // called.
      if(activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if(selectHouseModule == null) {
        throw new IllegalStateException(SelectHouseModule.class.getCanonicalName() + " must be set");
      }
      if(appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectHouseComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {  
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder selectHouseModule(SelectHouseModule selectHouseModule) {  
      this.selectHouseModule = Preconditions.checkNotNull(selectHouseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
