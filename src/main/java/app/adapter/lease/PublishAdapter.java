/*
 * Shows an array of labels in a ListView, one TextView per row. setPublishTypes replaces the
 * array, with null treated as empty, and redraws the list.
 */
package app.adapter.lease;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import thwy.cust.android.R;

public class PublishAdapter extends BaseAdapter {

    private Context context;
    private String[] publishTypes;

    public PublishAdapter(Context context) {
        this.context = context;
        // Starting with an empty array keeps getCount at 0 until types are set.
        this.publishTypes = new String[]{};
    }

    public void setPublishTypes(String[] types) {
        types = types != null ? types : new String[]{};
        publishTypes = types;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return publishTypes.length;
    }

    @Override
    public Object getItem(int i) {
        return publishTypes[i];
    }

    @Override
    public long getItemId(int i) {
        // The array index serves as the row id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PublishHolder holder;
        View layout = view;

        // A new row inflates the layout and caches its label in a holder stored as the tag.
        if (layout == null) {
            holder = new PublishHolder();
            layout = LayoutInflater.from(context).inflate(R.layout.item_publish, null);
            holder.label = (TextView) layout.findViewById(R.id.tv_publish);
            layout.setTag(holder);
        } else {
            holder = (PublishHolder) layout.getTag();
        }

        // A null entry leaves the text a recycled row last showed.
        if (publishTypes[i] != null) {
            holder.label.setText(publishTypes[i]);
        }
        return layout;
    }

    class PublishHolder {
        TextView label;
    }

}
