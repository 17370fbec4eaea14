/*
 * Drives the About view's setup: init asks the view to build its title bar first and then attach
 * its listeners.
 */
package thwy.cust.android.ui.About;

import javax.inject.Inject;

public class AboutPresenter implements AboutContract.Presenter {
    private AboutContract.View2 view;

    @Inject
    public AboutPresenter(AboutContract.View2 v) {
        view = v;
    }

    @Override
    public void init() {
        view.initTitleBar();
        view.initListener();
    }
}
