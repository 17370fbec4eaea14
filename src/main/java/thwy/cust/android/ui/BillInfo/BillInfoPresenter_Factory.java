/*
 * Dagger Factory that builds a new BillInfoPresenter on every get(). It takes the view and
 * UserModel from their providers at that moment, so it holds no presenter of its own.
 */
package thwy.cust.android.ui.BillInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

public final class BillInfoPresenter_Factory implements Factory<BillInfoPresenter> {
    private final Provider<BillInfoContract.View2> viewProvider;

    private final Provider<UserModel> userModelProvider;

    public BillInfoPresenter_Factory(
            Provider<BillInfoContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
        this.viewProvider = viewProvider;
        this.userModelProvider = userModelProvider;
    }

    @Override
    public BillInfoPresenter get() {
        return newPresenter();
    }

    public BillInfoPresenter newPresenter() {
        // Both providers are asked again on each call, so any reuse of instances depends on them,
        // not on this factory.
        return new BillInfoPresenter(viewProvider.get(), userModelProvider.get());
    }

    public static Factory<BillInfoPresenter> create(
            Provider<BillInfoContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
        return new BillInfoPresenter_Factory(viewProvider, userModelProvider);
    }
}
