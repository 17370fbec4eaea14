/*
 * Sets the activity's injected ServiceApi field from a provider. injectMembers pulls one instance
 * per call and passes it to the static injectDependency, which DaggerAllworkComponent also calls
 * directly with the app component's service.
 */
package thwy.cust.android.ui.Allwork;

import dagger.MembersInjector;

import javax.inject.Provider;

import request.ServiceApi;

public final class AllworkActivityMembersInjector implements MembersInjector<AllworkActivity> {
  private final Provider<ServiceApi> dependencyProvider;

  public AllworkActivityMembersInjector(Provider<ServiceApi> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<AllworkActivity> create(
      Provider<ServiceApi> dependencyProvider) {
    return new AllworkActivityMembersInjector(dependencyProvider);
  }

  @Override
  public void injectMembers(AllworkActivity instance) {
    injectDependency(instance, dependencyProvider.get());
  }

  public static void injectDependency(AllworkActivity instance, ServiceApi dependency) {
    instance.dependency = dependency;
  }
}
