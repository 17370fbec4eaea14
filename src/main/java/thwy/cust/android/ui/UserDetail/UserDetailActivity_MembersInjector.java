package thwy.cust.android.ui.UserDetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import request.ServiceApi;

/**
 * Assigns the activity's api field directly, so that field must stay reachable from this package.
 * apiProvider supplies the ServiceApi.
 */
public final class UserDetailActivity_MembersInjector
    implements MembersInjector<UserDetailActivity> {
  private final Provider<ServiceApi> apiProvider;

  public UserDetailActivity_MembersInjector(Provider<ServiceApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<UserDetailActivity> create(
      Provider<ServiceApi> apiProvider) {
    return new UserDetailActivity_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(UserDetailActivity instance) {
    injectApi(instance, apiProvider.get());
  }

  /**
   * Static entry used by the component, which passes a value it has already null-checked.
   */
  public static void injectApi(
      UserDetailActivity instance, ServiceApi api) {
    instance.api = api;
  }
}
