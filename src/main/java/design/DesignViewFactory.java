/*
 * Supplies the design view by asking the wrapped DesignModule on each get(). A null view from the
 * module is rejected with a NullPointerException carrying the stated message.
 */
package design;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DesignViewFactory implements Factory<DesignContract.DesignView> {
    private final DesignModule module;

    public DesignViewFactory(DesignModule module) {
        this.module = module;
    }

    @Override
    public DesignContract.DesignView get() {
        return provideView();
    }

    public DesignContract.DesignView provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DesignContract.DesignView> create(DesignModule module) {
        return new DesignViewFactory(module);
    }
}
