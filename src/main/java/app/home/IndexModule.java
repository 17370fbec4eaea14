/*
 * Dagger module that holds the View2 passed to its constructor and provides it, which is how the
 * fragment becomes the presenter's view.
 */
package app.home;

import dagger.Module;
import dagger.Provides;

@Module
public class IndexModule implements IndexContract.Marker {
    private IndexContract.View2 view;

    public IndexModule(IndexContract.View2 view) {
        this.view = view;
    }

    @Provides
    public IndexContract.View2 provideView() {
        return view;
    }
}
