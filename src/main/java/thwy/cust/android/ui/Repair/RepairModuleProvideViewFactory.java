/*
 * Supplies the module's RepairView to Dagger on each get() call by delegating to
 * RepairModule.getView.
 */
package thwy.cust.android.ui.Repair;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepairModuleProvideViewFactory implements Factory<RepairContract.RepairView> {

    private final RepairModule module;

    public RepairModuleProvideViewFactory(RepairModule module) {
        this.module = module;
    }

    @Override
    public RepairContract.RepairView get() {
        return provideView();
    }

    public static Factory<RepairContract.RepairView> create(RepairModule module) {
        return new RepairModuleProvideViewFactory(module);
    }

    public RepairContract.RepairView provideView() {
        // A null view from the module fails here with a NullPointerException, because the provider
        // method isn't marked @Nullable.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
