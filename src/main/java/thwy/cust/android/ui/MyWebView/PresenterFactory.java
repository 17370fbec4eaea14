/*
 * Dagger factory that makes a new MyWebViewPresenter on every get, taking the view from the
 * provider at that moment; no instance is cached. create is the static way to build the factory
 * from a view provider.
 */
package thwy.cust.android.ui.MyWebView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<MyWebViewPresenter> {
    private final Provider<MyWebViewContract.View2> viewProvider;

    public PresenterFactory(Provider<MyWebViewContract.View2> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public MyWebViewPresenter get() {
        return createPresenter();
    }

    public MyWebViewPresenter createPresenter() {
        return new MyWebViewPresenter(viewProvider.get());
    }

    public static Factory<MyWebViewPresenter> create(Provider<MyWebViewContract.View2> viewProvider) {
        return new PresenterFactory(viewProvider);
    }
}
