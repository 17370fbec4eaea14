/*
 * Adapts the pay result module into a provider of its view, so other factories can ask for the
 * view through get.
 */
package thwy.cust.android.ui.PayResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory
        implements Factory<PayResultContract.View2>
{
    private final PayResultModule module;

    @Override public PayResultContract.View2 get()
    {
        return provideView();
    }

    public ProvideViewFactory(PayResultModule module)
    {
        this.module = module;
    }

    public PayResultContract.View2 provideView()
    {
        // If the module was built with a null view, this throws NullPointerException carrying the
        // message instead of returning null.
        return Preconditions.checkNotNull(module.provideView(),
                                          "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PayResultContract.View2> create(PayResultModule module)
    {
        return new ProvideViewFactory(module);
    }
}
