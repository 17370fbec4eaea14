/*
 * Implements CommunityComponent: a Builder collects the CommunityModule and the AppComponent,
 * build checks that both are set, and the component then creates presenters on demand.
 * getNotifyPresenter returns a new presenter on every call, wired to the module's view and a
 * freshly created UserModel, so callers must keep the instance they receive.
 */
package app.community.view;

import dagger.internal.Preconditions;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerCommunityComponent implements CommunityComponent {
  private CommunityModule communityModule;

  private DaggerCommunityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.communityModule = builder.communityModule;
  }

  @Override
  public CommunityNotifyPresenter getNotifyPresenter() {
    return new CommunityNotifyPresenter(
        Preconditions.checkNotNull(
            communityModule.provideNotifyView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  public static final class Builder {
    private CommunityModule communityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called first; a missing one throws IllegalStateException naming its
     * class.
     */
    public CommunityComponent build() {
      if (communityModule == null) {
        throw new IllegalStateException(CommunityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunityComponent(this);
    }

    @Deprecated
    public Builder setBaseComponent(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * A null module throws NullPointerException at once, so the error surfaces here rather than in
     * build.
     */
    public Builder setCommunityModule(CommunityModule communityModule) {
      this.communityModule = Preconditions.checkNotNull(communityModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
