/*
 * Turns the loaded reply record into display values and rules for the rating controls, and checks
 * ratings before they are sent. onIntentReceived must run first: it stores replyId, which
 * onRatingSubmit and onRatingSubmitted reuse, and it starts the first detail request. The
 * community is loaded from UserModel again for each request rather than kept in a field. After a
 * rating is accepted the detail is fetched again, so the rating display is rebuilt from server
 * data.
 */
package thwy.cust.android.ui.ReplyDetail;

import android.content.Intent;

import java.math.BigDecimal;
import java.util.List;

import util.DateUtils;
import util.StringUtils;

import thwy.cust.android.bean.Opinion.AikaReplyBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;

/**
 * 回复详情
 */
public class ReplyDetailPresenterImpl implements ReplyDetailPresenter {
    private ReplyDetailView view;
    private UserModel userModel;
    /**
     * Null until onIntentReceived reads the "Id" extra; the later submit and reload calls send
     * whatever this field holds.
     */
    private String replyId; // 数据Id

    public ReplyDetailPresenterImpl(ReplyDetailView view) {
        this.view = view;
        this.userModel = new UserModel();
    }

    /**
     * 取得Intent数据
     * @param in 数据
     */
    @Override
    public void onIntentReceived(Intent in) {
        this.replyId = in.getStringExtra("Id");
        if (StringUtils.isBlank(this.replyId)) {
            this.view.showMsg("数据错误!");
            return;
        }

        CommunityBean community = this.userModel.loadCommunity();
        if (community == null) {
            this.view.showMsg("数据错误!");
            return;
        }

        this.view.initTitleBar();
        this.view.initListener();

        this.view.getReplyDetail(community.getId(), this.replyId);
    }

    /**
     * 回复详情更新
     * @param result 详情
     */
    @Override
    public void onReplyDetailLoaded(List<AikaReplyBean> result) {
        if (null == result || result.size() == 0) {
            this.view.showMsg("数据错误!");
            return;
        }

        // Only the first record in the list is displayed; any others are ignored.
        AikaReplyBean result_ = result.get(0);
        if (result_ == null) {
            this.view.showMsg("数据错误!");
            return;
        }

        // The pattern passed to DateUtils follows the separator in the text. A value containing
        // '/' uses the slash pattern and any other value uses the dash pattern, with the same
        // pattern given as input and output.
        if (result_.getIssueDate().contains("/")) {
            this.view.setSubmitDate(DateUtils.convertFormat(result_.getIssueDate(), "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss"));
        } else {
            this.view.setSubmitDate(DateUtils.convertFormat(result_.getIssueDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss"));
        }
        this.view.setSubmitContent(result_.getSuggestionsContent());
        this.view.setReplyState(result_.getReplyStats());
        // A blank reply date shows the placeholder 暂无 instead of being formatted.
        if (StringUtils.isBlank(result_.getReplyDate())) {
            this.view.setReplyDate("暂无");
        } else {
            if (result_.getReplyDate().contains("/")) {
                this.view.setReplyDate((StringUtils.isBlank(result_.getReplyDate()) ?
                        "暂无" : DateUtils.convertFormat(result_.getReplyDate(), "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss")));
            } else {
                this.view.setReplyDate((StringUtils.isBlank(result_.getReplyDate()) ?
                        "暂无" : DateUtils.convertFormat(result_.getReplyDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm:ss")));
            }
        }
        this.view.setReplyContent((StringUtils.isBlank(result_.getReplyContent()) ? "暂无" : result_.getReplyContent()));
        this.view.setReplyPeople((StringUtils.isBlank(result_.getReplyPeople()) ? "暂无" : result_.getReplyPeople()));

        // Only a replied suggestion can be rated; the rating block below keeps that gate.
        if ("已回复".equals(result_.getReplyStats())) {
            this.view.setCanSubmit(true);
        } else {
            this.view.setCanSubmit(false);
        }
        // A blank evaluation level counts as 0. Otherwise it is parsed as a decimal and rounded
        // half-up to one place, so "3.45" becomes 3.5.
        BigDecimal b = new BigDecimal(StringUtils.isBlank(result_.getEvaluationLevel()) ? "0" : result_.getEvaluationLevel());
        float rating = b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        // A positive rating means the reply was already rated: the bar becomes read-only and
        // submit is hidden, which overrides the choice made just above. With no rating yet, the
        // bar is editable from zero and submit is shown only for a replied suggestion.
        if (rating > 0) {
            this.view.setRatingBarIsIndicator(true);
            this.view.setRating(rating);
            this.view.setCanSubmit(false);
        } else {
            this.view.setRatingBarIsIndicator(false);
            this.view.setRating(0);
            this.view.setCanSubmit("已回复".equals(result_.getReplyStats()));
        }
    }

    /**
     * 提交评价
     * @param rating 评分
     */
    @Override
    public void onRatingSubmit(float rating) {
        // Ratings must fall in (0, 5]. An accepted value is rounded to whole stars, so 3.5 is sent
        // as 4 and 2.4 as 2.
        if (rating <= 0) {
            this.view.showMsg("请至少打1分!");
            return;
        }
        if (rating > 5) {
            this.view.showMsg("数据异常!");
            return;
        }

        CommunityBean community = this.userModel.loadCommunity();
        if (community == null) {
            this.view.showMsg("数据错误!");
            return;
        }

        this.view.submitRating(this.replyId, Math.round(rating), community.getId());
    }

    /**
     * 评价提交结果
     */
    @Override
    public void onRatingSubmitted(String msg) {
        // The server's message is shown first. The reload that follows brings back the stored
        // rating, which then locks the bar through onReplyDetailLoaded.
        this.view.showMsg(msg);

        CommunityBean community = this.userModel.loadCommunity();
        if (community == null) {
            this.view.showMsg("数据错误!");
            return;
        }

        this.view.getReplyDetail(community.getId(), this.replyId);
    }
}
