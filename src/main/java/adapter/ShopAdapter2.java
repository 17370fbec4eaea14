/*
 * Shows ShopBean goods in a RecyclerView, each row with the first image URL, the name and the net
 * price. A tapped good is passed to the OnShopClickListener given at construction. setShops
 * replaces the whole list and refreshes every row. The list starts empty and is never set to null,
 * so counting and binding need no null checks.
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

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopBean;
import util.StringUtils;

/**
 * 商品适配器
 */
public class ShopAdapter2 extends RecyclerView.Adapter<ShopAdapter2.ShopViewHolder> {
    private Context context;
    private final OnShopClickListener listener;
    private List<ShopBean> shops = new ArrayList<>();
    private int selectedPosition = -1;

    public ShopAdapter2(Context context, OnShopClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setShops(List<ShopBean> shops) {
        // Null becomes an empty list, keeping getItemCount and onBindViewHolder free of null
        // checks.
        this.shops = shops == null ? new ArrayList<ShopBean>() : shops;

        notifyDataSetChanged();
    }

    @Override
    public ShopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recycler_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(ShopViewHolder holder, int position) {
        final ShopBean shop = shops.get(position);
        if (shop != null) {
            // Only the first comma-separated URL is used. When it is empty, any pending load is
            // cancelled and the image is cleared.
            String[] imageUrls = StringUtils.isEmpty(shop.getImg()) ? new String[]{""} : shop.getImg().split(",", -1);
            String imageUrl = imageUrls[0];
            if (!StringUtils.isEmpty(imageUrl)) {
                // Picasso scales the image to 160 by 120 pixels before showing it.
                Picasso.with(context)
                        .load(imageUrl).resize(160, 120)
                        .into(holder.image);
            } else {
                Picasso.with(context).cancelRequest(holder.image);
                holder.image.setImageDrawable(null);
            }

            holder.title.setText(shop.getResourcesName());
            // The shown price is sale price minus discount price with two decimals; for example,
            // 99.9 and 10 give "89.90".
            holder.amount.setText(String.format("%.2f", shop.getResourcesSalePrice() - shop.getResourcesDisCountPrice()));
            // A new listener is set on each bind and captures this row's good, so a recycled row
            // reports the item it currently shows.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onShopClick(shop);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return shops.size();
    }

    public class ShopViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayoutCompat container;
        public final AppCompatImageView image;
        public final AppCompatTextView title;
        public final AppCompatTextView amount;

        public ShopViewHolder(View itemView) {
            super(itemView);

            container = (LinearLayoutCompat) itemView.findViewById(R.id.ll_view);
            image = (AppCompatImageView) itemView.findViewById(R.id.iv_img);
            // The title id comes from the com.xys.libzxing R class, not the app's own.
            title = (AppCompatTextView) itemView.findViewById(com.xys.libzxing.R.id.tv_title);
            amount = (AppCompatTextView) itemView.findViewById(R.id.tv_amount);
        }
    }

    /**
     * When the listener given to the constructor is null, taps do nothing.
     */
    public interface OnShopClickListener {
        void onShopClick(ShopBean shop);
    }
}
