/*
 * Dagger module that holds the screen's View2 and supplies it to the graph, so the presenter
 * receives the activity as its view.
 */
package thwy.cust.android.ui.RepairDetail;

import dagger.Module;
import dagger.Provides;

@Module
public class RepairDetailModule implements RepairDetailContract.Listener {
    private RepairDetailContract.View2 view;

    public RepairDetailModule(RepairDetailContract.View2 view) {
        this.view = view;
    }

    @Provides
    public RepairDetailContract.View2 provideView() {
        return view;
    }
}
