/*
 * Wires the invite screen's dependencies. The builder collects an InviteModule and an
 * AppComponent, and build() refuses to continue unless both are set. The component then forwards
 * context and service lookups to the AppComponent. It creates a fresh InvitePresenter from the
 * module's view and a new UserModel on every getPresenter call. The ActivityModule given to the
 * builder is null-checked but never stored, and inject has an empty body, so the activity must
 * take its presenter from getPresenter.
 */
package thwy.cust.android.ui.Invite;

import android.content.Context;

import dagger.internal.Preconditions;

import request.ServiceApi;

import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.AppComponent;

public final class DaggerInviteComponent implements InviteComponent {
  private AppComponent baseComponent;

  private InviteModule inviteModule;

  private DaggerInviteComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.baseComponent = builder.baseComponent;
    this.inviteModule = builder.inviteModule;
  }

  @Override
  public Context getContext() {
    return Preconditions.checkNotNull(
        baseComponent.getContext(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ServiceApi getService() {
    return Preconditions.checkNotNull(
        baseComponent.getService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public InvitePresenter getPresenter() {
    // Each call constructs a new presenter, so the caller has to keep the instance it receives. A
    // null view from the module throws NullPointerException carrying the message below.
    return new InvitePresenter(
        Preconditions.checkNotNull(
            inviteModule.provideView(), "Cannot return null from a non-@Nullable @Provides method"),
        new UserModel());
  }

  @Override
  public void inject(InviteActivity inviteActivity) {}

  public static final class Builder {
    private InviteModule inviteModule;

    private AppComponent baseComponent;

    private Builder() {}

    public InviteComponent build() {
      // Both checks run before construction, so a missing dependency fails here with
      // IllegalStateException rather than later as a NullPointerException inside a lookup.
      if (inviteModule == null) {
        throw new IllegalStateException(
            InviteModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInviteComponent(this);
    }

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws, but the module is otherwise discarded and nothing from it reaches
      // the component.
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder inviteModule(InviteModule inviteModule) {
      this.inviteModule = Preconditions.checkNotNull(inviteModule);
      return this;
    }

    public Builder baseComponent(AppComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
