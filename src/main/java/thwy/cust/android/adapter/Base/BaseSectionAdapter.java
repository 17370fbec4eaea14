/*
 * Flattens sections into RecyclerView positions. Each section takes one header row, then its
 * items, then a footer row if hasFooterInSection says so. locate walks the sections from the start
 * to map a position to a section, a row type and an item index. getItemViewType and
 * onBindViewHolder both use it. Creating and binding are routed by type to the subclass's header,
 * footer and item methods.
 */
package thwy.cust.android.adapter.Base;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * A RecyclerView adapter of sections: each section is a header, its items, then an optional
 * footer. Subclasses give the counts and create and bind the three kinds of rows.
 */
public abstract class BaseSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Negative values, apart from any non-negative types a subclass might use; the item type is
     * passed to onCreateItemViewHolder unchanged.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract RecyclerView.ViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section);

    protected abstract void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section);

    protected abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int position);

    /**
     * Finds the row at adapterPosition: returns {section, type, position in section}.
     */
    private int[] locate(int adapterPosition) {
        // Example: section 0 has 2 items and a footer, section 1 has 1 item. Then position 3 is
        // section 0's footer, and position 5 is item 0 of section 1 (5 - 4 - 1).
        int start = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            if (adapterPosition == start) return new int[]{s, TYPE_SECTION_HEADER, -1};
            int items = getItemCountForSection(s);
            // Positions start+1 to start+items are items, so the item index is the offset minus
            // the header row.
            if (adapterPosition <= start + items) {
                return new int[]{s, TYPE_ITEM, adapterPosition - start - 1};
            }
            // Skips this section's header and items; the footer, if present, takes one more
            // position.
            start += items + 1;
            if (hasFooterInSection(s)) {
                if (adapterPosition == start) return new int[]{s, TYPE_SECTION_FOOTER, -1};
                start++;
            }
        }
        // Reached when the position is at or past getItemCount.
        throw new IndexOutOfBoundsException("position " + adapterPosition);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            // One header per section, plus its items, plus one footer if present; the example in
            // locate gives 4 + 2 = 6.
            count += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Each call walks the sections from the start, so the cost grows with the number of
        // sections.
        return locate(position)[1];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) return onCreateSectionHeaderViewHolder(parent, viewType);
        if (viewType == TYPE_SECTION_FOOTER) return onCreateSectionFooterViewHolder(parent, viewType);
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The counts must not have changed since getItemCount was read, or positions map to the
        // wrong rows.
        int[] at = locate(position);
        if (at[1] == TYPE_SECTION_HEADER) onBindSectionHeaderViewHolder(holder, at[0]);
        else if (at[1] == TYPE_SECTION_FOOTER) onBindSectionFooterViewHolder(holder, at[0]);
        else onBindItemViewHolder(holder, at[0], at[2]);
    }
}
