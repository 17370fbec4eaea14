/*
 * Wraps HintModule.provideView as a Dagger Factory, so get() returns the module's view and fails
 * if that view is null; create is the static way to make one for a given module.
 */
package thwy.cust.android.ui.Hint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

// HintModule
public final class HintModule_ProvideViewFactory implements Factory<HintContract.View2> {
    // module
    private final HintModule module;

    // 注入
    public HintModule_ProvideViewFactory(HintModule module) {
        this.module = module;
    }

    @Override
    public HintContract.View2 get() {
        return provideView();
    }

    // 返回View
    public HintContract.View2 provideView() {
        // checkNotNull throws NullPointerException with this message when the module was built
        // with a null view.
        return Preconditions.checkNotNull(module.provideView()
                , "Cannot return null from a non-@Nullable @Provides method");
    }

    // create(HintModule)
    public static Factory<HintContract.View2> create(HintModule module) {
        return new HintModule_ProvideViewFactory(module);
    }
}
