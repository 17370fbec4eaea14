/*
 * Feeds a RecyclerView with AccuseBean rows, each inflated from the item_accuse data-binding
 * layout and showing the bean's type name. RecyclerView calls onCreateViewHolder and
 * onBindViewHolder, which hand off to createItemViewHolder and bindItemViewHolder. The binding
 * object travels between those two steps stored on the BaseViewHolder. Tapping a row's layout
 * passes that row's bean to the AccuseClickListener given at construction.
 */
package accuse.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemAccuseBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.ChatBar.AccuseBean;

//举报
public class AccuseAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Receives the bean of whichever row's layout is tapped; it is read when the tap happens, not
     * when the row is bound.
     */
    private AccuseAdapter.AccuseClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    private List<AccuseBean> accuseBeans;



    public AccuseAdapter(Context context, AccuseClickListener listener) {
        this.context = context;
        this.listener = listener;
        accuseBeans = new ArrayList<>();
    }

    public void setAccuseBeans(List<AccuseBean> data){
        // A null list becomes a fresh empty one, so getItemCount and get() never see null. A
        // non-null list is kept by reference, so later outside edits show only after another
        // notify call.
        accuseBeans = data == null ? new ArrayList<AccuseBean>() : data;
        notifyDataSetChanged();
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        ItemAccuseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_accuse,parent,false);
        BaseViewHolder vh = new BaseViewHolder(binding.getRoot());
        // The binding is handed to the holder so bindItemViewHolder can read it back through
        // getBinding and cast it to ItemAccuseBinding.
        vh.setBinding(binding);
        return vh;
    }

    public void bindItemViewHolder(BaseViewHolder holder, int position) {
        ItemAccuseBinding binding = (ItemAccuseBinding) holder.getBinding();
        final AccuseBean bean = accuseBeans.get(position);

        // A null entry skips the text update, but the click handler below is still attached and
        // passes that null bean on.
        if(bean != null){
            binding.typeAccuseText.setText(bean.getTypeName());
        }
        binding.typeAccuseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onclick(bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        if(accuseBeans == null || accuseBeans.size() == 0){
            return 0;
        }
        return accuseBeans.size();
    }

    public interface AccuseClickListener {
        void onclick(AccuseBean bean);
    }

    }
