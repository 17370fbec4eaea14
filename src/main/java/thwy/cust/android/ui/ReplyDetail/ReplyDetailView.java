package thwy.cust.android.ui.ReplyDetail;

/**
 * 回复详情
 */
public interface ReplyDetailView {
    /**
     * Implemented by ReplyDetailActivity. The presenter drives every screen update and every
     * request through these methods, and each request's result comes back through the presenter's
     * matching on... callback.
     */
    void showMsg(String msg);

    /**
     * 标题栏
     */
    void initTitleBar();

    /**
     * 界面事件
     */
    void initListener();

    /**
     * 查询回复详情
     * @param communityId 小区Id
     * @param id          详情ID
     */
    void getReplyDetail(String communityId, String id);

    /**
     * 提交日期
     * @param date 日期
     */
    void setSubmitDate(String date);

    /**
     * 提交内容
     * @param content 内容
     */
    void setSubmitContent(String content);

    /**
     * 回复状态
     * @param stats 状态
     */
    void setReplyState(String stats);

    /**
     * 回复日期
     * @param date 日期
     */
    void setReplyDate(String date);

    /**
     * 回复内容
     * @param content 内容
     */
    void setReplyContent(String content);

    /**
     * 回复人
     * @param name 名字
     */
    void setReplyPeople(String name);

    /**
     * 设置评分条是否只读
     * @param is 是/否
     */
    void setRatingBarIsIndicator(boolean is);

    /**
     * 设置分数
     * @param rating 分数
     */
    void setRating(float rating);

    /**
     * 设置是否能评价
     * @param can 能/否
     */
    void setCanSubmit(boolean can);

    /**
     * 提交评价
     * @param id          回复Id
     * @param rating      星星数量
     * @param communityId 小区Id
     */
    void submitRating(String id, int rating, String communityId);
}
