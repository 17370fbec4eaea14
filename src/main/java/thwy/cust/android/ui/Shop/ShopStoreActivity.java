/*
 * Shows a store's product list as a passive view for a list presenter, which decides what to show
 * and calls back into the setters here to change icons, colors, visibility and list contents. Taps
 * on the header, sort bar, popup rows and list items, plus pull-to-refresh, are passed to the
 * presenter, and it asks this activity to send the network requests. Both commodity requests share
 * one observer: it parses the JSON list, hands it to the presenter, and in onFinish closes the
 * loading dialog and ends the refresh animations. The popup views, adapter and footer are created
 * on demand, so initPopView and initLvShop must run before the setters and list methods that use
 * them.
 */
package thwy.cust.android.ui.Shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.pritario.httpmodel.base.BaseObserver;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;

import adapter.ShopAdapter;

import app.shop.view.ShopListView;

import app.databinding.ShopStoreBinding;

import com.google.gson.reflect.TypeToken;

import presenter.ShopListPresenter;

import request.RequestCallback;
import request.ServiceApi;

import java.util.List;

import util.LoadingDialog;
import util.ToastUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;
import thwy.cust.android.view.BadgeView;

public class ShopStoreActivity extends BaseActivity implements View.OnClickListener, ShopListView {

  /**
   * Set in onCreate; every view method below dereferences it, so none of them may run before
   * onCreate has set the content view.
   */
  private ShopStoreBinding binding;
  /**
   * Created in onCreate, or in onNewIntent if it is still null; the click, item, refresh and
   * request listeners all forward to it.
   */
  private ShopListPresenter presenter;

  /**
   * Inflated by initPopView; the distance, new shop and evaluation fields below are looked up
   * inside it, so their setters throw a NullPointerException until initPopView has run.
   */
  private View popView;
  private RelativeLayout distanceLayout;
  private AppCompatImageView distanceIcon;
  private AppCompatTextView distanceText;
  private AppCompatImageView distanceTrueIcon;
  private RelativeLayout newShopLayout;
  private AppCompatImageView newShopIcon;
  private AppCompatTextView newShopText;
  private AppCompatImageView newShopTrueIcon;
  private RelativeLayout evalLayout;
  private AppCompatImageView evalIcon;
  private AppCompatTextView evalText;
  private AppCompatImageView evalTrueIcon;
  /**
   * Created on the first setShopCartCount call and reused after that.
   */
  private BadgeView cartBadge;
  /**
   * Built on the first showComprePopupWindow call and reused, so its dismiss listener is
   * registered only once.
   */
  private PopupWindow comprePopup;
  /**
   * Created in initLvShop; addShopList, setShopList and itemClickListener all need it.
   */
  private ShopAdapter shopAdapter;
  /**
   * Inflated once and kept, so removeListViewFooter removes the same instance that
   * addListViewFooter attached.
   */
  private View footerView;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.layout_shop_store);
    // The presenter is created after the content view because the view methods it calls
    // dereference binding.
    initPresenter();
  }

  private void initPresenter(){
    presenter = new app.shop.presenter.ShopListPresenter(this);
    presenter.initFromIntent(getIntent());
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // With FLAG_ACTIVITY_SINGLE_TOP a new intent can reach this existing instance; the presenter
    // kept from onCreate re-reads it rather than being replaced.
    if(presenter == null){
      presenter = new app.shop.presenter.ShopListPresenter(this);
    }
    presenter.initFromIntent(intent);
  }

  @Override
  public void initView() {
    // Each view registered here is dispatched by its id in onClick below.
    binding.ivBack.setOnClickListener(this);
    binding.rlCompre.setOnClickListener(this);
    binding.rlSales.setOnClickListener(this);
    binding.rlAmount.setOnClickListener(this);
    binding.llSearch.setOnClickListener(this);
    binding.ibShopCart.setOnClickListener(this);
  }

  @Override
  public void onClick(View v){
    switch (v.getId()){
      case R.id.iv_back://返回
        finish();
        break;
      case R.id.rl_compre:
        presenter.onSortClick();
        break;
      case R.id.rl_sales:
        presenter.toggleSalesSort(true);
        break;
      case R.id.rl_amount:
        presenter.toggleAmountSort(true);
        break;
      case R.id.ll_search:
        presenter.openSearch();
        break;
      case R.id.ib_shop_cart:
        presenter.openShopCart();
        break;
    }
  }

  @Override
  public void initMaterialRefresh(){
    // A pull-down calls presenter.loadShops and a pull-up calls loadMoreShops, through
    // refreshListener.
    binding.refreshLayout.setMaterialRefreshListener(refreshListener);
    binding.refreshLayout.setSunStyle(true);
  }

  @Override
  public void setLoadMoreEnable(boolean loadMore){
    binding.refreshLayout.setLoadMore(loadMore);
  }

  @Override
  public void getCategoryCommodity(String bussType,String categoryCode,
                                   String mode,String bussId,String textKey,
                                   String hasDispatch,String sort, int page,int size){
    // The dialog shown here is dismissed in shopObserver.onFinish, which both getCategoryCommodity
    // overloads share.
    LoadingDialog.getInstance(this).show(getString(R.string.loading));
    addRequest(new ServiceApi().getCategoryCommodities(bussType,categoryCode,mode,
            bussId,textKey,hasDispatch,sort,page,size), shopObserver);
  }

  @Override
  public void showMsg(String msg){
    ToastUtil.show(this, msg);
  }

  @Override
  public void addShopList(List<ShopBean> shops){
    // Goes to appendShops, while setShopList goes to setShops; both need initLvShop to have
    // created the adapter.
    shopAdapter.appendShops(shops);
  }

  @Override
  public void setShopList(List<ShopBean> shops){
    shopAdapter.setShops(shops);
  }

  @Override
  public void addListViewFooter(){
    if(footerView == null){
      footerView = LayoutInflater.from(this).inflate(R.layout.item_shop_footer, null, false);
    }
    // Passing false for isSelectable makes the footer row disabled, so a tap on it never reaches
    // itemClickListener.
    binding.lvShop.addFooterView(footerView, null, false);
  }

  @Override
  public boolean removeListViewFooter(){
    // Returns true when no footer was ever inflated, since there is nothing to remove; otherwise
    // it returns ListView's answer, which is false if the footer is not attached.
    return footerView == null || binding.lvShop.removeFooterView(footerView);
  }

  @Override
  public void toShopDetail(ShopBean shop){
    Intent intent = new Intent();
    // SINGLE_TOP stops a repeated tap from stacking a second copy of the target when it is already
    // on top.
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.setClass(this, MyWebViewActivity.class);
    // The product is passed only as its resources ID under the GoodsID key.
    intent.putExtra("GoodsID", shop.getResourcesID());
    startActivity(intent);
  }

  @Override
  public void toShopCart(){
    Intent intent = new Intent();
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.setClass(this, ShopCartActivity.class);
    startActivity(intent);
  }

  @Override
  public void toLogin(){
    Intent intent = new Intent();
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.setClass(this, LoginActivity.class);
    startActivity(intent);
  }

  @Override
  public void loadShopCartCount(String busId){
    // The cart count uses its own observer. A success passes the raw data as text to
    // presenter.showShopCartCount, and a failure passes an empty string.
    addRequest(new ServiceApi().getShoppingCarCount(busId), new BaseObserver() {
      @Override
      protected void onSuccess(boolean success, Object data) {
        // When the server reports success as false, nothing is forwarded to the presenter.
        if(success){
          presenter.showShopCartCount(data.toString());
        }
      }

      @Override
      protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
        presenter.showShopCartCount("");
      }

      @Override
      protected void onStart() {

      }

      @Override
      protected void onFinish() {

      }
    });
  }

  @Override
  public void setIvStoreLogo(int drawableResource){
    binding.ivStoreLogo.setImageDrawable(ContextCompat.getDrawable(this, drawableResource));
  }

  @Override
  public void initPopView(){
    // Inflated with a null parent, so the PopupWindow's MATCH_PARENT by WRAP_CONTENT size gives
    // its dimensions.
    popView = LayoutInflater.from(this).inflate(R.layout.item_shop_compre,  null, false);
    distanceLayout = (RelativeLayout) popView.findViewById(R.id.rl_distance);
    distanceIcon = (AppCompatImageView) popView.findViewById(R.id.iv_distance);
    distanceText = (AppCompatTextView) popView.findViewById(R.id.tv_distance);
    distanceTrueIcon = (AppCompatImageView) popView.findViewById(R.id.iv_distance_true);
    distanceLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The distance row selects mode 1; the new shop and evaluation rows below use 2 and 3.
        presenter.selectCompreMode(1, true);
      }
    });
    newShopLayout = (RelativeLayout) popView.findViewById(R.id.rl_new_shop);
    newShopIcon = (AppCompatImageView) popView.findViewById(R.id.iv_new_shop);
    newShopText = (AppCompatTextView) popView.findViewById(R.id.tv_new_shop);
    newShopTrueIcon = (AppCompatImageView) popView.findViewById(R.id.iv_new_shop_true);
    newShopLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.selectCompreMode(2, true);
      }
    });
    evalLayout = (RelativeLayout) popView.findViewById(R.id.rl_eval);
    evalIcon = (AppCompatImageView) popView.findViewById(R.id.iv_eval);
    evalText = (AppCompatTextView) popView.findViewById(R.id.tv_eval);
    evalTrueIcon = (AppCompatImageView) popView.findViewById(R.id.iv_eval_true);
    evalLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        presenter.selectCompreMode(3, true);
      }
    });
  }

  @Override
  public void showComprePopupWindow(){
    // Needs initPopView to have run first, otherwise popView is null and the window has no
    // content.
    if(comprePopup == null){
      comprePopup = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT,
              WindowManager.LayoutParams.WRAP_CONTENT, true);
      comprePopup.setContentView(popView);
      // The focusable flag together with a background drawable lets a tap outside the window or
      // the back key dismiss it; the drawable is fully transparent so nothing shows behind the
      // rows.
      comprePopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
      comprePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
          // Every dismissal, whether from dismissPopupWindow, an outside tap or the back key, is
          // reported to the presenter.
          presenter.onComprePopupDismissed();
        }
      });
    }
    // Drops down directly under the composite sort bar with no offset.
    comprePopup.showAsDropDown(binding.rlCompre, 0, 0);
  }

  @Override
  public void setTvCompreTextColor(int colorResource){
    binding.tvCompre.setTextColor(ContextCompat.getColor(this, colorResource));
  }

  @Override
  public void setIvCompreImage(int drawableResource){
    binding.ivCompre.setImageDrawable(ContextCompat.getDrawable(this, drawableResource));
  }

  @Override
  public void setIvDistanceImage(int drawableResource){
    distanceIcon.setImageDrawable(ContextCompat.getDrawable(this, drawableResource));
  }

  @Override
  public void setTvDistanceTextColor(int colorResource){
    distanceText.setTextColor(ContextCompat.getColor(this, colorResource));
  }

  @Override
  public void setIvDistanceTrueVisible(int visibility){
    distanceTrueIcon.setVisibility(visibility);
  }

  @Override
  public void setIvNewShopImage(int drawableResource){
    newShopIcon.setImageDrawable(ContextCompat.getDrawable(this, drawableResource));
  }

  @Override
  public void setTvNewShopTextColor(int colorResource){
    newShopText.setTextColor(ContextCompat.getColor(this, colorResource));
  }

  @Override
  public void setIvNewShopTrueVisible(int visibility){
    newShopTrueIcon.setVisibility(visibility);
  }

  @Override
  public void setIvEvalImage(int drawableResource){
    evalIcon.setImageDrawable(ContextCompat.getDrawable(this, drawableResource));
  }

  @Override
  public void setTvEvalTextColor(int colorResource){
    evalText.setTextColor(ContextCompat.getColor(this, colorResource));
  }

  @Override
  public void setIvEvalTrueVisible(int visibility){
    evalTrueIcon.setVisibility(visibility);
  }

  @Override
  public void setTvSalesTextColor(int colorResource){
    binding.tvSales.setTextColor(ContextCompat.getColor(this, colorResource));
  }

  @Override
  public void setIvSalesImage(int drawableResource){
    binding.ivSales.setImageDrawable(ContextCompat.getDrawable(this, drawableResource));
  }

  @Override
  public void dismissPopupWindow(){
    // Does nothing if the popup has never been shown.
    if(comprePopup != null){
      comprePopup.dismiss();
    }
  }

  @Override
  public void setTvAmountTextColor(int colorResource){
    binding.tvAmount.setTextColor(ContextCompat.getColor(this, colorResource));
  }

  @Override
  public void setIvAmountImage(int drawableResource){
    binding.ivAmount.setImageDrawable(ContextCompat.getDrawable(this, drawableResource));
  }

  @Override
  public void initLvShop(){
    shopAdapter = new ShopAdapter(this);
    binding.lvShop.setAdapter(shopAdapter);
    binding.lvShop.setOnItemClickListener(itemClickListener);
  }

  @Override
  public void setShopCartCount(int count){
    // The badge is attached to the cart button once; later calls only change its text, so a count
    // of 3 shows "3", and 0 still shows "0" because the badge is never hidden here.
    if(cartBadge == null){
      cartBadge = new BadgeView(this, binding.ibShopCart);
      cartBadge.setBackgroundResource(R.drawable.bg_my_shop_badge);
      cartBadge.setTextSize(12);
      cartBadge.setTextColor(ContextCompat.getColor(this, R.color.shopYellow));
      cartBadge.show();
    }
    cartBadge.setText(String.valueOf(count));
  }

  @Override
  public void toShopSearch(){
    Intent intent = new Intent();
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    intent.setClass(this, SearchActivity.class);
    startActivity(intent);
    // This screen finishes after opening search, so going back from search does not return to this
    // list.
    finish();
  }

  @Override
  public void setStoreBarVisible(int visibility){
    binding.llStoreBar.setVisibility(visibility);
  }

  @Override
  public void getCategoryCommodity(String businessId,String categoryCode,
                                   String businessType,String priceSort,int curPage,int compreSort){
    LoadingDialog.getInstance(this).show(getString(R.string.loading));
    // This overload calls getCommodities instead of getCategoryCommodities, but it shows the same
    // loading dialog and reports through the same shopObserver.
    addRequest(new ServiceApi().getCommodities(businessId,categoryCode,businessType,priceSort,
            curPage,compreSort), shopObserver);
  }

  AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // With no header views, the position equals the adapter index, and the disabled footer never
      // arrives here.
      presenter.openShop(shopAdapter.getShop(position));
    }
  };

  /**
   * Shared by both getCategoryCommodity overloads, so either request's reply is handled the same
   * way.
   */
  BaseObserver shopObserver = new BaseObserver() {
    @Override
    protected void onSuccess(boolean success, Object data) {
      if(success){
        // The data is turned into text and parsed by Gson as a JSON array of ShopBean; when
        // success is false the list is left as it is.
        presenter.showShops(new Gson().fromJson(data.toString(), new TypeToken<List<ShopBean>>(){}.getType()));
      }
    }

    @Override
    protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
      showMsg(msg);
      // After the toast, null is passed as the list so the presenter sees the failed load.
      presenter.showShops(null);
    }

    @Override
    protected void onStart() {

    }

    @Override
    protected void onFinish() {
      LoadingDialog.getInstance(null).dismiss();
      // Both the refresh animation and the load-more animation are ended, whichever gesture
      // started the request.
      binding.refreshLayout.finishRefresh();
      binding.refreshLayout.finishRefreshLoadMore();
    }
  };

  MaterialRefreshListener refreshListener = new MaterialRefreshListener() {

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
      presenter.loadShops();
    }

    @Override
    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
      super.onRefreshLoadMore(materialRefreshLayout);
      presenter.loadMoreShops();
    }

    @Override
    public void onfinish() {
      super.onfinish();
    }
  };

  /**
   * Passes a successful reply to presenter.showShopCartCount and an empty string on error, like
   * the observer in loadShopCartCount.
   */
  RequestCallback<org.json.JSONObject> searchCallback = new RequestCallback<org.json.JSONObject>() {
    @Override
    protected void onSuccess(String s) {
      super.onSuccess(s);
      presenter.showShopCartCount(s);
    }

    @Override
    protected void onError(String s) {
      super.onError(s);
      presenter.showShopCartCount("");
    }
  };
}
