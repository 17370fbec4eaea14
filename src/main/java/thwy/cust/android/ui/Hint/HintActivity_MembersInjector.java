/*
 * Writes HintActivity's apiService field. injectMembers pulls one ServiceApi from the provider per
 * call, while the static injectApiService lets HintComponentImpl assign a value it already fetched
 * from AppComponent.
 */
package thwy.cust.android.ui.Hint;

import javax.inject.Provider;

import dagger.MembersInjector;
import request.ServiceApi;

public final class HintActivity_MembersInjector implements MembersInjector<HintActivity> {
    // apiServiceProvider
    private final Provider<ServiceApi> apiServiceProvider;

    // 构造注入
    public HintActivity_MembersInjector(Provider<ServiceApi> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    // create(Provider<ServiceApi>)
    public static MembersInjector<HintActivity> create(Provider<ServiceApi> apiServiceProvider) {
        return new HintActivity_MembersInjector(apiServiceProvider);
    }

    // injectMembers(HintActivity)
    @Override
    public void injectMembers(HintActivity instance) {
        injectApiService(instance, apiServiceProvider.get());
    }

    /**
     * Assigns the protected field directly, which works because this class is in the same package
     * as HintActivity.
     */
    public static void injectApiService(HintActivity instance, ServiceApi apiService) {
        instance.apiService = apiService;
    }
}
