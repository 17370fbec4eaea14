/*
 * Implements OpinionComponent by hand-wiring its parts. A Builder checks that all three inputs are
 * present, the constructor captures the activity provider and the opinion module, and getPresenter
 * assembles a presenter from the module's view and a new UserModel.
 */
package thwy.cust.android.ui.Opinion;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class OpinionComponentImpl implements OpinionComponent {
  /**
   * Wrapped in DoubleCheck, so the activity is resolved once and the same instance is returned on
   * later getActivity calls.
   */
  private Provider<Activity> activityProvider;
  /**
   * Kept so that getPresenter can ask it for the View2 each time.
   */
  private OpinionModule opinionModule;

  private OpinionComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck.provider memoizes the factory's result, so getActivity returns the same Activity
    // on every call.
    this.activityProvider =
        DoubleCheck.provider(
            ActivityModuleProvideActivityFactory.create(builder.activityModule));
    this.opinionModule = builder.opinionModule;
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public OpinionPresenterImpl getPresenter() {
    // Each call constructs a new presenter and a new UserModel; nothing is cached. A null view
    // from the module makes checkNotNull throw NullPointerException with this message.
    return new OpinionPresenterImpl(Preconditions.checkNotNull(opinionModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"), new UserModel());
  }

  @Override
  public void inject(OpinionActivity activity) {
  }

  /**
   * Collects the three inputs through setters that reject null. build then refuses to proceed
   * while any of them is unset.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private OpinionModule opinionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks ActivityModule, OpinionModule and AppComponent in that order and throws
     * IllegalStateException naming the first one missing.
     */
    public OpinionComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (opinionModule == null) {
        throw new IllegalStateException(OpinionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OpinionComponentImpl(this);
    }

    public Builder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setOpinionModule(OpinionModule opinionModule) {
      this.opinionModule = Preconditions.checkNotNull(opinionModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
