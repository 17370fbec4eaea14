/*
 * Base for the name columns of a picker: subclasses supply the displayed name and the action on a
 * tap. The adapter keeps the tapped position in selected. It colours that row with the selected
 * colour and every other row with the subtitle colour. setList resets the choice along with the
 * items.
 */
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

/**
 * A column of names in the lease city popup. The tapped row is highlighted and its item handed to
 * onPicked.
 */
abstract class NameColumnAdapter<T> extends BaseAdapter {

    private Context context;
    private List<T> items = new ArrayList<>();
    /**
     * -1 matches no row, so nothing is highlighted until a tap.
     */
    private int selected = -1;

    NameColumnAdapter(Context context) {
        this.context = context;
    }

    abstract String nameOf(T item);

    abstract void onPicked(T item);

    public void setList(List<T> list) {
        items = list != null ? list : new ArrayList<T>();
        selected = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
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
        final T item = items.get(position);
        nameText.setText(nameOf(item));
        nameText.setTextColor(ContextCompat.getColor(context,
                position == selected ? R.color.main_selected_color : R.color.mySubTitle));
        // The listener is set again on every bind, because a recycled row would otherwise keep the
        // position and item of the row it showed before.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = position;
                notifyDataSetChanged();
                // onPicked runs after selected is updated.
                onPicked(item);
            }
        });
        return view;
    }
}
