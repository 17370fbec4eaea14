/*
 * Maps one boolean to the title bar back button's visibility: true shows it, false hides it.
 */
package app.shop.presenter;

import android.view.View;

import app.shop.view.BackButtonView;
import presenter.ShopFilterPresenter;

/**
 * 描述： 公用标题栏切换返回按钮显示状态Presenter
 */

public class TitleBarPresenter implements ShopFilterPresenter {

    private BackButtonView view;

    public TitleBarPresenter(BackButtonView view) {
        this.view = view;
    }

    @Override
    public void setBackVisible(boolean opened) {
        //为true时显示返回按钮,否则隐藏
        if (opened) {
            view.setIvBackVisible(View.VISIBLE);
        } else {
            // INVISIBLE, unlike GONE, keeps the button's space in the layout.
            view.setIvBackVisible(View.INVISIBLE);
        }
    }
}
