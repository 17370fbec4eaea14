/*
 * Shows a list of doors in a RecyclerView, one data-bound row per door with its name, and passes
 * the tapped door to the listener given at construction. setDoors swaps the backing list and
 * refreshes. onCreateViewHolder and onBindViewHolder hand off to createHolder and bindHolder,
 * which share the row binding through BaseViewHolder.
 */
package app.opendoor;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.OpenDoorItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.OpenDoor.OpenBean;

public class OpenDoorAdapter extends RecyclerView.Adapter {

    private Context context;
    private OpenDoorClickListener listener;
    /**
     * Starts empty so getItemCount is 0 before setDoors is called; setDoors stores the caller's
     * list itself, not a copy.
     */
    private List<OpenBean> doors;


    public interface OpenDoorClickListener {
        void onclick(OpenBean doorBean);
    }

    public OpenDoorAdapter(Context context, OpenDoorClickListener listener) {
        this.context = context;
        this.listener = listener;
        doors = new ArrayList<>();
    }

    public void setDoors(List<OpenBean> doors) {
        // A null list becomes an empty one, so getItemCount and get never meet null.
        if (doors == null) doors = new ArrayList<>();
        this.doors = doors;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseViewHolder) holder,position);
    }

    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        OpenDoorItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.item_open_list,
                parent, false);
        // The binding is stored on the holder so bindHolder can read it back by cast instead of
        // looking up views again.
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        final OpenDoorItemBinding binding = (OpenDoorItemBinding) holder.getBinding();
        final OpenBean door = doors.get(position);
        // A null entry returns early, leaving the row showing whatever it was last bound to.
        if (door == null) return;
        binding.doorNameText.setText(door.getDoorName());
        // The lambda captures this bind's door, so a tap reports the bean shown in this row rather
        // than whatever sits at the index later.
        binding.doorLayout.setOnClickListener(view -> listener.onclick(door));
    }

    @Override
    public int getItemCount() {
        return doors.size();
    }
}
