/*
 * Implements AllworkComponent by wiring up the three inputs set on its Builder. initialize keeps
 * the app component and AllworkModule and wraps ActivityModule's activity factory in DoubleCheck,
 * so getActivity returns the same Activity each time. inject puts the app component's service into
 * the activity, and presenter builds a new AllworkPresenter on each call from the module's view
 * and a newly made UserModel. build throws until all three inputs are set.
 */
package thwy.cust.android.ui.Allwork;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerAllworkComponent implements AllworkComponent {
  private Provider<Activity> activityProvider;

  private AppComponent baseComponent;

  private AllworkModule module;

  private DaggerAllworkComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck caches the first value, so later getActivity calls reuse it instead of asking
    // the module again.
    this.activityProvider = DoubleCheck.provider(ActivityModuleProvideActivityFactory.create(builder.activityModule));
    this.baseComponent = builder.baseComponent;
    this.module = builder.allworkModule;
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public void inject(AllworkActivity activity) {
    injectAllworkActivity(activity);
  }

  @Override
  public AllworkPresenter presenter() {
    // Each call returns a separate presenter with its own UserModel and paging state, so the
    // activity keeps the one it gets in onCreate.
    return new AllworkPresenter(Preconditions.checkNotNull(
            module.provideView(), "Cannot return null from a non-@Nullable @Provides method"),new UserModel());
  }

  private AllworkActivity injectAllworkActivity(AllworkActivity instance) {
    // The app component's service must not be null; a null fails here with the component-method
    // message instead of leaving the field empty.
    AllworkActivityMembersInjector.injectDependency(instance,
            Preconditions.checkNotNull(
                    baseComponent.getService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private AllworkModule allworkModule;

    private AppComponent baseComponent;

    private Builder() {}

    /**
     * The checks run in order, so the exception names the first missing input: activity module,
     * then work module, then app component.
     */
    public AllworkComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (allworkModule == null) {
        throw new IllegalStateException(AllworkModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAllworkComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // Each setter rejects null at once, so build only has to check whether a setter was called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setAllworkModule(AllworkModule allworkModule) {
      this.allworkModule = Preconditions.checkNotNull(allworkModule);
      return this;
    }

    public Builder setBaseComponent(AppComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
