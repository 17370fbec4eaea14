/*
 * Lists phone numbers in a RecyclerView and reports a tapped number to the PhoneClickListener
 * passed to the constructor. setPhones swaps the backing array and refreshes the list. Each row is
 * inflated from the dialog_phone layout with data binding. bindViewHolder then sets the text and
 * click handler for the row at the given position.
 */
package app.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.PhoneBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import util.StringUtils;

public class PhoneAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Never null, because the constructor and setPhones both fall back to an empty array. That is
     * why getItemCount reads the length without a check.
     */
    private String[] phones;
    private PhoneClickListener clickListener;

    public PhoneAdapter(Context context, PhoneClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        phones = new String[]{};
    }

    public void setPhones(String[] phones) {
        if (phones == null) {
            this.phones = new String[]{};
        } else {
            this.phones = phones;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return phones.length;
    }

    public BaseViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        PhoneBinding phoneBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_phone, parent, false);
        BaseViewHolder baseViewHolder = new BaseViewHolder(phoneBinding.getRoot());
        baseViewHolder.setBinding(phoneBinding);
        return baseViewHolder;
    }

    public void bindViewHolder(BaseViewHolder holder, int viewType) {
        PhoneBinding phoneBinding = (PhoneBinding) holder.getBinding();
        // This is final so that the anonymous click listener below can capture it. The viewType
        // argument is the row position.
        final String phone = phones[viewType];
        // A blank entry still takes up a row, but it shows empty text and cannot be tapped.
        if (!StringUtils.isBlank(phone)) {
            phoneBinding.phoneText.setText(phone);
            phoneBinding.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onclick(phone);
                }
            });
        } else {
            // Holders are recycled, so clearing the text and the listener stops a blank row from
            // keeping the previous row's number and click handler.
            phoneBinding.phoneText.setText("");
            phoneBinding.rootView.setOnClickListener(null);
        }

    }

    /**
     * Called with the exact string that the tapped row shows.
     */
    public interface PhoneClickListener {
        void onclick(String phone);
    }
}
