/*
 * A mutable container that the caller fills for one group of bills. Nothing here computes the sums
 * or the charged flag; they hold whatever was set and default to 0.
 */
package thwy.cust.android.bean.Payment;

import java.util.List;

/**
 * A year of the bill history: its bills, their sums and whether all are charged.
 */
public class PaymentBillGroupBean {
    private String title;
    private List<PaymentBillBean> list;
    /**
     * An int flag, not a boolean, left at 0 until the caller sets it from its bills.
     */
    private int isCharge;
    /**
     * Float sums accumulate rounding error. For example, adding 0.1f ten times gives 1.0000001,
     * not exactly 1.
     */
    private float debtsAmountSum;
    private float dueAmountSum;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<PaymentBillBean> getList() {
        return list;
    }

    public void setList(List<PaymentBillBean> list) {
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
