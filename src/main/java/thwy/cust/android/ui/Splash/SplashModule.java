/*
 * Holds the splash view given at construction and provides it as SplashContract.View2.
 */
package thwy.cust.android.ui.Splash;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule implements SplashContract.Dependencies{

    private SplashContract.View2 view;
    /**
     * 构造方法
     */
    public SplashModule(SplashContract.View2 view) {
        this.view = view;
    }
    @Provides
    public SplashContract.View2 getView() {
        return view;
    }
}
