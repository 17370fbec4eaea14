/*
 * Renders a city-then-community picker on one RecyclerView and forwards every user action to the
 * presenter: back, title-bar back, city taps, community taps and side-bar letters. The Activity is
 * the presenter's View2. It only draws what it is told, loads data, and navigates. The city and
 * community loads go through ServiceApi with a BaseObserver and pass the raw reply text to the
 * presenter. The location lookup runs in a background runnable and posts the found city back. The
 * binding must exist before the presenter runs, and initRecyclerView must run before anything that
 * touches adapter.
 */
package thwy.cust.android.ui.SelectCity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;
import com.tw369.showcaseview.ShowcaseView;

import java.util.List;
import java.util.Locale;

import javax.inject.Provider;

import app.databinding.ActivitySelectCityBinding;
import app.locate.CityCommunityAdapter;
import request.ServiceApi;
import thwy.cust.android.R;
import thwy.cust.android.bean.Base.SectionBean;
import thwy.cust.android.bean.Select.CityBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.SelectHouse.SelectHouseActivity;
import thwy.cust.android.view.SideBar;
import util.DensityUtil;

/**
 * Picks a city (A-Z indexed, with the located city on top), then a community of that city. The
 * community is handed back under "result_community_bean", the city alone (IsSelect) under "City";
 * with isHouse the pick goes on to binding a house there, and an OK from that flow is handed back.
 */
public class SelectCityActivity extends BaseActivity implements SelectCityContract.View2 {

    /**
     * Request code for SelectHouseActivity. onActivityResult matches it, so only an OK from that
     * flow closes this screen.
     */
    private static final int REQUEST_SELECT_HOUSE = 61444;

    private ActivitySelectCityBinding binding;
    private SelectCityContract.Presenter presenter;
    private CityCommunityAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // Assigned before the presenter is built, because every View2 method here dereferences
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_city);
        // The factory gets a Provider that returns this Activity, so this object is the
        // presenter's view. The presenter is built before handleIntent, so the launching extras
        // reach a ready presenter.
        presenter = SelectCityPresenter_Factory.create(new Provider<SelectCityContract.View2>() {
            @Override
            public SelectCityContract.View2 get() {
                return SelectCityActivity.this;
            }
        }).get();
        presenter.handleIntent(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so hardware back never finishes the screen by itself.
        // It takes the same presenter path as the title-bar back button.
        presenter.onBack();
    }

    @Override
    public void initTitleBar() {
        Drawable left = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the icon is sized
        // here to a 20dp square.
        left.setBounds(0, 0, (int) DensityUtil.dip2px(this, 20.0F), (int) DensityUtil.dip2px(this, 20.0F));
        binding.tvTitleLeft.setCompoundDrawables(left, null, null, null);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onBack();
            }
        });
    }

    @Override
    public void initRecyclerView() {
        // One adapter serves both the city list and the community list. Each row tap is only
        // relayed to the presenter.
        adapter = new CityCommunityAdapter(this, new CityCommunityAdapter.SelectListener() {
            @Override
            public void onSelectCity(CityBean city) {
                presenter.onCitySelected(city);
            }

            @Override
            public void onSelectCommunity(CommunityBean community) {
                presenter.onCommunitySelected(community);
            }
        });
        binding.rvSelect.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSelect.setAdapter(adapter);
    }

    @Override
    public void initSideBar() {
        binding.tvDialog.setVisibility(View.INVISIBLE);
        binding.sideBar.setTextView(binding.tvDialog);
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // findSectionPosition returns -1 when no section starts with the touched letter,
                // for example a letter with no cities, and then the list stays put. An offset of 0
                // puts the section header at the very top instead of just bringing it into view.
                int position = adapter.findSectionPosition(letter.charAt(0));
                if (position != -1) {
                    ((LinearLayoutManager) binding.rvSelect.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    @Override
    public void setTvTitleLeftText(String text) {
        binding.tvTitleLeft.setText(text);
    }

    @Override
    public void setTvTitleText(String text) {
        binding.tvTitle.setText(text);
    }

    @Override
    public void initCity() {
        // Each request toggles the progress indicator in onStart and onFinish. A reply with
        // isSuccess false is shown as a message instead of going to the presenter.
        addRequest(new ServiceApi().getCityListForApp(getPackageName()), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object result) {
                super.onSuccess(isSuccess, result);
                // Hands over the raw reply text; turning it into sections is left to the
                // presenter.
                if (isSuccess) presenter.onCityData(result.toString());
                else showMsg(result.toString());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                // The presenter is not told of failures, so the list keeps whatever it showed
                // before.
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void initCommunity(String cityName) {
        // Same flow as initCity, but it asks for the communities of the given city name, sent as
        // passed in.
        addRequest(new ServiceApi().getCommunityListForApp(cityName, getPackageName()), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object result) {
                super.onSuccess(isSuccess, result);
                if (isSuccess) presenter.onCommunityData(result.toString());
                else showMsg(result.toString());
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    /**
     * Looks up the city of the last known position, off the main thread.
     */
    @Override
    public void getMyLocation() {
        run(new Runnable() {
            @Override
            public void run() {
                String city = null;
                try {
                    // getProviders(true) lists only the enabled providers, so a disabled GPS is
                    // never asked.
                    LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
                    Location location = null;
                    for (String provider : manager.getProviders(true)) {
                        Location last = manager.getLastKnownLocation(provider);
                        // Keeps the newest fix by getTime. For example, a GPS fix at 1000 and a
                        // network fix at 2000 give the network one.
                        if (last != null && (location == null || last.getTime() > location.getTime())) location = last;
                    }
                    // If there is no fix or no geocoder backend, city stays null. The one address
                    // asked for is given in Locale.CHINA.
                    if (location != null && Geocoder.isPresent()) {
                        List<Address> addresses = new Geocoder(SelectCityActivity.this, Locale.CHINA)
                                .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (addresses != null && !addresses.isEmpty()) city = addresses.get(0).getLocality();
                    }
                } catch (Exception ignored) {
                    // no position to show: the header keeps its placeholder
                }
                // Copied to a final local for the inner runnable. It is null after any failure:
                // missing permission, no fix, no geocoder, or an exception from the lookup.
                final String located = city;
                // The presenter is called through post rather than from this background runnable.
                post(new Runnable() {
                    @Override
                    public void run() {
                        presenter.onLocationCity(located);
                    }
                });
            }
        });
    }

    @Override
    public void setLocationCity(String city) {
        adapter.updateCity(city);
    }

    @Override
    public void setIndexText(List<String> indexs) {
        binding.sideBar.setLetters(indexs);
    }

    @Override
    public void setCityList(List<SectionBean> sections) {
        // The same RecyclerView switches between lists, so each new list jumps back to its first
        // row.
        adapter.setSections(sections);
        binding.rvSelect.scrollToPosition(0);
    }

    @Override
    public void setCommunityList(List<SectionBean> sections) {
        adapter.setSections(sections);
        binding.rvSelect.scrollToPosition(0);
        // Reported only for a non-empty list, always with position 0, the first row. An empty list
        // reports nothing.
        if (sections != null && !sections.isEmpty()) presenter.onRequestFinished(0);
    }

    @Override
    public void setCityResult(CityBean city) {
        Intent data = new Intent();
        // Only the city name string is returned, not the CityBean.
        data.putExtra("City", city.getCity());
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * An overload of the setResult name. The inner call resolves to Activity.setResult(int,
     * Intent). putExtra accepts CommunityBean, so the bean is Serializable or Parcelable.
     */
    @Override
    public void setResult(CommunityBean community) {
        Intent data = new Intent();
        data.putExtra("result_community_bean", community);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void toSelectActivity(String communityId) {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_SINGLE_TOP reuses a SelectHouseActivity that is already on top instead of
        // stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, SelectHouseActivity.class);
        intent.putExtra(SelectHouseActivity.CommunityId, communityId);
        startActivityForResult(intent, REQUEST_SELECT_HOUSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A house bound further on closes this screen too, handing the OK back to the house list.
        if (requestCode == REQUEST_SELECT_HOUSE && resultCode == RESULT_OK) {
            // The relayed Intent carries no extras.
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * Points the user at a community row, the way into binding a house.
     */
    @Override
    public void setGuideView(final int position) {
        // Posted so the lookup runs after the RecyclerView has laid out its rows;
        // findViewByPosition returns null for a row that is not laid out.
        binding.rvSelect.post(new Runnable() {
            @Override
            public void run() {
                // The screen may have closed between the post and the run, for example after a
                // result was handed back.
                if (isFinishing()) return;
                View target = binding.rvSelect.getLayoutManager().findViewByPosition(position);
                // If the row is not on screen, no guide is shown.
                if (target == null) return;
                final View cancelView = LayoutInflater.from(SelectCityActivity.this).inflate(R.layout.view_guide_button_cancel, null);
                final ShowcaseView guide = new ShowcaseView.Builder(SelectCityActivity.this)
                        .setGuideId(SelectCityActivity.class.getSimpleName())
                        .setMaskColor("#cc222222")
                        .setCancelOnTouchOutside(true)
                        .setTarget(target, 2)
                        .setGuideImage(R.mipmap.guide_my_house, 5f, 2.5f, 1.5f, true)
                        .addButton(cancelView, 300, 120, 6.5f, 9.0f)
                        .build();
                guide.show();
                // Set after show, on the final guide captured above, so the cancel button closes
                // this guide.
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        guide.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void exit() {
        // No result is set here, so the caller gets whatever was set before, which is
        // RESULT_CANCELED by default.
        finish();
    }
}
