package thwy.cust.android.ui.SelectHouse;

import dagger.MembersInjector;

import javax.inject.Provider;

import request.ServiceApi;

/**
 * Sets the ServiceApi field injectedPresenter on the activity. The static injectPresenter is also
 * called directly by DaggerSelectHouseComponent.
 */
public final class SelectHouseActivity_MembersInjector implements MembersInjector<SelectHouseActivity> {
  private final Provider<ServiceApi> presenterProvider;

  public SelectHouseActivity_MembersInjector(Provider<ServiceApi> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectHouseActivity> create(Provider<ServiceApi> presenterProvider) {  
    return new SelectHouseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectHouseActivity instance) {  
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private within this package.
   */
  public static void injectPresenter(SelectHouseActivity instance, ServiceApi injectedPresenter) {  
    instance.injectedPresenter = injectedPresenter;
  }
}
