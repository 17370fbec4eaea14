/*
 * Makes a new pay result presenter on every get call, pulling a fresh view and user model from the
 * two providers each time; create just wraps the constructor.
 */
package thwy.cust.android.ui.PayResult;

import dagger.internal.Factory;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

public final class PayResultPresenterFactory
        implements Factory<PayResultPresenter>
{

    private final Provider<PayResultContract.View2> viewProvider;
    private final Provider<UserModel>               userModelProvider;

    @Override public PayResultPresenter get()
    {
        return newPresenter();
    }

    public PayResultPresenterFactory(
            Provider<PayResultContract.View2> viewProvider,
            Provider<UserModel> userModelProvider)
    {
        this.viewProvider = viewProvider;
        this.userModelProvider = userModelProvider;
    }

    public PayResultPresenter newPresenter()
    {
        // Nothing is cached, so two get calls yield two presenters, each holding whatever its
        // providers returned at that moment.
        return new PayResultPresenter(viewProvider.get(), userModelProvider.get());
    }

    public static Factory<PayResultPresenter> create(
            Provider<PayResultContract.View2> viewProvider,
            Provider<UserModel> userModelProvider)
    {
        return new PayResultPresenterFactory(viewProvider, userModelProvider);
    }
}
