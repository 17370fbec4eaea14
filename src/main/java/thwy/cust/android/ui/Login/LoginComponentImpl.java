/*
 * Implements LoginComponent by wiring its dependencies by hand. The builder collects the app
 * component and the two modules, build checks that all three are set, and the constructor copies
 * them into fields. inject sets the activity's ServiceApi from AppComponent.getService.
 * getLoginPresenter builds a presenter from the view held by LoginModule plus a fresh UserModel.
 */
package thwy.cust.android.ui.Login;

import android.app.Activity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.ActivityModuleProvideActivityFactory;
import thwy.cust.android.ui.Base.AppComponent;

public final class LoginComponentImpl implements LoginComponent {
  private LoginModule loginModule;

  private AppComponent appComponent;

  private Provider<Activity> activityProvider;

  private LoginComponentImpl(LoginComponentBuilder builder) {
    initialize(builder);
  }

  public static LoginComponentBuilder builder() {
    return new LoginComponentBuilder();
  }

  private void initialize(final LoginComponentBuilder builder) {
    // DoubleCheck caches the first Activity the module provides, so every later getActivity call
    // returns that same instance.
    this.activityProvider = DoubleCheck.provider(ActivityModuleProvideActivityFactory.create(builder.activityModule));
    this.appComponent = builder.appComponent;
    this.loginModule = builder.loginModule;
  }

  @Override
  public Activity getActivity() {
    return this.activityProvider.get();
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectActivity(loginActivity);
  }

  @Override
  public LoginPresenter getLoginPresenter() {
    // A new LoginPresenter and UserModel are made on every call; LoginActivity calls this once in
    // onCreate and keeps the result.
    return new LoginPresenter(Preconditions.checkNotNull(loginModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"), new UserModel());
  }

  private LoginActivity injectActivity(LoginActivity instance) {
    // checkNotNull throws if AppComponent returns a null service, so injection fails at once
    // instead of leaving apiService null.
    LoginActivityMembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class LoginComponentBuilder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private ActivityModule activityModule;

    private LoginComponentBuilder() {
    }

    public LoginComponent build() {
      // The setters already reject null, so these checks only catch a setter that was never
      // called; the exception names the first missing piece.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new LoginComponentImpl(this);
    }

    public LoginComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginComponentBuilder setLoginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public LoginComponentBuilder setActivityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }
}
