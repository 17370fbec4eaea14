/*
 * Shows payment history as an expandable list in which each group is a PaymentBillGroupBean drawn
 * as a header with its due and unpaid totals, and each child is one PaymentBillBean from that
 * group's list. setGroups replaces the backing list and triggers a refresh. The list view then
 * reads counts and items through the count and getter methods and asks getGroupView and
 * getChildView for rows. Both view methods reuse convertView by keeping the generated binding in
 * the view's tag, and both set a status label and its color from an isCharge flag.
 */
package app.payment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.databinding.PaymentBillItemBinding;
import app.databinding.PaymentTitleBinding;

import thwy.cust.android.R;
import thwy.cust.android.bean.Payment.PaymentBillBean;
import thwy.cust.android.bean.Payment.PaymentBillGroupBean;

/**
 * 缴费历史详情ListView的Adapter
 */
public class PaymentBillAdapter extends BaseExpandableListAdapter {

    /**
     * Never null, because the constructor and setGroups both put an empty list in place of null.
     */
    private List<PaymentBillGroupBean> groups;
    private Context context;
    public PaymentBillAdapter(Context context){
        this.context = context;
        groups = new ArrayList<>();
    }

    public void setGroups(List<PaymentBillGroupBean> groups) {
        // A null argument becomes an empty list, so the count and lookup methods can call size()
        // and get() on groups without checking.
        this.groups = groups==null? new ArrayList<PaymentBillGroupBean>() : groups;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Assumes every group has a non-null list, because the count is simply that list's size.
        return groups.get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildBill(groupPosition, childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so they are unique only within one group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        PaymentTitleBinding binding = null;
        // A view is inflated only when none is offered for reuse. Storing the binding in the tag
        // lets the else branch cast a recycled view back to its binding instead of inflating
        // again.
        if (convertView == null){
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_payment_title, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (PaymentTitleBinding) convertView.getTag();
        }
        PaymentBillGroupBean group = groups.get(groupPosition);
        if (group != null){
            binding.tvTitle.setText(group.getTitle() + "年");
            // Both totals get exactly two decimals, so a due sum of 1200.5 and a debt sum of 0
            // print as 1200.50 and 0.00.
            binding.tvBillInfo.setText("本年费用合计" + String.format("%.2f", group.getDueAmountSum()) + "元, 本年未交费用" + String.format("%.2f",group.getDebtsAmountSum()) + "元");
            // Only isCharge values 1 and 0 set the status. Any other value leaves whatever text
            // and color the recycled view already showed.
            if (1 == group.getIsCharge()){
                binding.tvBillStatus.setTextColor(ContextCompat.getColor(context, com.cjj.R.color.material_blue));
                binding.tvBillStatus.setText("已结清");
            } else if (0 == group.getIsCharge()){
                binding.tvBillStatus.setTextColor(ContextCompat.getColor(context,R.color.red_e42e32));
                binding.tvBillStatus.setText("请缴费");
            }
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        PaymentBillItemBinding binding = null;
        if (convertView == null){
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_payment_bill_item, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (PaymentBillItemBinding) convertView.getTag();
        }
        // Same lookup as getChildBill. A null bill leaves the recycled row's earlier content on
        // screen.
        PaymentBillBean bill = groups.get(groupPosition).getList().get(childPosition);
        if (bill != null){
            // The pattern keeps at least one integer digit and exactly two decimals, so 5 shows as
            // 5.00 and 0.3 as 0.30.
            DecimalFormat format = new DecimalFormat("######0.00");
            binding.tvDueDate.setText(bill.getFeesDueDate());
            binding.tvBillInfo.setText("本期费用合计" + format.format(bill.getDueAmount()) + "元, 本期未交费用" + format.format(bill.getDebtsAmount()) + "元");
            if (1 == bill.getIsCharge()){
                binding.tvBillStatus.setTextColor(ContextCompat.getColor(context, com.cjj.R.color.material_blue));
                binding.tvBillStatus.setText("已结清");
            } else if (0 == bill.getIsCharge()){
                binding.tvBillStatus.setTextColor(ContextCompat.getColor(context,R.color.red_e42e32));
                binding.tvBillStatus.setText("请缴费");
            }
        }

        return convertView;
    }

    public PaymentBillBean getChildBill(int groupPosition, int childPosition){
        // Throws from List.get when either index is outside the group list or the child list.
        return groups.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
