/*
 * Contract between the posting screen and its presenter. View2 renders the form and sends the
 * network requests, and Presenter receives the user's actions and the results of those requests.
 * The activity calls back into the Presenter after each request succeeds.
 */
package thwy.cust.android.ui.Posting;

import java.util.List;

import thwy.cust.android.bean.Neighbour.NeighbourBean;

public interface PostingContract {
    /**
     * Implemented by the posting activity; the numbered comments give the intended step for each
     * method.
     */
    interface View2 {
        //1.初始化标题栏
        void initTitleBar();

        //2.初始化监听器
        void initListener();

        //3.提交信息
        void submit(String communityId, String title, String content, String tag, String infoId);

        //4.初始化图片图标展示列表
        void initRecyclerView();

        //5.显示选图方式 弹框
        void showImageSelectMethodView();

        //6.拍照   requestCode 1;
        void toCameraView(int requestCode);

        //7.打开选择图片控件  requestCode 2;
        void toSelectView(int requestCode);

        //8.更新显示图片效果
        void setImageList(List<String> imgs);

        //9.发布小区圈子
        void submitCircle(String communityId, String address, String title, String content, String tag, String infoId);

        //10.发布市场信息
        void submitMarket(String classType, String business, String phone, String address, String content, String infoId, String price, String tag, String communityId, String null1);

        //11.退出
        void exit();

        //12.设置小区名称
        void setCommunityName(String name);

        //13.显示信息
        void showToast(String msg);

        //14.上传图片
        void uploadImage(String url, List<String> imgs);

        //15.显示没有录入图片是否继续发布
        void showDialog();

        //16.获取信息类型
        void getTypes(int type);

        /**
         * The activity treats the first argument as a circle id and the second as a post id.
         */
        void getDetailsInfo(String circleType, String title);

        void setCircleType(List<NeighbourBean> bean);
    }

    /**
     * Receives user actions and network results from the view.
     */
    interface Presenter {

        void start();

        void openCamera(int requestCode);

        void removeImage(String imageUrl);

        /**
         * The url is the upload result, or an empty string when the user confirms posting without
         * images; the type is the view's post type.
         */
        void publish(String url, int type);

        void submitPost(String title, String content);

        void submitWithTitle(String type, String title, String content);

        void submitMarketItem(String price, String phone, String address, String content, String classify, String business, String infoId);

        void showCircleTypes(List<NeighbourBean> bean);

        void openImagePicker();

        void openSelector(int requestCode);

        /**
         * Called with compressed local file paths or with paths of an edited post's existing
         * images.
         */
        void addImage(String imgPath);

        void addImages(List<String> imgUrlList);

        void reset();

        void loadInfo(String infoId);

        /**
         * Receives the string form of the save response.
         */
        void onSubmitSuccess(String msg);
    }
}
