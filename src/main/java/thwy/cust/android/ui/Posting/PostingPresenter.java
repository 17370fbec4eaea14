/*
 * Drives the post-creation screen for a community. It gathers picked image paths and validates the
 * form for one of three post kinds: a plain post, a circle post with a circle type, or a market
 * item with prices. Each submit method reloads the user and community from UserModel, stores the
 * form values in fields, and splits imagePaths into remote URLs (http: or https: prefix) and local
 * paths. If local paths exist, the view is asked to upload them; otherwise publish runs at once
 * with an empty file string and type 2, 3 or 4. publish joins the remote URLs with that file
 * string and sends the result through the matching view submit call, reading the fields left by
 * the submit method.
 */
package thwy.cust.android.ui.Posting;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.bean.Neighbour.NeighbourBean;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import util.StringUtils;

public class PostingPresenter implements PostingContract.Presenter{

    private PostingContract.View2 view;
    private UserModel userModel;
    private CommunityBean community;
    private UserBean user;
    /**
     * Created lazily by the first addImage and holding the same entries as imagePaths; addImage
     * and removeImage change both lists together so they stay in step.
     */
    private List<String> imageList;
    private String title, content,circleType,treasureType;//上传参数
    private String productName,originalPrice,price,contactPhone;//上传参数
    private List<String> imagePaths = new ArrayList<>();//网络+本地图片地址
    /**
     * Rebuilt at the start of every submit method, so URLs from an earlier attempt never reach
     * publish.
     */
    private List<String> remoteImageUrls= new ArrayList<>();//网络地址集合

    public PostingPresenter(PostingContract.View2 view) {
        this.view = view;
        userModel = new UserModel();
    }

    @Override
    public void start() {
        view.initTitleBar();
        view.initListener();
        view.initRecyclerView();
        // The title bar, listeners and list are set up before the community check, so the screen
        // is usable even when no community is stored and only the name stays unset.
        community = userModel.loadCommunity();
        if (community == null) {
            view.showToast("还没有选择小区，获取名称失败");
            return;
        }
        view.setCommunityName(community.getCommName());
    }

    @Override
    public void openImagePicker() {
        view.showImageSelectMethodView();
    }

    @Override
    public void removeImage(String url) {
        // Until the first addImage, imageList is null and removal does nothing; otherwise the
        // first matching entry is dropped from each list and the view gets the shortened list.
        if(imageList == null) return;
        imagePaths.remove(url);
        imageList.remove(url);
        view.setImageList(imageList);
    }

    @Override
    public void openCamera(int count) {
        view.toCameraView(count);
    }

    @Override
    public void openSelector(int count) {
        view.toSelectView(count);
    }

    @Override
    public void addImage(String url) {
        if(imageList == null){
            imageList = new ArrayList<>();
        }
        imagePaths.add(url);
        imageList.add(url);
        view.setImageList(imageList);
    }

    @Override
    public void loadInfo(String code) {
        // The stored login's user id is sent with code so the view can fetch the details; without
        // a stored user only the toast appears.
        user = userModel.loadUserBean();
        if (user == null) {
            view.showToast("登录已失效，请重新登录");
            return;
        }
        view.getDetailsInfo(code, user.getId());
    }

    @Override
    public void reset() {
        community = userModel.loadCommunity();
        if (community == null) {
            view.showToast("请选择小区");
            return;
        }
        // getCorpID is parsed as an int, so a non-numeric corp id throws NumberFormatException
        // here.
        view.getTypes(Integer.parseInt(community.getCorpID()));
    }

    @Override
    public void showCircleTypes(List<NeighbourBean> types) {
        // A null list is swapped for an empty one so the view is always given a list.
        if (types == null) {
            types = new ArrayList<>();
        }
        view.setCircleType(types);
    }

    @Override
    public void submitPost(String title, String content) {
        //做判空处理
        user = userModel.loadUserBean();
        community = userModel.loadCommunity();
        // User and community are both loaded before any check, and the user message wins when both
        // are missing.
        if (user == null) {
            view.showToast("登录过期,请重新登录");
            return;
        }
        if (community == null) {
            view.showToast("请选择小区");
            return;
        }
        if (StringUtils.isBlank(title)) {
            view.showToast("请输入标题");
            return;
        }
        if (StringUtils.isBlank(content)) {
            view.showToast("请输入内容");
            return;
        }
        this.title = title;
        this.content = content;
        List<String> localPaths = new ArrayList<>();
        //保存远程地址 + 本地地址
        remoteImageUrls = new ArrayList<>();
        // With no images at all, the view's dialog is shown and nothing is uploaded or published.
        if (imagePaths == null || imagePaths.size() <= 0) {
            view.showDialog();
            return;
        } else {
            for(int i = 0; i < imagePaths.size(); i++){
                //挑出远程图片地址
                if (imagePaths.get(i).startsWith("http:") || imagePaths.get(i).startsWith("https:")) {
                    remoteImageUrls.add(imagePaths.get(i));
                } else {
                    //挑出本地图片地址
                    localPaths.add(imagePaths.get(i));
                }
            }
            // 挑出本地地址，如果长度>0，那么则上传本地图片地址
            if (localPaths != null && localPaths.size() > 0) {
                // Only local paths are uploaded, under the community's CommID; the remote URLs
                // wait in remoteImageUrls for publish.
                view.uploadImage(community.getCommID(), localPaths);
            } else {
                // 否则没有需要上传的图片，直接提交
                publish("", 2);
            }
        }
    }

    @Override
    public void submitWithTitle(String title, String content, String circleType) {
        user = userModel.loadUserBean();
        community = userModel.loadCommunity();
        // circleType is stored before validation, so it keeps its value even when a later check
        // fails.
        this.circleType = circleType;
        if (user == null) {
            view.showToast("登录过期,请重新登录");
            return;
        }
        if (community == null) {
            view.showToast("请选择小区");
            return;
        }
        if (StringUtils.isBlank(title)) {
            view.showToast("请输入标题");
            return;
        }
        if (StringUtils.isBlank(content)) {
            view.showToast("请输入内容");
            return;
        }
        if (StringUtils.isBlank(circleType)) {
            view.showToast("请选择圈子类型");
            return;
        }

        this.title = title;
        this.content = content;
        List<String> localPaths = new ArrayList<>();
        //保存远程地址 + 本地地址
        remoteImageUrls = new ArrayList<>();
        if (imagePaths == null || imagePaths.size() <= 0) {
            view.showDialog();
            return;
        } else {
            for(int i = 0; i < imagePaths.size(); i++){
                //挑出远程图片地址
                if (imagePaths.get(i).startsWith("http:") || imagePaths.get(i).startsWith("https:")) {
                    remoteImageUrls.add(imagePaths.get(i));
                } else {
                    //挑出本地图片地址
                    localPaths.add(imagePaths.get(i));
                }
            }
            // 挑出本地地址，如果长度>0，那么则上传本地图片地址
            if (localPaths != null && localPaths.size() > 0) {
                view.uploadImage(community.getCommID(), localPaths);
            } else {
                // 否则没有需要上传的图片，直接提交
                publish("", 3);
            }
        }
    }

    @Override
    public void submitMarketItem(String title, String content, String productName, String originalPrice, String price, String contactPhone, String treasureType) {
        user = userModel.loadUserBean();
        community = userModel.loadCommunity();
        // treasureType is stored before validation, so it keeps its value even when a later check
        // fails.
        this.treasureType = treasureType;
        if (user == null) {
            view.showToast("登录过期,请重新登录");
            return;
        }
        if (community == null) {
            view.showToast("请选择小区");
            return;
        }
        if (StringUtils.isBlank(title)) {
            view.showToast("请输入标题");
            return;
        }
        if (StringUtils.isBlank(content)) {
            view.showToast("请输入内容");
            return;
        }
        if (StringUtils.isBlank(treasureType)) {
            view.showToast("请选择宝贝类型");
            return;
        }
        if (StringUtils.isBlank(originalPrice)) {
            view.showToast("请填写原价");
            return;
        }
        // A blank price becomes "0" and a blank contact phone falls back to the logged-in user's
        // mobile; productName is stored without any check.
        if(StringUtils.isBlank(price)){
            this.price = "0";
        }else{
            this.price = price;
        }
        if(StringUtils.isBlank(contactPhone)){
            this.contactPhone = user.getMobile();
        }else{
            this.contactPhone = contactPhone;
        }
        this.productName = productName;
        this.originalPrice = originalPrice;
        this.title = title;
        this.content = content;
        List<String> localPaths = new ArrayList<>();
        //保存远程地址 + 本地地址
        remoteImageUrls = new ArrayList<>();
        if (imagePaths == null || imagePaths.size() <= 0) {
            view.showDialog();
            return;
        } else {
            for(int i = 0; i < imagePaths.size(); i++){
                //挑出远程图片地址
                if (imagePaths.get(i).startsWith("http:") || imagePaths.get(i).startsWith("https:")) {
                    remoteImageUrls.add(imagePaths.get(i));
                } else {
                    //挑出本地图片地址
                    localPaths.add(imagePaths.get(i));
                }
            }
            // 挑出本地地址，如果长度>0，那么则上传本地图片地址
            if (localPaths != null && localPaths.size() > 0) {
                view.uploadImage(community.getCommID(), localPaths);
            } else {
                // 否则没有需要上传的图片，直接提交
                publish("", 4);
            }
        }
    }

    @Override
    public void onSubmitSuccess(String data) {
        view.showToast("已提交，请等待审核");
        view.exit();
    }

    @Override
    public void publish(String file,int type) {
        // Needs a preceding submit call that passed validation, since it reads community, user,
        // title and content from the fields that call stored.
        Log.e("查看返回的图片",file);
        //补充远程地址 + 本地地址
        String remote = joinImageUrls(remoteImageUrls);

        String s = !StringUtils.isBlank(remote) ? remote + "," + file : file;
        Log.e("s", "file:" + s);

        // Type 4 sends a market item with the price fields, 2 a plain post, 3 a circle post with
        // circleType; any other code sends nothing.
        if(type == 4){
            view.submitMarket(community.getId(), title, content, s, user.getId(),price,originalPrice,contactPhone,productName,treasureType);
        }else if(type == 2){
            view.submit(community.getId(), title, content, s, user.getId());
        } else if (type == 3){
            view.submitCircle(community.getId(), title, content, s, user.getId(),circleType);
        }
    }

    @Override
    public void addImages(List<String> list) {
        // Each path goes through addImage, so the view's list is refreshed once per path.
        for(String path : list){
            addImage(path);
        }
    }

    /**
     * Returns null for a null list, "" for an empty one, and otherwise the URLs joined by commas
     * with none leading or trailing, e.g. ["a","b"] gives "a,b"; i only records whether the first
     * element has been written.
     */
    public String joinImageUrls(List<String> urls){
        if(urls == null){
            return null;
        }
        StringBuilder builder = new StringBuilder();
        int i = 0;
        for(String url : urls){ 
            if(i != 0){
                builder.append(",");
            }else{
                i = 1;
            }
            builder.append(url);
        }
        return builder.toString();
    }

}
