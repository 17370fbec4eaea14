/*
 * Shows a three-column grid of community services and opens a detail screen when one is tapped,
 * acting as the presenter's view. Once the activity exists, it builds the component, takes the
 * presenter and starts it, and the presenter calls back setupList to create the adapter. On every
 * resume the presenter looks up the current community and calls loadCommunityServices. The network
 * result goes to the presenter for parsing and comes back here through showHighBeans. Taps on grid
 * items pass through the presenter before openDetail launches the detail activity.
 */
package design;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pritario.httpmodel.base.BaseObserver;

import java.util.List;

import app.custom.design.CustomizedAdapter;
import app.databinding.DesignFragmentBinding;

import request.ServiceApi;

import thwy.cust.android.R;
import thwy.cust.android.bean.High.HighBean;
import thwy.cust.android.ui.Base.BaseActivity;
import thwy.cust.android.ui.Base.BaseFragment;
import thwy.cust.android.ui.High.HighActivity;

public class DesignFragment extends BaseFragment implements CustomizedAdapter.CustomizedClickListener, DesignContract.DesignView {
    private DesignFragmentBinding binding;
    private CustomizedAdapter adapter;
    private DesignComponent component;
    private DesignContract.DesignPresenter presenter;

    public static DesignFragment newInstance() {
        DesignFragment designFragment = new DesignFragment();
        return designFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initStatusBar2(true);

        // The host activity must be a BaseActivity, because its AppComponent is required and
        // build() throws if it is missing.
        component = DaggerDesignComponent.builder()
                .setAppComponent(((BaseActivity) getActivity()).getAppComponent())
                .setDesignModule(new DesignModule(DesignFragment.this))
                .build();
        presenter = component.getPresenter();
        // start() calls setupList(), which uses the binding; onCreateView has already run by this
        // point, so the binding is set.
        presenter.start();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_design, container, false);
        return binding.getRoot();
    }

    /**
     * 设置列表
     */
    @Override
    public void setupList() {

        adapter = new CustomizedAdapter(getActivity(), this);

        // Vertical scrolling is turned off, so the grid does not scroll on its own.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void openDetail(HighBean highBean) {
        Intent i = new Intent();
        // FLAG_ACTIVITY_SINGLE_TOP reuses a HighActivity that is already on top instead of
        // stacking a second one.
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.setClass(getActivity(), HighActivity.class);
        i.putExtra("highBean", highBean);
        startActivity(i);
    }


    @Override
    public void showHighBeans(List<HighBean> highBeans) {
        adapter.setItems(highBeans);
    }

    @Override
    public void loadCommunityServices(String community) {
        // The community's services (CommunityManager_th/GetCommunityServices) fill the grid.
        addRequest2(new ServiceApi().getCommunityServices(community), new BaseObserver() {
            @Override
            protected void onSuccess(boolean result, Object data) {
                // A true result means data holds the JSON list of services, which the presenter
                // parses; otherwise data's text is shown as a message.
                if (result) {
                    presenter.parseHighBeans(data.toString());
                } else {
                    showMsg(data.toString());
                }
            }

            @Override
            protected void onFailure(Throwable e, boolean showToast, String msg) {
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
    public void onItemClick(HighBean highBean, int position) {
        presenter.onItemSelected(highBean);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the grid is fetched again each time the screen returns to the
        // foreground; nothing is requested when no community is stored.
        presenter.loadCommunity();
    }
}
