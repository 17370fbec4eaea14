/*
 * Lists RoomSignBean entries, each row showing the room name. setRooms replaces the list and
 * refreshes the view. Count, item lookup and row binding then all index that same list. Rows are
 * item_house_build_select bindings kept in a BaseViewHolder tag, so recycled views are rebound
 * rather than inflated again.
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
import thwy.cust.android.bean.SelectHouse.RoomSignBean;

public class RoomSignAdapter extends BaseAdapter{
    private List<RoomSignBean> rooms;

    private Context context;

    public RoomSignAdapter(Context context) {
        this.context = context;

        rooms = new ArrayList<>();
    }

    public void setRooms(List<RoomSignBean> rooms) {
        // Stored by reference. Null becomes an empty list, so getCount never dereferences null.
        this.rooms = rooms == null ? new ArrayList<RoomSignBean>() : rooms;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rooms.size();
    }

    @Override
    public Object getItem(int position) {
        return getRoom(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change when the list is replaced.
        return position;
    }

    public RoomSignBean getRoom(int position) {
        // Out-of-range positions throw IndexOutOfBoundsException from List.get.
        return rooms.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent){
        View view = LayoutInflater.from(context).inflate(R.layout.item_house_build_select, null);

        HouseBuildSelectItemBinding binding;

        // A recycled row is expected to carry the BaseViewHolder tag set in this branch.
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

        RoomSignBean room = rooms.get(position);

        // A null entry leaves the recycled row's earlier room name in place.
        if(room != null) {
            binding.tvText.setText(room.getRoomName());
        }

        // Forces the binding to apply at once, so the row is returned already showing this room.
        binding.executePendingBindings();

        return view;
    }
}
