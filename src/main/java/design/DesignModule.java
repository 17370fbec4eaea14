/*
 * Holds the view given at construction and supplies it to the component through provideView; the
 * fragment passes itself as that view.
 */
package design;

import dagger.Module;
import dagger.Provides;

@Module
public class DesignModule implements DesignContract.ModuleContract {
    private DesignContract.DesignView view;

    // DesignFragment在通过DesignModule获取DesignPresenter
    public DesignModule(DesignContract.DesignView view) {
        this.view = view;
    }

    @Provides
    public DesignContract.DesignView provideView() {
        return view;
    }
}
