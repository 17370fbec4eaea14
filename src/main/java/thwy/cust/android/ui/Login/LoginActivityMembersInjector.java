/*
 * Dagger members injector that fills LoginActivity's apiService field: injectMembers takes one
 * ServiceApi from the provider per call and hands it to the static injectApiService, which
 * LoginComponentImpl also calls directly.
 */
package thwy.cust.android.ui.Login;

import dagger.MembersInjector;

import javax.inject.Provider;

import request.ServiceApi;

public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ServiceApi> apiServiceProvider;

  public LoginActivityMembersInjector(Provider<ServiceApi> apiServiceProvider) {  
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<ServiceApi> apiServiceProvider) {  
      return new LoginActivityMembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {  
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class is in the activity's
   * package.
   */
  public static void injectApiService(LoginActivity instance, ServiceApi apiService) {
    instance.apiService = apiService;
  }
}
