/*
 * Builds the notify screen's object graph by hand. The Builder takes a NotifyModule and an
 * AppComponent, and build() throws an IllegalStateException if either is missing. The finished
 * component answers context and service lookups by forwarding them to the AppComponent, and makes
 * presenters from the module's view. Callers go through builder(), then the setters, then build(),
 * before using any getter.
 */
package thwy.cust.android.ui.Notify;

import android.content.Context;

import dagger.internal.Preconditions;

import request.ServiceApi;

import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerNotifyComponent implements NotifyComponent {
  /**
   * Supplies the context and the service. It is set once in init and cannot be null after a
   * successful build.
   */
  private AppComponent appComponent;

  /**
   * Source of the view that each new presenter is given.
   */
  private NotifyModule notifyModule;

  private DaggerNotifyComponent(Builder builder) {
    init(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void init(Builder builder) {
    this.appComponent = builder.appComponent;
    this.notifyModule = builder.notifyModule;
  }

  @Override
  public Context getContext() {
    // If the app component returns null, this fails with a NullPointerException carrying this
    // message instead of passing the null on.
    return Preconditions.checkNotNull(
        appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ServiceApi getService() {
    return Preconditions.checkNotNull(
        appComponent.getService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public NotifyPresenter getPresenter() {
    // Nothing is cached: each call builds a fresh NotifyPresenter around whatever view the module
    // holds.
    return new NotifyPresenter(
        Preconditions.checkNotNull(
            notifyModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"));
  }

  @Override
  public void inject(NotifyActivity notifyActivity) {}

  public static final class Builder {
    private NotifyModule notifyModule;

    private AppComponent appComponent;

    private Builder() {}

    public NotifyComponent build() {
      if (notifyModule == null) {
        throw new IllegalStateException(NotifyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotifyComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder setBaseModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder setNotifyModule(NotifyModule notifyModule) {
      this.notifyModule = Preconditions.checkNotNull(notifyModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
