/*
 * Creates DesignPresenterImpl instances from a view provider and a UserModel provider. get()
 * delegates to buildPresenter(), which asks each provider for a value on every call, so the values
 * a presenter receives depend on the providers' own scoping. create() is a static alternative to
 * the constructor. newPresenter() skips providers and builds directly from the instances it is
 * given.
 */
package design;

import javax.inject.Provider;

import dagger.internal.Factory;
import thwy.cust.android.model.User.UserModel;

public final class DesignPresenterFactory implements Factory<DesignPresenterImpl> {
    private final Provider<DesignContract.DesignView> viewProvider;
    private final Provider<UserModel> userProvider;

    public DesignPresenterFactory(Provider<DesignContract.DesignView> viewProvider,
            Provider<UserModel> userProvider) {
        this.viewProvider = viewProvider;
        this.userProvider = userProvider;
    }

    @Override
    public DesignPresenterImpl get() {
        return buildPresenter();
    }

    public DesignPresenterImpl buildPresenter() {
        return new DesignPresenterImpl(
                viewProvider.get(),
                userProvider.get());
    }

    public static Factory<DesignPresenterImpl> create(
            Provider<DesignContract.DesignView> viewProvider, Provider<UserModel> userProvider) {
        return new DesignPresenterFactory(viewProvider, userProvider);
    }

    public static DesignPresenterImpl newPresenter(DesignContract.DesignView view, UserModel user) {
        return new DesignPresenterImpl(view, user);
    }
}
