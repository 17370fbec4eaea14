/*
 * Builds the dependency graph for the room verification screen by hand. The Builder gathers an
 * ActivityModule, a UserProvingModule and the app component, and build throws until all three are
 * present. After construction, getActivity returns one Activity cached per component instance.
 * inject stores the app component's service in the activity's roomRepository field. presenter
 * makes a new presenter around the module's view and a fresh UserModel each time it is called.
 */
package thwy.cust.android.ui.UserProving;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class UserProvingComponentImpl implements UserProvingComponent {
  private AppComponent baseComponent;

  private UserProvingModule userProvingModule;

  private Provider<Activity> userProvingActivityProvider;

  private UserProvingComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck makes the module's Activity provider create its value once and return that same
    // value on every later getActivity call.
    this.userProvingActivityProvider =
        DoubleCheck.provider(ActivityModuleProvideActivityFactory.create(builder.activityModule));

    this.baseComponent = builder.baseComponent;
    this.userProvingModule = builder.userProvingModule;
  }

  @Override
  public Activity getActivity() {
    return userProvingActivityProvider.get();
  }

  @Override
  public void inject(UserProvingActivity activity) {
    injectUserProvingActivity(activity);
  }

  @Override
  public UserProvingPresenterImpl presenter() {
    // A new presenter and a new UserModel are made on every call, so state such as the ids read
    // from the intent lives only in the instance the caller keeps. A null view from the module
    // throws a NullPointerException here.
    return new UserProvingPresenterImpl(
        Preconditions.checkNotNull(
            userProvingModule.provideView(),
            "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  private UserProvingActivity injectUserProvingActivity(UserProvingActivity instance) {
    // The service is taken from the app component, and a null service throws instead of being
    // stored in the field.
    UserProvingActivity_MembersInjector.injectRepository(
        instance,
        Preconditions.checkNotNull(
            baseComponent.getService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private UserProvingModule userProvingModule;

    private AppComponent baseComponent;

    private Builder() {}

    /**
     * The checks run in a fixed order, so when more than one part is missing the message names
     * only the first missing one.
     */
    public UserProvingComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (userProvingModule == null) {
        throw new IllegalStateException(
            UserProvingModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new UserProvingComponentImpl(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Each setter rejects null immediately, so build only has to detect setters that were never
      // called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder userProvingModule(UserProvingModule userProvingModule) {
      this.userProvingModule = Preconditions.checkNotNull(userProvingModule);
      return this;
    }

    public Builder baseComponent(AppComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
