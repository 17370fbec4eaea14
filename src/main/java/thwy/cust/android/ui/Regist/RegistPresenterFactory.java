/*
 * Builds RegistPresenter for Dagger from a provider of the view. get delegates to createPresenter,
 * which asks the provider for a view on every call, so each call returns a new presenter.
 */
package thwy.cust.android.ui.Regist;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RegistPresenterFactory implements Factory {
    private final Provider<RegisterContract.View2> viewProvider;

    @Override
    public Object get() {
        return this.createPresenter();
    }

    public RegistPresenterFactory(Provider<RegisterContract.View2> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public RegistPresenter createPresenter() {
        return new RegistPresenter(this.viewProvider.get());
    }

    /**
     * Static entry point that wraps the provider.
     */
    public static Factory<RegistPresenter> create(Provider<RegisterContract.View2> viewProvider) {
        return new RegistPresenterFactory(viewProvider);
    }
}
