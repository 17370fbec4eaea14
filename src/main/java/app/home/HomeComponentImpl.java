/*
 * Builds the home screen's presenter from a Builder that must be given an IndexModule and an
 * AppComponent before build() succeeds. The component keeps only the module, and each getPresenter
 * call creates a new HomePresenterImpl from the module's view and a new UserModel, so callers
 * should get it once and keep it.
 */
package app.home;

import dagger.internal.Preconditions;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;

public final class HomeComponentImpl implements HomeComponent {
  private IndexModule module;

  private HomeComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.module = builder.module;
  }

  @Override
  public HomePresenterImpl getPresenter() {
    // A null view from the module fails here with a NullPointerException carrying this message,
    // instead of surfacing later inside the presenter.
    return new HomePresenterImpl(
        Preconditions.checkNotNull(
            module.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  public static final class Builder {
    private IndexModule module;

    private AppComponent appComponent;

    private Builder() {}

    public HomeComponent build() {
      // The module is checked before the AppComponent, so if both are missing the message names
      // IndexModule.
      if (module == null) {
        throw new IllegalStateException(
            IndexModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(
            AppComponent.class.getCanonicalName() + " must be set");
      }
      return new HomeComponentImpl(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder module(IndexModule module) {
      // Null is rejected when it is set, so a null module fails at this call rather than at
      // build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
