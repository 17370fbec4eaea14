/*
 * Dagger module that keeps the view passed to its constructor and returns it from provideView,
 * which HouseComponentImpl reads when building the presenter.
 */
package thwy.cust.android.ui.House;

import dagger.Module;
import dagger.Provides;

// 提供View
@Module
public class HouseModule implements HouseContract.Marker {
    // view
    private HouseContract.View2 view;

    // 构造函数
    public HouseModule(HouseContract.View2 view) {
        this.view = view;
    }

    // view注入
    @Provides
    public HouseContract.View2 provideView() {
        return view;
    }
}
