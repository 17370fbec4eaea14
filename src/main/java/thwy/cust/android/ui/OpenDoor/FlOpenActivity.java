/*
 * Runs the door-opening screen, which offers three ways in: remote opening from a list of door
 * cards, a visitor QR code, and Bluetooth opening. The presenter drives the flow. Button taps are
 * forwarded to it, and it calls back into this activity. The activity then fires the matching
 * ServiceApi request through addRequest and hands parsed results back through onOpenListLoaded or
 * onQrCodeReceived. Every request shows the progress indicator from onStart to onFinish and
 * reports failures with showMsg. The door list and the Bluetooth prompt are dialogs built anew on
 * each show. They are kept in fields so that their own click handlers can dismiss them.
 */
package thwy.cust.android.ui.OpenDoor;

import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.pritario.httpmodel.base.BaseObserver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.opendoor.OpenDoorAdapter;

import app.databinding.ActivityFlOpenBinding;
import app.databinding.BluetoothDialogBinding;
import app.databinding.OpenListBinding;

import door.contract.DoorOpenPresenter;
import door.presenter.DoorOpenPresenterImpl;
import door.view.DoorOpenView;

import js.ble.service.client.JsBleClient;

import request.ServiceApi;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.House.HousesBean;
import thwy.cust.android.bean.OpenDoor.OpenBean;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.ui.Base.BaseActivity;

public class FlOpenActivity extends BaseActivity implements OpenDoorAdapter.OpenDoorClickListener,DoorOpenView {

    private ActivityFlOpenBinding binding;

    /**
     * Receives every tap from this screen and decides what happens next. It is created in
     * onCreate, before any listener is set.
     */
    private DoorOpenPresenter presenter;
    private OpenDoorAdapter openListAdapter;
    /**
     * Holds the dialog from the latest showOpenList call; onclick dismisses it after a door is
     * chosen.
     */
    private AlertDialog openListDialog;
    /**
     * Holds the dialog from the latest showDialog call, so that its two buttons can close it.
     */
    private AlertDialog bluetoothDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // The layout is bound before presenter.init, since the view callbacks that set up the
        // title and listeners read views from this binding.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_fl_open);
        presenter=new DoorOpenPresenterImpl(this);
        presenter.init();
    }

    @Override
    public void initActionBar() {
        // Sets the title, and turns the right-hand text into the refresh control that initListener
        // wires up.
        binding.titleText.setText("开门");
        binding.retryText.setText("刷新");
        Drawable drawable= ContextCompat.getDrawable(this,R.mipmap.title_back_white);
        // setCompoundDrawables shows nothing unless bounds are set, so the back icon is sized to a
        // 20 dp square in pixels.
        drawable.setBounds(0,0,(int) DensityUtil.dp2px(this,20),(int) DensityUtil.dp2px(this,20));
        binding.titleLeftText.setCompoundDrawables(drawable,null,null,null);
    }

    @Override
    public void initListener() {
        binding.titleLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Refresh asks the presenter to reload the door list rather than calling the server from
        // here.
        binding.retryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.refreshDoorList();
            }
        });
        // The three option rows each forward to a different presenter action: remote opening,
        // visitor QR code and Bluetooth opening.
        binding.remoteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onOpenDoorClick();
            }
        });
        binding.codeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onVisitorQrClick();
            }
        });
        binding.openLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onBluetoothDoorClick();
            }
        });
    }

    @Override
    public void showOpenList(List<OpenBean> doorlist) {
        // A new adapter and dialog are built on every call, with this activity as the click
        // listener, so tapping a row ends in onclick.
        openListAdapter=new OpenDoorAdapter(this,this);
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        OpenListBinding binding1= DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_open_list,null,false);
        binding1.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that changes in the adapter's contents do not alter the list's own
        // size.
        binding1.recyclerView.setHasFixedSize(true);
        openListAdapter.setDoors(doorlist);
        binding1.recyclerView.setAdapter(openListAdapter);
        builder.setView(binding1.getRoot());
        openListDialog=builder.create();
        openListDialog.show();
    }

    @Override
    public void showDialog()
    {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        BluetoothDialogBinding binding2=DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.dialog_bluetooth, null,false);
        builder.setView(binding2.getRoot());
        // The cancel listener dismisses through this field, so the field must hold this dialog
        // before the buttons can be tapped. The open button closes it, starts the Bluetooth scan for
        // the door's reader and reports the opening of the chosen door to the server.
        bluetoothDialog=builder.create();
        binding2.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMsg("取消");
                bluetoothDialog.dismiss();
            }
        });
        binding2.tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMsg("开门");
                bluetoothDialog.dismiss();
                JsBleClient.startScan();
                presenter.onBluetoothOpenClick();
            }
        });
        bluetoothDialog.show();
    }

    @Override
    public void getVisitorQRCode(String comId, String cardId, String personCode) {
        // With no saved house, the room id sent is an empty string rather than null.
        HousesBean house = new UserModel().loadHousesBean();
        addRequest(new ServiceApi().getCustomerQrCode(comId, cardId, personCode, house == null ? "" : house.getRoomID()), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object resultJson) {
                // The base observer's handling runs first. A success then hands the raw result
                // text to the presenter, and a failure shows that same text as the message.
                super.onSuccess(isSuccess, resultJson);
                if (isSuccess) {
                    presenter.onQrCodeReceived(resultJson.toString());
                } else {
                    showMsg(resultJson.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean netError, String failMsg) {
                showMsg(failMsg);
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
    public void getDoorCardList(String proId, String communityId) {
        // Loads the door cards for a project and community. Gson reads the result text as a list
        // of OpenBean.
        addRequest(new ServiceApi().getDoorCardList(proId,communityId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object resultJson) {
                super.onSuccess(isSuccess, resultJson);
                if(isSuccess){
                    // The TypeToken keeps the element type, which a plain List.class would lose,
                    // so Gson builds real OpenBean objects.
                    List<OpenBean> doorList=new Gson()
                            .fromJson(resultJson.toString(),new TypeToken<List<OpenBean>>() {}.getType());
                    // The list goes to the presenter, not straight to showOpenList, so the
                    // presenter decides whether and how it is shown.
                    presenter.onOpenListLoaded(doorList);
                }else {
                    showMsg(resultJson.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean netError, String failMsg) {
                showMsg(failMsg);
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
    public void open(String id, String proId) {
        addRequest(new ServiceApi().remoteOpenDoor(id,proId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object resultJson) {
                super.onSuccess(isSuccess, resultJson);
                if(isSuccess){
                    showMsg(resultJson.toString());
                }else {
                    showMsg(resultJson.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean netError, String failMsg) {
                showMsg(failMsg);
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
    public void getBluetoothOpenDoor(String id, String proId, String devId) {
        addRequest(new ServiceApi().bluetoothOpenDoor(id,proId,devId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object resultJson) {
                super.onSuccess(isSuccess, resultJson);
                if(isSuccess){
                    showMsg(resultJson.toString());
                }else {
                    showMsg(resultJson.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean netError, String failMsg) {
                showMsg(failMsg);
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
    public void toQrCodeActivity(String qrCode) {
        Intent it = new Intent();
        // SINGLE_TOP reuses an existing QrCodeActivity that already sits on top of the task
        // instead of stacking a second one.
        it.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        it.setClass(this,QrCodeActivity.class);
        // The code travels under the key QrCodeActivity declares, inside the intent that activity
        // hands to its presenter.
        it.putExtra(QrCodeActivity.QrCode,qrCode);
        startActivity(it);
    }

    @Override
    public void onclick(OpenBean doors) {
        // The presenter acts on the chosen door first. The dialog field was set by showOpenList,
        // which built the list this tap came from.
        presenter.openDoor(doors);
        openListDialog.dismiss();
    }
}
