/*
 * Shows the user's profile page inside MainActivity. It inflates a data-bound layout, builds its
 * presenter through DaggerUserComponent once the activity exists, and wires the page's rows to
 * presenter actions. Its navigation, setter and loading methods form the view side of the user
 * contract. loadUserInfo and loadHouseUser fetch from ServiceApi and pass the results back to the
 * presenter. A broadcast on the "userFragment" action and each onResume make the presenter
 * refresh, and the page shows a guide overlay once it is visible and set up.
 */
package thwy.cust.android.ui.Main.UserFragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritario.httpmodel.base.BaseObserver;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.tw369.showcaseview.ShowcaseView;

import app.databinding.FragmentUserBinding;

import request.ServiceApi;

import util.DensityUtil;

import thwy.cust.android.R;
import thwy.cust.android.bean.User.HouseUserBean;
import thwy.cust.android.ui.About.AboutActivity;
import thwy.cust.android.ui.Allwork.AllworkActivity;
import thwy.cust.android.ui.Base.BaseFragment;
import thwy.cust.android.ui.House.HouseActivity;
import thwy.cust.android.ui.HouseUser.HouseUserActivity;
import thwy.cust.android.ui.Login.LoginActivity;
import thwy.cust.android.ui.Caller.CallerActivity;
import thwy.cust.android.ui.Main.MainActivity;
import thwy.cust.android.ui.MyPost.MyPostActivity;
import thwy.cust.android.ui.Notify.NotifyActivity;
import thwy.cust.android.ui.OpinionResponse.OpinionResponseActivity;
import thwy.cust.android.ui.Shop.MyOrderActivity;
import thwy.cust.android.ui.Shop.MyStoreUpActivity;
import thwy.cust.android.ui.Shop.ShopCartActivity;
import thwy.cust.android.ui.UserDetail.UserDetailActivity;

public class UserFragment extends BaseFragment implements UserContract.UserView {
    /**
     * Null until onCreateView runs; setUserVisibleHint checks it so the guide is not built before
     * the layout exists.
     */
    private FragmentUserBinding binding;
    /**
     * Set in onActivityCreated. Click listeners, onResume and the receiver all call it, so they
     * depend on that method having run.
     */
    private UserContract.UserPresenter presenter;
    private UserComponent component;
    /**
     * Host activity, set by a cast in onActivityCreated. Most methods use it as their context, so
     * they must not run before then.
     */
    private MainActivity mainActivity;
    /**
     * Recreated by each onCreateView and registered in onActivityCreated. It is unregistered when
     * a later onCreateView replaces it, or in onDestroy.
     */
    private MyBroadReceiver receiver;

    public static UserFragment newInstance() {
        return new UserFragment();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Everything after the super call runs each time the activity is created around a new
        // view, so the component and presenter are rebuilt each time as well.
        super.onActivityCreated(savedInstanceState);
        mainActivity = (MainActivity) getActivity();
        IntentFilter intentFilter = new IntentFilter("userFragment");
        // The receiver was created in onCreateView, which runs before this callback.
        mainActivity.registerReceiver(receiver,intentFilter);
        // The component gets this fragment as the view and the activity's app component; build
        // throws if either is missing.
        component = DaggerUserComponent.builder()
                .appComponent(mainActivity.getAppComponent())
                .userModule(new UserModule(this))
                .build();
        presenter = component.presenter();
        // From this point the presenter exists for the click listeners, onResume and the receiver.
        presenter.init();
        // This call covers a page that is already visible once set up; setUserVisibleHint covers a
        // page that becomes visible later.
        if (getUserVisibleHint()) {
            showGuide();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false);
        if (receiver != null && mainActivity != null) {
            mainActivity.unregisterReceiver(receiver);
        }
        receiver = new MyBroadReceiver();
        return binding.getRoot();
    }

    @Override
    public void initTitleBar() {
        binding.userDataLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toUserInfo();
            }
        });

        binding.headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toUserInfo();
            }
        });

        binding.headMoreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toUserInfo();
            }
        });

        binding.allWorkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toAllWork();
            }
        });

        binding.allWorkRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toAllWork();
            }
        });

        binding.logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.logout(mainActivity);
            }
        });

        binding.textHouseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toBindHouse();
            }
        });

        binding.myHouseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toBindHouse();
            }
        });

        binding.houseSumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toHouseManage();
            }
        });

        binding.notifySetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toSetting();
            }
        });

        binding.notifySetRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toSetting();
            }
        });

        binding.aboutUsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toAbout();
            }
        });

        binding.aboutUsRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toAbout();
            }
        });

        binding.myPostText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toNeighbour();
            }
        });
        binding.myPostRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toNeighbour();
            }
        });

        binding.opinionResponseText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toFeedback();
            }
        });

        binding.opinionResponseRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toFeedback();
            }
        });
        binding.shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The resource must decode to a BitmapDrawable for this cast to succeed; the
                // bitmap is handed to MainActivity.sendReq for sharing.
                Bitmap bitmap = ((BitmapDrawable)getResources().getDrawable(R.mipmap.hailiang_app)).getBitmap();
                mainActivity.sendReq(bitmap);
            }
        });

        binding.myOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numbers 1 to 4 from these four rows reach toMyOrder, which passes them
                // unchanged as the MyOrderType extra.
                presenter.toMyOrder(1);
            }
        });

        binding.waitPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toMyOrder(2);
            }
        });

        binding.waitGoodsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toMyOrder(3);
            }
        });

        binding.waitEvaluationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toMyOrder(4);
            }
        });
        binding.textShopText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row opens MyStoreUpActivity directly rather than going through the
                // presenter.
                startActivity(new Intent(getContext(), MyStoreUpActivity.class));
            }
        });
        binding.myShopText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row asks the presenter for the visitor screen.
                presenter.toVisitor();
            }
        });
    }

    @Override
    public void toMyOrder(int position) {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_SINGLE_TOP means a repeated tap reuses the target when it is already on
        // top instead of stacking a copy. Every navigation method here sets it.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(),MyOrderActivity.class);
        intent.putExtra("MyOrderType",position);
        startActivity(intent);
    }

    @Override
    public void toVisitor() {
        Intent intent = new Intent(getContext(),CallerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void setFirstArrow(@DrawableRes int resId) {
        // The drawable is sized to 20 dp square, because setCompoundDrawables draws with whatever
        // bounds are set, not the intrinsic size. One instance is shared by three rows.
        Drawable drawable = ContextCompat.getDrawable(mainActivity,resId);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(mainActivity , 20.0F), (int) DensityUtil.dp2px(mainActivity , 20.0F));
        binding.myHouseText.setCompoundDrawables(null , null , drawable , null);
        binding.myPostRightText.setCompoundDrawables(null , null , drawable , null);
        binding.opinionResponseRightText.setCompoundDrawables(null , null , drawable , null);
    }

    @Override
    public void setSecondArrow(@DrawableRes int resId) {
        // Same 20 dp sizing as setFirstArrow, applied only to the all-work row's arrow.
        Drawable drawable = ContextCompat.getDrawable(mainActivity,resId);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(mainActivity , 20.0F), (int) DensityUtil.dp2px(mainActivity , 20.0F));
        binding.allWorkRightText.setCompoundDrawables(null , null , drawable , null);
    }

    @Override
    public void setThirdArrow(@DrawableRes int resId) {
        // Same 20 dp sizing as setFirstArrow, applied to the notification settings row.
        Drawable drawable = ContextCompat.getDrawable(mainActivity,resId);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(mainActivity , 20.0F), (int) DensityUtil.dp2px(mainActivity , 20.0F));
        binding.notifySetRightText.setCompoundDrawables(null , null , drawable , null);
    }

    @Override
    public void setFourthArrow(@DrawableRes int resId) {
        // Same 20 dp sizing as setFirstArrow, applied to the about row.
        Drawable drawable = ContextCompat.getDrawable(mainActivity,resId);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(mainActivity , 20.0F), (int) DensityUtil.dp2px(mainActivity , 20.0F));
        binding.aboutUsRightText.setCompoundDrawables(null , null , drawable , null);
    }

    @Override
    public void setFifthArrow(int resId) {
        // Same 20 dp sizing as setFirstArrow, applied to the visitor row, which is labelled as the
        // shop text view.
        Drawable drawable = ContextCompat.getDrawable(mainActivity,resId);
        drawable.setBounds(0, 0, (int) DensityUtil.dp2px(mainActivity , 20.0F), (int) DensityUtil.dp2px(mainActivity , 20.0F));
        binding.myShopText.setCompoundDrawables(null , null , drawable , null);
    }

    @Override
    public void setHeadResource(int resId) {
        // Picasso shows the default head image while the resource loads.
        Picasso.with(mainActivity).load(resId).placeholder(R.mipmap.my_head).into(binding.headImage);
    }

    @Override
    public void setHeadUrl(String headImg) {
        // Loads the head image from a path or URL, with the same placeholder as setHeadResource.
        Picasso.with(mainActivity).load(headImg).placeholder(R.mipmap.my_head).into(binding.headImage);
    }

    @Override
    public void setNickName(String nickName) {
        binding.usernameText.setText(nickName);
    }

    @Override
    public void setHouseName(String communityName) {
        binding.houseAddrText.setText(communityName);
    }

    @Override
    public void setUserRole(String userRole) {
        binding.userIdentityText.setText(userRole);
    }

    @Override
    public void setBindingCount(String bindingCount) {
        // The count arrives as a string from the presenter and is shown as is.
        binding.houseUserCountText.setText(bindingCount);

    }

    @Override
    public void toAllWork() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(mainActivity, AllworkActivity.class);
        startActivity(intent);
    }

    @Override
    public void toUserInfo() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(mainActivity, UserDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void toLogin() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(mainActivity , LoginActivity.class);
        startActivity(intent);
        mainActivity.finish();
    }

    @Override
    public void toBindHouse() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(mainActivity , HouseActivity.class);
        startActivity(intent);
    }

    @Override
    public void toHouseManage() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(mainActivity , HouseUserActivity.class);
        startActivity(intent);
    }

    @Override
    public void loadHouseUser(String houseId,String houseText, String departName) {
        // onStart shows the progress indicator and onFinish hides it. A success flag sends the
        // parsed HouseUserBean to the presenter; otherwise the text of data is shown to the user.
        addRequest2(new ServiceApi().getIdentityAndBindingCount(houseId,houseText, departName), new BaseObserver() {
            @Override
            protected void onSuccess(boolean result, Object data) {
                super.onSuccess(result, data);
                if(result){
                    Gson gson = new Gson();
                    // Relies on data.toString() producing JSON text. Gson throws
                    // JsonSyntaxException if that text does not parse as HouseUserBean.
                    HouseUserBean houseUserBean = gson.fromJson(data.toString(), new com.google.gson.reflect.TypeToken<HouseUserBean>(){}.getType());
                    presenter.setHouseUser(houseUserBean);
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean e, String errorMsg) {
                showMsg(errorMsg);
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
    public void loadUserInfo(String mobile) {
        // Same pattern as loadHouseUser, except that the presenter receives the raw text of data
        // instead of a parsed bean.
        addRequest2(new ServiceApi().getUserInfo(mobile), new BaseObserver() {
            @Override
            protected void onSuccess(boolean result, Object data) {
                super.onSuccess(result, data);
                if(result){
                    presenter.setUserDetail(data.toString());
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable throwable, boolean e, String errorMsg) {
                showMsg(errorMsg);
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
    public void toAbout() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(mainActivity, AboutActivity.class);
        startActivity(intent);
    }


    @Override
    public void toSetting() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(mainActivity, NotifyActivity.class);
        startActivity(intent);
    }

    @Override
    public void toNeighbour() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), MyPostActivity.class);
        startActivity(intent);
    }

    @Override
    public void toFeedback() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(getActivity(), OpinionResponseActivity.class);
        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The presenter refreshes on every resume, so changes made in screens opened from here
        // appear when the page returns.
        presenter.refreshUserInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A pager can call this before the fragment has an activity or a view. The null checks
        // hold the guide back until onActivityCreated and onCreateView have both run.
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && mainActivity != null && binding != null){
            showGuide();
        }
    }

    /**
     * Builds a masked overlay that points at the bind-house row and adds two separately inflated
     * buttons. The first button dismisses and goes to house binding; the second only dismisses.
     */
    private void showGuide() {
        View v1 = LayoutInflater.from(mainActivity).inflate(R.layout.view_guide_button, null);
        View v2 = LayoutInflater.from(mainActivity).inflate(R.layout.view_guide_button_cancel, null);
        ShowcaseView.Builder builder = new ShowcaseView.Builder(mainActivity);
        builder.setGuideId(MainActivity.class.getSimpleName())
                .setMaskColor("#cc222222")
                .setCancelOnTouchOutside(false)
                .setArrowAnimation(1000L, 1000L)
                .setPageIndex(5)
                .setTarget(binding.textHouseText, 2)
                .setGuideImage(R.mipmap.guide_my_house, 5.5f, 4.5f, 1.5f, true)
                .addButton(v1, 300, 120, 8.5f, 9f)
                .addButton(v2, 300, 120, 6.5f, 9f)
                .setListener(new ShowcaseView.ShowcaseListener() {
                    @Override
                    public void onShown(ShowcaseView guideView) {
                    }

                    @Override
                    public void onDismissed(ShowcaseView guideView) {
                    }
                })
                .build()
                .show();
        // The listeners are attached after show, on the same inflated views that were passed to
        // addButton.
        v1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.build().dismiss();
                presenter.toBindHouse();
            }
        });
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.build().dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onActivityCreated, so the activity stops delivering
        // broadcasts to this fragment's presenter.
        mainActivity.unregisterReceiver(receiver);
    }

    /**
     * Inner receiver for the "userFragment" broadcast. It holds the outer fragment and uses its
     * presenter to reload the user info.
     */
    public class MyBroadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.refreshUserInfo();
        }
    }
}
