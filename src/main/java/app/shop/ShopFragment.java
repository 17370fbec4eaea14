/*
 * Renders the shop home screen and performs its network requests, while a ShopPresenterImpl
 * created in onActivityCreated decides what to load and show. The presenter calls a load method
 * here, and the request goes through addRequest2 with a BaseObserver. The reply is parsed with
 * Gson and handed back to a presenter callback, and the presenter then calls a show or set method
 * here. The binding from onCreateView must exist before onActivityCreated, and the presenter
 * before onResume, since both are used there without checks. Two refresh layouts are wired:
 * binding.refresh reruns loadData, and binding.smart pages the goods list.
 */
package app.shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.pritario.httpmodel.base.BaseObserver;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.youth.banner.transformer.StackTransformer;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.Arrays;
import java.util.List;

import adapter.ClassifyAdapter;
import adapter.IndexChangeListener;
import adapter.SecondaryAdapter;
import adapter.ShopAdapter2;
import adapter.ShopListAdapter;

import app.databinding.FragmentShopBinding;

import com.google.gson.reflect.TypeToken;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import request.ServiceApi;

import util.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopBannerInfoBean;
import thwy.cust.android.bean.Shop.ShopBean;
import thwy.cust.android.bean.Shop.ShopTypeBean;
import thwy.cust.android.ui.Base.BaseFragment;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;
import thwy.cust.android.ui.Shop.SearchActivity;
import thwy.cust.android.ui.Shop.ShopCartActivity;
import thwy.cust.android.ui.Shop.ShopStoreActivity;
import thwy.cust.android.view.BadgeView;
import thwy.cust.android.view.CBViewHolderCreator;
import thwy.cust.android.view.NetworkImageHolderView;

public class ShopFragment extends BaseFragment
        implements View.OnClickListener, ShopAdapter2.OnShopClickListener, ShopView {

    /**
     * Set once in onCreateView; every view method reads its widgets from it.
     */
    private FragmentShopBinding binding;

    /**
     * Created on the first setCartCount call and reused afterwards.
     */
    private BadgeView cartBadge;

    /**
     * Created in initLists, which the presenter's start calls before loadData, so the show and set
     * methods below can use these adapters directly.
     */
    private ClassifyAdapter typeAdapter;
    private SecondaryAdapter subTypeAdapter;
    private ShopListAdapter shopListAdapter;

    /**
     * Created in initGrids; each grid gets this fragment as its click listener, so a tapped shop
     * reaches the presenter through onShopClick.
     */
    private ShopAdapter2 corpAdapter, communityAdapter, nearbyAdapter;
    private ShopPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop, container, false);
        return binding.getRoot();
    }

    public static ShopFragment newInstance() {
        return new ShopFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.tvCommunityMore.setOnClickListener(this);
        binding.tvCorpMore.setOnClickListener(this);
        binding.tvNearbyMore.setOnClickListener(this);
        binding.ibShopCart.setOnClickListener(this);
        binding.llSearch.setOnClickListener(this);
        // start sets up the lists and the smart refresh listener and runs loadData once; onResume
        // below runs loadData again on every resume.
        presenter = new ShopPresenterImpl(this);
        presenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void startBanner() {
        try {
            // The transformer is created by reflection, which is why the two reflective exceptions
            // are caught. On either exception, turning and scroll timing are skipped, but the
            // click listener below is still set.
            binding.convenientBanner.getViewPager().setPageTransformer(
                    true, StackTransformer.class.newInstance());
            // Pages turn every 5000 ms, and each slide animation takes 2000 ms.
            binding.convenientBanner.startTurning(5000);
            binding.convenientBanner.setScrollDuration(2000);
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        binding.convenientBanner.setOnItemClickListener(indexChangeListener);
    }

    @Override
    public void showBanners(String[] banners) {
        binding.convenientBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new NetworkImageHolderView();
            }
        }, Arrays.asList(banners)).setPageIndicator(new int[]{
                R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused});
    }

    @Override
    public void openWebPage(String url) {
        Intent intent = new Intent();
        // SINGLE_TOP keeps a second copy of the target activity from being stacked when it is
        // already on top; every launcher in this class sets it.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), MyWebViewActivity.class);
        intent.putExtra(MyWebViewActivity.Url, url);
        startActivity(intent);
    }

    @Override
    public void openShopDetail(ShopBean bean) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), MyWebViewActivity.class);
        // Only the goods ID is passed, under the key GoodsID; no Url extra is set here.
        intent.putExtra("GoodsID", bean.getResourcesID());
        startActivity(intent);
    }

    @Override
    public void openLogin() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

    @Override
    public void loadCartCount(String userID) {
        addRequest2(new ServiceApi().getShoppingCarTotal(userID),
                new BaseObserver() {
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                        // A failed request is reported as an empty total, which updateCartCount
                        // turns into a badge showing 0.
                        presenter.updateCartCount("");
                    }

                    @Override
                    protected void onSuccess(boolean isSuccess, Object t) {
                        // A reply with isSuccess false leaves the badge unchanged.
                        if (isSuccess) {
                            presenter.updateCartCount(t.toString());
                        }
                    }

                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    protected void onStart() {

                    }
                });
    }

    @Override
    public void setCartCount(int count) {
        // The badge is built and attached to the cart button once; later calls only change its
        // text.
        if (cartBadge == null) {
            cartBadge = new BadgeView(getContext(), binding.ibShopCart);
            cartBadge.setBackgroundResource(R.drawable.bg_my_shop_badge);
            cartBadge.setTextSize(12);
            cartBadge.setTextColor(ContextCompat.getColor(getContext(), R.color.shopYellow));
            cartBadge.show();
        }
        cartBadge.setText(String.valueOf(count));
    }

    @Override
    public void openSearch() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), SearchActivity.class);
        startActivity(intent);
    }

    @Override
    public void loadTypes(String communityID) {
        addRequest2(new ServiceApi().getResourcesTypes(communityID),
                new BaseObserver() {
                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                        // On failure the presenter still shows a type list that holds just the 全部
                        // entry it adds.
                        presenter.onTypesLoaded(null);
                    }

                    @Override
                    protected void onSuccess(boolean isSuccess, Object t) {
                        if (isSuccess) {
                            // The reply is parsed as a JSON array; the TypeToken keeps the element
                            // type, so Gson builds ShopTypeBean objects rather than maps.
                            List<ShopTypeBean> list = new Gson().fromJson(t.toString(), new TypeToken<List<ShopTypeBean>>() {
                            }.getType());
                            presenter.onTypesLoaded(list);
                        }
                    }
                });
    }

    @Override
    public void showTypes(List<ShopTypeBean> types) {
        typeAdapter.setItems(types);
    }

    /**
     * The result fills the subtype grid through onSubTypesLoaded. A failure gives a grid
     * with just the "全部" entry.
     */
    @Override
    public void loadSubTypes(String communityID, String typeID) {
        addRequest2(new ServiceApi().getResourcesSecondTypes(communityID, typeID),
                new BaseObserver() {
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                        presenter.onSubTypesLoaded(null);
                    }

                    @Override
                    protected void onSuccess(boolean isSuccess, Object t) {
                        if (isSuccess) {
                            Log.e("查看二级分类别表", t.toString());
                            List<ShopTypeBean> list = new Gson().fromJson(t.toString(), new TypeToken<List<ShopTypeBean>>() {
                            }.getType());
                            presenter.onSubTypesLoaded(list);
                        }
                    }

                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    protected void onStart() {

                    }
                });
    }

    @Override
    public void showSubTypes(List<ShopTypeBean> types) {
        subTypeAdapter.setItems(types);
    }

    @Override
    public void setGoodsList(List<ShopBean> shops) {
        // Used when the presenter's loadingMore flag is false, that is after a refresh;
        // addGoodsList below is used for later pages.
        shopListAdapter.setShops(shops);
    }

    @Override
    public void addGoodsList(List<ShopBean> shops) {
        shopListAdapter.addShops(shops);
    }

    /**
     * This finishes every indicator because the caller does not know whether a refresh or a
     * load-more is running.
     */
    @Override
    public void stopRefreshing() {
        binding.refresh.finishRefresh();
        binding.smart.finishRefresh();
        binding.smart.finishLoadmore();
    }

    @Override
    public void onClick(View view) {
        // The three more links open the store screen with types 1, 2 and 3, the values named
        // TAB_CORP, TAB_COMMUNITY and TAB_NEARBY in ShopPresenterImpl.ShopTabs.
        switch (view.getId()) {
            case R.id.tv_corp_more:
                presenter.openStore(1);
                break;
            case R.id.tv_community_more:
                presenter.openStore(2);
                break;
            case R.id.tv_nearby_more:
                presenter.openStore(3);
                break;
            case R.id.ib_shop_cart:
                presenter.onCartClick();
                break;
            case R.id.ll_search:
                presenter.onSearchClick();
                break;
        }
    }

    @Override
    public void initRefresh() {
        // A pull on this layout reruns presenter.loadData, which reloads the cart count and the
        // goods page the presenter currently points at.
        binding.refresh.setMaterialRefreshListener(materialRefreshListener);
        binding.refresh.setSunStyle(true);
    }

    @Override
    public void initGrids() {
        //企业云店
        binding.rvCorpShop.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Nested scrolling is off so the grid does not take scroll events for itself; the same
        // setup is repeated for the other two grids.
        binding.rvCorpShop.setHasFixedSize(true);
        binding.rvCorpShop.setNestedScrollingEnabled(false);
        binding.rvCorpShop.setItemAnimator(new DefaultItemAnimator());
        corpAdapter = new ShopAdapter2(getContext(), this);
        binding.rvCorpShop.setAdapter(corpAdapter);

        //小区店铺
        binding.rvCommunityShop.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvCommunityShop.setHasFixedSize(true);
        binding.rvCommunityShop.setNestedScrollingEnabled(false);
        binding.rvCommunityShop.setItemAnimator(new DefaultItemAnimator());
        communityAdapter = new ShopAdapter2(getContext(), this);
        binding.rvCommunityShop.setAdapter(communityAdapter);

        //附近店铺
        binding.rvNearbyShop.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvNearbyShop.setHasFixedSize(true);
        binding.rvNearbyShop.setNestedScrollingEnabled(false);
        binding.rvNearbyShop.setItemAnimator(new DefaultItemAnimator());
        nearbyAdapter = new ShopAdapter2(getContext(), this);
        binding.rvNearbyShop.setAdapter(nearbyAdapter);
    }

    @Override
    public void initLists() {
        //一级类别列表
        typeAdapter = new ClassifyAdapter(getContext());
        binding.classify.setVerticalScrollBarEnabled(true);
        binding.classify.setAdapter(typeAdapter);
        binding.classify.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is marked as selected before the null check, so a tapped row is
                // highlighted even when it holds no bean.
                ShopTypeBean bean = (ShopTypeBean) typeAdapter.getItem(position);
                typeAdapter.setSelected(position);
                if (bean != null) {
                    // 全部 is the entry the presenter prepends with ID 0; choosing it hides the
                    // subtype grid, and any other type shows the grid again.
                    if (bean.getResourcesTypeName().equals("全部")) {
                        binding.secondaryView.setVisibility(View.GONE);
                    } else {
                        binding.secondaryView.setVisibility(View.VISIBLE);
                    }
                    presenter.onTypeSelected(bean);
                }
            }
        });

        //二级类别列表
        subTypeAdapter = new SecondaryAdapter(getContext());
        // Vertical scrolling is switched off so the grid stays a fixed block and does not scroll
        // on its own.
        binding.secondaryView.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.secondaryView.setAdapter(subTypeAdapter);
        subTypeAdapter.setListener(new SecondaryAdapter.ItemSelectListener() {
            @Override
            public void onItemClick(int position, ShopTypeBean bean) {
                subTypeAdapter.setSelectedPosition(position);
                if (bean != null) {
                    presenter.onSubTypeSelected(bean);
                }
            }
        });

        //商品列表
        shopListAdapter = new ShopListAdapter(getContext());
        // Goods are shown in a single column, and item taps go to presenter.onShopClick only when
        // a shop is present.
        binding.waresView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.waresView.setAdapter(shopListAdapter);
        shopListAdapter.setOnItemClickListener(new ShopListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i, ShopBean shop) {
                if (shop != null) {
                    presenter.onShopClick(shop);
                }
            }
        });
    }

    @Override
    public void setupRefreshListener() {
        // A pull-down goes to presenter.refresh, which resets to page 1. A load-more first asks
        // checkHasMore, which on the last page shows a message and stops the indicators itself, so
        // no request is made.
        binding.smart.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.refresh();
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (presenter.checkHasMore()) {
                    presenter.loadMore();
                }
            }
        });
    }

    /**
     * The presenter calls this after a type or subtype change to reload the list.
     */
    @Override
    public void autoRefresh() {
        binding.smart.autoRefresh();
    }

    @Override
    public void setFindAllVisible(int visibility) {
        binding.llFindAll.setVisibility(visibility);
    }

    @Override
    public void setCorpShops(List<ShopBean> shops) {
        corpAdapter.setShops(shops);
    }

    @Override
    public void setCorpShopVisible(int visibility) {
        binding.llCorpShop.setVisibility(visibility);
    }

    @Override
    public void setCommunityShops(List<ShopBean> shops) {
        communityAdapter.setShops(shops);
    }

    @Override
    public void setNearbyShops(List<ShopBean> shops) {
        nearbyAdapter.setShops(shops);
    }

    @Override
    public void setNearbyShopVisible(int visibility) {
        binding.llNearbyShop.setVisibility(visibility);
    }

    @Override
    public void loadBanners(int type, String resourseID) {
        addRequest2(new ServiceApi().getHomeAdvertisingPictures(type, resourseID),
                new BaseObserver() {
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                        // A failed banner request hands the presenter null, which it turns into an
                        // empty URL array.
                        presenter.onBannersLoaded(null);
                    }

                    @Override
                    protected void onSuccess(boolean isSuccess, Object t) {
                        super.onSuccess(isSuccess, t);
                        if (isSuccess) {
                            List<ShopBannerInfoBean> banners = new Gson().fromJson(
                                    t.toString(), new TypeToken<List<ShopBannerInfoBean>>() {
                                    }.getType());
                            presenter.onBannersLoaded(banners);
                        }
                    }

                    @Override
                    protected void onFinish() {

                    }

                    @Override
                    protected void onStart() {

                    }
                });
    }

    @Override
    public void openStore(int type) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Unlike the other launchers this one uses getContext; the Type extra carries the 1, 2 or
        // 3 that onClick passed to the presenter.
        intent.setClass(getContext(), ShopStoreActivity.class);
        intent.putExtra("Type", type);
        startActivity(intent);
    }

    @Override
    public void openCart() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), ShopCartActivity.class);
        startActivity(intent);
    }

    @Override
    public void onShopClick(ShopBean shop) {
        // Taps in the three grids go through the presenter, which ignores a null shop.
        presenter.onShopClick(shop);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.show(getActivity(), msg);
    }

    /**
     * The goods list is parsed from data, and the page count is the reply's PageCount as the
     * observer hands it over.
     */
    @Override
    public void loadShops(String communityID, String typeID, String subTypeID, int pageIndex, int pageSize) {
        addRequest2(new ServiceApi().getGoodsByResourcesType(communityID, typeID, subTypeID, pageIndex, pageSize),
                new BaseObserver() {
                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                        // A failure only shows the message, and the goods list is left as it was.
                        showMsg(msg);
                    }

                    @Override
                    protected void onSuccess(boolean isSuccess, Object t, int pageCount) {
                        if (isSuccess) {
                            List<ShopBean> list = new Gson().fromJson(t.toString(),
                                    new TypeToken<List<ShopBean>>() {
                                    }.getType());
                            // pageCount lets the presenter end paging on the last page, whatever
                            // number of items came back.
                            presenter.onShopsLoaded(list, pageCount);
                        }
                    }

                    @Override
                    protected void onFinish() {
                        // Both indicators of the smart layout are finished here, whichever one
                        // started the request.
                        binding.smart.finishLoadmore();
                        binding.smart.finishRefresh();
                    }

                    @Override
                    protected void onStart() {

                    }
                });
    }

    /**
     * Passes the tapped banner's index straight on; the presenter uses it as a position in the
     * banner list stored by onBannersLoaded, which is also the order of the URLs shown.
     */
    IndexChangeListener indexChangeListener = new IndexChangeListener() {
        @Override
        public void onIndexChanged(int index) {
            presenter.onBannerClick(index);
        }
    };

    /**
     * Installed by initRefresh; onRefresh reruns loadData, and onfinish keeps the library's
     * default handling.
     */
    MaterialRefreshListener materialRefreshListener = new MaterialRefreshListener() {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            presenter.loadData();
        }

        @Override
        public void onfinish() {
            super.onfinish();
        }
    };
}
