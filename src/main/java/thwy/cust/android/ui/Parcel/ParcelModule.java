/*
 * Dagger module that supplies the view given at construction, which is then used to build
 * ParcelPresenter.
 */
package thwy.cust.android.ui.Parcel;

import dagger.Module;
import dagger.Provides;

@Module
public class ParcelModule implements ParcelContract.Marker {

    private ParcelContract.View2 view;

    public ParcelModule(ParcelContract.View2 view) {
        this.view = view;
    }

    @Provides
    public ParcelContract.View2 provideView() {
        return view;
    }

}
