/*
 * Builds presenters for the user page. The builder collects the modules, build checks that the
 * required ones are set, and presenter creates a UserPresenterImpl from the view held by
 * UserModule and a new UserModel.
 */
package thwy.cust.android.ui.Main.UserFragment;

import dagger.internal.Preconditions;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerUserComponent implements UserComponent {
  private UserModule userModule;

  private DaggerUserComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.userModule = builder.userModule;
  }

  @Override
  public UserPresenterImpl presenter() {
    // Nothing is cached, so each call returns a separate presenter with its own UserModel; a null
    // view from the module throws.
    return new UserPresenterImpl(
        Preconditions.checkNotNull(
            userModule.getView(), "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private UserModule userModule;

    private Builder() {}

    /**
     * Both the user module and the app component must be set, or this throws IllegalStateException
     * naming the missing one; the user module is checked first.
     */
    public UserComponent build() {
      if (userModule == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
