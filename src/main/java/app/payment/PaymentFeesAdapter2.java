/*
 * Drives a two-level fee selection list. Each PaymentFeesGroupBean is a header row with a checkbox
 * and an expand arrow, and each PaymentFeesItemBean under it is a child row that hosts its own
 * RecyclerView of PaymentFeesBean rows through a PaymentFeesItemAdapter. Selection is held as
 * flags on the beans at all three levels, and each click path writes those flags and then
 * refreshes so rows rebind from them. A group checkbox cascades down to items and fees, and
 * through syncSelection to other groups by title order. An item checkbox or a fee-row click goes
 * through toggleItem, which cascades down to fees and recomputes the group flag.
 */
package app.payment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.Collator;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.databinding.PaymentFeesTitleBinding;
import app.databinding.PaymentFeesTitleItemBinding;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.AnimatedExpandableListView.AnimatedAdapterBase;
import thwy.cust.android.bean.Payment.PaymentFeesBean;
import thwy.cust.android.bean.Payment.PaymentFeesGroupBean;
import thwy.cust.android.bean.Payment.PaymentFeesItemBean;

/**
 * 缴费列表ListView的Adapter
 */
public class PaymentFeesAdapter2 extends AnimatedAdapterBase {

	private LayoutInflater inflater;
	/**
	 * Unlike the other adapter, this can hold null after setGroups(null). Several methods check
	 * for that, but getGroupView, getChildItemView and the click paths call get() on it directly.
	 */
	private List<PaymentFeesGroupBean> groups;
	private Context context;
	/**
	 * When false, getGroupView attaches no group checkbox listener, and ChildClickListener ignores
	 * clicks.
	 */
	private boolean clickable = true;
	/**
	 * Shared by all rows. Gives at least one integer digit and two decimals, for example 12 as
	 * 12.00.
	 */
	private DecimalFormat format = new DecimalFormat("######0.00");

	public PaymentFeesAdapter2(Context context) {
		this(context,null);
	}

	/**
	 * Only reached through the public constructor with null, so groups always starts as an empty
	 * list.
	 */
	private PaymentFeesAdapter2(Context context, List<PaymentFeesGroupBean> groups) {
		super();
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		this.groups = groups == null ? new ArrayList<PaymentFeesGroupBean>()
				: groups;
	}

	public List<PaymentFeesGroupBean> getGroups() {
		return groups;
	}

	public void setGroups(List<PaymentFeesGroupBean> groups) {
		// Null is stored as given. getGroupCount, getGroupBean, getChildBean and
		// getChildrenCount2 treat null as empty.
		this.groups = groups;
		notifyDataSetChanged();
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return getChildBean(groupPosition,childPosition);
	}

	@Override
	public Object getGroup(int groupPosition) {
		return getGroupBean(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups != null ? groups.size() : 0;
	}
	public PaymentFeesGroupBean getGroupBean(int groupPosition){
		if (groups != null){
			return groups.get(groupPosition);
		}
		return null;
	}

	/**
	 * Returns null when the group list, the group or its item list is null. Out-of-range indices
	 * still throw from List.get.
	 */
	public PaymentFeesItemBean getChildBean(int groupPosition,int childPosition){
		if (groups != null){
			PaymentFeesGroupBean group = groups.get(groupPosition);
			if (group != null) {
				List<PaymentFeesItemBean> items = group.getList();
				if (items != null){
					return items.get(childPosition);
				}
			}
		}
		return null;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

        PaymentFeesTitleBinding binding = null;
		if (convertView == null) {
			binding = DataBindingUtil.inflate(inflater, R.layout.item_payment_fees_title, parent, false);
			convertView = binding.getRoot();
			convertView.setTag(binding);
		} else {
			binding = (PaymentFeesTitleBinding) convertView.getTag();
		}
		// The arrow icon follows the expanded state passed in by the list view, not any bean flag.
		if (isExpanded) {
			binding.ivSelect.setImageResource(R.mipmap.group_select);
		} else {
			binding.ivSelect.setImageResource(R.mipmap.group_unselect);
		}

		PaymentFeesGroupBean group = groups.get(groupPosition);
		if (group != null) {
			binding.tvTitle.setText(group.getTitle()+"年");
			binding.tvBillInfo.setText("本年费用合计" + format.format(group.getDueAmountSum())
					+ "元, 本年未交费用" + format.format(group.getDebtsAmountSum())+"元");
			// The checkbox is set from the bean on every bind, so a recycled header never keeps
			// another group's check state.
			binding.cbSelect.setChecked(group.isSelect());
            if (clickable){
                binding.cbSelect.setOnClickListener(new GroupClickListener(groupPosition));
            }
		}

		return convertView;
	}

	@Override
	public View getChildItemView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {

        PaymentFeesTitleItemBinding binding = null;
		if (convertView == null) {
			binding = DataBindingUtil.inflate(inflater, R.layout.item_payment_fees_title_item, parent, false);
			convertView = binding.getRoot();
			convertView.setTag(binding);
		} else {
            binding = (PaymentFeesTitleItemBinding) convertView.getTag();
		}
		PaymentFeesGroupBean group = groups.get(groupPosition);
		if (group != null){
			List<PaymentFeesItemBean> items = group.getList();
			// An empty or null item list leaves the recycled row's old content and listeners in
			// place.
			if (items != null && items.size() > 0){
                final PaymentFeesTitleItemBinding titleBinding = binding;
				final PaymentFeesItemBean item = items.get(childPosition);
				binding.cbSelect.setChecked(item.isSelect());

                // The arrow is reset to the open icon on each bind, while the nested list's
                // visibility is left as the recycled view had it.
                binding.ivSelect.setImageResource(R.mipmap.group_select);

				binding.tvTitle.setText(item.getTitle() + "月");
				binding.tvBillInfo.setText("本月费用合计" + format.format(item.getDueAmountSum())
						+ "元, 本月未交费用" + format.format(item.getDebtsAmountSum())+"元");

                // Expands or collapses only the nested fee list inside this row. No bean flag
                // changes, so the state is lost when the row is rebound.
                titleBinding.rlContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (titleBinding.rvContainer.getVisibility() == View.VISIBLE){
                            titleBinding.rvContainer.setVisibility(View.GONE);
                            titleBinding.ivSelect.setImageResource(R.mipmap.group_unselect);
                        } else {
                            titleBinding.rvContainer.setVisibility(View.VISIBLE);
                            titleBinding.ivSelect.setImageResource(R.mipmap.group_select);
                        }
                    }
                });

                // A new nested adapter is created on every bind. Its listener captures this row's
                // positions so a fee-row click can reconcile the item flag.
                PaymentFeesItemAdapter arapter = new PaymentFeesItemAdapter(context, new PaymentFeesItemAdapter.SelectionListener() {
                    @Override
                    public void onItemsSelected(List<PaymentFeesBean> beans) {
                        // Starts as true and drops to false at the first non-null unselected fee,
                        // so a null or empty fee list counts as all selected.
                        boolean select = true;
                        if (beans != null){
                            for (PaymentFeesBean bean : beans){
                                if (bean != null && !bean.isSelect()){
                                    select = false;
                                    break;
                                }
                            }
                        }
                        // Toggles only when the checkbox disagrees with the fees. For example,
                        // with every fee selected and the box unchecked, toggleItem selects the
                        // item and its fees. With one fee unselected and the box checked,
                        // toggleItem deselects the item and so all of its fees.
                        if ((select && !titleBinding.cbSelect.isChecked()) || (!select && titleBinding.cbSelect.isChecked())){
                            toggleItem(childPosition, groupPosition);
                        }
                    }
                });
                binding.rvContainer.setLayoutManager(new LinearLayoutManager(context));
                binding.rvContainer.setNestedScrollingEnabled(true);
                binding.rvContainer.setAdapter(arapter);

                arapter.setItems(item.getList());
                // Unlike the group listener, this one is attached even when clickable is false,
                // and the clickable check happens inside onClick.
                binding.cbSelect.setOnClickListener(new ChildClickListener(groupPosition, childPosition));
			}
		}
		return convertView;
	}

	@Override
	public int getChildrenCount2(int groupPosition) {
		if (groups != null) {
			PaymentFeesGroupBean group = groups.get(groupPosition);
			if (group != null) {
				List<PaymentFeesItemBean> items = group.getList();
				if (items != null) {
					return items.size();
				}
			}
		}
		return 0;
	}
    /**
     * 同步选中状态
     */
    private List<PaymentFeesGroupBean> syncSelection(PaymentFeesGroupBean selectedBean, List<PaymentFeesGroupBean> beans){
        // Returns the same list it receives, after changing flags in place, or null for null.
        if (beans == null){
            return null;
        }
        if (selectedBean == null){
            return beans;
        }
        for (int i = 0; i < beans.size(); i++) {
            PaymentFeesGroupBean bean = beans.get(i);
            // Groups are ordered by locale-aware comparison of their titles. For example, with
            // titles 2018, 2019 and 2020 and the 2019 group just clicked, 2018 compares below it
            // and 2020 above it.
            int result = Collator.getInstance(Locale.CHINA).compare(bean.getTitle(), selectedBean.getTitle());
            boolean isSelected = selectedBean.isSelect();
            List<PaymentFeesItemBean> list = bean.getList();
            int size = list == null ? 0 : list.size();
            // Groups ordered before a selected group become selected with all their items and
            // fees. In the example, selecting 2019 also selects 2018 and leaves 2020 unchanged.
            if (result < 0) { // 如果被选中, childBean在selectedBean之前,则选中
                if (isSelected) {
                    bean.setSelect(true);
                    for (int i1 = 0; i1 < size; i1++) {
                        setItemSelect(list.get(i1), true);
                    }
                }
            }
            // Groups ordered after a deselected group are cleared with all their items and fees.
            // In the example, deselecting 2019 also clears 2020 and leaves 2018 unchanged. Groups
            // whose title compares equal, including the clicked one, are never touched here.
            if (result > 0) { // 如果被选中, childBean在selectedBean之后,则不选中
                if (!isSelected) {
                    bean.setSelect(false);
                    for (int i1 = 0; i1 < size; i1++) {
                        setItemSelect(list.get(i1), false);
                    }
                }
            }
        }
        return beans;
    }

    /**
     * Writes the flag to the item and to every fee under it. A null fee list is treated as empty.
     */
    private void setItemSelect(PaymentFeesItemBean item, boolean select) {
        item.setSelect(select);
        List<PaymentFeesBean> fees = item.getList();
        int feeCount = fees == null ? 0 : fees.size();
        for (int i = 0; i < feeCount; i++) {
            fees.get(i).setSelect(select);
        }
    }
    /**
     * 全选/全不选
     */
    public void selectAll(boolean select){
        // Sets only the group and item flags. The fee beans inside items are not visited here.
        if (groups != null && groups.size() > 0){
            for (PaymentFeesGroupBean group : groups){
                if (group != null){
                    List<PaymentFeesItemBean> items = group.getList();
                    if (items != null && items.size() > 0){
                        for (PaymentFeesItemBean item : items){
                            item.setSelect(select);
                        }
                    }
                    group.setSelect(select);
                }
            }
        }

        notifyDataSetChanged();
    }

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

    /**
     * Captures the group position at bind time, so the index refers to whatever group sits there
     * when the click happens.
     */
    class GroupClickListener implements View.OnClickListener{

        private int groupIndex;

        GroupClickListener(int groupIndex){
            this.groupIndex = groupIndex;
        }

        @Override
        public void onClick(View v) {

            PaymentFeesGroupBean group = groups.get(groupIndex);
            // Flips the group first, then pushes its new state to every item and every fee beneath
            // it before other groups are adjusted.
            group.setSelect(!group.isSelect());

            List<PaymentFeesItemBean> items = group.getList();
            int size = items == null? 0 : items.size();

            boolean isSelected = group.isSelect();

            for (int i = 0; i < size; i ++){
                PaymentFeesItemBean item = items.get(i);
                item.setSelect(isSelected);

                List<PaymentFeesBean> list = item.getList();
                int innerSize = list == null ? 0 : list.size();

                for (int j = 0; j < innerSize; j ++){
                    PaymentFeesBean bean = list.get(j);
                    bean.setSelect(item.isSelect());
                }
            }

            // syncSelection returns this same non-null list, so setGroups keeps it and serves here
            // to trigger the refresh.
            setGroups(syncSelection(group, groups));
        }
    }
    class ChildClickListener implements View.OnClickListener{

        private int groupIndex;
        private int childIndex;

        ChildClickListener(int groupIndex, int childIndex){
            this.groupIndex = groupIndex;
            this.childIndex = childIndex;
        }

        @Override
        public void onClick(View v) {
            if (clickable){
                toggleItem(this.childIndex, this.groupIndex);
            }
        }
    }
	/**
	 * Affects rows bound after the call. Listeners already attached to header checkboxes stay in
	 * place.
	 */
	public void setClickable(boolean clickable){
		this.clickable = clickable;
	}

    /**
     * 切换一次选择状态
     */
    public void toggleItem(int childIndex, int groupIndex){
        // Indices must be valid for the current groups. The group and its item list are read
        // without null checks.
        PaymentFeesGroupBean group = groups.get(groupIndex);
        List<PaymentFeesItemBean> items = group.getList();
        PaymentFeesItemBean selectedItem = items.get(childIndex);

        // Flips the item, and the loop below copies the new state to each of its fees, so all fees
        // end up matching the item.
        selectedItem.setSelect(!selectedItem.isSelect());

        List<PaymentFeesBean> feesBeans = selectedItem.getList();
        int fessCount = feesBeans == null ? 0 : feesBeans.size();

        for (int i = 0; i < fessCount; i ++){
            PaymentFeesBean bean = feesBeans.get(i);
            bean.setSelect(selectedItem.isSelect());
        }

        // The group counts as selected only when every item is. For example, 3 items with one
        // unselected leave the group unchecked.
        boolean isAllSelected = true;
        int childCount = items.size();
        for (int i = 0; i < childCount; i ++){
            PaymentFeesItemBean bean = items.get(i);
            if (!bean.isSelect()){
                isAllSelected = false;
                break;
            }
        }
        // No cross-group sync happens here, unlike a group checkbox click. Only this group's flag
        // is recomputed before the refresh.
        groups.get(groupIndex).setSelect(isAllSelected);
        notifyDataSetChanged();
    }

}
