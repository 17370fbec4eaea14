/*
 * Factory that returns the view of a ParcelModule, throwing NullPointerException when the module
 * gives null.
 */
package thwy.cust.android.ui.Parcel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParcelModule_ProvideViewFactory implements Factory {

    private final ParcelModule module;

    @Override
    public Object get() {
        // Delegates to provideView, so each call reads the module's view again.
        return provideView();
    }

    public ParcelModule_ProvideViewFactory(ParcelModule module) {
        this.module = module;
    }

    public ParcelContract.View2 provideView() {
        return Preconditions.checkNotNull(
                module.provideView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Each call wraps the given module in a new factory.
     */
    public static Factory<ParcelContract.View2> create(ParcelModule module) {
        return new ParcelModule_ProvideViewFactory(module);
    }
}
