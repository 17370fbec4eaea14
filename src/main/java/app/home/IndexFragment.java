/*
 * Home screen fragment that serves as the View2 for the home presenter. It inflates the layout in
 * onCreateView, then in onActivityCreated builds the presenter with itself as the view and calls
 * onStart, so the presenter always finds the binding ready. Network loads go through addRequest2
 * with BaseObserver callbacks that parse the JSON with Gson and pass results to the presenter's
 * on...Loaded methods, or show the error text. Clicks and adapter callbacks are forwarded to
 * presenter handlers, and the presenter answers through open... methods that start activities. The
 * phone list is shared state: loadServicePhones fills userList and the phone dialog reads it.
 */
package app.home;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritario.httpmodel.base.BaseObserver;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.community.NeighbourAdapter;
import app.community.NotifyInfoAdapter;
import app.databinding.LayoutFragmentIndexBinding;

import request.ServiceApi;

import util.BannerImageLoader;
import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.Community.NotifyInfoBean;
import thwy.cust.android.bean.Main.UserBean;
import thwy.cust.android.bean.Neighbour.NeighbourBean;
import thwy.cust.android.bean.News.MainPageInfoBean;
import thwy.cust.android.bean.News.RemindBean;
import thwy.cust.android.bean.OpenDoor.OpenBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.ui.Allwork.AllworkActivity;
import thwy.cust.android.ui.Base.BaseFragment;
import thwy.cust.android.ui.ChatBar.ChatBarActivity;
import thwy.cust.android.ui.ChatBarDetails.PostDetailsActivity;
import thwy.cust.android.ui.Hint.HintActivity;
import thwy.cust.android.ui.Main.MainActivity;
import thwy.cust.android.ui.MyWebView.MyWebViewActivity;
import thwy.cust.android.ui.News.NewsActivity;
import thwy.cust.android.ui.Opinion.OpinionActivity;
import thwy.cust.android.ui.Parcel.ParcelActivity;
import thwy.cust.android.ui.Payment.PaymentActivity;
import thwy.cust.android.ui.RequestCaller.RequestCallerActivity;
import thwy.cust.android.ui.SelectCity.SelectCityActivity;
import thwy.cust.android.view.FilterableListDialog;
import thwy.cust.android.view.LooperTextView;

public class IndexFragment extends BaseFragment implements NeighbourAdapter.OnNeighbourActionListener, NotifyInfoAdapter.OnNotifyItemClickListener, IndexContract.View2 {
    private LayoutFragmentIndexBinding binding;
    private MainActivity activity;
    /**
     * Request code for the city/community picker; onActivityResult only acts on results carrying
     * this code.
     */
    private static final int REQUEST_CODE_1 = 0XF003;
    /**
     * Null until onActivityCreated; onResume and every listener rely on it being set by then.
     */
    private IndexContract.Presenter presenter;
    /**
     * Created in initNeighbourList; updateNeighbourList fails with a NullPointerException if
     * called before it.
     */
    private NeighbourAdapter neighbourAdapter;
    private NotifyInfoAdapter recordPresenter;
    /**
     * Filled by loadServicePhones. The phone dialog shows whatever this holds when it opens, so it
     * stays empty until that request succeeds.
     */
    private ArrayList<UserBean> userList = new ArrayList<>();
    /**
     * Built anew on each click of the phone button, so it always reflects userList at that moment.
     */
    FilterableListDialog listDialog;

    public static IndexFragment newInstance() {
        return new IndexFragment();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be MainActivity, otherwise this cast throws; its AppComponent feeds the
        // component builder below.
        activity = (MainActivity) getActivity();
        // IndexModule wraps this fragment as the View2, so the presenter gets this fragment as its
        // view; a new component and presenter are built each time this callback runs.
        presenter = HomeComponentImpl.builder()
                .appComponent(activity.getAppComponent())
                .module(new IndexModule(this))
                .build()
                .getPresenter();
        // Runs after onCreateView has set binding, so View2 calls made from the presenter's
        // onStart can reach the views.
        presenter.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_fragment_index, container, false);
        return binding.getRoot();
    }


    @Override
    public void initBanner() {
        binding.a.setBannerStyle(1);
        binding.a.setImageLoader(new BannerImageLoader());
        List<Integer> images = new ArrayList<>();
        // Loads exactly one placeholder image; real banner content arrives later through
        // updateBanner.
        for (int i = 0; i < 1; i++) {
            images.add(R.mipmap.banner_loading);
        }
        binding.a.setImages(images);
        binding.a.setBannerAnimation(Transformer.Default);

        binding.a.isAutoPlay(true);

        // Slides advance every 3000 ms while auto-play runs; onStart and onStop turn auto-play on
        // and off.
        binding.a.setDelayTime(3000);

        binding.a.setIndicatorGravity(6);
        binding.a.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The clicked slide's position goes to the presenter unchanged.
                presenter.onBannerClick(position);
            }
        });
        binding.a.start();
    }

    @Override
    public void initRefresh() {
        binding.l.setSunStyle(true);
        binding.l.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull-down starts presenter.onRefresh; the indicator is stopped later by
                // finishRefresh or by a load's onFinish.
                presenter.onRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more only calls the base listener, so this fragment adds no paging
                // behaviour to the gesture.
                super.onRefreshLoadMore(materialRefreshLayout);
            }
        });
    }

    @Override
    public void finishRefresh() {
        binding.l.finishRefresh();
    }

    @Override
    public void showRemindList(List<RemindBean> remindList) {
        List<String> list = new ArrayList<>();
        // A null or empty list becomes a single space so the looping text view is always given at
        // least one entry.
        if (remindList == null || remindList.size() == 0){
            list.add(" ");
        }else{
            for (RemindBean bean : remindList) {
                list.add(bean.getHeading());
            }
        }
        binding.k.setTipList(list);
        binding.k.initCallBack(new LooperTextView.CallBack() {
            @Override
            public void onclick(String content) {
                // The clicked heading text, not a bean, is what reaches the presenter.
                presenter.onRemindClick(content);
            }
        });
    }

    @Override
    public void initNeighbourList() {
        neighbourAdapter = new NeighbourAdapter(activity, this);
        // Vertical scrolling is switched off in the list's own layout manager, so the list does
        // not scroll itself and any scrolling is left to its container.
        binding.n.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.n.setAdapter(neighbourAdapter);
    }

    @Override
    public void updateBanner(List<?> list) {
        binding.a.update(list);
    }

    @Override
    public void setTitleIcon(@DrawableRes int id) {
        Drawable drawable = ContextCompat.getDrawable(activity, id);
        // setCompoundDrawables draws with the bounds already set on the drawable, so a 20dp square
        // is set here; without bounds the icon would not be shown at a size.
        drawable.setBounds(0, 0, (int) DensityUtil.dpToPx(activity, 20), (int) DensityUtil.dpToPx(activity, 20));
        binding.q.setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void setTitleText(String title) {
        binding.q.setText(title);
    }

    @Override
    public void bindClickListeners() {
        binding.f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onAllWorkClick();
            }
        });
        binding.e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onPaymentClick();
            }
        });
        binding.q.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onTitleClick();
            }
        });
        // The phone button opens the dialog directly instead of going through the presenter;
        // picking an entry whose MobileTel is null does nothing.
        binding.b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listDialog = FilterableListDialog.create(getContext(), userList, new FilterableListDialog.OnListItemSelectedListener() {
                    @Override
                    public void onItemSelected(UserBean bean) {
                        if (bean.getMobileTel() != null)
                            callPhone(bean.getMobileTel());
                    }
                });
                listDialog.show();
            }
        });
        binding.p.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onButlerClick();
            }
        });
        binding.o.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onParcelClick();
            }
        });
        binding.c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onHintClick();
            }
        });
        binding.i.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // News is opened directly, with no presenter involved.
                openNews();
            }
        });
        binding.j.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onChatBarClick();
            }
        });
        binding.d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onOpinionClick();
            }
        });
        binding.g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onVisitorClick();
            }
        });
    }

    private void openNews() {
        Intent intent = new Intent();
        // SINGLE_TOP reuses an instance of the target already at the top of the task instead of
        // stacking a second one; each open... method below sets it the same way.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, NewsActivity.class);
        startActivity(intent);
    }

    @Override
    public void openAllWork() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, AllworkActivity.class);
        startActivity(intent);
    }

    @Override
    public void openPayment() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, PaymentActivity.class);
        startActivity(intent);
    }

    @Override
    public void openSelectCity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, SelectCityActivity.class);
        // isHouse false is passed to the picker, and the chosen CommunityBean comes back through
        // onActivityResult.
        intent.putExtra("isHouse",false);
        startActivityForResult(intent, REQUEST_CODE_1);
    }

    @Override
    public void loadMainPage(String houseId) {
        // Shows the progress view while the request runs; onFinish hides it and stops both refresh
        // indicators, so a pull-to-refresh that triggers this load is ended here.
        addRequest2(new ServiceApi().getMainPageInfos(houseId), new BaseObserver() {
            @Override
            protected void onSuccess(boolean isSuccess, Object data) {
                super.onSuccess(isSuccess, data);
                if (isSuccess){
                    MainPageInfoBean bean = new Gson().fromJson(data.toString(),MainPageInfoBean.class);
                    presenter.onMainPageLoaded(bean);
                }else{
                    // When the server reports failure, data holds the message text and is shown
                    // as-is.
                    showMsg(data.toString());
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
                binding.l.finishRefresh();
                binding.l.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void loadNeighbourList(String key, String kindId, int pageIndex, int pageSize, int type) {
        addRequest2(new ServiceApi().getChatBarList(key,kindId, pageIndex,pageSize), new BaseObserver() {
            @Override
            protected void onStart() {
            }

            @Override
            protected void onSuccess(boolean isSuccess, Object data) {
                if (isSuccess) {
                    // A TypeToken is needed because List<NeighbourBean>.class cannot express the
                    // element type; Gson would otherwise build generic maps.
                    List<NeighbourBean> list =  new Gson().fromJson(data.toString(),new TypeToken<List<NeighbourBean>>(){}.getType());
                    presenter.onNeighboursLoaded(list);
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onFinish() {
                binding.l.finishRefresh();
                binding.l.finishRefreshLoadMore();
            }
        });

    }

    @Override
    public void agreePost(String houseId, int agree, String infoId) {
        // Reorders the arguments for agreeInfo as (infoId, houseId, agree); only onFinish acts,
        // stopping the refresh indicators, so the outcome is not shown to the user.
        addRequest2(new ServiceApi().agreeInfo(infoId,houseId,agree), new BaseObserver() {
            @Override
            protected void onStart() {

            }

            @Override
            protected void onSuccess(boolean isSuccess, Object data) {
                super.onSuccess(isSuccess, data);
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {

            }

            @Override
            protected void onFinish() {
                binding.l.finishRefresh();
                binding.l.finishRefreshLoadMore();
            }
        });

    }

    @Override
    public void openPostDetails(NeighbourBean bean) {
        Intent intent = new Intent();
        intent.setClass(getContext(), PostDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Each extra key carries one field of the post so the detail screen opens without a new
        // request.
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("infoId", bean.getID());
        intent.putExtra("userPic", bean.getUserPic());
        intent.putExtra("userName", bean.getUserName());
        intent.putExtra("userId", bean.getUserID());
        intent.putExtra("imgs", bean.getImages());
        intent.putExtra("time", bean.getPubDate());
        intent.putExtra("agreeCount", bean.getAgreeCount());
        intent.putExtra("readCount", bean.getReadCount());
        intent.putExtra("isAgree", bean.getIsAgree());
        intent.putExtra("commentCount", bean.getCommentCount());
        startActivity(intent);
    }

    @Override
    public void loadDoorCards(String houseId, String userId) {
        // Success parses the response into OpenBean cards for the presenter; failure text is
        // shown; progress is shown for the whole request.
        addRequest2(new ServiceApi().getDoorCardList(houseId,userId), new BaseObserver() {
            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onSuccess(boolean isSuccess, Object data) {
                super.onSuccess(isSuccess, data);
                if (isSuccess){
                    List<OpenBean> list =  new Gson().fromJson(data.toString(),new TypeToken<List<OpenBean>>(){}.getType());
                    presenter.onDoorCardsLoaded(list);
                }else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void loadVisitorQrCode(String houseId, String vSex, String vName) {
        addRequest2(new ServiceApi().getVisitorQrCode(houseId,vSex,vName), new BaseObserver() {
            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onSuccess(boolean isSuccess, Object data) {
                super.onSuccess(isSuccess, data);
                if (isSuccess){
                    // The raw response text is passed as the QR image path, with no parsing.
                    presenter.onVisitorQrCodeLoaded(data.toString());
                }else{
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
            }
        });
    }

    @Override
    public void openVisitorInvite(String url){
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, MyWebViewActivity.class);
        // Same web screen as openWebPage, but with a fixed heading and an extra state value of
        // "fl".
        intent.putExtra("url", url);
        intent.putExtra("heading","访客邀请");
        intent.putExtra("state","fl");
        startActivity(intent);
    }

    @Override
    public void updateNeighbourList(List<NeighbourBean> beanList) {
        neighbourAdapter.setItems(beanList);
    }

    @Override
    public void openWebPage(String heading,String url) {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, MyWebViewActivity.class);
        intent.putExtra("heading", heading);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    @Override
    public void callPhone(String phoneNumber) {
        final String phone = phoneNumber;
        // The dialler is opened with the number only when CALL_PHONE is granted; when it is
        // refused the number is copied to the clipboard and a message explains this, so the user
        // can still dial it.
        requestPermission(Manifest.permission.CALL_PHONE, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean hasPermission) throws Exception {
                if (hasPermission) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                } else {
                    ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("报事联系电话", phone));
                    showMsg("未授予拨打电话权限,已将电话号码复制到剪切板,请自行拨打");
                }
            }
        });
    }

    @Override
    public void openHint() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, HintActivity.class);
        startActivity(intent);
    }

    @Override
    public void openParcel() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, ParcelActivity.class);
        startActivity(intent);
    }

    @Override
    public void loadServicePhones(String key, String kind) {
        // The phone list is cleared before refilling, so repeated loads replace entries instead of
        // duplicating them. The MobileTel test looks at the whole response text; for example an
        // array of objects each having a MobileTel field is parsed into UserBeans. A network
        // failure changes nothing and leaves userList as it was.
        addRequest2(new ServiceApi().getCommunityServiceTel(key,kind), new BaseObserver() {
            @Override
            protected void onStart() {

            }

            @Override
            protected void onSuccess(boolean isSuccess, Object data) {
                super.onSuccess(isSuccess, data);
                if (isSuccess){
                    if (data.toString().contains("MobileTel")) {
                        List<UserBean> list = new Gson().fromJson(data.toString(), new TypeToken<List<UserBean>>() {
                        }.getType());
                        userList.clear();
                        userList.addAll(list);
                    }else{
                        presenter.onServicePhoneLoaded(data.toString());
                    }
                }else {
                    // A failed response still reaches the presenter, as an empty string.
                    presenter.onServicePhoneLoaded("");
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {

            }

            @Override
            protected void onFinish() {
                binding.l.finishRefresh();
                binding.l.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void openChatBar() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, ChatBarActivity.class);
        startActivity(intent);
    }

    @Override
    public void loadBindingRooms(String contactId, String remainder, String houseId) {
        // Success passes the raw response text to the presenter; progress is shown during the
        // request and both refresh indicators are stopped afterwards.
        addRequest2(new ServiceApi().getBindingRoomList(contactId, remainder,houseId), new BaseObserver() {
            @Override
            protected void onStart() {
                setProgressVisible(true);
            }

            @Override
            protected void onSuccess(boolean isSuccess, Object data) {
                super.onSuccess(isSuccess, data);
                if (isSuccess){
                    presenter.onBindingRoomsLoaded(data.toString());
                }else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean isNetWorkError, String msg) {
                showMsg(msg);
            }

            @Override
            protected void onFinish() {
                setProgressVisible(false);
                binding.l.finishRefresh();
                binding.l.finishRefreshLoadMore();
            }
        });
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showDialogMessage(String msg){
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(msg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                builder.create().dismiss();
                // Confirming the dialog also sends a broadcast with action "userFragment" for any
                // registered receiver to react to.
                activity.sendBroadcast(new Intent("userFragment"));
            }
        });
        builder.create().show();
    }


    @Override
    public void openOpinion() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, OpinionActivity.class);
        startActivity(intent);
    }

    @Override
    public void openRequestCaller() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(activity, RequestCallerActivity.class);
        startActivity(intent);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the picker with RESULT_OK is handled; a cancelled pick leaves the
        // current community unchanged.
        if (requestCode == REQUEST_CODE_1 && resultCode == Activity.RESULT_OK) {
            CommunityBean bean = data.getParcelableExtra("result_community_bean");
            presenter.onCommunityChosen(bean);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, including the first time after
        // onActivityCreated, so data is fresh whenever the user comes back.
        presenter.onRefresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner auto-play is tied to the fragment being visible, so it stops cycling once onStop
        // runs.
        binding.a.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.a.stopAutoPlay();
    }

    @Override
    public void onItemClick(NotifyInfoBean bean) {
        // The adapter callbacks below only forward to the presenter.
        presenter.onNotifyClick(bean);
    }

    @Override
    public void onClickLister(NeighbourBean bean) {
        presenter.onPostClick(bean);
    }

    @Override
    public void onAgreeClick(NeighbourBean bean, int position) {
        presenter.onAgreeClick(bean,position);
    }
}
