/*
 * Builds a new RepairPresenterImpl on each get(), taking the view and UserModel from their
 * providers at that moment. Every call therefore gets a fresh presenter with no form state carried
 * over.
 */
package thwy.cust.android.ui.Repair;

import javax.inject.Provider;

import dagger.internal.Factory;
import thwy.cust.android.model.User.UserModel;

public final class RepairPresenterImpl_Factory implements Factory<RepairPresenterImpl> {

    private final Provider<RepairContract.RepairView> viewProvider;

    private final Provider<UserModel> userModelProvider;

    public RepairPresenterImpl_Factory(Provider<RepairContract.RepairView> viewProvider, Provider<UserModel> userModelProvider) {
        this.viewProvider = viewProvider;
        this.userModelProvider = userModelProvider;
    }

    @Override
    public RepairPresenterImpl get() {
        // Provider order matches the constructor's parameters: the view first, then the UserModel.
        return new RepairPresenterImpl(viewProvider.get(), userModelProvider.get());
    }

    public static Factory<RepairPresenterImpl> create(Provider<RepairContract.RepairView> viewProvider, Provider<UserModel> userModelProvider) {
        return new RepairPresenterImpl_Factory(viewProvider, userModelProvider);
    }
}
