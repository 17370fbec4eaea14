/*
 * Renders ShopOrderBean orders in a BaseAdapter. Each row holds the store name, order number, one
 * child view per ordered item, the computed total, coupon deduction, time, courier info and two
 * action buttons. On every bind, getView recomputes the total and coupon sum from the items and
 * writes them back into the bean. It then picks a state from the pay, receive, deliver and
 * evaluate fields, which sets the button texts and the OrderActionListener callback a tap
 * triggers. setOrders replaces the list and addOrders appends a page; taps are ignored while no
 * listener is set.
 */
package adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;
import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopOrderBean;
import thwy.cust.android.bean.Shop.ShopOrderItemBean;
import util.DensityUtil;
import util.ExpressHelper;
import util.StringUtils;

/**
 * 订单适配器
 */
public class ShopOrderAdapter extends BaseAdapter {
    private Context context;
    private List<ShopOrderBean> orders;
    private OrderActionListener listener;

    public ShopOrderAdapter(Context context) {
        this.context = context;
        orders = new ArrayList<>();
    }

    public ShopOrderAdapter(Context context, List<ShopOrderBean> orders) {
        this.context = context;
        // Null becomes an empty list, so addOrders can append to it.
        this.orders = orders != null ? orders : new ArrayList<ShopOrderBean>();
    }

    public void setListener(OrderActionListener l) {
        listener = l;
    }

    @Override
    public int getCount() {
        // Reports no rows while the list is null.
        return orders == null ? 0 : orders.size();
    }

    public ShopOrderBean getOrder(int position) {
        return orders == null ? null : orders.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getOrder(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderViewHolder holder;
        if (convertView == null) {
            holder = new OrderViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.item_shop_order, null);
            // xUtils fills the holder's annotated fields from the new row once; later binds reuse
            // the holder through the tag.
            x.view().inject(holder, convertView);

            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }

        final ShopOrderBean order = orders.get(position);
        if (order != null) {
            corpId = order.getCorpId();
            holder.orderStoreName.setText(order.getBussName());
            List<ShopOrderItemBean> items = order.getDetails();
            if (items == null) {
                items = new ArrayList<>();
            }

            // Item views are rebuilt on every bind, because a recycled row's container still holds
            // the previous order's items.
            holder.goodsContainer.removeAllViews();
            // Running totals over all items: amount is what is payable after offsets, and
            // couponSum is the offsets alone.
            double amount = 0;
            double couponSum = 0;
            boolean needEval = true;
            for (ShopOrderItemBean item : items) {
                // Both offset amounts count as coupon deduction and are subtracted from the item's
                // line price.
                double offset = item.getOffsetMoney() + item.getOffsetMoney2();
                couponSum += offset;
                // A positive group price replaces the sale price. For example, group price 20,
                // quantity 2 and offsets 3 and 1 add 20×2−4 = 36, while sale price 30, discount 5,
                // quantity 2 and no offsets add (30−5)×2 = 50.
                if (item.getGroupPrice() > 0) {
                    amount += item.getGroupPrice() * item.getQuantity() - offset;
                } else {
                    amount += (item.getResourcesSalePrice() - item.getResourcesDisCountPrice()) * item.getQuantity() - offset;
                }
                Log.e("查看商品原價sss", amount + "");

                if (needEval && order.getIsEevaluate() == 1) {
                    needEval = false;
                }
                // Each item view is followed by a divider, including the last one.
                holder.goodsContainer.addView(createItemView(item));
                holder.goodsContainer.addView(createDivider());
            }
            holder.orderNumber.setText("订单号：" + order.getReceiptSign());
            Log.e("查看商品原價", amount + "");
            // The computed total is stored back into the bean, so code that later reads the
            // order's amount sees the value from its last bind.
            order.setAmount(amount);
            // The string resource's format receives amount as a double.
            holder.statisText.setText(String.format(context.getString(R.string.shop_my_order_item_statis), amount));
            holder.timeText.setText(order.getReceiptDate());
            // The sum is written to the bean only when positive, so a zero sum leaves whatever
            // coupon value the bean held. The text uses String.valueOf, which shows the raw
            // double, such as "4.0".
            if (couponSum > 0) {
                order.setCouponSum(couponSum);
                holder.couponText.setVisibility(View.VISIBLE);
                holder.couponText.setText("优惠券已抵扣 ￥" + String.valueOf(couponSum));
            } else {
                holder.couponText.setVisibility(View.GONE);
            }

            // orderState is the label at the top of the row, while status picks the button
            // actions. They can differ: an unshipped order shows "待发货" but its buttons act as
            // "待收货". In both received branches the label stays empty.
            String orderState = "";
            final String status;
            // Unpaid orders hide courier info and show two buttons: delete on the left, pay on the
            // right.
            if ("未付款".equals(order.getIsPay())) {
                orderState = "待付款";
                status = "待付款";

                holder.courierLayout.setVisibility(View.GONE);

                holder.leftButton.setBackgroundResource(R.drawable.bg_shop_type);
                holder.leftButton.setTextColor(ContextCompat.getColor(context, R.color.shopYellow));
                holder.leftButton.setText("删除订单");
                holder.leftButton.setVisibility(View.VISIBLE);

                holder.rightButton.setBackgroundResource(R.drawable.bg_shop_type);
                holder.rightButton.setTextColor(ContextCompat.getColor(context, R.color.shopYellow));
                holder.rightButton.setText("立即付款");
                holder.rightButton.setVisibility(View.VISIBLE);
            } else {
                // Paid but unreceived orders show the courier row, with placeholder text when the
                // express name or number is empty; only the right button shows.
                if ("未收货".equals(order.getIsReceive())) {
                    if ("未发货".equals(order.getIsDeliver())) {
                        orderState = "待发货";
                        status = "待收货";
                    } else {
                        orderState = "待收货";
                        status = "待收货";
                    }

                    holder.courierLayout.setVisibility(View.VISIBLE);
                    holder.courierName.setText(StringUtils.isEmpty(order.getExpress()) ? "暂无物流信息" : order.getExpress());
                    holder.courierNumber.setText(StringUtils.isEmpty(order.getExpressNum()) ? "" : order.getExpressNum());

                    // INVISIBLE keeps the left button's space in the layout, unlike GONE.
                    holder.leftButton.setVisibility(View.INVISIBLE);

                    holder.rightButton.setBackgroundResource(R.drawable.bg_shop_type);
                    holder.rightButton.setTextColor(ContextCompat.getColor(context, R.color.shopYellow));
                    holder.rightButton.setText("确认收货");
                    holder.rightButton.setVisibility(View.VISIBLE);
                } else {
                    // A received order with a non-zero evaluate flag counts as complete and gets a
                    // delete button; with 0 it awaits evaluation.
                    if (order.getIsEevaluate() != 0) {
                        status = "交易完成";
                        holder.courierLayout.setVisibility(View.VISIBLE);
                        // In the received branches, express fields are shown as they are, without
                        // the placeholder text used above.
                        holder.courierName.setText(order.getExpress());
                        holder.courierNumber.setText(order.getExpressNum());

                        holder.leftButton.setVisibility(View.INVISIBLE);

                        holder.rightButton.setBackgroundResource(R.drawable.bg_shop_border);
                        holder.rightButton.setTextColor(ContextCompat.getColor(context, R.color.mySubTitle));
                        holder.rightButton.setText("删除订单");
                        holder.rightButton.setVisibility(View.VISIBLE);
                    } else {
                        status = "待评价";
                        holder.courierLayout.setVisibility(View.VISIBLE);
                        holder.courierName.setText(order.getExpress());
                        holder.courierNumber.setText(order.getExpressNum());

                        holder.leftButton.setVisibility(View.INVISIBLE);

                        holder.rightButton.setBackgroundResource(R.drawable.bg_shop_border);
                        holder.rightButton.setTextColor(ContextCompat.getColor(context, R.color.mySubTitle));
                        holder.rightButton.setText("评价");
                        holder.rightButton.setVisibility(View.VISIBLE);
                    }
                }
            }

            holder.orderState.setText(orderState);

            // The left button acts only for unpaid orders; in every other state it is invisible.
            holder.leftButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("待付款".equals(status)) {
                        if (listener != null) {
                            listener.onDelOrderClick(order, order.getCorpId());
                        }
                    }
                }
            });
            // Each status maps to one callback: pay, confirm receipt, evaluate or delete. Both the
            // "待发货" and "待收货" labels lead to confirm receipt.
            holder.rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("待付款".equals(status)) {
                        if (listener != null) {
                            listener.onContinuePayOrderClick(order);
                        }
                    } else if ("待收货".equals(status)) {
                        if (listener != null) {
                            listener.onConfirmGoodsClick(order);
                        }
                    } else if ("待评价".equals(status)) {
                        if (listener != null) {
                            listener.onEvalClick(order);
                        }
                    } else if ("交易完成".equals(status)) {
                        if (listener != null) {
                            listener.onDelOrderClick(order, order.getCorpId());
                        }
                    }
                }
            });

            // The courier row is tappable in every state where it is shown. A tap passes the
            // express code that ExpressHelper derives from the courier name, along with the
            // tracking number.
            holder.courierLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCourierClick(v, ExpressHelper.getExpressCode(order.getExpress()), order.getExpressNum());
                    }
                }
            });

        }

        return convertView;
    }

    private int corpId;

    private View createDivider() {
        View divider = new View(context);
        // The divider is full width and 4 dp high, converted to pixels for the layout params.
        divider.setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DensityUtil.dpToPx(context, 4f)));
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        return divider;
    }

    private View createItemView(ShopOrderItemBean item) {
        // Each call inflates a fresh view; nothing inside the goods container is recycled.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_my_order_item, null);
        AppCompatImageView image = (AppCompatImageView) convertView.findViewById(R.id.iv_img);
        // Splitting with limit -1 guarantees a first element even for ",".
        String[] imgs = StringUtils.isEmpty(item.getImg()) ? new String[]{""} : item.getImg().split(",", -1);
        // Without a URL the default image is shown; otherwise a loading image shows first and the
        // default replaces it on error, both at 400 by 300.
        if (StringUtils.isEmpty(imgs[0])) {
            Picasso.with(context)
                    .load(R.mipmap.ic_default_adimage)
                    .resize(400, 300)
                    .into(image);
        } else {
            Picasso.with(context)
                    .load(imgs[0]).resize(400, 300)
                    .error(R.mipmap.ic_default_adimage)
                    .placeholder(R.mipmap.loading)
                    .into(image);
        }

        AppCompatTextView price = (AppCompatTextView) convertView.findViewById(R.id.tv_price);
        TextView tv_cost = (TextView) convertView.findViewById(R.id.tv_cost);
        // setFlags replaces the paint's whole flag set with strike-through for the original-price
        // text.
        tv_cost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Three cases: a positive group price, then a positive discount, then the plain sale
        // price. Only the first multiplies by quantity, and that case leaves the original-price
        // view's visibility as the layout set it.
        if (item.getGroupPrice() > 0) {
            // The double is concatenated unformatted, so group price 20 and quantity 2 show
            // "￥40.0".
            price.setText("￥" + item.getGroupPrice() * item.getQuantity());
        } else if (item.getResourcesDisCountPrice() > 0) {
            // Shows the net unit price with the struck original beside it; for example, 30 and 5
            // show "￥25.0" and "原价 ￥30.0".
            tv_cost.setVisibility(View.VISIBLE);
            price.setText("￥" + String.valueOf(item.getResourcesSalePrice() - item.getResourcesDisCountPrice()));
            tv_cost.setText("原价 ￥" + item.getResourcesSalePrice());

        } else {
            price.setText("￥" + String.valueOf(item.getResourcesSalePrice()));
            tv_cost.setVisibility(View.GONE);
        }

        AppCompatTextView title = (AppCompatTextView) convertView.findViewById(com.xys.libzxing.R.id.tv_title);
        title.setText(item.getResourcesName());
        AppCompatTextView buyCount = (AppCompatTextView) convertView.findViewById(R.id.tv_buy_count);
        buyCount.setText("x" + item.getQuantity());
        AppCompatTextView describe = (AppCompatTextView) convertView.findViewById(R.id.tv_describe);
        // The description is always blanked.
        describe.setText("");

        return convertView;
    }


    public void setOrders(List<ShopOrderBean> orders) {

        // Null becomes an empty list, so addOrders can append afterwards.
        this.orders = orders == null ? new ArrayList<ShopOrderBean>() : orders;
        Log.e("xxxxxxxx", "1");
        notifyDataSetChanged();
    }

    public void addOrders(List<ShopOrderBean> orders) {
        // Appends into the list currently held, so that list must accept additions; a null page
        // adds nothing.
        this.orders.addAll(orders == null ? new ArrayList<ShopOrderBean>() : orders);
        notifyDataSetChanged();
    }

    /**
     * onDelOrderClick also receives the order's corp id; onCourierClick receives the tapped view,
     * the derived express code and the tracking number.
     */
    public interface OrderActionListener {
        void onContinuePayOrderClick(ShopOrderBean order);

        void onConfirmGoodsClick(ShopOrderBean order);

        void onEvalClick(ShopOrderBean order);

        void onDelOrderClick(ShopOrderBean order, int corp);

        void onCourierClick(View v, String courierCode, String orderNumber);
    }

    /**
     * Fields are filled by xUtils from the ids in item_shop_order when a row is first inflated.
     */
    static final class OrderViewHolder {
        @ViewInject(value = R.id.tv_store_name)
        AppCompatTextView orderStoreName;
        @ViewInject(value = R.id.tv_order)
        AppCompatTextView orderNumber;
        @ViewInject(value = R.id.tv_order_state)
        AppCompatTextView orderState;
        @ViewInject(value = R.id.ll_goods)
        LinearLayoutCompat goodsContainer;
        @ViewInject(value = R.id.rl_courier)
        RelativeLayout courierLayout;
        @ViewInject(value = R.id.tv_courier_num)
        AppCompatTextView courierNumber;
        @ViewInject(value = R.id.tv_courier)
        AppCompatTextView courierName;
        @ViewInject(value = R.id.tv_statis)
        AppCompatTextView statisText;
        @ViewInject(value = R.id.tv_time)
        AppCompatTextView timeText;
        @ViewInject(value = R.id.btn_mix_l)
        AppCompatButton leftButton;
        @ViewInject(value = R.id.btn_mix_r)
        AppCompatButton rightButton;
        @ViewInject(value = R.id.tv_coupon)
        TextView couponText;
    }
}
