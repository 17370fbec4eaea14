/*
 * Writes HouseActivity's apiService field. injectMembers takes one ServiceApi from the provider
 * each call, while the static injectApiService is what HouseComponentImpl uses to assign a value
 * it already holds.
 */
package thwy.cust.android.ui.House;

import javax.inject.Provider;

import dagger.MembersInjector;
import request.ServiceApi;

public final class HouseActivity_MembersInjector implements MembersInjector<HouseActivity> {
    // Provider
    private final Provider<ServiceApi> apiServiceProvider;

    // 构造注入
    public HouseActivity_MembersInjector(Provider<ServiceApi> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    // Create
    public static MembersInjector<HouseActivity> create(Provider<ServiceApi> apiServiceProvider) {
        return new HouseActivity_MembersInjector(apiServiceProvider);
    }

    @Override
    public void injectMembers(HouseActivity instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    // injectApiService
    public static void injectApiService(HouseActivity instance, ServiceApi apiService) {
        // Direct field write, allowed because this class shares HouseActivity's package and the
        // field is protected.
        instance.apiService = apiService;
    }
}
