/*
 * Lists UnitBean entries, each row labelled with the unit number followed by 单元. setUnits replaces
 * the list and refreshes the view. getCount, getUnit and getView then all read that list by
 * position. Rows reuse item_house_build_select bindings stored in a BaseViewHolder tag.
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
import thwy.cust.android.bean.SelectHouse.UnitBean;

public class UnitAdapter extends BaseAdapter{
    private List<UnitBean> units;

    private Context context;

    public UnitAdapter(Context context) {
        this.context = context;

        units = new ArrayList<>();
    }

    public void setUnits(List<UnitBean> units) {
        // The list is kept by reference. Null becomes an empty list, so size() is always safe.
        this.units = units == null ? new ArrayList<UnitBean>() : units;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return units.size();
    }

    @Override
    public Object getItem(int position) {
        return getUnit(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, not unit identifiers.
        return position;
    }

    public UnitBean getUnit(int position) {
        return units.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){
        View view = LayoutInflater.from(context).inflate(R.layout.item_house_build_select, null);

        HouseBuildSelectItemBinding binding;

        // Only rows created here carry the BaseViewHolder tag that the else branch casts.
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

        UnitBean unit = units.get(position);

        // A null unit skips setText, so the row keeps its previous label.
        if(unit != null) {
            // String.valueOf turns the unit number into text before the suffix is added. A unit
            // number of 2 shows "2单元".
            binding.tvText.setText(String.valueOf(unit.getUnitSNum()) + "单元");
        }

        // Pushes the new text into the view immediately instead of on the next frame.
        binding.executePendingBindings();

        return view;
    }
}
