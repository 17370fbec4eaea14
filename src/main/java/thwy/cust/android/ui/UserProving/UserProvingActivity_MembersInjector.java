package thwy.cust.android.ui.UserProving;

import dagger.MembersInjector;

import javax.inject.Provider;

import request.ServiceApi;

/**
 * Assigns roomRepository directly, so that field must stay reachable from this package.
 * presenterProvider supplies the ServiceApi.
 */
public final class UserProvingActivity_MembersInjector
    implements MembersInjector<UserProvingActivity> {
  private final Provider<ServiceApi> presenterProvider;

  public UserProvingActivity_MembersInjector(Provider<ServiceApi> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserProvingActivity> create(
      Provider<ServiceApi> presenterProvider) {
    return new UserProvingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserProvingActivity instance) {
    injectRepository(instance, presenterProvider.get());
  }

  /**
   * Static entry the component calls with a ServiceApi it has already null-checked.
   */
  public static void injectRepository(
      UserProvingActivity instance, ServiceApi roomRepository) {
    instance.roomRepository = roomRepository;
  }
}
