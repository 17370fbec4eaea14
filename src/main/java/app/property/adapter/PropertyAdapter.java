/*
 * Lists PropertyBean items with a heading and an issue date, and passes taps to a
 * PropertyClickListener. setProperties replaces the list, and addProperties appends to the current
 * one; both refresh the whole list. RecyclerView's create and bind callbacks go through
 * inflateViewHolder and bindViewHolder.
 */
package app.property.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.PropertyItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Property.PropertyBean;

public class PropertyAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<PropertyBean> properties;
    private PropertyClickListener clickListener;

    public PropertyAdapter(Context context, PropertyClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        properties = new ArrayList<>();
    }

    public void setProperties(List<PropertyBean> properties) {
        if (properties == null){
            this.properties = new ArrayList<>();
        }else{
            // Kept by reference, so a later addProperties adds to the caller's list.
            this.properties = properties;
        }
        notifyDataSetChanged();
    }

    public void addProperties(List<PropertyBean> properties){
        if (properties == null){
            // Null input becomes an empty list, so addAll adds nothing but the list still
            // refreshes.
            properties = new ArrayList<>();
        }
        // Depends on the field being non-null, which the constructor and setProperties ensure.
        this.properties.addAll(properties);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder,position);
    }

    @Override
    public int getItemCount() {
        return properties == null ? 0 : properties.size();
    }

    public BaseViewHolder inflateViewHolder(ViewGroup parent,int viewType){
        final PropertyItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_property,parent,false);
        BaseViewHolder viewHolder = new BaseViewHolder(itemBinding.getRoot());
        viewHolder.setBinding(itemBinding);
        return viewHolder;
    }

    public void bindViewHolder(BaseViewHolder holder,int viewType){
        PropertyItemBinding itemBinding = (PropertyItemBinding) holder.getBinding();
        // The position arrives as viewType, and a null entry leaves the row's earlier content in
        // place.
        final PropertyBean property = properties.get(viewType);
        if (property != null){
            itemBinding.tvTitle.setText(property.getHeading());
            itemBinding.tvTime.setText(property.getIssueDate());
            // Only the llUrl view reacts to taps, not the whole row.
            itemBinding.llUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onclick(property);
                }
            });
        }
    }

    /**
     * Gets the bean bound to the tapped row.
     */
    public interface PropertyClickListener{
        void onclick(PropertyBean propertyBean);
    }


}
