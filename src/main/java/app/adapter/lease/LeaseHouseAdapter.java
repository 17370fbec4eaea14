/*
 * Backs a ListView of houses offered for lease or sale. setList replaces the backing list and
 * addList appends a further page to it. getView reuses recycled rows through a HouseHolder kept in
 * the view's tag. It then builds a one-line description from the optional fields and loads the
 * first listed image with Picasso, or a default picture when none is given.
 */
package app.adapter.lease;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.Lease.LeaseHouseInfoBean;
import util.StringUtils;

/**
 * Houses on the lease tab: first image, title, community and layout, type and price (monthly
 * rent for 租售, total price otherwise).
 */
public class LeaseHouseAdapter extends BaseAdapter {

    private Context context;
    private List<LeaseHouseInfoBean> houses = new ArrayList<>();

    public LeaseHouseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself rather than a copy, so later addList calls grow the caller's
     * list; null becomes an empty list.
     */
    public void setList(List<LeaseHouseInfoBean> list) {
        houses = list != null ? list : new ArrayList<LeaseHouseInfoBean>();
        notifyDataSetChanged();
    }

    public void addList(List<LeaseHouseInfoBean> list) {
        if (list != null) {
            houses.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The house at a list position, or null for a position outside the list.
     */
    public LeaseHouseInfoBean getHouse(int position) {
        // Bounds-checked, so getItem on a stale position yields null instead of throwing.
        return position >= 0 && position < houses.size() ? houses.get(position) : null;
    }

    @Override
    public int getCount() {
        return houses.size();
    }

    @Override
    public Object getItem(int position) {
        return getHouse(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HouseHolder holder;
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_lease_history, parent, false);
            holder = new HouseHolder();
            holder.titleText = (AppCompatTextView) view.findViewById(R.id.tv_title);
            holder.describeText = (AppCompatTextView) view.findViewById(R.id.tv_describe);
            holder.stateText = (AppCompatTextView) view.findViewById(R.id.tv_state);
            holder.typeText = (AppCompatTextView) view.findViewById(R.id.tv_type);
            holder.imageView = (AppCompatImageView) view.findViewById(R.id.iv_image);
            // The holder rides on the row's tag so that a recycled row skips the five findViewById
            // lookups.
            view.setTag(holder);
        } else {
            holder = (HouseHolder) view.getTag();
        }

        LeaseHouseInfoBean house = houses.get(position);
        holder.titleText.setText(StringUtils.isBlank(house.getTitle()) ? "" : house.getTitle());
        // Blank parts are left out. Example: community A, type 3室 and area 89.6 give "A 3室 89㎡",
        // with the cast dropping the fraction; trim removes the space left over when there is no
        // area.
        StringBuilder describe = new StringBuilder();
        if (!StringUtils.isBlank(house.getCommName())) {
            describe.append(house.getCommName()).append(' ');
        }
        if (!StringUtils.isBlank(house.getHouseType())) {
            describe.append(house.getHouseType()).append(' ');
        }
        if (house.getBuildArea() > 0) {
            describe.append((int) house.getBuildArea()).append("㎡");
        }
        holder.describeText.setText(describe.toString().trim());
        holder.typeText.setText(house.getBussType());
        // Only the 租售 type shows monthly rent. Every other type, including null, shows the total
        // price, each cast to int, so 2500.9 prints as 2500.
        if ("租售".equals(house.getBussType())) {
            holder.stateText.setText((int) house.getRent() + "元/月");
        } else {
            holder.stateText.setText((int) house.getAmount() + "元/套");
        }

        if (!StringUtils.isBlank(house.getImg())) {
            // Img holds comma-separated paths, and the -1 limit keeps empty entries. So
            // "a.jpg,b.jpg" gives a.jpg, while a leading comma gives a blank first entry, which is
            // loaded as null.
            String url = house.getImg().split(",", -1)[0];
            Picasso.with(context).load(StringUtils.isBlank(url) ? null : url).resize(400, 300).into(holder.imageView);
        } else {
            Picasso.with(context).load(R.mipmap.ic_default_adimage).into(holder.imageView);
        }
        return view;
    }

    static final class HouseHolder {
        AppCompatTextView titleText, describeText, stateText, typeText;
        AppCompatImageView imageView;
    }
}
