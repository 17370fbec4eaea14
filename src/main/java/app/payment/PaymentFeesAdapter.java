/*
 * Shows fees as a two-level expandable list and keeps selection flags on the beans for payment.
 * Years are the groups and months the children, and each month holds fee lines in a nested
 * RecyclerView. getGroupView forces years up to the current one to be selected and locks them. In
 * mode 1, getChildItemView does the same for past months, and every bind copies a month's flag
 * down to its fee lines. Tapping a year toggles it, passes the flag down to its months and lines,
 * and through syncSelection to other years. Tapping a month must keep the selected months
 * contiguous, and updates its year's flag. Each change ends in notifyDataSetChanged, so rows are
 * redrawn from the beans.
 */
package app.payment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.Collator;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import app.databinding.PaymentFeesTitleItemNewBinding;
import app.databinding.PaymentFeesTitleNewBinding;

import util.DateUtils;
import util.ToastUtil;

import thwy.cust.android.R;
import thwy.cust.android.adapter.Base.AnimatedExpandableListView.AnimatedAdapterBase;
import thwy.cust.android.bean.Payment.PaymentFeesBean;
import thwy.cust.android.bean.Payment.PaymentFeesGroupBean;
import thwy.cust.android.bean.Payment.PaymentFeesItemBean;

public class PaymentFeesAdapter extends AnimatedAdapterBase {

	/**
	 * Only the value 1 lets months be toggled, with past months locked; any other value locks
	 * every month's checkbox.
	 */
	private int mode;
	private Context context;
	private List<PaymentFeesGroupBean> groups;
	private LayoutInflater inflater;
	private boolean detailsVisible = true;
	/**
	 * Two decimals with at least one integer digit: 12.5 prints "12.50" and 0.5 prints "0.50".
	 */
	private DecimalFormat moneyFormat = new DecimalFormat("######0.00");
	
	
	public PaymentFeesAdapter(Context context) {
		this(context, null);
	}
	
	private PaymentFeesAdapter(Context context, List<PaymentFeesGroupBean> groups) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		// A null list becomes empty here, so the public constructor always starts with a list.
		this.groups = groups == null ? new ArrayList<>() : groups;
	}
	public void setMode(int mode) {
		this.mode = mode;
	}
	
	public List<PaymentFeesGroupBean> getGroups() {
		return groups;
	}
	
	public void setGroups(List<PaymentFeesGroupBean> groups) {
		// Unlike the constructor, null is stored as is; getGroupCount, findGroup, findChild and
		// getChildrenCount2 then report nothing.
		this.groups = groups;
		notifyDataSetChanged();
	}
	
	@Override
	public int getGroupCount() {
		return groups == null ? 0 : groups.size();
	}
	
	public PaymentFeesGroupBean findGroup(int groupPosition) {
		// Only a null list gives null; a position out of range throws from List.get.
		return groups == null ? null : groups.get(groupPosition);
	}
	
	public PaymentFeesItemBean findChild(int groupPosition, int childPosition) {
		
		if (groups == null) {
			return null;
		}
		
		PaymentFeesGroupBean group = groups.get(groupPosition);
		
		if (group == null) {
			return null;
		}
		
		List<PaymentFeesItemBean> children = group.getList();
		
		return children == null ? null : children.get(childPosition);
	}
	
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
							 ViewGroup parent) {
		
		PaymentFeesTitleNewBinding groupBinding = null;
		
		// The binding is kept as the view's tag, so a recycled convertView is rebound without
		// inflating again.
		if ( convertView == null) {
			groupBinding = DataBindingUtil.inflate(inflater, R.layout.item_payment_fees_title_new, parent, false);
			convertView = groupBinding.getRoot();
			convertView.setTag(groupBinding);
		} else {
			groupBinding = (PaymentFeesTitleNewBinding) convertView.getTag();
		}
		
		//设置expandList前进后退图标
		if (isExpanded) {
			groupBinding.ivSelect.setImageResource(R.mipmap.group_select);
		}else {
			groupBinding.ivSelect.setImageResource(R.mipmap.group_unselect);

		}
		final PaymentFeesGroupBean group = groups.get(groupPosition);
		
		if(group!=null){
			groupBinding.tvTitle.setText(group.getTitle()+"年");
			groupBinding.tvBillInfo.setText("本年费用合计"+moneyFormat.format(group.getDueAmountSum())+"元"+", "+"本年未交费用"+moneyFormat.format(group.getDebtsAmountSum())+"元");
			// 今年及以前的年份必须缴纳，不可取消选择
			if(Integer.parseInt(group.getTitle())<=Integer.parseInt(DateUtils.formatNow("yyyy"))){
				groupBinding.imSelect.setOnClickListener(null);
				groupBinding.imSelect.setEnabled(false);
				// The whole year, its months and their fee lines are marked selected.
				// syncSelection then selects every earlier year, and setGroups requests a full
				// refresh.
				group.setSelect(true);
				List<PaymentFeesItemBean> fees = group.getList();
				int count = fees == null ? 0 : fees.size();
				boolean isSelect = group.isSelect();
				for (int i = 0; i < count; i++) {
					PaymentFeesItemBean item = fees.get(i);
					item.setSelect(isSelect);
					List<PaymentFeesBean> childrenItems = item.getList();
					int childrenItemCount = childrenItems == null ? 0 : childrenItems.size();
					Log.e("ssss","childrenItemCount:"+childrenItemCount);
					for (int j = 0; j < childrenItemCount; j++) {
						PaymentFeesBean ci = childrenItems.get(j);
						ci.setSelect(item.isSelect());
					}
				}

				setGroups(syncSelection(group, this.groups));
			}else {
				groupBinding.imSelect.setEnabled(true);
				// Later years get a live toggle bound to this group position.
				groupBinding.imSelect.setOnClickListener(new GroupClickListener(groupPosition));
			}
			// The icon is set after the forcing above, so it shows the final flag.
			if(group.isSelect()){
				groupBinding.imSelect.setImageResource(R.mipmap.pay_select);
			}else {
				groupBinding.imSelect.setImageResource(R.mipmap.pay_no_select);
			}
		}

		return convertView;
	}
	
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return findChild(groupPosition, childPosition);
	}
	
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, which hasStableIds declares stable.
		return childPosition;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return findGroup(groupPosition);
	}
	
	@Override
	public boolean hasStableIds() {
		return true;
	}
	
    @Override
    public int getChildrenCount2(int groupPosition) {
		
		if (groups == null) {
			return 0;
		}
		
		// Same null handling as findChild, but returns a count of 0 instead of null.
		PaymentFeesGroupBean group = groups.get(groupPosition);
		
		if (group == null) {
			return 0;
		}
		
		List<PaymentFeesItemBean> children = group.getList();
		
		return children == null ? 0 : children.size();
	}
	
	@Override
	public View getChildItemView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		PaymentFeesTitleItemNewBinding childBinding;
		
		if ( convertView == null) {
			childBinding = DataBindingUtil.inflate(inflater,R.layout.item_payment_fees_title_item_new,parent,false);
			convertView = childBinding.getRoot();
			convertView.setTag(childBinding);
		} else {
			childBinding = (PaymentFeesTitleItemNewBinding) convertView.getTag();
		}
		
		final PaymentFeesGroupBean group = groups.get(groupPosition);
		
		if (group == null) {
			return convertView;
		}
		
		List<PaymentFeesItemBean> children = group.getList();
		
		// With no months, the row is returned as inflated or recycled, without binding.
		if (children == null || children.size() <= 0) {
			return convertView;
		}

		final PaymentFeesItemBean child = children.get(childPosition);

		if (mode == 1) {
			// Example with the current date in May 2024: in group "2024", month "03" or "05" is
			// forced selected and locked, while "07" stays toggleable. Every month of "2023" is
			// locked selected, and all months of "2025" are toggleable.
			if (Integer.parseInt(group.getTitle()) == Integer.parseInt(DateUtils.formatNow("yyyy"))) {
				if (Integer.parseInt(child.getTitle())<=Integer.parseInt(DateUtils.formatNow("MM"))) {
					child.setSelect(true);
					int sizeItem= child.getList()==null?0:child.getList().size();
					for (int i=0;i<sizeItem;i++){
						children.get(childPosition).getList().get(i).setSelect(true);
                    }
					childBinding.imSelect.setEnabled(false);
					childBinding.imSelect.setOnClickListener(null);
				}else{
					childBinding.imSelect.setEnabled(true);
					childBinding.imSelect.setOnClickListener(new ChildClickListener(groupPosition, childPosition));
				}
			}else if (Integer.parseInt(group.getTitle()) < Integer.parseInt(DateUtils.formatNow("yyyy"))) {
				child.setSelect(true);
				int sizeItem= child.getList().size();
				for (int i=0;i<sizeItem;i++){
					children.get(childPosition).getList().get(i).setSelect(true);
				}
				childBinding.imSelect.setEnabled(false);
				childBinding.imSelect.setOnClickListener(null);
			}else {
				childBinding.imSelect.setEnabled(true);
				childBinding.imSelect.setOnClickListener(new ChildClickListener(groupPosition, childPosition));
			}
		}else {
			// Outside mode 1 the checkbox only displays the month's flag.
			childBinding.imSelect.setEnabled(false);
			childBinding.imSelect.setOnClickListener(null);
		}
		if(child.isSelect()){
			childBinding.imSelect.setImageResource(R.mipmap.pay_select);
		}else {
			childBinding.imSelect.setImageResource(R.mipmap.pay_no_select);
		}
		childBinding.ivSelect.setImageResource(R.mipmap.group_select);
		childBinding.tvTitle.setText(child.getTitle()+"月");
		childBinding.tvBillInfo.setText("本月费用合计"+moneyFormat.format(child.getDueAmountSum())+"元"+", "+"本月未交费用"+moneyFormat.format(child.getDebtsAmountSum())+"元");
		// Tapping the row shows or hides the nested fee list and swaps the arrow; this visibility
		// is kept only on the view.
		childBinding.rlContainer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(childBinding.rvContainer.getVisibility() == View.VISIBLE) {
					//显示状态就隐藏
					childBinding.rvContainer.setVisibility(View.GONE);
					childBinding.ivSelect.setImageResource(R.mipmap.group_unselect);
				}else {
					childBinding.rvContainer.setVisibility(View.VISIBLE);
					childBinding.ivSelect.setImageResource(R.mipmap.group_select);
				}
			}
		});
		// A new item adapter is built on every bind and given this month's fee lines below.
		PaymentFeesItemAdapter mAdapter = new PaymentFeesItemAdapter(context, new PaymentFeesItemAdapter.SelectionListener() {
			@Override
			public void onItemsSelected(List<PaymentFeesBean> items) {
				if (items != null) {
					for (PaymentFeesBean bean : items) {
						if (bean != null && !bean.isSelect()) {
								return;
						}
					}
				}
			}
		});
		LinearLayoutManager llm = new LinearLayoutManager(context);
		childBinding.rvContainer.setLayoutManager(llm);
		childBinding.rvContainer.setNestedScrollingEnabled(true);
		childBinding.rvContainer.setAdapter(mAdapter);
		// Each fee line takes its month's flag before display, so after a bind the lines always
		// match the month; child.getList must be non-null here.
		for (int i=0;i<child.getList().size();i++){
			child.getList().get(i).setSelect(child.isSelect());
		}
		mAdapter.setItems(child.getList());
		return convertView;
	}

	/**
	 * Extends a year's selection to the other years. If parent is selected, every group whose
	 * title sorts before it (by a Chinese-locale Collator) is selected with its months. If parent
	 * is cleared, every group sorting after it is cleared. Example with 2022, 2023 and 2024:
	 * selecting 2023 also selects 2022, and clearing 2023 also clears 2024. The parent compares
	 * equal to itself and is left as is.
	 */
	private List<PaymentFeesGroupBean> syncSelection(PaymentFeesGroupBean parent,
			List<PaymentFeesGroupBean> groups) {
		
		if (groups == null) {
			return null;
		}
		
		if (parent == null) {
			return groups;
		}
		
		Comparator<Object> com = Collator.getInstance(Locale.CHINA);
		
		for (int i = 0; i < groups.size(); i++) {
			
			PaymentFeesGroupBean group = groups.get(i);
			
			int res = com.compare(group.getTitle(), parent.getTitle());
			
			boolean isSelect = parent.isSelect();
			
			List<PaymentFeesItemBean> items = group.getList();
			
			int size = items == null ? 0 : items.size();
			
			if (res < 0 && isSelect) {
				
				group.setSelect(true);
				
				for (int j = 0; j < size; j++) {
					items.get(j).setSelect(true);
				}
			}
			
			if (res > 0 && !isSelect) {
				
				group.setSelect(false);
				
				for (int j = 0; j < size; j++) {
					items.get(j).setSelect(false);
				}
			}
			
		}
		
		// The same list is returned, so setGroups keeps the same instance and only refreshes.
		return groups;
	}
	
	/**
	 * Sets years and months only. Fee lines pick up their month's flag on the next bind, because
	 * getChildItemView copies it down.
	 */
	public void selectAll(boolean selected) {
		if (groups != null && groups.size() > 0) {
			
			for (PaymentFeesGroupBean group : groups) {
				
				if (group == null) {
					continue;
				}
				
				List<PaymentFeesItemBean> items = group.getList();
				
				if (items != null && items.size() > 0) {
					
					for (PaymentFeesItemBean item : items) {
						item.setSelect(selected);
					}
				}
				
				group.setSelect(selected);
			}
		}
		
		// Refreshes even when there are no groups.
		this.notifyDataSetChanged();
	}
	
	public void setDetailsVisible(boolean detailsVisible) {
		
		this.detailsVisible = detailsVisible;
	}
	
	/**
	 * Bound only to years after the current one, because earlier years are locked in getGroupView.
	 */
	class GroupClickListener implements View.OnClickListener {
		
		private int groupPosition;
		
		GroupClickListener(int groupPosition) {
			this.groupPosition = groupPosition;
		}
		
		@Override
		public void onClick(View v) {
			
			PaymentFeesGroupBean group = groups.get(groupPosition);
			
			// The year is flipped first, and its new flag is then copied to each month and fee
			// line. syncSelection extends it to the other years before the refresh.
			group.setSelect(!group.isSelect());
			
			List<PaymentFeesItemBean> fees = group.getList();
			
			int count = fees == null ? 0 : fees.size();
			
			boolean isSelect = group.isSelect();
			
			for (int i = 0; i < count; i++) {
				
				PaymentFeesItemBean item = fees.get(i);
				
				item.setSelect(isSelect);
				
				List<PaymentFeesBean> childrenItems = item.getList();
				
				int childrenItemCount = childrenItems == null ? 0 : childrenItems.size();
				
				for (int j = 0; j < childrenItemCount; j++) {
					
					PaymentFeesBean ci = childrenItems.get(j);
					
					ci.setSelect(item.isSelect());
				}
			}
			setGroups(syncSelection(group, groups));
		}
	}
	
	class ChildClickListener implements View.OnClickListener {
		
		/**
		 * Positions are captured at bind time and passed to toggleChild in month-then-year order.
		 */
		private int groupPosition;
		private int childPosition;
		
		ChildClickListener(int groupPosition, int childPosition) {
			
			this.groupPosition = groupPosition;
			this.childPosition = childPosition;
		}
		
		@Override
		public void onClick(View v) {
			toggleChild(this.childPosition, this.groupPosition);
		}
	}
	
	/**
	 * Toggles one month after checking its neighbours, then recomputes the year's flag.
	 * groupPosition indexes groups and childPosition indexes that group's month list, which must
	 * be non-null.
	 */
	public void toggleChild(int childPosition, int groupPosition) {
		boolean cando = false;
		PaymentFeesGroupBean group = groups.get(groupPosition);

		List<PaymentFeesItemBean> fees = groups.get(groupPosition).getList();
		Log.e("sss","childPosition:"+ childPosition +",size:"+fees.size()+"checked:"+fees.get(childPosition).isSelect());
		cando=true;
		// 月份只能连续选择：选中时前面的月份须已选，取消时后面的月份须未选
		if (!fees.get(childPosition).isSelect()){
			for (int j = 0; j < childPosition; j++) {
				if (!fees.get(j).isSelect()) cando = false;
			}
		}else {
			if (fees.size()>childPosition+1){
				int size = fees.size();
				int fleed = 0;
				for (int i = childPosition+1; i < size; i++) {
					if(fees.get(i).isSelect())fleed++;
				}
				if(fleed>0) cando=false;
			}
		}

		if (!cando) {
			ToastUtil.show(context, "不能跨月缴费");
			return;
		}

		PaymentFeesItemBean item = fees.get(childPosition);
		item.setSelect(!item.isSelect());
		List<PaymentFeesBean> itemes = item.getList();

		int itemeCount = itemes == null ? 0 : itemes.size();
		// Fee lines are written here, and the next getChildItemView bind copies the month's flag
		// over them.
		for (int j = 0; j < itemeCount; j++) {
			PaymentFeesBean ci = itemes.get(j);
			ci.setSelect(!item.isSelect());
		}

		int size = fees.size();


		boolean check =false;
		// The year counts as selected when at least one of its months is selected, and is cleared
		// when none is.
		for (int i = 0; i < size; i++) {
			if (fees.get(i).isSelect()) check= true;
		}
		groups.get(groupPosition).setSelect(check);


		notifyDataSetChanged();
	}
}
