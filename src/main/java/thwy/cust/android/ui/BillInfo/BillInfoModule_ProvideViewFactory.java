/*
 * Adapts BillInfoModule's provideView to Dagger's Factory interface. Every get() asks the module
 * again and throws NullPointerException with a fixed message if the module returns null.
 */
package thwy.cust.android.ui.BillInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillInfoModule_ProvideViewFactory implements Factory<BillInfoContract.View2> {
    private final BillInfoModule module;

    public BillInfoModule_ProvideViewFactory(BillInfoModule module) {
        this.module = module;
    }

    @Override
    public BillInfoContract.View2 get() {
        return provideView();
    }

    public BillInfoContract.View2 provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * create only wraps the module; no view is fetched until get() is called.
     */
    public static Factory<BillInfoContract.View2> create(BillInfoModule module) {
        return new BillInfoModule_ProvideViewFactory(module);
    }
}
