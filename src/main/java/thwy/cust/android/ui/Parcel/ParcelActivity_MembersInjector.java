/*
 * Dagger members injector that writes a ServiceApi into ParcelActivity's apiService field, taken
 * either from its provider or from the value passed to the static method.
 */
package thwy.cust.android.ui.Parcel;

import dagger.MembersInjector;

import javax.inject.Provider;

import request.ServiceApi;

public final class ParcelActivity_MembersInjector implements MembersInjector<ParcelActivity> {

    private final Provider<ServiceApi> apiServiceProvider;

    public ParcelActivity_MembersInjector(Provider<ServiceApi> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static MembersInjector<ParcelActivity> create(Provider<ServiceApi> apiServiceProvider) {
        return new ParcelActivity_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(ParcelActivity instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    /**
     * It is static so a component can inject without building this class, and the direct field
     * write works because apiService is protected and this class shares its package.
     */
    public static void injectApiService(ParcelActivity instance, ServiceApi apiService) {
        instance.apiService = apiService;
    }
}
