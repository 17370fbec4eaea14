package thwy.cust.android.ui.ReplyDetail;

import android.content.Intent;

import java.util.List;

import thwy.cust.android.bean.Opinion.AikaReplyBean;

/**
 * 回复详情
 */
public interface ReplyDetailPresenter {

    /**
     * 取得Intent数据
     * @param in 数据
     */
    void onIntentReceived(Intent in);

    /**
     * 回复详情更新
     * @param result 详情
     */
    void onReplyDetailLoaded(List<AikaReplyBean> result);

    /**
     * 提交评价
     * @param rating 评分
     */
    void onRatingSubmit(float rating);

    /**
     * 评价提交结果
     */
    void onRatingSubmitted(String msg);
}
