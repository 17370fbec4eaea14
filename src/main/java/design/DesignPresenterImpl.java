/*
 * Drives the design screen. On start it has the view set up its list. When the screen resumes, it
 * sends the stored community's id so the view can fetch that community's services. It turns the
 * fetched JSON into a list of HighBean ordered by sort value for display. Item selections are
 * passed on to the view's detail screen. The UserModel supplies the current community, and the
 * last parsed list is kept in a field.
 */
package design;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import thwy.cust.android.R;
import thwy.cust.android.bean.Design.DesignBean;
import thwy.cust.android.bean.High.HighBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;

public class DesignPresenterImpl implements DesignContract.DesignPresenter {
    private DesignContract.DesignView view;
    private List<HighBean> highBeans;
    private UserModel user;

    @Inject
    DesignPresenterImpl(DesignContract.DesignView view, UserModel user) {
        this.view = view;
        this.user = user;
    }

    @Override
    public void start() {
        // Must run before parseHighBeans, because showHighBeans relies on the adapter that
        // setupList creates.
        view.setupList();
    }

    @Override
    public void parseHighBeans(String result) {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds HighBean
        // objects instead of generic maps.
        List<HighBean> returnBeans = new Gson().fromJson(result, new TypeToken<List<HighBean>>() {
        }.getType());

        // Gson can yield null, for example for a JSON null, so an empty list is shown instead of
        // the sort failing.
        if (returnBeans == null) {
            returnBeans = new ArrayList<HighBean>();
        }

        // Sorts in ascending order of getSort(). Collections.sort is stable, so items with equal
        // sort values keep their server order; for sort values 3, 1, 2 the grid shows 1, 2, 3.
        Collections.sort(returnBeans, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareBySort((HighBean) o1, (HighBean) o2);
            }

            public int compareBySort(HighBean o1, HighBean o2) {
                if (o1.getSort() > o2.getSort()) {
                    return 1;
                } else if (o1.getSort() < o2.getSort()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });

        // The sorted list replaces any earlier one and is passed to the view as the same
        // reference.
        highBeans = returnBeans;
        view.showHighBeans(highBeans);
    }

    /**
     * 创建装修项
     *
     * @param num num mean 1~9
     * @return the built items
     */
    public List<DesignBean> buildDesignItems(int num) {
        // Each case n adds the first n entries of one fixed nine-entry sequence, so case 3 gives
        // the first three in order; any num outside 1 to 9 matches no case and an empty list is
        // returned.
        List<DesignBean> designBeans = new ArrayList<DesignBean>();

        switch (num) {
            case 1:
                designBeans.add(new DesignBean(R.mipmap.cinema, "示例院线"));
                break;
            case 2:
                designBeans.add(new DesignBean(R.mipmap.cinema, "示例院线"));
                designBeans.add(new DesignBean(R.mipmap.tavern, "示例酒店"));
                break;
            case 3:
                designBeans.add(new DesignBean(R.mipmap.cinema, "示例院线"));
                designBeans.add(new DesignBean(R.mipmap.tavern, "示例酒店"));
                designBeans.add(new DesignBean(R.mipmap.houses, "销售看房"));
                break;
            case 4:
                designBeans.add(new DesignBean(R.mipmap.cinema, "示例院线"));
                designBeans.add(new DesignBean(R.mipmap.tavern, "示例酒店"));
                designBeans.add(new DesignBean(R.mipmap.houses, "销售看房"));
                designBeans.add(new DesignBean(R.mipmap.medical, "示例医疗"));
                break;
            case 5:
                designBeans.add(new DesignBean(R.mipmap.cinema, "示例院线"));
                designBeans.add(new DesignBean(R.mipmap.tavern, "示例酒店"));
                designBeans.add(new DesignBean(R.mipmap.houses, "销售看房"));
                designBeans.add(new DesignBean(R.mipmap.medical, "示例医疗"));
                designBeans.add(new DesignBean(R.mipmap.clud_house, "会所定制"));
                break;
            case 6:
                designBeans.add(new DesignBean(R.mipmap.cinema, "示例院线"));
                designBeans.add(new DesignBean(R.mipmap.tavern, "示例酒店"));
                designBeans.add(new DesignBean(R.mipmap.houses, "销售看房"));
                designBeans.add(new DesignBean(R.mipmap.medical, "示例医疗"));
                designBeans.add(new DesignBean(R.mipmap.clud_house, "会所定制"));
                designBeans.add(new DesignBean(R.mipmap.golden_key, "金钥匙"));
                break;
            case 7:
                designBeans.add(new DesignBean(R.mipmap.cinema, "示例院线"));
                designBeans.add(new DesignBean(R.mipmap.tavern, "示例酒店"));
                designBeans.add(new DesignBean(R.mipmap.houses, "销售看房"));
                designBeans.add(new DesignBean(R.mipmap.medical, "示例医疗"));
                designBeans.add(new DesignBean(R.mipmap.clud_house, "会所定制"));
                designBeans.add(new DesignBean(R.mipmap.golden_key, "金钥匙"));
                designBeans.add(new DesignBean(R.mipmap.comity, "皇家礼仪队"));
                break;
            case 8:
                designBeans.add(new DesignBean(R.mipmap.cinema, "示例院线"));
                designBeans.add(new DesignBean(R.mipmap.tavern, "示例酒店"));
                designBeans.add(new DesignBean(R.mipmap.houses, "销售看房"));
                designBeans.add(new DesignBean(R.mipmap.medical, "示例医疗"));
                designBeans.add(new DesignBean(R.mipmap.clud_house, "会所定制"));
                designBeans.add(new DesignBean(R.mipmap.golden_key, "金钥匙"));
                designBeans.add(new DesignBean(R.mipmap.comity, "皇家礼仪队"));
                designBeans.add(new DesignBean(R.mipmap.kitchen, "私厨定制"));
                break;
            case 9:
                designBeans.add(new DesignBean(R.mipmap.cinema, "示例院线"));
                designBeans.add(new DesignBean(R.mipmap.tavern, "示例酒店"));
                designBeans.add(new DesignBean(R.mipmap.houses, "销售看房"));
                designBeans.add(new DesignBean(R.mipmap.medical, "示例医疗"));
                designBeans.add(new DesignBean(R.mipmap.clud_house, "会所定制"));
                designBeans.add(new DesignBean(R.mipmap.golden_key, "金钥匙"));
                designBeans.add(new DesignBean(R.mipmap.comity, "皇家礼仪队"));
                designBeans.add(new DesignBean(R.mipmap.kitchen, "私厨定制"));
                designBeans.add(new DesignBean(R.mipmap.smart_home, "智能家居"));
                break;
        }
        return designBeans;
    }

    @Override
    public void onItemSelected(HighBean highBean) {
        // A null selection is ignored, so no detail screen opens.
        if (highBean != null) {
            view.openDetail(highBean);
        }
    }

    /**
     * 加载当前楼盘
     */
    @Override
    public void loadCommunity() {
        // With no stored community nothing is requested, and the grid keeps its current contents.
        CommunityBean community = user.loadCommunity();
        if (community != null) {
            // The community's id is what the view passes to the services request.
            view.loadCommunityServices(community.getId());
        }
    }
}
