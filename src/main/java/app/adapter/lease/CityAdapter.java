package app.adapter.lease;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.view.CitySortModel;

/**
 * City column of the lease city popup. The tapped city is highlighted and handed to the listener.
 */
public class CityAdapter extends BaseAdapter {

    public interface OnCityClickListener {
        void onCityClick(CitySortModel model);
    }

    private Context context;
    private final OnCityClickListener listener;
    private List<CitySortModel> cities = new ArrayList<>();
    private int selected = -1;

    public CityAdapter(Context context, OnCityClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setList(List<CitySortModel> list) {
        cities = list != null ? list : new ArrayList<CitySortModel>();
        selected = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_recycler_name, parent, false);
        }
        AppCompatTextView nameText = (AppCompatTextView) view.findViewById(R.id.tv_name);
        final CitySortModel city = cities.get(position);
        nameText.setText(city.getName());
        nameText.setTextColor(ContextCompat.getColor(context,
                position == selected ? R.color.main_selected_color : R.color.mySubTitle));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = position;
                notifyDataSetChanged();
                listener.onCityClick(city);
            }
        });
        return view;
    }
}
