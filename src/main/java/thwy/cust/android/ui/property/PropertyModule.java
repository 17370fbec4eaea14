/*
 * Dagger module that holds the view given at construction and provides it wherever
 * PropertyContract.View2 is needed.
 */
package thwy.cust.android.ui.property;

import dagger.Module;
import dagger.Provides;

@Module
public class PropertyModule implements PropertyContract.ModuleContract {
    private PropertyContract.View2 view;
    public PropertyModule(PropertyContract.View2 view) {
        this.view = view;
    }

    @Provides
    public PropertyContract.View2 getView() {
        return view;
    }
}
