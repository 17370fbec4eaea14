/*
 * Lists a user's lease house applications in a ListView. Each row shows a title, contact and
 * phone, business type, processing state and a thumbnail loaded with Picasso. setHouses replaces
 * the list and appendHouses adds to it, and both refresh the list. A row plays a slide-in
 * animation only when its position is beyond the furthest row animated so far.
 */
package app.adapter.lease;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.Lease.LeaseHouseInfoBean;
import util.StringUtils;

public class LeaseHistoryAdapter extends BaseAdapter {

    private Context context;
    private List<LeaseHouseInfoBean> leaseHouses;
    /**
     * Highest position animated so far; starting at 2 means rows 0 to 2 never animate.
     */
    private int lastPosition = 2;

    public LeaseHistoryAdapter(Context context) {
        this.context = context;
        leaseHouses = new ArrayList<>();
    }

    public LeaseHistoryAdapter(Context context, List<LeaseHouseInfoBean> leaseHouses) {
        this.context = context;
        this.leaseHouses = leaseHouses;
    }

    @Override
    public int getCount() {
        return leaseHouses != null ? leaseHouses.size() : 0;
    }

    public LeaseHouseInfoBean getItemAt(int position) {
        // A null list yields null; a position out of range still throws from List.get.
        return leaseHouses != null ? leaseHouses.get(position) : null;
    }

    @Override
    public Object getItem(int position) {
        return getItemAt(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryHolder holder;
        View view = convertView;

        // A new row inflates the layout and caches its child views in a holder stored as the tag.
        if (view == null) {
            holder = new HistoryHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_lease_history, null);
            holder.titleText = (AppCompatTextView) view.findViewById(R.id.tv_title);
            holder.describeText = (AppCompatTextView) view.findViewById(R.id.tv_describe);
            holder.stateText = (AppCompatTextView) view.findViewById(R.id.tv_state);
            holder.typeText = (AppCompatTextView) view.findViewById(R.id.tv_type);
            holder.imageView = (AppCompatImageView) view.findViewById(R.id.iv_image);
            view.setTag(holder);
        } else {
            holder = (HistoryHolder) view.getTag();
        }

        LeaseHouseInfoBean info = leaseHouses.get(position);
        // A null entry leaves whatever a recycled row last showed.
        if (info != null) {
            // Blank titles and states fall back to fixed placeholder texts.
            holder.titleText.setText(StringUtils.isBlank(info.getTitle()) ? "待补充资料" : info.getTitle());
            // String concatenation turns a null contact or phone into the text "null".
            holder.describeText.setText(info.getLinkMan() + " - " + info.getMobile());
            holder.typeText.setText(info.getBussType());
            holder.stateText.setText(StringUtils.isBlank(info.getProcessState()) ? "待受理" : info.getProcessState());

            if (!StringUtils.isBlank(info.getImg())) {
                // only the first of several comma-separated images is shown
                String url = info.getImg().contains(",") ? info.getImg().split(",", -1)[0] : info.getImg();
                // The image is scaled to 400 by 300 pixels before display.
                Picasso.with(context).load(StringUtils.isBlank(url) ? null : url).resize(400, 300).into(holder.imageView);
            } else {
                // A row with no image shows the bundled default picture.
                Picasso.with(context).load(R.mipmap.ic_default_adimage).into(holder.imageView);
            }
        }

        // Example: scrolling to row 3 animates it and raises lastPosition to 3; scrolling back to
        // row 1 plays nothing, so only rows further down than any seen before animate.
        if (position > lastPosition) {
            view.startAnimation(AnimationUtils.loadAnimation(context, (position > lastPosition
                    ? R.anim.up_from_bottom
                    : R.anim.down_from_top)));
            lastPosition = position;
        }
        return view;
    }

    public void setHouses(List<LeaseHouseInfoBean> houses) {
        // Null becomes an empty list; a non-null list is stored as given.
        leaseHouses = houses != null ? houses : new ArrayList<LeaseHouseInfoBean>();
        notifyDataSetChanged();
    }

    public void appendHouses(List<LeaseHouseInfoBean> houses) {
        houses = houses != null ? houses : new ArrayList<LeaseHouseInfoBean>();
        // addAll writes into the stored list itself, so a list passed to the constructor or to
        // setHouses grows as well.
        leaseHouses = leaseHouses != null ? leaseHouses : new ArrayList<LeaseHouseInfoBean>();
        leaseHouses.addAll(houses);
        notifyDataSetChanged();
    }

    static final class HistoryHolder {
        AppCompatTextView titleText, describeText, stateText, typeText;
        AppCompatImageView imageView;
    }

}
