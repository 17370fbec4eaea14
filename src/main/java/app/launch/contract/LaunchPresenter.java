/*
 * Presenter contract for the launch screen: setting it up, then choosing the next screen.
 */
package app.launch.contract;

public interface LaunchPresenter {
    void start();

    void routeByLogin();
}
