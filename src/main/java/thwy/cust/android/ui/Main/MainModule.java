/*
 * Dagger module that hands the main screen's view, given at construction, to the objects its
 * component builds.
 */
package thwy.cust.android.ui.Main;

import dagger.Module;
import dagger.Provides;

/**
 * description : 主页Module
 */
@Module
public class MainModule implements MainContract.MainMarker {
    private MainContract.MainView view;

    public MainModule(MainContract.MainView view) {
        this.view = view;
    }

    @Provides
    public MainContract.MainView provideView() {
        return view;
    }
}
