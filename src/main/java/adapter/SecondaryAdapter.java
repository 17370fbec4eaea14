/*
 * RecyclerView adapter for category beans, one text label per row, with one row marked as
 * selected. setItems replaces the list and resets the mark to the first row, and
 * setSelectedPosition moves it. Each bound row reports a tap with its position and bean to the
 * listener given to setListener.
 */
package adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import thwy.cust.android.bean.Shop.ShopTypeBean;

public class SecondaryAdapter extends RecyclerView.Adapter<SecondaryAdapter.SecondaryViewHolder> {
    private ItemSelectListener listener;
    private Context context;
    private List<ShopTypeBean> items;
    /**
     * Starts at 0 and returns to 0 on every setItems, so a new list always opens with its first
     * row marked.
     */
    private int selectedPosition = 0;

    public SecondaryAdapter(Context context) {
        this.context=context;
        items = new ArrayList<>();
    }

    public void setItems(List<ShopTypeBean> items) {
        this.items =items==null?new ArrayList<ShopTypeBean>(): items;
        selectedPosition =0;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public SecondaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches item views itself.
        View itemView=LayoutInflater.from(context).inflate(R.layout.item_secondary, parent,false);
        return new SecondaryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SecondaryViewHolder holder, final int position) {
        // Both branches set background and text colour, so a recycled holder drops the styling of
        // an earlier selection.
        if (selectedPosition == position) {
            holder.label.setBackgroundResource(R.drawable.color_secondary);
            holder.label.setTextColor(ContextCompat.getColor(context, com.cjj.R.color.material_blue));
        } else {
            holder.label.setBackgroundResource(R.drawable.color_secondarys);
            holder.label.setTextColor(ContextCompat.getColor(context, R.color.white_ff));
        }
        final ShopTypeBean bean = items.get(position);
        // A null bean leaves the holder's old text and click handler from its previous row.
        if (bean != null) {
            holder.label.setText(bean.getResourcesTypeName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time. A listener must be set before
                    // any row is tapped, because it is called without a null check.
                    listener.onItemClick(position, bean);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SecondaryViewHolder extends RecyclerView.ViewHolder {
        private final TextView label;

        public SecondaryViewHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.tv_secondary);
        }
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public interface ItemSelectListener {
        void onItemClick(int index, ShopTypeBean bean);
    }
}
