/*
 * Holds one billed item and flattens it into a Parcel so it can travel in an Intent. Amounts are
 * floats. It has no setters, so the Parcel constructor is the only shown code that assigns its
 * fields.
 */
package thwy.cust.android.bean.Payment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One bill of the house's history (FeesManager_th/GetFeesHistoryList). Parcelable, since a tapped
 * bill goes to BillInfoActivity in the intent.
 */
public class PaymentBillBean implements Parcelable {
    private String CostName;
    private String FeesDueDate;
    /**
     * A float keeps about seven significant digits, so 123456.78 is stored as 123456.78125 when
     * printed at full precision.
     */
    private float DueAmount;
    private float DebtsAmount;
    private int IsCharge;

    public PaymentBillBean() {
    }

    /**
     * Reads in the same order writeToParcel writes: two strings, two floats, then IsCharge as an
     * int. Any mismatch would shift every later value.
     */
    protected PaymentBillBean(Parcel in) {
        CostName = in.readString();
        FeesDueDate = in.readString();
        DueAmount = in.readFloat();
        DebtsAmount = in.readFloat();
        IsCharge = in.readInt();
    }

    public static final Creator<PaymentBillBean> CREATOR = new Creator<PaymentBillBean>() {
        @Override
        public PaymentBillBean createFromParcel(Parcel in) {
            return new PaymentBillBean(in);
        }

        @Override
        public PaymentBillBean[] newArray(int size) {
            return new PaymentBillBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CostName);
        dest.writeString(FeesDueDate);
        dest.writeFloat(DueAmount);
        dest.writeFloat(DebtsAmount);
        dest.writeInt(IsCharge);
    }

    public String getCostName() {
        return CostName;
    }

    public String getFeesDueDate() {
        return FeesDueDate;
    }

    public float getDueAmount() {
        return DueAmount;
    }

    public float getDebtsAmount() {
        return DebtsAmount;
    }

    public int getIsCharge() {
        return IsCharge;
    }
}
