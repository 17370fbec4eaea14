package thwy.cust.android.ui.UserDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import request.ServiceApi;

/**
 * Assigns the activity's api field directly, so that field must stay reachable from this package.
 * presenterProvider supplies the ServiceApi.
 */
public final class UserDetailActivity_MembersInjector
    implements MembersInjector<UserDetailActivity> {
  private final Provider<ServiceApi> presenterProvider;

  public UserDetailActivity_MembersInjector(Provider<ServiceApi> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserDetailActivity> create(
      Provider<ServiceApi> presenterProvider) {
    return new UserDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static entry used by the component, which passes a value it has already null-checked.
   */
  public static void injectPresenter(
      UserDetailActivity instance, ServiceApi api) {
    instance.api = api;
  }
}
