/*
 * Shows price range labels in a RecyclerView grid and remembers one chosen label by its text
 * rather than by its position. setList swaps the labels and clears the choice. onBindViewHolder
 * paints the chosen row with the highlight background and white text and every other row plainly.
 * A tap in AmountHolder stores the row's label, repaints all rows and then reports the label to
 * the listener.
 */
package app.adapter.lease;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import thwy.cust.android.R;
import util.StringUtils;

/**
 * Grid of price range labels in the price popup; the tapped label is highlighted (the first one
 * while none has been tapped) and handed to the listener.
 */
public class AmountAdapter extends RecyclerView.Adapter<AmountAdapter.AmountHolder> {

    public interface OnAmountSelectedListener {
        void onAmountSelected(String amount);
    }

    private Context context;
    private final OnAmountSelectedListener listener;
    private List<String> amounts = new ArrayList<>();
    /**
     * The chosen label's text; rows are matched by equals, so two equal labels are both
     * highlighted.
     */
    private String selectedAmount = "";

    public AmountAdapter(Context context, OnAmountSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * A new list (the labels change with the lease type) starts with its first entry highlighted.
     */
    public void setList(List<String> list) {
        amounts = list != null ? list : new ArrayList<String>();
        selectedAmount = "";
        notifyDataSetChanged();
    }

    @Override
    public AmountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_name, parent, false);
        return new AmountHolder(view);
    }

    @Override
    public void onBindViewHolder(AmountHolder holder, int position) {
        String amount = amounts.get(position);
        holder.nameText.setText(amount);
        // Example: labels [A, B, C] with nothing tapped highlights only position 0; after a tap on
        // C, only C is highlighted.
        boolean selected = StringUtils.isBlank(selectedAmount) ? position == 0 : selectedAmount.equals(amount);
        if (selected) {
            holder.nameText.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_lease_type));
            holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.white_ff));
        } else {
            // Recycled holders may still carry the highlight, so unchosen rows get their
            // background and colour reset.
            holder.nameText.setBackgroundDrawable(null);
            holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.mySubTitle));
        }
    }

    @Override
    public int getItemCount() {
        return amounts.size();
    }

    public class AmountHolder extends RecyclerView.ViewHolder {

        public final AppCompatTextView nameText;

        public AmountHolder(View itemView) {
            super(itemView);
            nameText = (AppCompatTextView) itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION comes when the holder is not bound to a current item, such as
                    // while a layout is pending; there is no label to pick then.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    selectedAmount = amounts.get(position);
                    // Every row is refreshed because the previously highlighted row is not tracked
                    // by position.
                    notifyItemRangeChanged(0, amounts.size());
                    listener.onAmountSelected(selectedAmount);
                }
            });
        }
    }
}
