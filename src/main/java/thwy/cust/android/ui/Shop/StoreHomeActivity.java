/*
 * Shows one store's home page with three tabs (goods, contact and evaluations) as a passive view
 * for a store presenter. xUtils injects the layout and the annotated views, and @Event sends
 * header and tab taps to the presenter. The presenter asks this activity to post three requests,
 * and each request's callback parses the reply and hands it back. The presenter then sets tab
 * colors and visibility, and fills in the store's logo, name, phones, address and rating through
 * the setters here. A phone call goes through a confirmation dialog, which checks the CALL_PHONE
 * permission before dialing.
 */
package thwy.cust.android.ui.Shop;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.ListViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.xutils.common.Callback;

import adapter.ShopAdapter2;

import app.shop.view.StoreDetailView;

import app.databinding.StoreHomeBinding;

import org.xutils.x;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import presenter.ShopHomePresenter;
import app.shop.presenter.ShopInfoPresenter;

import com.google.gson.reflect.TypeToken;

import request.RequestCallback;
import request.ServiceApi;

import util.StringUtils;
import util.ToastUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopBean;
import thwy.cust.android.bean.Shop.ShopHomeContaceBean;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;
import thwy.cust.android.view.CircularImage;

@ContentView(value = R.layout.layout_store_home)
public class StoreHomeActivity extends AppCompatActivity
        implements ShopAdapter2.OnShopClickListener, StoreDetailView {

  /**
   * Holds only the most recent request; each getStore method overwrites it, so when requests are
   * sent back to back only the last one is kept.
   */
  private Callback.Cancelable requestHandle;
  /**
   * Holds a ShopInfoPresenter under its ShopHomePresenter type, created in initPresenter after
   * view injection.
   */
  private ShopHomePresenter presenter;

  //头部按钮
  @ViewInject(value = R.id.rl_all)
  private RelativeLayout allLayout;
  @ViewInject(value = R.id.tv_all)
  private AppCompatTextView allText;
  @ViewInject(value = R.id.line_all)
  private View allLine;
  @ViewInject(value = R.id.rl_contact)
  private RelativeLayout contactLayout;
  @ViewInject(value = R.id.tv_contact)
  private AppCompatTextView contactText;
  @ViewInject(value = R.id.line_contact)
  private View contactLine;
  @ViewInject(value = R.id.rl_evaluation)
  private RelativeLayout evaluationLayout;
  @ViewInject(value = R.id.tv_evaluation)
  private AppCompatTextView evaluationText;
  @ViewInject(value = R.id.line_evaluation)
  private View evaluationLine;
  @ViewInject(value = R.id.rv_goods)
  private RecyclerView goodsRecycler;
  /**
   * Created in initRvShop; setShopInfoList needs it to exist first.
   */
  private ShopAdapter2 shopAdapter;
  @ViewInject(value = R.id.ll_contact)
  private LinearLayoutCompat contactContainer;
  @ViewInject(value = R.id.iv_head)
  private CircularImage headImage;
  @ViewInject(value = R.id.tv_store_name)
  private AppCompatTextView storeNameText;
  @ViewInject(value = R.id.tv_store_eval)
  private AppCompatTextView storeEvalText;
  @ViewInject(value = R.id.tv_work_phone)
  private AppCompatTextView workPhoneText;
  @ViewInject(value = R.id.tv_mobile_phone)
  private AppCompatTextView mobilePhoneText;
  @ViewInject(value = R.id.tv_wchat)
  private AppCompatTextView wechatText;
  @ViewInject(value = R.id.tv_address)
  private AppCompatTextView addressText;
  @ViewInject(value = R.id.lv_evaluation)
  private ListViewCompat evaluationList;

  private StoreHomeBinding binding;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keeps the keyboard hidden when the screen opens, and pans the window instead of resizing it
    // if the keyboard appears.
    getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    // The translucent status bar flag exists only from KitKat (API 19) onward, so older versions
    // skip it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      Window window = getWindow();
      window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
    // Injection must come before initPresenter. The @ViewInject fields stay null until injection, and
    // every view method here uses them.
    x.view().inject(this);
    initPresenter();
  }

  private void initPresenter(){
    presenter = new ShopInfoPresenter(this);
    presenter.initFromIntent(getIntent());
    // loadHome runs straight after initFromIntent, so it works with whatever the intent supplied.
    presenter.loadHome();//初始化数据
  }

  /**
   * xUtils calls this for each listed id; the all, contact and evaluation tabs map to
   * selectHomeTab 1, 2 and 3.
   */
  @Event(value = {R.id.iv_back,R.id.iv_company_call,R.id.iv_mobile_call,
          R.id.rl_all,R.id.rl_contact,R.id.rl_evaluation})
  private void onButtonClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back://返回
        finish();
        break;
      case R.id.iv_mobile_call://拨打手机电话
        presenter.callMobilePhone();
        break;
      case R.id.iv_company_call://拨打公司电话
        presenter.callWorkPhone();
        break;
      case R.id.rl_all:
        presenter.selectHomeTab(1);
        break;
      case R.id.rl_contact:
        presenter.selectHomeTab(2);
        break;
      case R.id.rl_evaluation:
        presenter.selectHomeTab(3);
        break;
    }
  }

  @Override
  public void setTvAllTextColor(int colorResource){
    allText.setTextColor(ContextCompat.getColor(this, colorResource));
  }

  @Override
  public void setLineAllBackground(int colorResource){
    allLine.setBackgroundColor(ContextCompat.getColor(this, colorResource));
  }

  @Override
  public void setTvContactTextColor(int colorResource){
    contactText.setTextColor(ContextCompat.getColor(this, colorResource));
  }

  @Override
  public void setLineContactBackground(int colorResource){
    contactLine.setBackgroundColor(ContextCompat.getColor(this, colorResource));
  }

  @Override
  public void setTvEvaluationTextColor(int colorResource){
    evaluationText.setTextColor(ContextCompat.getColor(this, colorResource));
  }

  @Override
  public void setLineEvaluationBackground(int colorResource){
    evaluationLine.setBackgroundColor(ContextCompat.getColor(this, colorResource));
  }

  @Override
  public void setRvAllVisible(int visibility){
    goodsRecycler.setVisibility(visibility);
  }

  @Override
  public void setLlContactVisible(int visibility){
    contactContainer.setVisibility(visibility);
  }

  @Override
  public void setLvEvaluationVisible(int visibility){
    evaluationList.setVisibility(visibility);
  }

  @Override
  public void showMsg(String msg){
    ToastUtil.show(this, msg);
  }

  @Override
  public void exit(){
    finish();
  }

  /**
   * Parses the contact reply as a JSON array of ShopHomeContaceBean; on error the presenter gets
   * null and then the message is shown.
   */
  RequestCallback<org.json.JSONObject> storeInfoCallback = new RequestCallback<org.json.JSONObject>() {
    @Override
    protected void onSuccess(String s) {
      super.onSuccess(s);
      presenter.showHomeContacts(new Gson().fromJson(s, new TypeToken<List<ShopHomeContaceBean>>(){}.getType()));
    }

    @Override
    protected void onError(String s) {
      super.onError(s);
      presenter.showHomeContacts(null);
      showMsg(s);
    }
  };

  /**
   * Passes the evaluation reply on as raw text; on error an empty string goes to showStoreEval
   * before the message is shown.
   */
  RequestCallback<org.json.JSONObject> evaluationCallback = new RequestCallback<org.json.JSONObject>() {
    @Override
    protected void onSuccess(String s) {
      super.onSuccess(s);
      presenter.showStoreEval(s);
    }

    @Override
    protected void onError(String s) {
      super.onError(s);
      presenter.showStoreEval("");
      showMsg(s);
    }
  };

  /**
   * Parses the goods reply as a JSON array of ShopBean; unlike the other two callbacks, an error
   * only shows the message and does not call the presenter.
   */
  RequestCallback<org.json.JSONObject> shopListCallback = new RequestCallback<org.json.JSONObject>() {
    @Override
    protected void onSuccess(String s) {
      super.onSuccess(s);
      presenter.showRecommendShops(new Gson().fromJson(s, new TypeToken<List<ShopBean>>(){}.getType()));
    }

    @Override
    protected void onError(String s) {
      super.onError(s);
      showMsg(s);
    }
  };

  @Override
  public void getStoreInfo(String businessId){
    // Posted through xUtils; the reply arrives in storeInfoCallback.
    requestHandle = x.http().post(
            new ServiceApi().getInformationContactUs(businessId),
            storeInfoCallback);
  }

  @Override
  public void getStoreEvaluationInfo(String businessId,int curPage,int pageSize){
    requestHandle = x.http().post(
            new ServiceApi().getResourcesEvaluationList(businessId,curPage,pageSize),
            evaluationCallback);
  }

  @Override
  public void getStoreShopInfo(String businessId,int page,int size){
    requestHandle = x.http().post(
            new ServiceApi().getResourcesList(businessId,page,size),
            shopListCallback);
  }

  @Override
  public void initRvShop(){
    goodsRecycler.setLayoutManager(new LinearLayoutManager(this));
    // Fixed size tells RecyclerView that changes to the adapter content do not change the list's
    // own size, so it can skip a full relayout.
    goodsRecycler.setHasFixedSize(true);
    goodsRecycler.setItemAnimator(new DefaultItemAnimator());
    // The second argument makes this activity the click listener, so a tapped product arrives in
    // onShopClick and goes on to the presenter.
    shopAdapter = new ShopAdapter2(this, this);
    goodsRecycler.setAdapter(shopAdapter);
  }

  @Override
  public void setShopInfoList(List<ShopBean> shops){
    shopAdapter.setShops(shops);
  }

  @Override
  public void onShopClick(ShopBean shop){
    presenter.openShop(shop);
  }

  @Override
  public void toShopDetail(ShopBean shop){
    Intent intent = new Intent();
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.setClass(this, MyWebViewActivity.class);
    intent.putExtra("GoodsID", shop.getResourcesID());
    startActivity(intent);
  }

  @Override
  public void setStoreLogo(String url){
    // Blank urls are skipped and the current image stays; otherwise Picasso loads the image,
    // scales it to 400 by 300 and sets it on the round head image.
    if (!StringUtils.isBlank(url)) Picasso.with(this).load(url).resize(400, 300).into(headImage);
  }

  @Override
  public void setStoreName(String content){
    storeNameText.setText(content);
  }

  @Override
  public void setStoreWorkPhone(String phone){
    workPhoneText.setText(phone);
  }

  @Override
  public void setStoreMobile(String phone){
    mobilePhoneText.setText(phone);
  }

  @Override
  public void setStoreWChat(String wchat){
    wechatText.setText(wchat);
  }

  @Override
  public void setStoreAddress(String address){
    addressText.setText(address);
  }

  @Override
  public void callPhone(final String phone){
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("拨打物管服务热线?");
    builder.setMessage(phone);
    // The positive button is labeled cancel and only closes the dialog; dialing is on the negative
    // button below.
    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    });
    //跳转拨打电话页面
    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // ACTION_CALL dials at once without showing the dialer, which is why the CALL_PHONE check
        // follows; without that permission, startActivity would throw a SecurityException.
        Intent i = new Intent(
                Intent.ACTION_CALL, Uri.parse( "tel:" + phone));
        //判读是否有权限
        if (ActivityCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
          showMsg("未授予拨打电话的权限");
          return;
        }
        startActivity(i);
      }
    });
    // Not cancelable, so the user has to pick one of the two buttons.
    builder.setCancelable(false);
    AlertDialog dialog = builder.create();
    dialog.show();
  }

  @Override
  public void setStoreEval(double eval){
    // Formats with one decimal place, so an evaluation of 4.36 shows as 4.4.
    storeEvalText.setText(String.format("综合评价：%.1f", eval));
  }
}
