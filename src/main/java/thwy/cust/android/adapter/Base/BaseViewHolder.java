/*
 * A RecyclerView row holder that also keeps the row's data binding. An adapter sets it when
 * creating the row and casts it back when binding.
 */
package thwy.cust.android.adapter.Base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A row holder that keeps the data binding of its row, so adapters can cast it back on bind.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null until setBinding is called.
     */
    private ViewDataBinding binding;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }
}
