/*
 * Dagger module that stores the view given to its constructor and returns it from provideView,
 * from which HintComponentImpl builds the presenter.
 */
package thwy.cust.android.ui.Hint;

import dagger.Module;
import dagger.Provides;

// View
@Module
public class HintModule implements HintContract.Marker {
    // View
    private HintContract.View2 view;

    // 构造
    public HintModule(HintContract.View2 view) {
        this.view = view;
    }

    // Provides
    @Provides
    public HintContract.View2 provideView() {
        return view;
    }
}
