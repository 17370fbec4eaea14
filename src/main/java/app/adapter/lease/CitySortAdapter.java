/*
 * Feeds a ListView of cities grouped by the first character of each city's sort letters. Each row
 * shows the city name, and the first row of a letter group also shows that letter as a header. A
 * section is the character code of a row's first sort letter. getPositionForSection finds where a
 * section starts by scanning the list from the top, and getView uses the two to decide which rows
 * get a header. setCities swaps in a new list and redraws.
 */
package app.adapter.lease;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.view.CitySortModel;

/**
 * 类描述：<br> 城市选择适配器，按首字母分组<br/>
 */
public class CitySortAdapter extends BaseAdapter implements SectionIndexer {

    private Context context;
    /**
     * The list given to the three-argument constructor or to setCities is stored as given, not
     * copied, and may be null.
     */
    private List<CitySortModel> cities = null;
    /**
     * When false, no row shows a letter header, whatever the grouping.
     */
    private boolean showSections = true;

    public CitySortAdapter(Context context) {
        this.context = context;
        this.cities = new ArrayList<>();
    }

    public CitySortAdapter(Context context, boolean showSections) {
        this.context = context;
        this.showSections = showSections;
        this.cities = new ArrayList<>();
    }

    public CitySortAdapter(Context context, boolean showSections, List<CitySortModel> cities) {
        this.context = context;
        this.showSections = showSections;
        this.cities = cities;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows.
        return cities != null ? cities.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // A position past the end gives null instead of throwing.
        if (cities == null || position >= cities.size()) {
            return null;
        }
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityHolder cityHolder;
        View view = convertView;
        final CitySortModel city = cities.get(position);

        // Children are looked up only when a row is first inflated; recycled rows reuse them
        // through the tag.
        if (view == null) {
            cityHolder = new CityHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_select_city, null);
            cityHolder.cityNameText = (TextView) view.findViewById(R.id.tv_city_name);
            cityHolder.categoryText = (TextView) view.findViewById(R.id.tv_catagory);

            view.setTag(cityHolder);
        } else {
            cityHolder = (CityHolder) view.getTag();
        }

        // the letter header is shown only on the first entry of each letter group
        int section = getSectionForPosition(position);
        // Example: with sort letters A, A, B, row 1 has section 65 ('A'), and
        // getPositionForSection(65) returns 0, so row 1 hides its header; row 2 is the first 'B'
        // (66), so it shows "B".
        if (position == getPositionForSection(section) && showSections) {
            cityHolder.categoryText.setVisibility(View.VISIBLE);
            cityHolder.categoryText.setText(city.getSortLetters());
        } else {
            cityHolder.categoryText.setVisibility(View.GONE);
        }

        cityHolder.cityNameText.setText(cities.get(position).getName());
        // The colour is set on every bind because rows are recycled.
        cityHolder.cityNameText.setTextColor(ContextCompat.getColor(context, R.color.black_00));
        return view;
    }

    /**
     * 更新数据并刷新列表
     */
    public void setCities(List<CitySortModel> cities) {
        this.cities = cities;
        // This makes the ListView call getCount and getView again with the new list.
        notifyDataSetChanged();
    }

    /**
     * 获取{@code position}位置首字母对应的ASCII
     */
    @Override
    public int getSectionForPosition(int position) {
        // The result is the character code, e.g. "B" gives 66; an empty sort string makes charAt
        // throw.
        return cities.get(position).getSortLetters().charAt(0);
    }

    /**
     * 根据首字母对应的ASCII获取其第一次出现的位置，没有则返回-1
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        // A linear scan that runs once for every row bound in getView.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = cities.get(i).getSortLetters();
            // Upper-casing lets a lower-case "b" match section 66.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    static final class CityHolder {
        TextView cityNameText;
        TextView categoryText;
    }
}
