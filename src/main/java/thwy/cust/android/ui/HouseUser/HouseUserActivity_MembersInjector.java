package thwy.cust.android.ui.HouseUser;

import dagger.MembersInjector;

import javax.inject.Provider;

import request.ServiceApi;

/**
 * Fills the activity's injected field. Despite the parameter names, the value is the ServiceApi
 * stored in houseService.
 */
public final class HouseUserActivity_MembersInjector  implements MembersInjector<HouseUserActivity> {
    private final Provider<ServiceApi> presenterProvider;

    public HouseUserActivity_MembersInjector(Provider<ServiceApi> presenterProvider) {
        this.presenterProvider = presenterProvider;

    }

    public static MembersInjector<HouseUserActivity> create(Provider<ServiceApi> presenterProvider) {
        return new HouseUserActivity_MembersInjector(presenterProvider);

    }

    @Override
    public void injectMembers(HouseUserActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, so houseService must stay visible to this package.
     */
    public static void injectPresenter(HouseUserActivity instance,
                                              ServiceApi presenter) {
        instance.houseService = presenter;

    }
}
