/*
 * Drives the launch screen through a LaunchView: start asks the view to build its widgets, and
 * routeByLogin picks the next screen by whether a saved user exists.
 */
package app.launch.presenter;

import app.launch.contract.LaunchPresenter;
import app.launch.view.LaunchView;

import thwy.cust.android.model.User.UserModel;

public class LaunchPresenterImpl implements LaunchPresenter {

    private LaunchView view;
    private UserModel userModel;

    public LaunchPresenterImpl(LaunchView view) {
        this.view = view;
        userModel = new UserModel();
    }

    @Override
    public void start() {
        view.initView();
        view.initViewPager();
        view.initListener();
    }

    @Override
    public void routeByLogin() {
        // A null user from UserModel opens the login screen; any stored user goes to the main
        // screen.
        if (userModel.loadUserBean() == null) {
            view.toLoginActivity();
        } else {
            view.toMainActivity();
        }
    }
}
