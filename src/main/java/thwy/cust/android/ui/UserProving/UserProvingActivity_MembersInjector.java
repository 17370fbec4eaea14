/*
 * Injects the room verification screen. injectMembers takes one ServiceApi from its provider and
 * stores it through the static injectRepository. UserProvingComponentImpl also calls
 * injectRepository directly with the app component's service.
 */
package thwy.cust.android.ui.UserProving;

import dagger.MembersInjector;

import javax.inject.Provider;

import request.ServiceApi;

/**
 * Assigns roomRepository directly, so that field must stay reachable from this package.
 * roomRepositoryProvider supplies the ServiceApi.
 */
public final class UserProvingActivity_MembersInjector
    implements MembersInjector<UserProvingActivity> {
  private final Provider<ServiceApi> roomRepositoryProvider;

  public UserProvingActivity_MembersInjector(Provider<ServiceApi> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  public static MembersInjector<UserProvingActivity> create(
      Provider<ServiceApi> roomRepositoryProvider) {
    return new UserProvingActivity_MembersInjector(roomRepositoryProvider);
  }

  @Override
  public void injectMembers(UserProvingActivity instance) {
    // The provider is asked again on every injectMembers call. Whether the ServiceApi is shared
    // depends on the provider passed to create.
    injectRepository(instance, roomRepositoryProvider.get());
  }

  public static void injectRepository(
      UserProvingActivity instance, ServiceApi roomRepository) {
    instance.roomRepository = roomRepository;
  }
}
