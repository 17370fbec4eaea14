/*
 * Builds the dependency graph for the user detail screen by hand. The Builder collects an
 * ActivityModule, a UserDetailModule and the app component, and refuses to build until all three
 * are set. The constructor then copies them into fields. After that, getActivity returns one
 * Activity cached for the component's lifetime, inject sets the activity's api field from the app
 * component's service, and presenter creates a new presenter around the module's view and a fresh
 * UserModel on every call.
 */
package thwy.cust.android.ui.UserDetail;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class UserDetailComponentImpl implements UserDetailComponent {
  private AppComponent baseComponent;

  private UserDetailModule userDetailModule;

  private Provider<Activity> userDetailActivityProvider;

  private UserDetailComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck wraps the factory so the module's Activity is created on the first getActivity
    // call and the same instance is returned afterwards.
    this.userDetailActivityProvider =
        DoubleCheck.provider(ActivityModuleProvideActivityFactory.create(builder.activityModule));

    this.baseComponent = builder.baseComponent;
    this.userDetailModule = builder.userDetailModule;
  }

  @Override
  public Activity getActivity() {
    return userDetailActivityProvider.get();
  }

  @Override
  public void inject(UserDetailActivity activity) {
    injectUserDetailActivity(activity);
  }

  @Override
  public UserDetailPresenterImpl presenter() {
    // Each call makes a new presenter with a new UserModel, so the caller must keep the returned
    // instance if its edited values are to survive. A null view from the module throws a
    // NullPointerException here instead of producing a presenter with no view.
    return new UserDetailPresenterImpl(
        Preconditions.checkNotNull(
            userDetailModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  private UserDetailActivity injectUserDetailActivity(UserDetailActivity instance) {
    // The service comes from the app component, and a null service throws instead of leaving the
    // api field null.
    UserDetailActivity_MembersInjector.injectApi(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private UserDetailModule userDetailModule;

    private AppComponent baseComponent;

    private Builder() {}

    /**
     * The checks run in a fixed order, so when several parts are missing the exception names only
     * the first missing one.
     */
    public UserDetailComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (userDetailModule == null) {
        throw new IllegalStateException(UserDetailModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UserDetailComponentImpl(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected at once here, so build only has to catch setters that were never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder userDetailModule(UserDetailModule userDetailModule) {
      this.userDetailModule = Preconditions.checkNotNull(userDetailModule);
      return this;
    }

    public Builder baseComponent(AppComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
