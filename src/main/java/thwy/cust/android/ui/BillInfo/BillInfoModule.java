/*
 * Keeps the view handed to its constructor and supplies that same instance wherever a
 * BillInfoContract.View2 is needed.
 */
package thwy.cust.android.ui.BillInfo;

import dagger.Module;
import dagger.Provides;

@Module
public class BillInfoModule implements BillInfoContract.BillInfoModuleContract {

    private BillInfoContract.View2 view;

    public BillInfoModule(BillInfoContract.View2 view) {
        this.view = view;
    }

    @Provides
    public BillInfoContract.View2 provideView() {
        return view;
    }
}
