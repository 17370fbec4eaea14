/*
 * Shows ShopBean goods as RecyclerView rows, each with an image, name, coupon note and net price.
 * It supports paging: setShops replaces the list and addShops appends a page, and both refresh all
 * rows. Taps report the row position and good to the listener set through setOnItemClickListener.
 * The click handler calls that listener without a check, so it must be set before any row can be
 * tapped.
 */
package adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.squareup.picasso.Picasso;
import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopBean;
import util.StringUtils;

/**
 * 商品列表适配器
 */
public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.ShopListViewHolder> {
    private Context context;
    private List<ShopBean> shops;
    private OnItemClickListener itemClickListener;

    public ShopListAdapter(Context context) {
        this.context = context;
        // Starts with a mutable list, so addShops can append before any setShops call.
        shops = new ArrayList<>();
    }

    public void setShops(List<ShopBean> shops) {
        this.shops = shops == null ? new ArrayList<ShopBean>() : shops;
        notifyDataSetChanged();
    }

    public void addShops(List<ShopBean> shops) {
        // Appends into the list currently held, so a list passed to setShops must support addAll;
        // a null page adds nothing.
        this.shops.addAll(shops == null ? new ArrayList<ShopBean>() : shops);
        notifyDataSetChanged();
    }

    @Override
    public ShopListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopListViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recycler_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(ShopListViewHolder holder, final int position) {
        final ShopBean shop = shops.get(position);
        if (shop != null) {
            // Splitting with limit -1 means even "," yields an empty first element, so
            // imageUrls[0] always exists.
            String[] imageUrls = StringUtils.isEmpty(shop.getImg()) ? new String[]{""} : shop.getImg().split(",", -1);
            String imageUrl = imageUrls[0];
            if (!StringUtils.isEmpty(imageUrl)) {
                // Remote images show the default ad image while loading. Both branches resize to
                // 160 by 120, so rows share one image size.
                Picasso.with(context)
                        .load(imageUrl)
                        .resize(160, 120)
                        .placeholder(R.mipmap.ic_default_adimage)
                        .into(holder.image);
            } else {
                // With no URL, the default image is loaded through Picasso as well. This also
                // replaces any load still pending on a recycled ImageView.
                Picasso.with(context)
                        .load(R.mipmap.ic_default_adimage)
                        .resize(160, 120)
                        .into(holder.image);
            }

            holder.title.setText(shop.getResourcesName());

            // The coupon text is shown only when coupons are supported, "是".
            if (!StringUtils.isEmpty(shop.getIsSupportCoupon()) && shop.getIsSupportCoupon().equals("是")) {
                // The maximum coupon money is appended exactly as the bean returns it, without
                // number formatting.
                holder.couponText.setText("支持优惠券抵扣 ￥" + shop.getMaximumCouponMoney());
            } else {
                // Cleared explicitly, so a recycled row does not keep a previous good's coupon
                // text.
                holder.couponText.setText("");
            }

            // The net price is sale price minus discount price to two decimals; for example, 50
            // and 12.5 give "￥37.50".
            holder.price.setText("￥" + String.format("%.2f", shop.getResourcesSalePrice() - shop.getResourcesDisCountPrice()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time together with the good bound to
                    // this row.
                    itemClickListener.onItemClick(position, shop);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    /**
     * Replaces any earlier listener; rows bound before this call still use this field, because
     * their click handlers read it on each tap.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ShopBean shopBean);
    }

    class ShopListViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayoutCompat container;
        public final AppCompatImageView image;
        public final AppCompatTextView title;
        public final AppCompatTextView price;
        public final TextView couponText;


        public ShopListViewHolder(View itemView) {
            super(itemView);

            container = (LinearLayoutCompat) itemView.findViewById(R.id.ll_view);
            image = (AppCompatImageView) itemView.findViewById(R.id.iv_img);
            // The title id comes from the com.xys.libzxing R class, not the app's own.
            title = (AppCompatTextView) itemView.findViewById(com.xys.libzxing.R.id.tv_title);
            price = (AppCompatTextView) itemView.findViewById(R.id.tv_amount);
            couponText = (TextView) itemView.findViewById(R.id.tv_coupon);
        }
    }
}
