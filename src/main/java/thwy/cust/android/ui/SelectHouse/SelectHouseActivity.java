/*
 * Shows three linked lists (buildings, units and floor names) for one community, then opens the
 * house list for the chosen combination. onCreate builds the component, injects serviceApi and
 * hands the launching intent to the presenter, which calls back into the setup methods and
 * getHouseList. The building request goes through serviceApi, and its result text goes to
 * presenter.onBuildsLoaded. The presenter then fills the lists through setReportBuildList,
 * setUnitList and setFloor. Row taps go back to the presenter; a floor pick leads to
 * toRoomSignSelect, and an OK result from that screen closes this one with OK as well.
 */
package thwy.cust.android.ui.SelectHouse;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.pritario.httpmodel.base.BaseObserver;
import com.tw369.showcaseview.ShowcaseView;

import java.util.List;

import javax.inject.Inject;

import app.databinding.ActivitySelectHouseBinding;
import app.house.BuildAdapter;
import app.house.BuildNameAdapter;
import app.house.UnitAdapter;

import request.ServiceApi;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.SelectHouse.BuildBean;
import thwy.cust.android.bean.SelectHouse.UnitBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.HouseList.HouseListActivity;

public class SelectHouseActivity extends BaseActivity implements SelectHouseContract.View2 {

    /**
     * Intent extra key under which the presenter reads the community id.
     */
    public static final String CommunityId = "communityId";

    private ActivitySelectHouseBinding binding;
    private SelectHouseContract.Presenter presenter;
    private BuildAdapter buildAdapter;
    private UnitAdapter unitAdapter;
    /**
     * Holds the floor names of the selected unit and backs both the floor list and the guide's
     * "yes" button.
     */
    private BuildNameAdapter floorAdapter;

    @Inject
    protected ServiceApi serviceApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_house);

        // All three parts are required, and build throws IllegalStateException if any one is
        // missing.
        SelectHouseComponent selectHouseComponent = DaggerSelectHouseComponent
                .builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule(this))
                .selectHouseModule(new SelectHouseModule(this))
                .build();
        // inject must come before handleIntent, because handleIntent leads to getHouseList, which
        // uses serviceApi.
        selectHouseComponent.inject(this);
        presenter = selectHouseComponent.getPresenter();
        presenter.handleIntent(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat
                .getDrawable(this, R.mipmap.title_back_white);
        // setCompoundDrawables draws nothing without explicit bounds, so the back icon is given a
        // 20dp square here.
        drawable.setBounds(0, 0, (int) DensityUtil.dpToPx(this, 20),
                (int) DensityUtil.dpToPx(this, 20));
        binding.tvTitleLeft.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListener() {
        binding.tvTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initListView() {
        buildAdapter = new BuildAdapter(this);
        binding.lvBuild.setAdapter(buildAdapter);
        binding.lvBuild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BuildBean build = buildAdapter.getBuild(position);
                // A null row from the adapter is skipped rather than sent to the presenter.
                if (build != null) {
                    presenter.onBuildSelected(build);
                }
            }
        });
        unitAdapter = new UnitAdapter(this);
        binding.lvUnit.setAdapter(unitAdapter);
        binding.lvUnit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UnitBean unit = unitAdapter.getUnit(position);
                if (unit != null) {
                    presenter.onUnitSelected(unit);
                }
            }
        });
        floorAdapter = new BuildNameAdapter(this);
        binding.lvFloor.setAdapter(floorAdapter);
        binding.lvFloor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Floor taps are passed on without a null check and lead straight to the house
                // list.
                String buildNum = floorAdapter.getBuildName(position);
                presenter.onFloorSelected(buildNum);
            }
        });
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void getHouseList(
            String communityId) {
        // Progress shows on start and hides on finish, and the guide is shown on finish. A
        // successful result's text goes to the presenter.
        addRequest(serviceApi.getBuildingList(communityId),
                new BaseObserver() {
                    @Override
                    protected void onSuccess(boolean isSuccess, Object object) {
                        super.onSuccess(isSuccess, object);
                        if (isSuccess) {
                            presenter.onBuildsLoaded(
                                    object.toString());
                        } else {
                            // When the server reports no success, the returned object's text is
                            // shown as the message.
                            showMsg(object.toString());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable error, boolean netWorkError, String message) {
                        showMsg(message);
                    }

                    @Override
                    protected void onStart() {
                        setProgressVisible(true);
                    }

                    @Override
                    protected void onFinish() {
                        setProgressVisible(false);
                        showGuide();
                    }
                });
    }

    @Override
    public void setReportBuildList(List<BuildBean> buildBeen) {
        buildAdapter.setBuilds(buildBeen);
    }

    @Override
    public void setUnitList(List<UnitBean> unitBeen) {
        unitAdapter.setUnits(unitBeen);
    }

    @Override
    public void setFloor(String[] floorArray) {
        floorAdapter.setBuildNames(floorArray);
    }

    @Override
    public void toRoomSignSelect(String communityId, int buildSum, int unitSum, String floorSum) {
        Intent intent = new Intent();
        // The floor is passed as a String while building and unit are ints; the request code must
        // match the one checked in onActivityResult.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(SelectHouseActivity.this, HouseListActivity.class);
        intent.putExtra("CommUnityId", communityId);
        intent.putExtra("BuildSum", buildSum);
        intent.putExtra("UnitSum", unitSum);
        intent.putExtra("FloorSum", floorSum);
        startActivityForResult(intent, 61445);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the house list closes this screen and passes OK back with an
        // empty intent; any other result leaves the user here to choose again.
        if (requestCode == 61445 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    // Guide overlay; "yes" selects the first floor, "no" just closes it
    private void showGuide() {
        final View yesView = LayoutInflater.from(this)
                .inflate(R.layout.view_guide_button, null);
        final View noView = LayoutInflater.from(this)
                .inflate(R.layout.view_guide_button_cancel, null);
        final ShowcaseView.Builder builder = new ShowcaseView.Builder(this);
        // The guide is pinned to tvHouseTag and keyed by this class's simple name; its two buttons
        // get their click handlers only after show.
        builder.setGuideId(SelectHouseActivity.class.getSimpleName())
                .setMaskColor("#cc222222")
                .setCancelOnTouchOutside(false)
                .setArrowAnimation(1000, 1000)
                .setPageIndex(5)
                .setTarget(binding.tvHouseTag, 2)
                .setGuideImage(R.mipmap.guide_build_select, 5f, 2.5f, 1.5f, true)
                .addButton(yesView, 300, 120, 8.5f, 9.0f)
                .addButton(noView, 300, 120, 6.5f, 9.0f)
                .setListener(new ShowcaseView.ShowcaseListener() {
                    @Override
                    public void onShown(ShowcaseView showcaseView) {

                    }

                    @Override
                    public void onDismissed(ShowcaseView showcaseView) {

                    }
                })
                .build().show();

        yesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.build().dismiss();
                // With an empty floor list, "yes" only dismisses; otherwise it acts like a tap on
                // the first floor.
                if (floorAdapter.getCount() > 0) {
                    String buildNum = floorAdapter.getBuildName(0);
                    presenter.onFloorSelected(buildNum);
                }
            }
        });
        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.build().dismiss();
            }
        });

    }
}
