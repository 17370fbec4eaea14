/*
 * Presents the notify screen: on start it asks the view to set up its title bar first and its
 * listeners second.
 */
package thwy.cust.android.ui.Notify;

import javax.inject.Inject;

public class NotifyPresenter implements NotifyContract.Presenter {

    private NotifyContract.NotifyView view;

    @Inject
    public NotifyPresenter(NotifyContract.NotifyView view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.initTitleBar();
        view.initListener();
    }
}
