/*
 * Copies a ServiceApi into HouseUserActivity's houseService field. It does so either from a stored
 * provider via injectMembers or directly through the static injectHouseService, which
 * DaggerHouseUserComponent calls with the AppComponent's service.
 */
package thwy.cust.android.ui.HouseUser;

import dagger.MembersInjector;

import javax.inject.Provider;

import request.ServiceApi;

/**
 * Fills the activity's injected field: the ServiceApi stored in houseService.
 */
public final class HouseUserActivity_MembersInjector  implements MembersInjector<HouseUserActivity> {
    private final Provider<ServiceApi> houseServiceProvider;

    public HouseUserActivity_MembersInjector(Provider<ServiceApi> houseServiceProvider) {
        this.houseServiceProvider = houseServiceProvider;

    }

    public static MembersInjector<HouseUserActivity> create(Provider<ServiceApi> houseServiceProvider) {
        return new HouseUserActivity_MembersInjector(houseServiceProvider);

    }

    @Override
    public void injectMembers(HouseUserActivity instance) {
        // The provider is asked again on every injection, so whether instances are shared depends
        // on that provider.
        injectHouseService(instance, houseServiceProvider.get());
    }

    public static void injectHouseService(HouseUserActivity instance,
                                              ServiceApi houseService) {
        instance.houseService = houseService;

    }
}
