/*
 * Shows a list of BuildBean objects in an AdapterView, one row per entry with the building name.
 * setBuilds replaces the backing list and triggers a redraw, and getCount, getItem and getView
 * then read that same list by position. Each row is an item_house_build_select data binding. A
 * BaseViewHolder stored in the view's tag carries that binding, so a recycled row is rebound
 * instead of inflated again.
 */
package app.house;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HouseBuildSelectItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.SelectHouse.BuildBean;

public class BuildAdapter extends BaseAdapter {
    private List<BuildBean> builds;

    private Context context;

    public BuildAdapter(Context context) {
        this.context = context;

        builds = new ArrayList<>();
    }

    public void setBuilds(List<BuildBean> builds) {
        // The caller's list is kept by reference, not copied. A null argument becomes an empty
        // list, so getCount can always call size().
        this.builds = builds == null ? new ArrayList<BuildBean>() : builds;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return builds.size();
    }

    @Override
    public Object getItem(int position) {
        return getBuild(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift whenever the list is replaced.
        return position;
    }

    public BuildBean getBuild(int position) {
        // List.get throws IndexOutOfBoundsException for a position outside 0..size-1.
        return builds.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){
        View view = LayoutInflater.from(context).inflate(R.layout.item_house_build_select, null);

        HouseBuildSelectItemBinding binding;

        // Reuse depends on every row built here having a BaseViewHolder tag that holds its
        // binding. The else branch casts that tag without checking it.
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

        BuildBean build = builds.get(position);

        // A null entry skips setText, so a recycled row keeps the name it showed before.
        if(build != null) {
            binding.tvText.setText(build.getBuildName());
        }

        // Applies the binding now rather than on the next frame, so the returned row already shows
        // this position's text.
        binding.executePendingBindings();

        return view;
    }
}
