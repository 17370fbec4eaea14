/*
 * Shows the user's bound houses and lets them open, delete, set as default or add a house.
 * onCreate builds HouseComponent, injects apiService, takes the presenter and calls start(). The
 * View2 methods here are the presenter's hooks: three of them (initHouse, getHouseCommunity,
 * delete by relation id) send requests through apiService and pass the raw success string to a
 * matching presenter handler, showing a message otherwise. Adapter callbacks and dialog buttons
 * are forwarded to the presenter, and a successful return from SelectCityActivity triggers
 * presenter.reload.
 */
package thwy.cust.android.ui.House;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;
import com.tw369.showcaseview.ShowcaseView;

import java.util.List;

import javax.inject.Inject;

import app.databinding.ActivityHouseBinding;

import app.house.manage.HouseStateAdapter;

import request.ServiceApi;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.House.HouseBean;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.HouseUser.HouseUserActivity;
import thwy.cust.android.ui.ReplyDetail.ReplyDetailActivity;
import thwy.cust.android.ui.SelectCity.SelectCityActivity;
import thwy.cust.android.view.SwipeItemLayout;

public class HouseActivity extends BaseActivity implements HouseStateAdapter.HouseStateListener, HouseContract.View2 {

    /**
     * Set by component.inject(this) in onCreate; every request method here calls through it, so
     * injection must precede presenter.start.
     */
    @Inject
    protected ServiceApi apiService;

    /**
     * Created in initRecyclerView; setList dereferences it, so the list cannot be filled before
     * that setup has run.
     */
    private HouseStateAdapter adapter;
    private HouseContract.Presenter presenter;

    private ActivityHouseBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The binding must exist before start(), since the init methods, the guide overlay and the
        // listeners all reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_house);
        HouseComponent component = HouseComponentImpl.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .houseModule(new HouseModule(this))
                .build();
        component.inject(this); // 注入apiservice
        // getPresenter builds a new HousePresenter on each call, so it is fetched once and kept
        // for every callback on this screen.
        presenter = component.getPresenter();
        presenter.start();
    }

    /**
     * 初始化标题栏
     */
    @Override
    public void initTitleBar() {
        Drawable left = ContextCompat.getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables uses the drawable's own bounds, so the back icon is given a 20dp by
        // 20dp box before being attached.
        left.setBounds(0, 0, (int) DensityUtil.dip2px(this, 20.0F), (int) DensityUtil.dip2px(this, 20.0F));
        binding.titleLeftText.setCompoundDrawables(left, null, null, null);
        // Displaying the guide from here ties it to title bar setup; its target,
        // binding.addHouseText, already exists because the binding was created in onCreate.
        this.showGuide();
    }

    /**
     * 初始化监听
     */
    @Override
    public void initListener() {
        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control only closes this screen; no result is set for the caller.
                finish();
            }
        });
        binding.addHouseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same presenter.addHouse call is made by the guide overlay's confirm button,
                // so both entry points behave alike.
                presenter.addHouse();
            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    @Override
    public void initRecyclerView() {
        // The adapter receives this activity as its HouseStateListener, so the adapter callbacks
        // onclick, delete(HousesBean) and onNumClick arrive in this class.
        adapter = new HouseStateAdapter(this, this);
        binding.houseList.setLayoutManager(new LinearLayoutManager(this));
        // Registers SwipeItemLayout's touch listener on the list before the adapter is attached.
        binding.houseList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        binding.houseList.setAdapter(adapter);
    }

    @Override
    public void initHouse(String userId, String communityId, String houseId) {
        // The three ids come from the presenter; on success the raw response goes to
        // handleHouseList, which is expected to end in setList.
        addRequest(apiService.getBindingRoomList(userId, communityId, houseId)
                , new BaseObserver() {
                    @Override
                    protected void onSuccess(boolean isSuccess, Object result) {
                        super.onSuccess(isSuccess, result);
                        if (isSuccess) presenter.handleHouseList(result.toString());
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
                        // Unlike the notice screen there is no refresh layout here, so only the
                        // progress indicator is hidden.
                        setProgressVisible(false);
                    }
                });
    }

    /**
     * 更新列表
     *
     * @param list 房屋列表
     */
    @Override
    public void setList(List<HouseBean> list) {
        // Replaces the adapter's contents through setHouses with the list the presenter built.
        adapter.setHouses(list);
    }

    /**
     * @param housesBean 房屋信息
     *                   设置默认房屋dialog
     */
    @Override
    public void showDialog(final HousesBean housesBean) {
        // The HousesBean is final so both button listeners can capture it; only the positive
        // button passes it on.
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("设置");
        dialog.setMessage("是否将当前房屋设置为我的房屋");
        dialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Choosing the positive button hands the captured house to the presenter
                        // to make it the default.
                        presenter.setDefaultHouse(housesBean);
                    }
                });

        dialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialog.create().dismiss();
                    }
                });
        // Cancelable means back or an outside tap closes the dialog without calling the presenter.
        dialog.setCancelable(true);
        dialog.create().show();
    }

    /**
     * jump to select House Activity
     */
    @Override
    public void toselectHouse() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, SelectCityActivity.class);
        intent.putExtra("isHouse", true);
        // Launched for a result; onActivityResult checks this same request code before reacting.
        startActivityForResult(intent, 61447);
    }

    /**
     * @param housesBean 房屋信息
     *                   获取房屋所在小区信息
     */
    @Override
    public void getHouseCommunity(final HousesBean housesBean) {
        // Looks up the community of the given house by its CommunityID; handleCommunity gets both
        // the bean and the response so it can pair the community with that house.
        addRequest(apiService.getCommunityInfo(housesBean.getCommunityID()), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object result) {
                super.onSuccess(isSuccess, result);
                if (isSuccess) {
                    presenter.handleCommunity(housesBean, result.toString());
                } else {
                    showMsg(result.toString());
                }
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
     * @param relationId 用户房屋关联ID
     *                   删除已有的关联房屋
     */
    @Override
    public void delete(String relationId) {
        // Sends the unbind request for one user-to-house relation; a successful result goes to
        // handleDeleteResult.
        addRequest(apiService.unbindRelation(relationId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object result) {
                super.onSuccess(isSuccess, result);
                if (isSuccess) {
                    presenter.handleDeleteResult(result.toString());
                } else {
                    showMsg(result.toString());
                }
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
     * Row taps from the adapter go straight to the presenter, which decides what to do with the
     * house.
     */
    @Override
    public void onclick(HousesBean item) {
        presenter.onItemClick(item);
    }

    /**
     * Overloads delete(String): this adapter callback only forwards the bean to
     * presenter.deleteHouse, while the String version is the View2 method that performs the unbind
     * request.
     */
    @Override
    public void delete(final HousesBean houses) {
        presenter.deleteHouse(houses);
    }

    @Override
    public void onNumClick(String roomId) {
        // Opens the room's user list directly, without the presenter, passing the id as the extra
        // "roomId"; SINGLE_TOP reuses that screen if it is already on top.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, HouseUserActivity.class);
        intent.putExtra("roomId", roomId);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a matching request code with RESULT_OK reloads; a cancelled selection leaves the
        // list as it was.
        if (requestCode == 61447 && resultCode == RESULT_OK) {
            presenter.reload();
        }
    }

    @Override
    protected void onResume() {
        // Adds nothing beyond the superclass; the list is not reloaded on resume, only after a
        // successful selection result.
        super.onResume();
    }

    /**
     * Builds a ShowcaseView overlay pointing at the add-house text, with two inflated buttons: one
     * confirms and starts adding a house, the other only closes the overlay.
     */
    private void showGuide() {
        final View newView = LayoutInflater.from(this).inflate(R.layout.view_guide_button, null);
        final View cancleView = LayoutInflater.from(this).inflate(R.layout.view_guide_button_cancel, null);
        final ShowcaseView.Builder builder = new ShowcaseView.Builder(this);
        // The guide id is the simple name of ReplyDetailActivity, and both button views are
        // inflated before the builder so their click listeners can be set after show().
        builder
                .setGuideId(ReplyDetailActivity.class.getSimpleName())
                .setMaskColor("#cc222222")
                .setCancelOnTouchOutside(false)
                .setArrowAnimation(1000L, 1000L)
                .setPageIndex(15)
                .setTarget(binding.addHouseText, 2)
                .setGuideImage(R.mipmap.guide_add_house, 8.0F, 8.0F, 1.5F, true)
                .addButton(newView, 300, 120, 8.5F, 9.0F)
                .addButton(cancleView, 300, 120, 6.5F, 9.0F)
                .setListener(new ShowcaseView.ShowcaseListener() {
                    // Left empty: showing the overlay triggers no extra work.
                    @Override
                    public void onShown(ShowcaseView showcaseView) {

                    }

                    // Left empty: dismissing the overlay triggers no extra work.
                    @Override
                    public void onDismissed(ShowcaseView showcaseView) {

                    }
                })
                .build()
                .show();
        // Closes the guide through builder.build().dismiss() first, then starts the same add-house flow as
        // tapping addHouseLayout.
        newView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.build().dismiss();
                presenter.addHouse();
            }
        });

        // The cancel button only closes the guide and starts nothing.
        cancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.build().dismiss();
            }
        });
    }

}
