/*
 * Lists HousesBean entries for a picker dialog, showing each as its community name and room name
 * joined by a space. setHouses replaces the list and refreshes it, and getHouse and getItem return
 * the bean at a position. getView reuses rows by keeping a BaseViewHolder, with its
 * HouseItemBinding, in each inflated view's tag. It uses the same dialog_item_house layout as the
 * text picker.
 */
package app.house.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HouseItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.House.HousesBean;

public class HouseDialogAdapter extends BaseAdapter {
    private Context context;
    private List<HousesBean> houses;

    public HouseDialogAdapter(Context context) {
        this.context = context;
        // Starts empty, so getCount is 0 until setHouses is called.
        houses = new ArrayList<>();
    }

    public void setHouses(List<HousesBean> list) {
        if (list == null) list = new ArrayList<>();
        houses = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (null == houses || houses.size() == 0) {
            return 0;
        }
        return houses.size();
    }

    public HousesBean getHouse(int position) {
        return houses.get(position);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        HouseItemBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.dialog_item_house, null, false);
            BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
            holder.setBinding(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);
        } else {
            binding = (HouseItemBinding) ((BaseViewHolder) convertView.getTag()).getBinding();
        }
        HousesBean bean = houses.get(position);
        // A null bean skips the text update, so a recycled row keeps its earlier text; otherwise
        // community A and room 101 show as "A 101".
        if (bean != null) {
            //房屋文字
            binding.houseText.setText(bean.getCommName() + " " + bean.getRoomName());
        }
        return convertView;
    }
}
