/*
 * Shows the rooms of one floor and passes the picked room on to the user proving screen. onCreate
 * sets up the binding, builds the component, injects serviceApi and hands the launch intent to the
 * presenter, which calls back to set up the title, listener and list, show the floor label and
 * request the rooms. The response JSON goes back to the presenter, which fills the adapter through
 * setRoomSignList, and a tap on a room goes through the presenter to toUserProvingActivity. When
 * that screen returns RESULT_OK, this one closes with RESULT_OK as well.
 */
package thwy.cust.android.ui.HouseList;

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

import app.databinding.HouseRoomSignSelectBinding;
import app.house.RoomSignAdapter;

import request.ServiceApi;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.SelectHouse.RoomSignBean;
import thwy.cust.android.ui.Base.ActivityModule;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.UserProving.UserProvingActivity;

public class HouseListActivity extends BaseActivity implements HouseListContract.View2{
    //region CONSTANT
    public static final String CommUnityId = "CommUnityId";
    /**
     * Intent extra keys, along with CommUnityId, that HouseListPresenter.handleIntent reads:
     * BuildSum and UnitSum as ints, FloorSum as a string.
     */
    public static final String BuildSum = "BuildSum";
    public static final String UnitSum = "UnitSum";
    public static final String FloorSum = "FloorSum";
    public static final String RoomSignBean = "RoomSignBean";
    //endregion

    //region VARIABLE
    private HouseListContract.Presenter presenter;

    private HouseRoomSignSelectBinding binding;

    /**
     * Created in initListView, and read by setRoomSignList, the item click and the guide's confirm
     * button, so the list must be set up before rooms arrive.
     */
    private RoomSignAdapter adapter;
    //endregion


    //region BUILT-IN
    @Inject
    protected ServiceApi serviceApi;
    //endregion

    //region OVERRIDDEN
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initStatusBar();

        // The binding is set before the presenter runs, because the presenter's callbacks write to
        // it.
        binding = DataBindingUtil
                .setContentView(this, R.layout.activity_house_room_sign_select);

        // Must run before handleIntent, because inject fills serviceApi, which getRoomSign
        // uses for the request.
        HouseListComponent component = DaggerHouseListComponent.builder()
                .setBaseComponent(getAppComponent())
                .setActivityModule(new ActivityModule(this))
                .setHouseListModule(new HouseListModule(this))
                .build();
        component.inject(this);
        presenter = component.getPresenter();
        presenter.handleIntent(getIntent());
    }

    @Override
    public void initTitleBar() {
        Drawable drawable = ContextCompat.getDrawable(HouseListActivity.this, R.mipmap.title_back_white);
        // TextView.setCompoundDrawables draws nothing unless bounds are set, so the icon is sized
        // here to 20dp square, converted to pixels.
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(HouseListActivity.this, 20), (int) DensityUtil.dp2px(HouseListActivity.this, 20));
        binding.titleLeftText.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void initListener() {
        //返回按钮
        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initListView() {
        adapter = new RoomSignAdapter(this);
        binding.listHome.setAdapter(adapter);
        binding.listHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position becomes its RoomSignBean and goes to the presenter, which
                // ignores null.
                RoomSignBean roomSignBean = adapter.getRoom(position);
                presenter.onRoomSignSelected(roomSignBean);
            }
        });
    }

    @Override
    public void getRoomSign(String commUnityId, int buildSum, int unitSum, String floorSum) {
        // onStart shows the progress indicator, and onFinish hides it and then shows the guide
        // overlay. A success with isSuccess true sends the response text to the presenter to
        // parse; otherwise the response text, or the failure's errorMsg, is shown as a message.
        addRequest(serviceApi.getFloorRoomList(commUnityId, buildSum, unitSum, floorSum),new BaseObserver(){

            @Override
            protected void onSuccess(boolean isSuccess, Object response) {
                super.onSuccess(isSuccess, response);
                if(isSuccess) {
                    presenter.handleRoomSignResponse(response.toString());

                }else {
                    showMsg(response.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String errorMsg) {
                showMsg(errorMsg);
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
    public void setRoomSignList(List<RoomSignBean> list) {
        adapter.setRooms(list);
    }

    @Override
    public void toUserProvingActivity(String communityID, RoomSignBean roomSignBean) {
        Intent intent = new Intent();
        // SINGLE_TOP reuses a UserProvingActivity already at the top of the task instead of
        // stacking another.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(this, UserProvingActivity.class);
        intent.putExtra("CommunityId", communityID);
        intent.putExtra("Roomsign", roomSignBean.getRoomSign());
        intent.putExtra("RoomID", roomSignBean.getRoomID());
        // onActivityResult matches this request code to pick out the proving screen's result.
        startActivityForResult(intent,61446);
    }

    @Override
    public void setTvPresenterText(String str) {
        binding.presenterName.setText(str);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for that request closes the list, passing RESULT_OK on with an empty
        // Intent; any other result leaves the user on the room list.
        if(requestCode == 61446 && resultCode == RESULT_OK){
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * Builds a showcase overlay pointing at the room tag view, with a confirm and a cancel button
     * and keyed by this class's simple name; it runs after each room request finishes.
     */
    private void showGuide(){

        View button = LayoutInflater.from(this).inflate(R.layout.view_guide_button, null);
        View cancel = LayoutInflater.from(this).inflate(R.layout.view_guide_button_cancel, null);

        final ShowcaseView.Builder builder = new ShowcaseView.Builder(this);
        builder
                .setGuideId(HouseListActivity.class.getSimpleName())//引导层显示编号
                .setMaskColor("#cc222222")//蒙板颜色
                .setCancelOnTouchOutside(false)
                .setArrowAnimation(1000, 1000)
                .setPageIndex(5)
                .setTarget(binding.roomTagName,2)
                .setGuideImage(R.mipmap.guide_room_select,7, 3, 1.5f,true)
                .addButton(button,300, 120, 8.5f, 9.0f)
                .addButton(cancel,300, 120, 6.5f, 9.0f)
                .setListener(new ShowcaseView.ShowcaseListener() {
                    @Override
                    public void onShown(ShowcaseView view) {

                    }

                    @Override
                    public void onDismissed(ShowcaseView view) {
                    }
                })
                .build()
                .show();


        // Confirm closes the overlay and, when the list has rooms, selects the first one as if it
        // had been tapped; with an empty list it only closes.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.build().dismiss();
                if(adapter.getCount() > 0) {
                    RoomSignBean roomSignBean = adapter.getRoom(0);
                    presenter.onRoomSignSelected(roomSignBean);
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.build().dismiss();
            }
        });
    }
    //endregion
}
