/*
 * Shows repair types as buttons in a RecyclerView and reports the tapped JhRepairTypeBean to an
 * ItemClickListener. Data arrives through the three-argument constructor or setRepairTypes, and
 * both turn null into an empty list. onCreateViewHolder and onBindViewHolder hand off to
 * createItemHolder and bindViewHolder. These build and fill item_repair_type_select bindings held
 * in a BaseViewHolder.
 */
package app.repair;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.RepairTypeSelectItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.RepairTypeSelect.JhRepairTypeBean;

public class RepairTypeAdapter  extends RecyclerView.Adapter{
    private List<JhRepairTypeBean> repairTypes;

    private LayoutInflater inflater;

    private Context context;

    private ItemClickListener listener;

    public RepairTypeAdapter(Context context ,ItemClickListener listener) {
        // Starts with an empty list until setRepairTypes supplies data.
        this(context, listener, null);
    }
    public RepairTypeAdapter(Context context, ItemClickListener listener, List<JhRepairTypeBean> repairTypes) {
        this.repairTypes = repairTypes == null ? new ArrayList<JhRepairTypeBean>() : repairTypes;
        this.context = context;
        this.listener = listener;

        // The inflater is created once and shared by every createItemHolder call.
        inflater = LayoutInflater.from(this.context);
        notifyDataSetChanged();
    }

    public void setRepairTypes(List<JhRepairTypeBean> repairTypes) {
        // Kept by reference, and the refresh rebinds every visible row.
        this.repairTypes = repairTypes == null ? new ArrayList<JhRepairTypeBean>() : repairTypes;

        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void OnItemClick(JhRepairTypeBean repairType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bindViewHolder((BaseViewHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemHolder(viewGroup, i);
    }

    /**
     * The view type argument is ignored, so all rows share one layout.
     */
    public BaseViewHolder createItemHolder(ViewGroup viewGroup, int i) {
        RepairTypeSelectItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_repair_type_select, viewGroup, false);

        BaseViewHolder viewHolder = new BaseViewHolder(binding.getRoot());

        viewHolder.setBinding(binding);

        return viewHolder;
    }

    public void bindViewHolder(BaseViewHolder holder, int i) {
        RepairTypeSelectItemBinding binding = (RepairTypeSelectItemBinding) holder.getBinding();

        final JhRepairTypeBean repairType = repairTypes.get(i);

        // A null entry keeps the button's earlier text and click listener.
        if (repairType != null) {
            binding.button.setText(repairType.getTypeName());
            // The listener is replaced on each bind, so a recycled button reports the item now at
            // its position.
            binding.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.OnItemClick(repairType);
                }
            });
        }
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // Returns 0 whenever util.StringUtils.isListEmpty reports the list empty, and otherwise
        // its size.
        return util.StringUtils.isListEmpty(repairTypes) ? 0 : repairTypes.size();
    }
}
