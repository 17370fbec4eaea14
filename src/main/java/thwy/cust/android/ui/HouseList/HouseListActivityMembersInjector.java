package thwy.cust.android.ui.HouseList;

import javax.inject.Provider;

import dagger.MembersInjector;
import request.ServiceApi;

/**
 * Fills the activity's ServiceApi field from a provider.
 */
public final class HouseListActivityMembersInjector implements MembersInjector<HouseListActivity> {
  private final Provider<ServiceApi> presenterProvider;

  public HouseListActivityMembersInjector(Provider<ServiceApi> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HouseListActivity> create(Provider<ServiceApi> presenterProvider) {
    return new HouseListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HouseListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly. This works because the protected field is visible within this
   * package, so making it private breaks injection.
   */
  public static void injectPresenter(HouseListActivity instance, ServiceApi presenter) {
    instance.injectedPresenter = presenter;
  }
}
