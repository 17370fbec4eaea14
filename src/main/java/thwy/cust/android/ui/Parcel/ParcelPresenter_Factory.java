/*
 * Dagger factory that builds a ParcelPresenter from a view provider and a UserModel provider.
 */
package thwy.cust.android.ui.Parcel;

import dagger.internal.Factory;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

public final class ParcelPresenter_Factory implements Factory {

    private final Provider<ParcelContract.View2> viewProvider;
    private final Provider<UserModel> userModelProvider;

    @Override
    public Object get() {
        // Delegates to newPresenter, so each call yields a new presenter.
        return newPresenter();
    }

    public ParcelPresenter_Factory(Provider<ParcelContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
        this.viewProvider = viewProvider;
        this.userModelProvider = userModelProvider;
    }

    public ParcelPresenter newPresenter() {
        // Both providers are read on every call, so the presenter gets whatever they return at
        // that moment.
        return new ParcelPresenter(viewProvider.get(), userModelProvider.get());
    }

    public static Factory<ParcelPresenter> create(Provider<ParcelContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
        return new ParcelPresenter_Factory(viewProvider, userModelProvider);
    }
}
