/*
 * Dagger factory that supplies the view held by a MyWebViewModule. Each get asks the module again,
 * and it throws NullPointerException with a fixed message when the module holds null, the same
 * check getPresenter applies.
 */
package thwy.cust.android.ui.MyWebView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewProviderFactory implements Factory<MyWebViewContract.View2> {
    private final MyWebViewModule module;

    public ViewProviderFactory(MyWebViewModule module) {
        this.module = module;
    }

    @Override
    public MyWebViewContract.View2 get() {
        return provideView();
    }

    public MyWebViewContract.View2 provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyWebViewContract.View2> create(MyWebViewModule module) {
        return new ViewProviderFactory(module);
    }
}
