/*
 * Collects a rating and a text for each item of an order and builds them into an XML fragment that
 * the view sends. initFromIntent must run first: it loads the order and its item list from the
 * intent and closes the screen if either is missing or empty. submitEval then walks the item rows
 * that the view built, reading each row's rating bar and text field. onEvalSucceeded closes the
 * screen once the view reports success.
 */
package app.shop.presenter;

import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.shop.view.EvaluationView;
import presenter.EvalPresenter;
import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopOrderBean;
import thwy.cust.android.bean.Shop.ShopOrderItemBean;
import util.StringUtils;

public class EvalPresenterImpl implements EvalPresenter {
    private EvaluationView view;
    private ShopOrderBean order;
    private List<ShopOrderItemBean> items;

    public EvalPresenterImpl(EvaluationView view) {
        this.view = view;
    }

    @Override
    public void initFromIntent(Intent intent) {
        if (intent == null) {
            view.showMsg("数据异常");
            view.exit();
            return;
        }

        order = (ShopOrderBean) intent.getSerializableExtra("ShopOrderBean");
        if (order == null) {
            view.showMsg("数据异常");
            view.exit();
            return;
        }

        items = order.getDetails();
        if (items == null || items.size() == 0) {
            view.showMsg("数据异常");
            view.exit();
            return;
        }

        view.initTitleBar();
        view.initItemView(items);
    }

    @Override
    public void submitEval(LinearLayoutCompat itemLayout) {
        if (itemLayout == null) {
            view.showMsg("数据异常");
            view.exit();
            return;
        }

        if (items == null) {
            view.showMsg("数据异常");
            view.exit();
            return;
        }

        // One Evaluation element is appended per row, with no enclosing root element, so two rows
        // give two sibling elements.
        String data = "";
        int counts = itemLayout.getChildCount();
        boolean flag = false;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < counts; i++) {
            View childView = itemLayout.getChildAt(i);
            // Only direct LinearLayout children count as item rows; each must contain both
            // R.id.ratingbar and R.id.et_content, and the text field's tag must hold that row's
            // ShopOrderItemBean.
            if (childView instanceof LinearLayout) {
                LinearLayout itemCommont = (LinearLayout) childView;
                AppCompatRatingBar rbSore = (AppCompatRatingBar) itemCommont.findViewById(R.id.ratingbar);
                AppCompatEditText edtContentexet = (AppCompatEditText) itemCommont.findViewById(R.id.et_content);
                ShopOrderItemBean itemBean = (ShopOrderItemBean) edtContentexet.getTag();
                // A single row without its bean aborts the whole submission but leaves the screen
                // open.
                if (itemBean == null) {
                    view.showMsg("数据异常");
                    return;
                }
                // At least one row needs both non-blank text and a positive rating; rows left
                // empty are still included, with a rating of 0.
                if (!StringUtils.isBlank(edtContentexet.getText().toString())
                        && rbSore.getRating() > 0) {
                    flag = true;
                }
                float fl = rbSore.getRating();
                if (fl > 5) {
                    view.showMsg("数据异常!");
                    return;
                }
                // The rating is rounded to a whole star, so 3.5 becomes 4 and 2.4 becomes 2.
                Log.e("assess", edtContentexet.getTag().toString() + " 内容:" + edtContentexet.getText().toString() + " 分数:" + Math.round(fl));
                // The user's text is escaped so it cannot break the XML payload
                data += "<Evaluation><ReceiptCode>" + order.getId() + "</ReceiptCode>" +
                        "<RpdCode>" + itemBean.getRpdCode() + "</RpdCode>" +
                        "<ResourcesID>" + itemBean.getResourcesID() + "</ResourcesID>" +
                        "<Content>" + TextUtils.htmlEncode(edtContentexet.getText().toString()) + "</Content>" +
                        "<StarRating>" + Math.round(fl) + "</StarRating></Evaluation>";
            }
        }

        // Checked after the loop, so a row rated above 5 or missing its bean ends the submission
        // before this message can appear.
        if (!flag) {
            view.showMsg("至少对一个商品进行评价");
            return;
        }
        if (StringUtils.isBlank(data)) {
            view.showMsg("数据异常!");
            return;
        }
        Log.e("data", data);
        view.sendEval(data);
    }

    @Override
    public void onEvalSucceeded() {
        view.showMsg("评价成功");
        view.exit();
    }
}
