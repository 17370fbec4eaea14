/*
 * Backs an animated expandable list of shopping-cart items grouped by shop, where each group ends
 * with a pay row that shows the selected total after a coupon discount. setCartItems rebuilds the
 * groups from a flat cart list and appends a null child as the pay-row slot. getChildViewType
 * picks the pay layout for the last child and the item layout for the rest. Taps on group or item
 * radio buttons and on child rows flip the beans' select flags and recompute the group's
 * all-selected flag. They may also start a request for the shop's coupon balance, which is stored
 * in couponBalances and read back when the pay row is bound. Pay, count-change and delete actions
 * go to the CartActionListener.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import org.xutils.x;
import com.google.gson.reflect.TypeToken;
import request.RequestCallback;
import request.ServiceApi;
import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.AnimatedExpandableListView;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.bean.Shop.BlanseBean;
import thwy.cust.android.bean.Shop.KeyValueBean;
import thwy.cust.android.bean.Shop.PropertyDetailBean;
import thwy.cust.android.bean.Shop.ShopCartInfoBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;
import thwy.cust.android.view.CountEditerView;
import thwy.cust.android.view.SliderView;
import thwy.cust.android.ui.Shop.StoreHomeActivity;
import util.StringUtils;

/**
 * The adapter also acts as the list's child-click listener, so a tap on a child row toggles that
 * item's selection.
 */
public class ShoppingCartAdapter extends AnimatedExpandableListView.AnimatedAdapterBase implements ExpandableListView.OnChildClickListener {

    private Context context;
    /**
     * The flat list of cart beans. The same bean objects sit in the groups' item lists, so changes
     * to select or number made through either list are shared.
     */
    private List<ShopCartInfoBean> cartItems;
    /**
     * One StoreGroup per distinct shop id. Each holds that shop's beans, followed by a trailing
     * null for the pay row.
     */
    private List<StoreGroup> groups;
    private CartActionListener actionListener;
    /**
     * Each pay row caps its discount by its own shop's entry here.
     */
    private Map<String,Double> couponBalances=new HashMap<>();//各商铺优惠券金额
    /**
     * Overwritten with the first item's corp id each time a pay row is bound; each pay button
     * captures its own copy in orderCorpId.
     */
    private int corpId=0;//支付订单合作商ID

    /**
     * @param context context
     * @param listener 购物车操作监听
     */
    public ShoppingCartAdapter(Context context,CartActionListener listener){
        this.context = context;
        this.actionListener = listener;
        // Starting from null gives an empty cart and an empty group list, so the count methods
        // return 0 until data arrives.
        setCartItems((List<ShopCartInfoBean>) null);
    }

    /**
     * @param context context
     * @param listener 购物车操作监听
     * @param data 初始化数据
     */
    public ShoppingCartAdapter(Context context,CartActionListener listener,List<ShopCartInfoBean> data){
        this.context = context;
        this.actionListener = listener;
        setCartItems(data);
    }

    /**
     * 设置购物车信息,此方法有副作用, 将cartItems列表小组分出来存放在groups
     * @param data 购物车列表
     * @return void
     */
    public void setCartItems(List<ShopCartInfoBean> data) {
        //初始化为空对象
        if(data == null){
            data = new ArrayList<>();
        }
        if(groups == null){
            groups = new ArrayList<>();
        }else {
            // The groups are rebuilt from scratch on every call, while the list object itself is
            // reused.
            groups.clear();
        }
        //无视外部引用对象,使cartItems永远不会为空
        this.cartItems = data;
        //按照商铺id分组
        Set<KeyValueBean> bussIds = new HashSet<>();
        //无序不重复,用来快速去重
        Set<String> tempSet = new HashSet<>();
        // The first bean seen for a shop id supplies that shop's name; later beans with the same
        // id are skipped through tempSet.
        for (ShopCartInfoBean cart : cartItems){
            if (tempSet.add(cart.getBussId())){
                KeyValueBean temp = new KeyValueBean();
                temp.setKey(cart.getBussId());
                temp.setValue(cart.getBussName());
                bussIds.add(temp);
            }
        }
        // Group order follows the HashSet's iteration order, which need not match cart order. For
        // example, cart A (shop 1, selected), B (shop 2, not selected), C (shop 1, selected) gives
        // shop 1 = [A, C, null] with selected true, and shop 2 = [B, null] with selected false.
        for (KeyValueBean item  : bussIds){
            StoreGroup g = new StoreGroup();
            g.key = item.getKey();
            g.name = item.getValue();
            g.items = new ArrayList<>();
            boolean plusSelected = true;//全局选中开关,只有小组内的所有条目都有被选中时才置为true
            for (ShopCartInfoBean cart : cartItems){
                // equals is called on the bean's shop id, so each bean needs a non-null getBussId
                // here.
                if (cart.getBussId().equals(g.key)){
                    //安置其他子项
                    if (!cart.isSelect()){
                        plusSelected = false;
                    }
                    g.items.add(cart);
                }
            }
            //末尾加一个空项,对应支付行
            g.items.add(null);
            //标记是否全局被选中
            g.selected = plusSelected;
            //add
            groups.add(g);
        }

        notifyDataSetChanged();
    }

    //
    //  getter && setter
    //
    public List<ShopCartInfoBean> getCartItems() {
        // Returns the list given to setCartItems, or the empty list created when that list was
        // null.
        return cartItems;
    }

    /**
     * 获取按商铺分组的总数
     * @return
     */
    @Override
    public int getGroupCount() {
        return groups != null ? groups.size() : 0;
    }

    /**
     * Gets the number of children in a specified group.
     *
     * @param groupPosition
     * @return
     */
    @Override
    public int getChildrenCount2(int groupPosition) {
        // The count includes the trailing null pay slot, so a shop with two items reports three
        // children.
        if (groups != null && groups.size() > 0){
            StoreGroup sg = groups.get(groupPosition);
            if (sg != null){
                List<ShopCartInfoBean> items = sg.items;
                if (items != null && items.size() > 0){
                    return items.size();
                }
            }
        }
        return 0;
    }

    /**
     * Gets the data associated with the given group.
     *
     * @param groupPosition
     * @return
     */
    @Override
    public Object getGroup(int groupPosition) {
        return getGroupInfo(groupPosition);
    }

    /**
     * Gets the data associated with the given child within the given group.
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getCartItem(groupPosition,childPosition);
    }

    /**
     * 组详情
     * @param groupPosition 组下标
     * @return
     */
    public KeyValueBean getGroupInfo(int groupPosition){
        if (groups != null && groups.size() > 0){
            StoreGroup sg = groups.get(groupPosition);
            if (sg != null){
                // A fresh KeyValueBean is built on each call, so changing it does not touch the
                // group.
                KeyValueBean kva = new KeyValueBean();
                kva.setKey(sg.key);
                kva.setValue(sg.name);
                return kva;
            }
        }
        return null;
    }

    /**
     * 子项详情
     * @param groupPosition 组下标
     * @param childPosition 子项下标
     * @return
     */
    public ShopCartInfoBean getCartItem(int groupPosition,int childPosition){
        if (groups != null && groups.size() > 0){
            StoreGroup sg = groups.get(groupPosition);
            if (sg != null){
                List<ShopCartInfoBean> items = sg.items;
                if (items != null && items.size() > 0){
                    // Returns null for the last child, which is the pay slot; an index out of
                    // range throws.
                    return items.get(childPosition);
                }
            }
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * Gets a View that displays the given group. This View is only for the group&&, and should not
     * include child Views. For the latter, see
     * {@link #getChildItemView}.
     *
     * @param groupPosition
     * @param isExpanded
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_group_store,null);
            holder = new GroupViewHolder();
            holder.selectBox = (AppCompatRadioButton) convertView.findViewById(R.id.rb_group_store_select);
            holder.storeName = (AppCompatTextView) convertView.findViewById(R.id.tv_group_store_name);
            convertView.setTag(holder);
        }else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        //绑定数据
        StoreGroup item = groups.get(groupPosition);
        if (item != null){
            holder.storeName.setText(item.name);
            // setChecked shows the group's all-selected flag. Taps are handled by a click
            // listener, and setChecked does not fire it.
            holder.selectBox.setChecked(item.selected);
            // A new listener on each bind captures this row's group position.
            holder.selectBox.setOnClickListener(new GroupSelectListener(groupPosition));
            //商家主页
            final String bussId = item.key;
            holder.storeName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the shop name opens StoreHomeActivity, with the shop id passed under
                    // the extra "BussId".
                    context.startActivity(new Intent(context, StoreHomeActivity.class).putExtra("BussId", bussId));
                }
            });
        }

        return convertView;
    }

    /**
     * Get type count int.
     *
     * 2:下单支付布局
     * 1:购物车子项布局
     *
     * @return
     */
    @Override
    public int getChildViewTypeCount() {
        return 4;
    }

    /**
     * Get type view type.
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        //最后一个位置是 支付
        return childPosition == getChildrenCount(groupPosition) - 1 ? ViewType.VIEW_TYPE_PAY : ViewType.VIEW_TYPE_ITEM;
    }

    /**
     * Gets a View that displays the data for the given child within the given group.
     *
     * @param groupPosition
     * @param childPosition
     * @param isLastChild
     * @param convertView
     * @param parent
     * @return
     */
    @Override
    public View getChildItemView(int groupPosition, int childPosition, boolean isLastChild, final View convertView, final ViewGroup parent) {
        View root = null;
        // For example, a group [A, B, null] has three children: child 2 gets the pay layout, and
        // children 0 and 1 get the item layout.
        if (getChildViewType(groupPosition,childPosition) == ViewType.VIEW_TYPE_PAY){
            PayViewHolder holder = null;
            if(convertView == null){
                root = LayoutInflater.from(this.context).inflate(R.layout.item_group_item_shop_cart_pay,null);
                holder = new PayViewHolder();
                holder.payButton = (AppCompatButton) root.findViewById(R.id.btn_to_pay);
                holder.amountView = (AppCompatTextView) root.findViewById(R.id.tv_amount);
                holder.couponView=(TextView)root.findViewById(R.id.tv_coupon);
                root.setTag(holder);
            }else {
                holder = (PayViewHolder) convertView.getTag();
                root = convertView;
            }
            //bindData
            StoreGroup group = groups.get(groupPosition);
            if (group != null){
                List<ShopCartInfoBean> caps = group.items;
                // Collects the selected beans that have a positive count; the pay button hands
                // this list to the listener.
                final List<ShopCartInfoBean> selectedItems = new ArrayList<>();
                if (caps != null && caps.size() > 0){
                    double amount = 0.0;            //运算结果容器
                    double couponAmount=0.0;
                    boolean isSupportCoupon=false;
                    // Null entries, such as the pay slot itself, are skipped.
                    for (ShopCartInfoBean cargo : caps){
                        if (cargo != null){
                            //只有选中的物品才计入总额
                            if (cargo.isSelect()){
                                // couponAmount adds maximumCouponMoney times number for each
                                // selected item whose isSupportCoupon is "是".
                                if(!StringUtils.isBlank(cargo.getIsSupportCoupon())&&cargo.getIsSupportCoupon().equals("是")){
                                    //可优惠总金额
                                    couponAmount=couponAmount+(cargo.getMaximumCouponMoney()*cargo.getNumber());
                                }
                                // Each selected item overwrites isSupportCoupon in turn, so after
                                // the loop it reflects the last selected item in list order.
                                if (cargo.isSelect()){
                                    //判断当前选中项是否支持优惠券
                                    if (!StringUtils.isBlank(cargo.getIsSupportCoupon())&&cargo.getIsSupportCoupon().equals("是")){
                                        isSupportCoupon=true;
                                    }else {
                                        isSupportCoupon=false;
                                    }
                                }
                                List<PropertyDetailBean> propertyDetailBeanList=cargo.getProperty();
                                if (propertyDetailBeanList!=null && propertyDetailBeanList.size()>0){
                                    double SumPropertyDetailPrice=0;
                                    for (PropertyDetailBean item:propertyDetailBeanList){
                                        SumPropertyDetailPrice=SumPropertyDetailPrice+item.getPrice();
                                    }
                                    // Line total = (sale price − discount price + sum of the
                                    // chosen property prices) × number. For example, sale 20,
                                    // discount 5, properties 2 and 3, number 2 gives (20 − 5 + 5)
                                    // × 2 = 40.
                                    amount += ((cargo.getResourcesSalePrice()-cargo.getResourcesDisCountPrice())+SumPropertyDetailPrice) * cargo.getNumber();
                                }else{
                                    amount += (cargo.getResourcesSalePrice()-cargo.getResourcesDisCountPrice()) * cargo.getNumber();
                                }

                                //只有数目大于0的物品才计入
                                if (cargo.getNumber() > 0){
                                    selectedItems.add(cargo);
                                }
                            }
                        }
                    }
                    // Rounds the coupon sum to two decimals; Locale.US gives a dot separator that
                    // Double.valueOf can parse. For example, 3.14159 becomes 3.14.
                    String str=String.format(Locale.US,"%.2f",couponAmount);
                    couponAmount=Double.valueOf(str);
                    Double shopBalance=couponBalances.get(group.key);
                    // A shop whose balance has not loaded yet counts as 0, which caps the discount
                    // at 0.
                    double groupBalance=shopBalance!=null?shopBalance:0;
                    Log.d("优惠劵信息",couponAmount+"ccccc"+groupBalance);
                    //优惠卷额度判断
                    if (couponAmount>groupBalance){
                        couponAmount=groupBalance;
                    }
                    //如果可用优惠劵超过订单总金额,最大额度为订单总金额
                    if (couponAmount>amount){
                        // Example: a coupon sum of 12, a balance of 10 and an amount of 8 give 10
                        // after the balance cap and 8 after the amount cap, so the row shows 0 to
                        // pay.
                        couponAmount=amount;
                    }
                    // The discount line is visible only when the last selected item supports
                    // coupons. The amount text below subtracts couponAmount in both cases.
                    if (isSupportCoupon){
                        holder.couponView.setVisibility(View.VISIBLE);
                        holder.couponView.setText("可优惠金额"+" : ￥"+couponAmount);
                    }else{
                        holder.couponView.setVisibility(View.GONE);
                    }
                    // Shows amount minus the capped discount through the shop_cart_amount format
                    // string.
                    holder.amountView.setText(String.format(this.context.getString(R.string.shop_cart_amount),amount-couponAmount));
                    // Copied into finals so the pay click uses the values computed at this bind.
                    final double discount=couponAmount;
                    //获取支付订单所属商铺合作商ID
                    ShopCartInfoBean firstItem=caps.get(0);
                    if (firstItem!=null){
                        corpId=firstItem.getCorpId();
                    }
                    final int orderCorpId=corpId;
                    holder.payButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (actionListener != null){
                                // Passes the selected list, the capped discount and the corp id as
                                // they were at this row's last bind.
                                actionListener.onPayOnClick(v,selectedItems,discount,orderCorpId);
                            }
                        }
                    });
                }
            }
        }else{
            CartItemViewHolder holder = null;
            if (convertView == null){
                View content = LayoutInflater.from(this.context).inflate(R.layout.item_group_item_shop_cart,null);

                // The item layout is wrapped in a SliderView that starts shrunk. The holder's
                // views are then found through the slider root.
                SliderView sliderView = new SliderView(this.context);
                root = sliderView;
                sliderView.setContentView(content);
                sliderView.shrink();
                //提取子项布局中的所有元素
                holder = new CartItemViewHolder();
                holder.countEditor = (CountEditerView) root.findViewById(R.id.cev_count);
                holder.delHolder = (ViewGroup) root.findViewById(R.id.del_holder);
                holder.image = (AppCompatImageView) root.findViewById(R.id.iv_img);
                holder.selectBox = (AppCompatRadioButton) root.findViewById(R.id.rb_item_select);
                holder.priceView = (AppCompatTextView) root.findViewById(R.id.tv_amount);
                holder.sumView = (android.widget.TextView) root.findViewById(R.id.tv_sum);
                holder.title = (AppCompatTextView) root.findViewById(com.xys.libzxing.R.id.tv_title);
                root.setTag(holder);
            }else {
                holder = (CartItemViewHolder) convertView.getTag();
                root = convertView;
            }
            //bindData
            StoreGroup group = groups.get(groupPosition);
            if (group != null){
                List<ShopCartInfoBean> caps = group.items;
                if (caps != null && caps.size() > 0){
                    final ShopCartInfoBean item = caps.get(childPosition);
                    if (item != null){
                        //是否选中
                        holder.selectBox.setChecked(item.isSelect());
                        String[] thms = null;
                        if (StringUtils.isBlank(item.getImg())){
                            thms = new String[1];
                            thms[0] = "";
                        }else {
                            // Only the first comma-separated image URL is used. The −1 limit keeps
                            // empty fields, so a leading comma leaves a blank first entry and the
                            // default image is shown.
                            thms = item.getImg().split(",", -1);
                        }

                        if (!StringUtils.isBlank(thms[0])){
                            // Picasso resizes the image to 400x300 and shows the default image if
                            // loading fails.
                            Picasso.with(this.context).load(thms[0]).resize(400,300).error(R.mipmap.ic_default_adimage).into(holder.image);
                        }else {
                            Picasso.with(this.context).load(R.mipmap.ic_default_adimage).resize(400,300).into(holder.image);
                        }
                        String  propertDetails="";
                        List<PropertyDetailBean> propertyDetailBeanList=item.getProperty();
                        double toatalProtertyPrice=0;
                        if (propertyDetailBeanList!=null && propertyDetailBeanList.size()>0) {
                            for (PropertyDetailBean itempd : propertyDetailBeanList) {
                                propertDetails = propertDetails + itempd.getSpecName() + ",";
                                //总价
                                toatalProtertyPrice=toatalProtertyPrice+itempd.getPrice();
                            }
                            // Drops the trailing comma; for example, specs Red and XL give
                            // "Red,XL" and the title "Name(Red,XL)".
                            propertDetails=propertDetails.substring(0,propertDetails.length() - 1);
                        }
                        String propertyText=StringUtils.isBlank(propertDetails) ? "" : "("+propertDetails+")";
                        holder.title.setText(item.getResourcesName()+propertyText);
                        //价格
                        holder.priceView.setText( String.valueOf(item.getResourcesSalePrice()-item.getResourcesDisCountPrice()+toatalProtertyPrice));
                        if (!StringUtils.isBlank(item.getIsSupportCoupon())&&item.getIsSupportCoupon().equals("是")){
                            holder.sumView.setText("支持优惠券抵扣:￥"+item.getMaximumCouponMoney());
                        }else{
                            holder.sumView.setText("");
                        }
                        //可选限制数目
                        holder.countEditor.setMaxCount(99);
                        holder.countEditor.setMinCount(1);
                        //注意:优先设置限定区间
                        holder.countEditor.setBuyCount(item.getNumber());

                        //数目被使用者改动监听
                        holder.countEditor.setOnBuyCountChangeListener(new CountEditerView.OnBuyCountChangeListener() {
                            @Override
                            public void onBuyCountChanged(int count) {
                                // Writes the new count into the shared bean and tells the
                                // listener. It then redraws so the pay row recomputes its total.
                                item.setNumber(count);
                                if (actionListener != null){
                                    actionListener.onBuyCountChanged(item);
                                }

                                notifyDataSetChanged();
                            }
                        });
                        //选中状态改变监听
                        holder.selectBox.setOnClickListener(new ChildSelectListener(groupPosition,childPosition));
                        //删除
                        holder.delHolder.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (actionListener != null){
                                    // Removal is up to the listener; the adapter's lists stay the
                                    // same until setCartItems runs again.
                                    actionListener.onShopDelted(v,item);
                                }
                            }
                        });
                    }
                }
            }
        }
        return root;
    }
    //==============================================================================================

    /**
     * 切换子项选中状态
     * @param cPos child position
     * @param gPos group position
     */
    public void toggleItemSelect(int cPos,int gPos){
        //获取列表
        List<ShopCartInfoBean> items = this.groups.get(gPos).items;
        // A tap that lands on the null pay slot returns without changing anything.
        ShopCartInfoBean item = items.get(cPos);
        if (item == null) return;
        item.setSelect(!item.isSelect());
        // A newly selected item with any non-blank isSupportCoupon starts a balance load, and
        // loadCouponBalance then sends a request only when the value is "是".
        if(item.isSelect()&&!StringUtils.isBlank(item.getIsSupportCoupon()))
            //获取优惠卷余额
            loadCouponBalance(item);
        int length = items.size();
        boolean plusSelected = true;//全局选中开关
        // The group flag ends up true only if every non-null item is selected; the pay slot is
        // ignored.
        for (int i = 0; i < length; i++){
            //目标子项
            ShopCartInfoBean target = items.get(i);
            if (target != null && !target.isSelect()){
                plusSelected = false;
            }
        }
        this.groups.get(gPos).selected = plusSelected;

        notifyDataSetChanged();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Callback method to be invoked when a child in this expandable list has been clicked.
     *
     * @param parent        The ExpandableListConnector where the click happened
     * @param v             The view within the expandable list/ListView that was clicked
     * @param groupPosition The group position that contains the child that was clicked
     * @param childPosition The child position within the group
     * @param id            The row id of the child that was clicked
     * @return True if the click was handled
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Note the argument order: child position first, then group position.
        toggleItemSelect(childPosition,groupPosition);
        // Returning true marks the click as handled.
        return true;
    }
    //==============================================================================================

    /**
     * 购物车列表项操作监听接口
     */
    public interface CartActionListener{
        /**
         * discount is the capped coupon amount for the group, and corpId is the corp id of the
         * group's first item.
         */
        void onPayOnClick(View v, List<ShopCartInfoBean> selectedItems,double discount,int corpId);
        void onBuyCountChanged(ShopCartInfoBean item);
        void onShopDelted(View v, ShopCartInfoBean item);
    }
    //==============================================================================================

    /**
     * 购物车(项目视图)
     */
    static final class CartItemViewHolder {
        /**
         * These views are found in the item layout through the SliderView root and reused through
         * the row tag.
         */
        private AppCompatRadioButton selectBox;
        private AppCompatImageView image;
        private AppCompatTextView title;
        private AppCompatTextView priceView;
        private TextView sumView;
        private CountEditerView countEditor;
        private ViewGroup delHolder;
    }
    //==============================================================================================

    /**
     * 购物车(购买&&项目视图)
     */
    static final class PayViewHolder{
        /**
         * These views belong to the pay row layout.
         */
        private AppCompatButton payButton;
        private AppCompatTextView amountView;
        private TextView couponView;
    }
    //==============================================================================================

    /**
     * 购物车(多商家分区视图)
     */
    static final class GroupViewHolder{
        private AppCompatTextView storeName;
        private AppCompatRadioButton selectBox;
    }
    //==============================================================================================

    /**===================== store 区类 ==========================*/
    class StoreGroup {
        String key;
        String name;
        /**
         * True only when every item in the group is selected; set by setCartItems,
         * toggleItemSelect and GroupSelectListener.
         */
        boolean selected;
        /**
         * The last entry is null and maps to the pay row.
         */
        List<ShopCartInfoBean> items;//卖家提供的可选货物列表
    }
    //==============================================================================================

    /**===================== group选中状态改变监听点击器 ======================*/
    class GroupSelectListener implements View.OnClickListener{

        /**
         * The group position captured at bind time.
         */
        private int groupIndex;

        GroupSelectListener(int groupIndex){
            this.groupIndex = groupIndex;
        }

        @Override
        public void onClick(View v) {
            //修改对应状态
            StoreGroup group = groups.get(this.groupIndex);
            // Flips the group flag and copies it to every non-null item, so a partly selected
            // group, whose flag is false, becomes fully selected.
            group.selected = !group.selected;
            //获取列表
            List<ShopCartInfoBean> items = group.items;
            int length = items.size();
            //全局选中开关,其状态与用户点击有关
            boolean globalSelect = group.selected;
            for (int i = 0; i < length; i++){
                //目标子项
                ShopCartInfoBean target = items.get(i);
                if (target != null){
                    target.setSelect(globalSelect);
                }
            }
            //获取优惠卷余额数
            for (ShopCartInfoBean item:items){
                // A balance load runs for each item whatever its new state; only items whose
                // isSupportCoupon is "是" send a request.
                if(item!=null)
                    loadCouponBalance(item);
            }

            //notify data change
            notifyDataSetChanged();

        }
    }
    //==============================================================================================

    /**===================== 子项选中状态改变监听点击器 ======================*/
    class ChildSelectListener implements View.OnClickListener{

        /**
         * The positions captured at bind time.
         */
        private int groupIndex,childIndex;

        ChildSelectListener(int groupIndex, int childIndex){
            this.groupIndex = groupIndex;
            this.childIndex = childIndex;
        }

        @Override
        public void onClick(View v) {
            toggleItemSelect(this.childIndex,this.groupIndex);
        }
    }

    static final class ViewType{

        /**
         * These are the values getChildViewType returns.
         */
        public static final int VIEW_TYPE_ITEM = 1; //cargo item
        public static final int VIEW_TYPE_PAY = 2; //结算 item
    }

    /**
     * 获取优惠券金额
     * @param item
     */
    private void loadCouponBalance(ShopCartInfoBean item){
        //获取当前用户信息
        UserModel userModel=new UserModel();
        // A request is sent only when a user and a community are saved and the item is marked "是";
        // otherwise the method only redraws.
        UserBean userBean=userModel.loadUserBean();
        CommunityBean communityBean=userModel.loadCommunity();
        if (userBean != null && "是".equals(item.getIsSupportCoupon())&&communityBean!=null){
            ServiceApi serviceApi = new ServiceApi();
            // Captured so the callback stores the balance under this item's shop.
            final String bussId=item.getBussId();

            // The community's CorpID string goes through Integer.parseInt, which throws
            // NumberFormatException on non-numeric text.
            x.http().post(serviceApi.getCanUseCouponBalance(userBean.getId(), item.getBussId(),Integer.parseInt(communityBean.getCorpID())), new RequestCallback<JSONObject>() {
                @Override
                protected void onSuccess(String resultString) {
                    super.onSuccess(resultString);
                    Gson g=new Gson();
                    // Gson reads the response as a JSON array of BlanseBean.
                    List<BlanseBean> blanseBeanList=g.fromJson(resultString,new TypeToken<List<BlanseBean>>() {}.getType());
                    // The balances of every entry in the response are summed. Example: 3.5 + 6.5 = 10.
                    double couponBalance=0;
                    for (BlanseBean bean:blanseBeanList){
                        couponBalance=couponBalance+bean.getBalance();
                    }
                    // Replaces any earlier balance for this shop.
                    couponBalances.put(bussId,couponBalance);
                    Log.e("总额",couponBalance+"");
                }

                @Override
                protected void onError(String message) {
                    super.onError(message);
                    // On failure the balance becomes 0, so this shop's pay row shows no discount.
                    couponBalances.put(bussId,0.0);
                }

                @Override
                protected void onFinish() {
                    super.onFinish();
                    // Redraws after success or failure so the pay rows pick up the stored balance.
                    notifyDataSetChanged();
                }
            });
        }
        // This redraw runs before the response arrives, so the pay rows first use whatever balance
        // is already stored.
        notifyDataSetChanged();
    }
    //解析json
    public double parseBalance(String json) {
            // Reads the Balance field of a JSON object, and returns 0 when the text is not valid
            // JSON or the field is missing or not numeric.
            double couponBalance=0;
        try {
            JSONObject jsonObject=new JSONObject(json);
            couponBalance=jsonObject.getDouble("Balance");
            return couponBalance;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return couponBalance;
    }
}
