/*
 * Screen actions the launch presenter calls: widget setup and navigation to main or login.
 */
package app.launch.view;

public interface LaunchView {
    void initView();

    void initViewPager();

    void initListener();

    void toMainActivity();

    void toLoginActivity();
}
