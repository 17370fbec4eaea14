/*
 * Wraps HouseUserModule.provideView as a Dagger factory. Each get() asks the module again and
 * fails with the given message if the module returns null.
 */
package thwy.cust.android.ui.HouseUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseUserModule_ProvideViewFactory implements Factory {
    private final HouseUserModule module;

    @Override
    public Object get() {
        return this.provideView();
    }

    public HouseUserModule_ProvideViewFactory(HouseUserModule module) {
        this.module = module;
    }

    public HouseUserContract.View2 provideView() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HouseUserContract.View2> create(HouseUserModule module) {
        return new HouseUserModule_ProvideViewFactory(module);
    }
}
