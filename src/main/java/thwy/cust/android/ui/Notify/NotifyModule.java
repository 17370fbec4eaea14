/*
 * Holds the view passed at construction and provides it, unchanged, to anything that needs a
 * NotifyView.
 */
package thwy.cust.android.ui.Notify;

import dagger.Module;
import dagger.Provides;

@Module
public class NotifyModule implements NotifyContract.NotifyScope {

    private NotifyContract.NotifyView view;

    public NotifyModule(NotifyContract.NotifyView view) {
        this.view = view;
    }

    @Provides
    public NotifyContract.NotifyView provideView(){
        return view;
    }
}
