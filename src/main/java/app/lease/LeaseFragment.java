/*
 * Shows a filterable, paged list of houses for rent or sale, with three drop-down filter tabs
 * (city and community, room type, price) and a rent/buy switch. Clicks, popup picks and
 * pull-to-refresh gestures go to the presenter, which calls back into the setters, show and load
 * methods here. Each load method sends a ServiceApi request through addRequest2, parses the JSON
 * result with Gson and hands the list back to the presenter. Views and adapters are created in the
 * order set by the presenter's start, so the init methods must run before the matching show and
 * load-result methods.
 */
package app.lease;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.ListViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.pritario.httpmodel.base.BaseObserver;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.adapter.lease.AmountAdapter;
import app.adapter.lease.CityAdapter;
import app.adapter.lease.CommunityAdapter;
import app.adapter.lease.LeaseHouseAdapter;
import app.adapter.lease.LeaseTypeAdapter;

import app.databinding.FragmentLeaseBinding;

import request.ServiceApi;

import util.ToastUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Lease.LeaseHouseInfoBean;
import thwy.cust.android.bean.Select.CityBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.ui.Base.BaseFragment;
import thwy.cust.android.ui.Lease.LeaseHouseDetailActivity;
import thwy.cust.android.ui.Lease.LeaseHouseSendActivity;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.Main.MainActivity;
import thwy.cust.android.view.CitySortModel;

/**
 * Passive view for the lease list: it builds the popups and adapters, runs the requests and shows
 * the results, while LeasePresenterImpl holds the filter state and paging.
 */
public class LeaseFragment extends BaseFragment implements View.OnClickListener, LeaseView {
    /**
     * Set in onCreateView; every setter below reads it, so none of them may run before the view is
     * inflated.
     */
    private FragmentLeaseBinding binding;
    /**
     * Each popup window is created lazily on its first show and then reused; its content view and
     * adapters already exist from initPopups by then.
     */
    private PopupWindow cityPopup;
    private View cityPopupView;
    private ListViewCompat cityListView;
    private ListViewCompat communityListView;
    private PopupWindow sizePopup;
    private View sizePopupView;
    private PopupWindow amountPopup;
    private View amountPopupView;
    private LinearLayoutCompat linearLayout;
    /**
     * Created in onActivityCreated; the listeners below all call it, so they only work after that
     * point.
     */
    private LeasePresenter presenter;
    private LeaseHouseAdapter houseAdapter;
    private CityAdapter cityAdapter;
    private CommunityAdapter communityAdapter;
    private LeaseTypeAdapter sizeAdapter;
    private AmountAdapter amountAdapter;
    private List<CitySortModel> cityList;
    /**
     * A null model is ignored; otherwise the presenter either resets the city filter or requests
     * that city's communities.
     */
    CityAdapter.OnCityClickListener cityClickListener = new CityAdapter.OnCityClickListener() {
        @Override
        public void onCityClick(CitySortModel model) {
            if (model != null) {
                presenter.onCitySelected(model.getName());
            }
        }
    };
    /**
     * Passes the bean through, null included; for null the presenter skips the header update but
     * still closes the popup and reloads.
     */
    CommunityAdapter.OnCommunityClickListener communityClickListener = new CommunityAdapter.OnCommunityClickListener() {
        @Override
        public void onCommunityClick(CommunityBean bean) {
            presenter.onCommunitySelected(bean);
        }
    };
    /**
     * The name is a label from showSizeList, used by the presenter as the room-type filter exactly
     * as written.
     */
    LeaseTypeAdapter.OnLeaseTypeSelectedListener sizeClickListener = new LeaseTypeAdapter.OnLeaseTypeSelectedListener() {
        @Override
        public void onNameSelected(String name) {
            presenter.onSizeSelected(name);

        }
    };
    /**
     * The amount must equal one of the labels from showPriceList for the presenter to map it to a
     * price range.
     */
    AmountAdapter.OnAmountSelectedListener amountClickListener = new AmountAdapter.OnAmountSelectedListener() {
        @Override
        public void onAmountSelected(String amount) {
            presenter.onPriceSelected(amount);
        }
    };

    /**
     * Takes no arguments; all setup happens in onActivityCreated.
     */
    public static LeaseFragment newInstance() {
        return new LeaseFragment();
    }

    /**
     * A null house from the adapter is reported by onHouseClicked as a data error instead of
     * opening the detail screen.
     */
    AdapterView.OnItemClickListener houseItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            presenter.onHouseClicked(houseAdapter.getHouse(position));
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the returned root is added to it by the fragment
        // framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lease, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.rlCity.setOnClickListener(this);
        binding.rlAmount.setOnClickListener(this);
        binding.rlSize.setOnClickListener(this);
        // The buy and rent buttons map to lease type indexes 1 and 0 in onClick.
        binding.tvLeaseBuy.setOnClickListener(this);
        binding.tvLeaseRent.setOnClickListener(this);
        binding.tvRetry.setOnClickListener(this);
        // Built here, after onCreateView has set binding, because start() immediately calls the
        // init and show methods that read it.
        presenter = new LeasePresenterImpl(this);
        presenter.start();
    }


    @Override
    public void onClick(View view) {
        // tv_retry starts the publish flow, which opens login first when no user is stored.
        switch (view.getId()) {
            case R.id.rl_city:
                presenter.onCityTabClicked();
                break;
            case R.id.rl_size:
                presenter.onSizeTabClicked();
                break;
            case R.id.rl_amount:
                presenter.onPriceTabClicked();
                break;
            case R.id.tv_lease_buy:
                presenter.onLeaseTypeSelected(1);
                break;
            case R.id.tv_lease_rent:
                presenter.onLeaseTypeSelected(0);
                break;
            case R.id.tv_retry:
                presenter.onPublishClicked();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the publish screen. The presenter calls this only when a stored user exists; otherwise
     * openLogin opens login.
     */
    @Override
    public void openPublish() {
        Intent intent = new Intent();
        // SINGLE_TOP reuses the screen if it is already on top of the stack instead of stacking a
        // second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getContext(), LeaseHouseSendActivity.class);
        startActivity(intent);
    }

    @Override
    public void initRefresh() {
        // The listener routes pull-down to a page-1 reload and pull-up to the next page.
        binding.refresh.setSunStyle(true);
        binding.refresh.setMaterialRefreshListener(refreshListener);
    }

    /**
     * Inflates the city, room-type and price popup contents and creates the size and price
     * adapters. This must run before showSizeList and showPriceList fill those adapters, and before
     * any popup is first shown.
     */
    @Override
    public void initPopups() {
        // Inflated without a parent so the popup window gives it its own layout params; one layout
        // holds both the city list and the community list.
        cityPopupView = LayoutInflater.from(getContext()).inflate(R.layout.item_lease_city, null, false);
        cityListView = (ListViewCompat) cityPopupView.findViewById(R.id.lv_city);
        communityListView = (ListViewCompat) cityPopupView.findViewById(R.id.lv_community);
        sizePopupView = LayoutInflater.from(getContext()).inflate(R.layout.item_lease_size, null, false);
        RecyclerView sizeRecyclerView = (RecyclerView) sizePopupView.findViewById(R.id.rv_size);
        // Room-type labels are laid out in three columns.
        sizeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        sizeAdapter = new LeaseTypeAdapter(getContext(), sizeClickListener);
        sizeRecyclerView.setHasFixedSize(true);
        sizeRecyclerView.setAdapter(sizeAdapter);
        sizeRecyclerView.setItemAnimator(new DefaultItemAnimator());
        amountPopupView = LayoutInflater.from(getContext()).inflate(R.layout.item_lease_amount, null, false);
        RecyclerView amountRecyclerView = (RecyclerView) amountPopupView.findViewById(R.id.rv_amount);
        // Price labels use the same three-column grid.
        amountRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        amountAdapter = new AmountAdapter(getContext(), amountClickListener);
        amountRecyclerView.setHasFixedSize(true);
        amountRecyclerView.setAdapter(amountAdapter);
        amountRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void setLoadMoreEnabled(boolean b) {
        binding.refresh.setLoadMore(b);
    }

    /**
     * The argument is a color resource id, resolved against the current context; the same holds
     * for every text color setter here.
     */
    @Override
    public void setTvRentTextColor(int selected_color) {
        binding.tvLeaseRent.setTextColor(ContextCompat.getColor(getContext(), selected_color));
    }

    @Override
    public void setTvRentBackground(int left_select) {
        // The argument is a drawable resource id.
        binding.tvLeaseRent.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), left_select));
    }

    @Override
    public void setTvBuyTextColor(int black_00) {
        binding.tvLeaseBuy.setTextColor(ContextCompat.getColor(getContext(), black_00));
    }

    @Override
    public void setTvBuyBackground(int right_unselect) {
        binding.tvLeaseBuy.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), right_unselect));
    }

    @Override
    public void loadCityList() {

        // The package name is sent with the request; requireNonNull throws if the fragment is
        // detached when this runs.
        addRequest2(new ServiceApi().getCityListForApp(Objects.requireNonNull(getContext()).getPackageName()), new BaseObserver() {
            @Override
            protected void onStart() {
            }

            @Override
            protected void onFinish() {
            }

            @Override
            protected void onSuccess(boolean success, Object resultObj) {

                // A false success flag is dropped without a message, leaving the city list as it
                // was.
                if (success) {
                    Gson gson = new Gson();
                    // resultObj must stringify to a JSON array; the TypeToken keeps the element
                    // type so Gson builds CityBean objects rather than maps.
                    List<CityBean> list = gson.fromJson(resultObj.toString(), new TypeToken<List<CityBean>>() {
                    }.getType());
                    presenter.onCitiesLoaded(list);
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean errorNetWork, String msg) {
                // Only the failure message is shown; the presenter is not called.
                showMsg(msg);
            }
        });
    }

    /**
     * Creates the city and community adapters. initCityList and initCommunityList attach them, and
     * showCityList and showCommunityList need them to exist.
     */
    @Override
    public void initCityAdapters() {
        cityAdapter = new CityAdapter(getContext(), cityClickListener);
        communityAdapter = new CommunityAdapter(getContext(), communityClickListener);
    }

    @Override
    public void initCityList() {
        // cityListView comes from initPopups, so that must have run first.
        cityListView.setAdapter(cityAdapter);
    }

    @Override
    public void initCommunityList() {
        communityListView.setAdapter(communityAdapter);
    }

    @Override
    public void showCityList(List<CitySortModel> list) {
        cityList = list;
        cityAdapter.setList(cityList);

    }

    @Override
    public void loadCommunityList(String cityName) {
        // Same request shape as loadCityList, narrowed to the chosen city name.
        addRequest2(new ServiceApi().getCommunityListForApp(cityName, Objects.requireNonNull(getContext()).getPackageName()), new BaseObserver() {
            @Override
            protected void onStart() {
            }

            @Override
            protected void onFinish() {
            }

            @Override
            protected void onSuccess(boolean success, Object resultObj) {

                if (success) {
                    Gson gson = new Gson();
                    List<CommunityBean> list = gson.fromJson(resultObj.toString(), new TypeToken<List<CommunityBean>>() {
                    }.getType());
                    // The presenter resets the community filter and, when a city is set, puts a
                    // catch-all row on top before display.
                    presenter.onCommunitiesLoaded(list);
                }

            }

            @Override
            protected void onFailure(Throwable e, boolean errorNetWork, String msg) {
                showMsg(msg);
            }
        });
    }

    @Override
    public void showCommunityList(List<CommunityBean> list) {
        // communityAdapter must already exist from initCityAdapters.
        communityAdapter.setList(list);
    }

    @Override
    public void setTvCityTextColor(int show) {
        binding.tvCity.setTextColor(ContextCompat.getColor(getContext(), show));
    }

    @Override
    public void setIvCityImage(int menu_dropdown_up) {
        binding.ivCity.setImageResource(menu_dropdown_up);
    }

    @Override
    public void showCityPopup() {
        if (cityPopup == null) {
            // Focusable and given a background, so a tap outside or the back key can close it and
            // fire the dismiss listener.
            cityPopup = new PopupWindow(cityPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            cityPopup.setContentView(cityPopupView);
            cityPopup.setBackgroundDrawable(new ColorDrawable(0));
            // However the popup closes, by a pick or a tap outside, the tab's color and arrow are
            // reset through the presenter.
            cityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    presenter.collapseCityTab();
                }
            });
        }
        // Drops down directly below the city tab with no offset.
        cityPopup.showAsDropDown(binding.rlCity, 0, 0);
    }

    @Override
    public void showPricePopup() {
        if (amountPopup == null) {
            amountPopup = new PopupWindow(amountPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            amountPopup.setContentView(amountPopupView);
            amountPopup.setBackgroundDrawable(new ColorDrawable(0));
            // Same lifecycle as the city popup; dismissal restores the price tab's color and
            // arrow.
            amountPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    presenter.collapsePriceTab();
                }
            });
        }
        amountPopup.showAsDropDown(binding.rlCity, 0, 0);
    }

    @Override
    public void dismissPricePopup() {
        // Null until the popup has been shown once, so a dismiss before that does nothing.
        if (amountPopup != null) {
            amountPopup.dismiss();
        }

    }

    @Override
    public void showCity(String cityName) {
        // Also used for the community name and for the default tab title, not only for city names.
        binding.tvCity.setText(cityName);
    }

    @Override
    public void dismissCityPopup() {
        if (cityPopup != null) {
            cityPopup.dismiss();
        }
    }

    @Override
    public void dismissSizePopup() {
        if (sizePopup != null) {
            sizePopup.dismiss();
        }
    }

    @Override
    public void setTvSizeTextColor(int show) {
        binding.tvSize.setTextColor(ContextCompat.getColor(getContext(), show));

    }

    @Override
    public void setIvSizeImage(int size) {
        binding.ivSize.setImageResource(size);

    }

    @Override
    public void setTvAmountTextColor(int show) {
        binding.tvAmount.setTextColor(ContextCompat.getColor(getContext(), show));
    }

    @Override
    public void setIvAmountImage(int moneyUp) {
        binding.ivAmount.setImageResource(moneyUp);

    }

    @Override
    public void showSizePopup() {
        if (sizePopup == null) {
            sizePopup = new PopupWindow(sizePopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            sizePopup.setContentView(sizePopupView);
            sizePopup.setBackgroundDrawable(new ColorDrawable(0));
            sizePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    presenter.collapseSizeTab();
                }
            });
        }
        sizePopup.showAsDropDown(binding.rlCity, 0, 0);
    }

    @Override
    public void showSizeList() {
        // The first entry clears the room-type filter in onSizeSelected; every other label is sent
        // to the server as the room type exactly as written.
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("一室");
        list.add("一室一厅");
        list.add("二室");
        list.add("二室一厅");
        list.add("二室二厅");
        list.add("三室");
        list.add("三室一厅");
        list.add("三室二厅");
        list.add("四室");
        list.add("四室一厅");
        list.add("四室二厅");
        list.add("五室");
        list.add("五室一厅");
        list.add("五室二厅");
        sizeAdapter.setTypeNames(list);
    }

    @Override
    public void showPriceList(String leaseType) {
        List<String> list = new ArrayList<>();
        // The first list is used only for the lease type set by index 0; any other lease type gets
        // the second list. Labels must match the strings onPriceSelected compares, or a pick
        // changes the header but leaves the price range unchanged.
        if (leaseType.equals("租售")) {
            list.add("全部");
            list.add("500元以下");
            list.add("500-1000元");
            list.add("1000-1500元");
            list.add("1500-2000元");
            list.add("2000-3000元");
            list.add("3000-4500元");
            list.add("4500-5500元");
            list.add("5500元以上");
        } else {
            list.add("全部");
            list.add("50万元以下");
            list.add("50-80万元");
            list.add("80-130万元");
            list.add("130-200万元");
            list.add("200-300万元");
            list.add("300-400万元");
            list.add("400-500万元");
            list.add("500万元以上");
        }
        amountAdapter.setList(list);
    }

    @Override
    public void showSize(String type) {
        binding.tvSize.setText(type);
    }

    @Override
    public void showPrice(String type) {
        binding.tvAmount.setText(type);
    }

    @Override
    public void loadLeaseList(String leaseType, String city, String community_id, String roomType, int minPrice, int maxPrice, int refrshNum, int pageSize) {

        // refrshNum is the page number, 1 for a fresh load; every filter travels in one request.
        addRequest2(new ServiceApi().getRentalList(Objects.requireNonNull(getContext()).getPackageName(), leaseType, city, community_id, roomType, minPrice, maxPrice, refrshNum, pageSize), new BaseObserver() {
            // The cast requires this fragment to be hosted by MainActivity, whose progress
            // indicator is toggled around the request.
            @Override
            protected void onStart() {
                ((MainActivity) getActivity()).setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                // Both the pull-down and pull-up animations are ended, whichever gesture started
                // the request.
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
                ((MainActivity) getActivity()).setProgressVisible(false);
            }

            @Override
            protected void onSuccess(boolean success, Object resultObj) {
                if (success) {
                    Gson gson = new Gson();
                    List<LeaseHouseInfoBean> list = gson.fromJson(resultObj.toString(), new TypeToken<List<LeaseHouseInfoBean>>() {
                    }.getType());
                    presenter.onHousesLoaded(list);
                } else {
                    // A false flag and a failure are both reported as null so the presenter still
                    // clears its load-more flag and shows the empty-list message.
                    presenter.onHousesLoaded(null);
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean errorNetWork, String msg) {
                presenter.onHousesLoaded(null);
            }
        });
    }

    @Override
    public void initHouseList() {
        // Must exist before any load result arrives, since addLeaseList and setLeaseList use it
        // directly.
        houseAdapter = new LeaseHouseAdapter(getContext());
        binding.lvLease.setAdapter(houseAdapter);
        binding.lvLease.setOnItemClickListener(houseItemClickListener);
    }

    @Override
    public void addLeaseList(List<LeaseHouseInfoBean> resultObj) {
        // Appends a load-more page below the current rows.
        houseAdapter.addList(resultObj);
    }

    @Override
    public void setLeaseList(List<LeaseHouseInfoBean> resultObj) {
        // Replaces all rows; used for page-1 results.
        houseAdapter.setList(resultObj);
    }

    MaterialRefreshListener refreshListener = new MaterialRefreshListener() {
        @Override
        public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
            // loadHouses resets to page 1 unless a load-more is still pending.
            presenter.loadHouses();
        }

        @Override
        public void onfinish() {                // 完成刷新
            super.onfinish();
        }

        @Override
        public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {              // 刷新加载更多
            super.onRefreshLoadMore(materialRefreshLayout);
            // Advances the page so the result is appended instead of replacing the list.
            presenter.loadMoreHouses();
        }
    };

    @Override
    public void showMsg(String message) {
        ToastUtil.show(getActivity(), message);
    }

    @Override
    public void showLeaseDetail(LeaseHouseInfoBean bean) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getContext(), LeaseHouseDetailActivity.class);
        // The detail screen must read the bean under this same key; putExtra accepting it means
        // the bean is Serializable or Parcelable.
        intent.putExtra("LeaseHouseInfoBean", bean);
        startActivity(intent);
    }

    @Override
    public void openLogin() {
        Intent intent = new Intent();
        // Uses the host activity as context and throws if the fragment is detached.
        intent.setClass(Objects.requireNonNull(getActivity()), LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, 2);
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

}
