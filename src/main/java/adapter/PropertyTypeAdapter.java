/*
 * Shows each PropertyDetailBean of a list as one TextView row of a RecyclerView, holding that
 * spec's name.
 */
package adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.PropertyDetailBean;

public class PropertyTypeAdapter extends RecyclerView.Adapter<PropertyTypeAdapter.PropertyTypeViewHolder> {
    private Context context;
    private List<PropertyDetailBean> specs;

    public PropertyTypeAdapter(Context context, List<PropertyDetailBean> specs) {
        this.context = context;
        this.specs = specs;

    }

    @Override
    public PropertyTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The holder casts the layout's root to TextView, so the root must be one; inflating with
        // a null parent applies no parent layout params.
        return new PropertyTypeViewHolder(LayoutInflater.from(context).inflate(R.layout.view_shop_type,
                null, false));
    }

    @Override
    public void onBindViewHolder(PropertyTypeViewHolder holder, int position) {
        PropertyDetailBean s = specs.get(position);
        // A null spec leaves the row untouched, so a recycled holder keeps the text it showed
        // before.
        if (s != null) {
            holder.specText.setText(s.getSpecName());
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the constructor may be given null.
        return specs != null ? specs.size() : 0;
    }

    public static class PropertyTypeViewHolder extends RecyclerView.ViewHolder {
        TextView specText;

        public PropertyTypeViewHolder(View itemView) {
            super(itemView);
            specText = (TextView) itemView;
        }
    }
}
