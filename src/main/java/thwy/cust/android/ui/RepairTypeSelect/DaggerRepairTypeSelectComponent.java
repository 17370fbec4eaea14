/*
 * Dagger component for the repair-type picker. The Builder collects an activity module, a picker
 * module and the app component, refuses to build unless all three are set, and the constructor
 * wires an activity provider and keeps the picker module. getActivity returns the cached Activity
 * of this component. getPresenter builds a new presenter on each call from the module's view and a
 * newly created UserModel. The app component is checked at build time and not read afterwards.
 */
package thwy.cust.android.ui.RepairTypeSelect;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerRepairTypeSelectComponent implements RepairTypeSelectComponent {
  private Provider<Activity> activityProvider;

  private RepairTypeSelectModule repairTypeSelectModule;

  private DaggerRepairTypeSelectComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck wraps the activity factory, so repeated getActivity calls on one component
    // return the same instance.
    this.activityProvider = DoubleCheck.provider(ActivityModuleProvideActivityFactory.create(builder.activityModule));
    this.repairTypeSelectModule = builder.repairTypeSelectModule;
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public RepairTypeSelectPresenter getPresenter() {
    // A null from provideView throws NullPointerException with the given message.
    return new RepairTypeSelectPresenter(Preconditions.checkNotNull(repairTypeSelectModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"), new UserModel());
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private RepairTypeSelectModule repairTypeSelectModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks run in the order activity module, picker module, app component. The first missing one
     * throws IllegalStateException with its class name.
     */
    public RepairTypeSelectComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (repairTypeSelectModule == null) {
        throw new IllegalStateException(RepairTypeSelectModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRepairTypeSelectComponent(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      // Each setter rejects null at once, so build only finds null for a setter that was never
      // called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setRepairTypeSelectModule(RepairTypeSelectModule repairTypeSelectModule) {
      this.repairTypeSelectModule = Preconditions.checkNotNull(repairTypeSelectModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
