/*
 * Shows an array of building-name strings as rows, adding the 楼 suffix to each. setBuildNames
 * swaps the array and refreshes the view, and getCount and getView both index into that array.
 * Rows use the shared item_house_build_select binding, kept in a BaseViewHolder tag so recycled
 * views are rebound in place.
 */
package app.house;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.databinding.HouseBuildSelectItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;

public class BuildNameAdapter extends BaseAdapter {
    private String[] buildNames;

    private Context context;

    public BuildNameAdapter(Context context) {
        this.context = context;

        buildNames = new String[0];
    }

    public void setBuildNames(String[] buildNames) {
        // Null becomes an empty array so getCount returns 0 instead of throwing. A non-null array
        // is kept by reference.
        if(buildNames == null) {
            this.buildNames = new String[0];
        } else {
            this.buildNames = buildNames;
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return buildNames.length;
    }

    @Override
    public Object getItem(int position) {
        return getBuildName(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable across data changes.
        return position;
    }

    public String getBuildName(int position) {
        // Plain array access, so a position outside 0..length-1 throws
        // ArrayIndexOutOfBoundsException.
        return buildNames[position];
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){
        View view = LayoutInflater.from(context).inflate(R.layout.item_house_build_select, null);

        HouseBuildSelectItemBinding binding;

        // When convertView is present it must be a row built by this branch, since its tag is cast
        // to BaseViewHolder.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_house_build_select, parent, false);

            BaseViewHolder viewHolder = new BaseViewHolder(binding.getRoot());

            viewHolder.setBinding(binding);

            view = binding.getRoot();

            view.setTag(viewHolder);

        } else {
            binding = (HouseBuildSelectItemBinding) ((BaseViewHolder) convertView.getTag()).getBinding();

            view = convertView;
        }

        String name = buildNames[position];

        // String concatenation here has no null check. A name of "3" shows "3楼", and a null
        // element shows "null楼".
        binding.tvText.setText(name + "楼");

        binding.executePendingBindings();

        return view;
    }
}
