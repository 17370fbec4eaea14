/*
 * Dagger module that offers the screen passed to its constructor as the RepairView the presenter
 * needs.
 */
package thwy.cust.android.ui.Repair;

import dagger.Module;
import dagger.Provides;

@Module
public class RepairModule implements RepairContract.RepairModuleContract {

    private RepairContract.RepairView view;

    public RepairModule(RepairContract.RepairView view) {
        this.view = view;
    }

    @Provides
    public RepairContract.RepairView getView() {
        return view;
    }

}
