/*
 * Dagger factory that reads the view from a RepairTypeSelectModule on each get.
 */
package thwy.cust.android.ui.RepairTypeSelect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepairTypeSelectModuleProvideViewFactory implements Factory<RepairTypeSelectContract.View2> {
	private final RepairTypeSelectModule module;

	public RepairTypeSelectModuleProvideViewFactory(RepairTypeSelectModule module) {
		this.module = module;
	}

	@Override
	public RepairTypeSelectContract.View2 get() {
		// A null from the module throws NullPointerException with this message, because the
		// provider is not marked nullable.
		return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<RepairTypeSelectContract.View2> create(RepairTypeSelectModule module) {
		// Static entry point that gives the same result as the constructor.
		return new RepairTypeSelectModuleProvideViewFactory(module);
	}
}
