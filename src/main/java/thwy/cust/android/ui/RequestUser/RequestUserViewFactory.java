/*
 * Dagger-style factory that returns the view held by RequestUserModule and throws a
 * NullPointerException with the given message if the module yields null.
 */
package thwy.cust.android.ui.RequestUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestUserViewFactory implements Factory<RequestUserContract.ContractView> {
    private final RequestUserModule module;

    public RequestUserViewFactory(RequestUserModule module) {
        this.module = module;
    }

    @Override
    public RequestUserContract.ContractView get() {
        return provideView();
    }

    public static Factory<RequestUserContract.ContractView> create(RequestUserModule module) {
        return new RequestUserViewFactory(module);
    }

    public RequestUserContract.ContractView provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
