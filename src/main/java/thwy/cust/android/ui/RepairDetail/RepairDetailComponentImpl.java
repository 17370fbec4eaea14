/*
 * Dagger component implementation for the repair detail screen, created through its Builder with
 * all three dependencies. The activity provider is wrapped in DoubleCheck, so every getActivity
 * call returns the same Activity. inject copies the AppComponent's ServiceApi into the activity,
 * and getPresenter builds a RepairDetailPresenter from the module's view and a new UserModel.
 */
package thwy.cust.android.ui.RepairDetail;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class RepairDetailComponentImpl implements RepairDetailComponent {
  private Provider<Activity> activityProvider;

  private AppComponent baseComponent;

  private RepairDetailModule repairDetailModule;

  private RepairDetailComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.activityProvider =
        DoubleCheck.provider(ActivityModuleProvideActivityFactory.create(builder.activityModule));
    this.baseComponent = builder.appComponent;
    this.repairDetailModule = builder.repairDetailModule;
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public void inject(RepairDetailActivity activity) {
    injectRepairDetailActivity(activity);
  }

  @Override
  public RepairDetailPresenter getPresenter() {
    // There is no caching: each call yields a separate presenter and UserModel, so the activity
    // keeps the one it fetches in onCreate.
    return new RepairDetailPresenter(
        Preconditions.checkNotNull(
            repairDetailModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  /**
   * A null service from AppComponent stops injection with a NullPointerException rather than
   * leaving repairApi null.
   */
  private RepairDetailActivity injectRepairDetailActivity(RepairDetailActivity instance) {
    RepairDetailActivityMembersInjector.injectRepairApi(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private RepairDetailModule repairDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * All three parts are required, and a missing one fails here with an IllegalStateException
     * naming its class; a null passed to a setter fails earlier, in checkNotNull.
     */
    public RepairDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (repairDetailModule == null) {
        throw new IllegalStateException(
            RepairDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new RepairDetailComponentImpl(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setRepairDetailModule(RepairDetailModule repairDetailModule) {
      this.repairDetailModule = Preconditions.checkNotNull(repairDetailModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
