/*
 * Implements PropertyComponent by wiring its parts directly. The Builder collects a PropertyModule
 * and an AppComponent, build checks that both are present, and the component then keeps them.
 * App-wide lookups are delegated to the AppComponent, and getPresenter assembles a presenter
 * around the module's view. The ActivityModule passed to the builder is checked for null and then
 * dropped.
 */
package thwy.cust.android.ui.property;

import android.content.Context;

import dagger.internal.Preconditions;

import request.ServiceApi;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;

public final class PropertyComponentImpl implements PropertyComponent {
  private AppComponent appComponent;

  private PropertyModule module;

  private PropertyComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

      this.appComponent = builder.appComponent;

    this.module = builder.module;
  }

  @Override
  public Context getContext() {
    // A null from the app component surfaces here as a NullPointerException with this message and
    // is not passed on to the caller.
    return Preconditions.checkNotNull(
        appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ServiceApi getService() {
    return Preconditions.checkNotNull(
        appComponent.getService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PropertyPresenter getPresenter() {
    // Each call builds a new presenter with its own new UserModel, so callers must keep the
    // instance they get; PropertyActivity takes it once in onCreate.
    return new PropertyPresenter(
        Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  @Override
  public void inject(PropertyActivity propertyActivity) {
  }

  public static final class Builder {
    private PropertyModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The builder calls may come in any order; all that matters is that module and appComponent
     * are both set before build.
     */
    public PropertyComponent build() {
      if (module == null) {
        throw new IllegalStateException(PropertyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PropertyComponentImpl(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder module(PropertyModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
