/*
 * Puts a ServiceApi into SelectHouseActivity's serviceApi field. injectMembers takes a fresh value
 * from the Provider on every call. The static method writes the field directly, which works
 * because the field is protected and this class is in the same package.
 */
package thwy.cust.android.ui.SelectHouse;

import dagger.MembersInjector;

import javax.inject.Provider;

import request.ServiceApi;

/**
 * Sets the ServiceApi field serviceApi on the activity. The static injectServiceApi is also
 * called directly by DaggerSelectHouseComponent.
 */
public final class SelectHouseActivity_MembersInjector implements MembersInjector<SelectHouseActivity> {
  private final Provider<ServiceApi> serviceApiProvider;

  public SelectHouseActivity_MembersInjector(Provider<ServiceApi> serviceApiProvider) {  
    this.serviceApiProvider = serviceApiProvider;
  }

  public static MembersInjector<SelectHouseActivity> create(Provider<ServiceApi> serviceApiProvider) {  
    return new SelectHouseActivity_MembersInjector(serviceApiProvider);
  }

  @Override
  public void injectMembers(SelectHouseActivity instance) {  
    injectServiceApi(instance, serviceApiProvider.get());
  }

  public static void injectServiceApi(SelectHouseActivity instance, ServiceApi serviceApi) {  
    // No null check here; the component checks the value before calling this.
    instance.serviceApi = serviceApi;
  }
}
