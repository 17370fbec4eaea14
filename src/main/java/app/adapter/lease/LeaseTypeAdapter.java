/*
 * Shows lease type names in a RecyclerView as choices, with exactly one highlighted. Tapping a row
 * records its name as selectedType, rebinds every row so the highlight moves, and then reports the
 * name to the listener. setTypeNames loads new names and clears the choice, so the first row is
 * highlighted again.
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

public class LeaseTypeAdapter extends RecyclerView.Adapter<LeaseTypeAdapter.LeaseTypeHolder> {

    public interface OnLeaseTypeSelectedListener {
        void onNameSelected(String name);
    }

    private Context context;
    /**
     * Called on every tap, including a tap on the type that is already selected.
     */
    private final OnLeaseTypeSelectedListener listener;
    private List<String> typeNames = new ArrayList<>();
    /**
     * An empty string means nothing is selected yet; rows are matched by name, so two equal names
     * would both be highlighted.
     */
    private String selectedType = "";

    public LeaseTypeAdapter(Context context, OnLeaseTypeSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setTypeNames(List<String> names) {
        names = names != null ? names : new ArrayList<String>();
        // Clearing the selection makes onBindViewHolder highlight row 0 of the new list.
        selectedType = "";
        typeNames = names;
        notifyDataSetChanged();
    }

    @Override
    public LeaseTypeAdapter.LeaseTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_name, parent, false);
        return new LeaseTypeAdapter.LeaseTypeHolder(view);
    }

    @Override
    public void onBindViewHolder(LeaseTypeAdapter.LeaseTypeHolder holder, int position) {
        String type = typeNames.get(position);
        holder.nameText.setText(type);

        // with nothing selected yet, the first entry is highlighted
        if (StringUtils.isBlank(selectedType)) {
            if (position == 0) {
                holder.nameText.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_lease_type));
                holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.white_ff));
            } else {
                holder.nameText.setBackgroundDrawable(null);
                holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.mySubTitle));
            }
        } else {
            // Example: after a tap on "整租", only rows whose text equals "整租" get the highlighted
            // background and white text.
            if (selectedType.equals(type)) {
                holder.nameText.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_lease_type));
                holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.white_ff));
            } else {
                holder.nameText.setBackgroundDrawable(null);
                holder.nameText.setTextColor(ContextCompat.getColor(context, R.color.mySubTitle));
            }
        }
    }

    @Override
    public int getItemCount() {
        // typeNames is never null, because setTypeNames turns null into an empty list.
        return typeNames.size();
    }

    /**
     * A non-static inner class so the click handler can read typeNames, change selectedType and
     * call notify on the adapter.
     */
    public class LeaseTypeHolder extends RecyclerView.ViewHolder {

        public final AppCompatTextView nameText;

        public LeaseTypeHolder(View itemView) {
            super(itemView);

            nameText = (AppCompatTextView) itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's position at tap time, not when the row
                    // was bound.
                    String type = typeNames.get(getAdapterPosition());
                    selectedType = type;
                    // Rebinding every row clears the old highlight and draws the new one.
                    notifyItemRangeChanged(0, typeNames.size());
                    // The listener runs after the refresh has been requested.
                    listener.onNameSelected(type);
                }
            });
        }

    }

}
