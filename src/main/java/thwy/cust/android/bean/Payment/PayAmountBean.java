/*
 * A read-only pair with no setters. Unset fields stay 0.0 and 0, so a missing BillingCycle reads
 * as cycle 0.
 */
package thwy.cust.android.bean.Payment;

/**
 * The house's fee totals (FeesManager_th/GetFeesStatistics): the amount owed and the billing cycle,
 * which the fee list uses as its selection mode.
 */
public class PayAmountBean {
    private double DebtsAmount;
    private int BillingCycle;

    public double getDebtsAmount() {
        return DebtsAmount;
    }

    public int getBillingCycle() {
        return BillingCycle;
    }
}
