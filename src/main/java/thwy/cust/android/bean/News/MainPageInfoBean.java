/*
 * Groups the two lists of one home-page response. Either getter returns null when its field was
 * never set, so iterating without a null check would throw.
 */
package thwy.cust.android.bean.News;

import java.util.List;

import thwy.cust.android.bean.Community.NotifyInfoBean;

/**
 * Home page payload: the notices shown in the banner and the reminders shown in the looping tip
 * line.
 */
public class MainPageInfoBean {
    private List<NotifyInfoBean> Infos;
    private List<RemindBean> Remind;

    public List<NotifyInfoBean> getInfos() {
        return Infos;
    }

    public void setInfos(List<NotifyInfoBean> infos) {
        Infos = infos;
    }

    public List<RemindBean> getRemind() {
        return Remind;
    }

    public void setRemind(List<RemindBean> remind) {
        Remind = remind;
    }
}
