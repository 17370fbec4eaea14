/*
 * Sets HouseListActivity's serviceApi field directly. injectMembers draws a ServiceApi from the
 * provider, while the static injectServiceApi lets DaggerHouseListComponent pass one in from the
 * AppComponent.
 */
package thwy.cust.android.ui.HouseList;

import javax.inject.Provider;

import dagger.MembersInjector;
import request.ServiceApi;

public final class HouseListActivityMembersInjector implements MembersInjector<HouseListActivity> {
  private final Provider<ServiceApi> serviceApiProvider;

  public HouseListActivityMembersInjector(Provider<ServiceApi> serviceApiProvider) {
    this.serviceApiProvider = serviceApiProvider;
  }

  public static MembersInjector<HouseListActivity> create(Provider<ServiceApi> serviceApiProvider) {
    return new HouseListActivityMembersInjector(serviceApiProvider);
  }

  @Override
  public void injectMembers(HouseListActivity instance) {
    injectServiceApi(instance, serviceApiProvider.get());
  }

  /**
   * A plain field write with no null check; the component checks for null before calling it.
   */
  public static void injectServiceApi(HouseListActivity instance, ServiceApi serviceApi) {
    instance.serviceApi = serviceApi;
  }
}
