/*
 * Builds a HouseUserPresenter from a view provider and a UserModel provider. get() and
 * createPresenter() each construct a new presenter and ask both providers again every time.
 */
package thwy.cust.android.ui.HouseUser;

import dagger.internal.Factory;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

public final class HouseUserPresenter_Factory implements Factory {
    private final Provider<HouseUserContract.View2> viewProvider;

    private final Provider<UserModel> userModelProvider;

    @Override
    public Object get() {
        return this.createPresenter();
    }

    public HouseUserPresenter_Factory(Provider<HouseUserContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
        this.viewProvider = viewProvider;
        this.userModelProvider = userModelProvider;
    }

    public HouseUserPresenter createPresenter() {
        return new HouseUserPresenter(this.viewProvider.get(), this.userModelProvider.get());
    }

    /**
     * Static entry point that gives the same result as the constructor, typed as
     * Factory<HouseUserPresenter>.
     */
    public static Factory<HouseUserPresenter> create(Provider<HouseUserContract.View2> viewProvider, Provider<UserModel> userModelProvider) {
        return new HouseUserPresenter_Factory(viewProvider, userModelProvider);
    }
}
