/*
 * Builds the repair screen's object graph. A Builder collects an ActivityModule, a RepairModule
 * and an AppComponent, and refuses to build until all three are set. initialize then wires a
 * memoized Activity provider and keeps the RepairModule. Each getPresenter call builds a new
 * RepairPresenterImpl from the module's view and a fresh UserModel. The AppComponent is checked by
 * build but never read afterwards.
 */
package thwy.cust.android.ui.Repair;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerRepairComponent implements RepairComponent {
  /**
   * Wrapped by DoubleCheck, so the activity factory runs at most once and every later get()
   * returns the same Activity.
   */
  private Provider<Activity> activityProvider;

  private RepairModule repairModule;

  private DaggerRepairComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.activityProvider = DoubleCheck.provider(ActivityModuleProvideActivityFactory.create(builder.baseModule));
    this.repairModule = builder.repairModule;
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public RepairPresenterImpl getPresenter() {
    // No caching: each call creates a new presenter and a new UserModel, all sharing the one view
    // from RepairModule. If getView() returns null, checkNotNull throws a NullPointerException
    // with this message.
    return new RepairPresenterImpl(
        Preconditions.checkNotNull(
            repairModule.getView(), 
            "Cannot return null from a non-@Nullable @Provides method"), 
        new UserModel());
  }

  public static final class Builder {
    private ActivityModule baseModule;

    private RepairModule repairModule;

    private AppComponent baseComponent;

    private Builder() {
    }

    /**
     * The checks run in this order, so only the first missing piece is reported. The setters
     * already reject null, so a missing value here means its setter was never called.
     */
    public RepairComponent build() {
      if (baseModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (repairModule == null) {
        throw new IllegalStateException(RepairModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRepairComponent(this);
    }

    public Builder setBaseModule(ActivityModule baseModule) {
      // checkNotNull throws a NullPointerException at once on null, rather than later in build().
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public Builder setRepairModule(RepairModule repairModule) {
      this.repairModule = Preconditions.checkNotNull(repairModule);
      return this;
    }

    public Builder setBaseComponent(AppComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
