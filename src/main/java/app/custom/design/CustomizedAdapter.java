/*
 * Renders HighBean entries in a RecyclerView using item_design bindings, each showing the
 * customized image and its type text. setItems swaps in the whole list and refreshes every row.
 * Creation and binding go through createItemHolder and bindItemHolder, with the binding stored on
 * a BaseViewHolder. Tapping an item's root view reports the bean and its position to the
 * CustomizedClickListener.
 */
package app.custom.design;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DesignItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.High.HighBean;

public class CustomizedAdapter extends RecyclerView.Adapter {
    private List<HighBean> items;
    private CustomizedClickListener listener;
    private Context context;
    /**
     * Built once from the constructor's context and reused for every inflation.
     */
    private LayoutInflater inflater;

    public CustomizedAdapter(Context context, CustomizedClickListener listener) {
        items = new ArrayList<>();
        this.listener = listener;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<HighBean> list) {
        if (list == null) list = new ArrayList<>();
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((BaseViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        if (null == items || items.size() == 0) {
            return 0;
        }
        return items.size();
    }


    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        DesignItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.item_design, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindItemHolder(BaseViewHolder holder, final int position) {
        DesignItemBinding binding = (DesignItemBinding) holder.getBinding();
        final HighBean info = items.get(position);
        // Loads the image straight into the item view, with no resize, placeholder or error
        // fallback.
        if (info != null) {
            //图片
            Picasso.with(context).load(info.getCustomizedImage()).into(binding.ivDesign);
            binding.tvDesignation.setText(info.getCustomizedType());
            binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is fixed when the row is bound; setItems refreshes every row
                    // through notifyDataSetChanged, so rows are rebound after each list change.
                    listener.onItemClick(info, position);
                }
            });
        }
    }

    public interface CustomizedClickListener {
        void onItemClick(HighBean bean, int position);
    }
}
