/*
 * Implements AboutComponent. The Builder collects the ActivityModule, AboutModule and
 * AppComponent, and each setter rejects null. build checks them in that order and throws
 * IllegalStateException naming the first one still missing. initialize wraps the activity factory
 * in DoubleCheck, so getActivity computes the Activity once and returns the cached one after that.
 * getPresenter builds a fresh AboutPresenter on each call from the module's view.
 */
package thwy.cust.android.ui.About;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerAboutComponent implements AboutComponent {
  private Provider<Activity> activityProvider;

  private AboutModule module;

  private DaggerAboutComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.activityProvider =
        DoubleCheck.provider(ActivityModuleProvideActivityFactory.create(builder.activityModule));
    this.module = builder.aboutModule;
  }

  @Override
  public Activity getActivity() {
    return activityProvider.get();
  }

  @Override
  public AboutPresenter getPresenter() {
    // Calls the module directly instead of going through AboutPresenter_Factory; a null view
    // throws NullPointerException with the message shown.
    return new AboutPresenter(
        Preconditions.checkNotNull(
            module.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
  }

  @Override
  public void inject(AboutActivity activity) {}

  public static final class Builder {
    private ActivityModule activityModule;

    private AboutModule aboutModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, setting only aboutModule and then calling build throws for ActivityModule,
     * since that check comes first.
     */
    public AboutComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (aboutModule == null) {
        throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder aboutModule(AboutModule aboutModule) {
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
