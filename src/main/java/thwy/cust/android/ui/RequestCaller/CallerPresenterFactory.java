/*
 * Dagger-style factory that builds a new CallerPresenter on every get() from the view and model
 * providers. Nothing is cached, so each request yields a separate presenter with its own visitor
 * state.
 */
package thwy.cust.android.ui.RequestCaller;

import dagger.internal.Factory;

import javax.inject.Provider;

import thwy.cust.android.model.User.UserModel;

public final class CallerPresenterFactory implements Factory<CallerPresenter> {
    private final Provider<RequestCallerContract.View2> viewProvider;

    private final Provider<UserModel> modelProvider;

    public CallerPresenterFactory(Provider<RequestCallerContract.View2> viewProvider, Provider<UserModel> modelProvider) {
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public CallerPresenter get() {
        return createPresenter();
    }

    public static Factory<CallerPresenter> create(Provider<RequestCallerContract.View2> viewProvider, Provider<UserModel> modelProvider) {
        return new CallerPresenterFactory(viewProvider, modelProvider);
    }

    public CallerPresenter createPresenter() {
        // The providers are asked again on each call, so the view and model are whatever they
        // return at that moment.
        return new CallerPresenter(viewProvider.get(), modelProvider.get());
    }
}
