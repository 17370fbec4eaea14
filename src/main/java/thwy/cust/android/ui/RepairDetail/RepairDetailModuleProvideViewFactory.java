/*
 * Dagger factory that supplies the screen's View2 by asking RepairDetailModule on every get call;
 * if the module returns null, it fails with a NullPointerException carrying the given message.
 */
package thwy.cust.android.ui.RepairDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepairDetailModuleProvideViewFactory implements Factory<RepairDetailContract.View2> {
    private final RepairDetailModule module;

    public RepairDetailModuleProvideViewFactory(RepairDetailModule module) {
        this.module = module;
    }

    @Override
    public RepairDetailContract.View2 get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RepairDetailContract.View2> create(RepairDetailModule module) {
        return new RepairDetailModuleProvideViewFactory(module);
    }
}
