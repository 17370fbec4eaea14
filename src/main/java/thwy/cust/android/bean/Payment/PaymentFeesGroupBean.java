/*
 * A mutable node for one group of month items in a fee-selection tree. It keeps its own selection
 * flag and stores whatever totals the caller sets.
 */
package thwy.cust.android.bean.Payment;

import java.util.List;

/**
 * A year of unpaid fees: its months, their sums, whether all are charged and whether it is picked.
 */
public class PaymentFeesGroupBean {
    private String title;
    /**
     * The list reference is stored as given and stays null until setList runs.
     */
    private List<PaymentFeesItemBean> list;
    private int isCharge;
    private float debtsAmountSum;
    private float dueAmountSum;
    /**
     * Stored separately from the items' own select flags. setSelect does not cascade to the list,
     * so the caller must keep the two in step.
     */
    private boolean select;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PaymentFeesItemBean> getList() {
        return list;
    }

    public void setList(List<PaymentFeesItemBean> list) {
        this.list = list;
    }

    public int getIsCharge() {
        return isCharge;
    }

    public void setIsCharge(int isCharge) {
        this.isCharge = isCharge;
    }

    public float getDebtsAmountSum() {
        return debtsAmountSum;
    }

    public void setDebtsAmountSum(float debtsAmountSum) {
        this.debtsAmountSum = debtsAmountSum;
    }

    public float getDueAmountSum() {
        return dueAmountSum;
    }

    public void setDueAmountSum(float dueAmountSum) {
        this.dueAmountSum = dueAmountSum;
    }
}
