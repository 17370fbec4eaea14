/*
 * Holds the view passed in at construction and supplies it to the graph, so the presenter receives
 * the activity that created the module.
 */
package thwy.cust.android.ui.PayResult;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * <p>
 * 支付结果
 */

@Module public class PayResultModule
        implements PayResultContract.ModuleContract
{
    private PayResultContract.View2 view;

    public PayResultModule(PayResultContract.View2 view)
    {
        this.view = view;
    }

    @Provides public PayResultContract.View2 provideView()
    {
        return view;
    }
}
