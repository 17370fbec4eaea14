/*
 * Runs the launch guide: three inflated pages in a ViewPager, and once the user drags past the
 * last one, the presenter picks login or the main screen. The presenter is created in onCreate and
 * calls back into the LaunchView methods here. initView must fill views before initViewPager hands
 * them to the adapter and before a page selection reads their count. Both routes finish this
 * activity.
 */
package thwy.cust.android.ui.Lead;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding.LeadBinding;
import app.launch.contract.LaunchPresenter;
import app.launch.presenter.LaunchPresenterImpl;
import app.launch.view.LaunchView;
import leadadapter.LeadPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.Main.MainActivity;

public class LeadActivity extends BaseActivity implements LaunchView {

    private LeadBinding binding;

    /**
     * Guide pages are built once; the null check keeps a second initView call from adding three
     * more.
     */
    private List<View> views;
    private LeadPagerAdapter adapter;
    /**
     * atLastPage and dragging together detect an overscroll past the end, and both are updated
     * from the page-change callbacks below.
     */
    private boolean atLastPage = false;
    private boolean dragging = false;
    private LaunchPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lead);
        presenter = new LaunchPresenterImpl(this);
        presenter.start();
    }

    @Override
    public void initView() {
        if (views == null) {
            views = new ArrayList<>();
            views.add(LayoutInflater.from(this).inflate(R.layout.activity_view1, null, false));
            views.add(LayoutInflater.from(this).inflate(R.layout.activity_view2, null, false));
            views.add(LayoutInflater.from(this).inflate(R.layout.activity_view3, null, false));
        }
    }

    @Override
    public void initViewPager() {
        adapter = new LeadPagerAdapter(views);
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public void initListener() {

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // The last page has no next page, so a drag there leaves the offset at 0. With 3
                // pages, position 2 selected and the state DRAGGING, a left swipe reports 0 pixels
                // and triggers routing.
                if (atLastPage && dragging && positionOffsetPixels == 0) {

                    presenter.routeByLogin();
                }
            }

            @Override
            public void onPageSelected(int position) {
                atLastPage = position == views.size() - 1;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 1 is ViewPager.SCROLL_STATE_DRAGGING, so dragging is true only while the finger
                // moves the pager, not while it settles.
                dragging = state == 1;
            }
        });
    }

    @Override
    public void toLoginActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
        // Finishing drops the guide, so Back from the next screen does not return here.
        finish();
    }

    @Override
    public void toMainActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
