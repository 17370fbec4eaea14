package thwy.cust.android.ui.Shop;

/**
 * 功能：头部标题接口
 */
public interface TitleBarView {

    /**
     * 设置头部返回键是否显示
     */
    void showIvBack(int visibility);

    /**
     * 设置头部重试按钮是否显示
     */
    void showReTry(int visibility);

    /**
     * 设置头部标题是否显示
     */
    void showTitle(int visibility, String txt);

    /**
     * 设置头部返回键显示内容
     */
    void setIvBackImage(int backImage);

    /**
     * 设置头部重试按钮内容
     */
    void setReTryText(String reTry);

    /**
     * 设置头部重试按钮颜色
     */
    void setReTryTextColor(int color);

    /**
     * 设置头部标题颜色
     */
    void setTitleTextColor(int color);

}
