/*
 * Lists the fee beans of one item in a RecyclerView, each row showing a cost name, the due and
 * unpaid amounts with two decimals, and a select icon chosen from the bean's flag.
 * createItemViewHolder keeps the generated binding in a BaseViewHolder, and bindItem reads it back
 * from there. A row click changes no bean. It hands the whole current list to the
 * SelectionListener given at construction, which decides what to toggle and refreshes the data.
 */
package app.payment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.databinding.PaymentFeesItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.BaseViewHolder;
import thwy.cust.android.bean.Payment.PaymentFeesBean;

public class PaymentFeesItemAdapter extends RecyclerView.Adapter{

	private LayoutInflater inflater;
	/**
	 * Null until setItems is first called, which getItemCount treats as empty.
	 */
	private List<PaymentFeesBean> items;
	private Context context;
    private DecimalFormat format;
    private SelectionListener listener;

	public PaymentFeesItemAdapter(Context context, SelectionListener listener) {
		super();
		this.context = context;
		inflater = LayoutInflater.from(this.context);
        format = new DecimalFormat("######0.00");
        this.listener = listener;
	}

	@Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        PaymentFeesItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_payment_fees_item, parent, false);
        BaseViewHolder holder = new BaseViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    public void bindItem(BaseViewHolder holder, int position) {
        PaymentFeesItemBinding binding = (PaymentFeesItemBinding) holder.getBinding();

        PaymentFeesBean bean = items.get(position);
        if (bean != null) {
            binding.tvCostName.setText(bean.getCostName());
            binding.tvBillInfo.setText("本期费用合计" + format.format(bean.getDueAmount())
                    + "元, 本期未交费用" + format.format(bean.getDebtsAmount())+"元");

            if (bean.isSelect()){
                binding.ivSelect.setImageResource(R.mipmap.pay_select);
            } else {
                binding.ivSelect.setImageResource(R.mipmap.pay_no_select);
            }
            // The icon gets no handler of its own, and any handler a recycled row held is cleared,
            // so clicks reach only the row container.
            binding.ivSelect.setOnClickListener(null);

            binding.rlContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Passes the whole list rather than the clicked bean, so the listener sees
                        // every fee's current flag. The clicked position is not reported.
                        listener.onItemsSelected(items);
                    }
                }
            });

        }

    }

	@Override
	public int getItemCount() {
		return items == null ? 0:items.size();
	}

	public void setItems(List<PaymentFeesBean> items) {
		// Null becomes an empty list. A non-null list is kept by reference, so flags changed on
		// its beans elsewhere show after the next refresh.
		this.items = items == null ? new ArrayList<PaymentFeesBean>() : items;
		notifyDataSetChanged();
	}

    public interface SelectionListener{

        void onItemsSelected(List<PaymentFeesBean> beans);
    }

}
