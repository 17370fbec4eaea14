/*
 * Carries one unpaid fee plus a local selection flag, and parcels all seven fields so picked fees
 * survive the trip between screens. Only select has a setter; the server fields are read-only once
 * filled.
 */
package thwy.cust.android.bean.Payment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One unpaid fee of a house (FeesManager_th/GetDebtsFeesList). select is local: whether the user
 * picked it for payment. Parcelable, since the picked fees go to BillInfoActivity in the intent.
 */
public class PaymentFeesBean implements Parcelable {
    private String FeesID;
    private String CostName;
    private String FeesDueDate;
    private float DueAmount;
    private float DebtsAmount;
    private int IsCharge;
    /**
     * Not a server field. It defaults to false and is set only through setSelect or by the Parcel
     * constructor.
     */
    private boolean select;

    public PaymentFeesBean() {
    }

    /**
     * Mirrors writeToParcel: FeesID, CostName, FeesDueDate, DueAmount, DebtsAmount, IsCharge, then
     * select as one byte, where any nonzero value reads as true.
     */
    protected PaymentFeesBean(Parcel in) {
        FeesID = in.readString();
        CostName = in.readString();
        FeesDueDate = in.readString();
        DueAmount = in.readFloat();
        DebtsAmount = in.readFloat();
        IsCharge = in.readInt();
        select = in.readByte() != 0;
    }

    public static final Creator<PaymentFeesBean> CREATOR = new Creator<PaymentFeesBean>() {
        @Override
        public PaymentFeesBean createFromParcel(Parcel in) {
            return new PaymentFeesBean(in);
        }

        @Override
        public PaymentFeesBean[] newArray(int size) {
            return new PaymentFeesBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(FeesID);
        dest.writeString(CostName);
        dest.writeString(FeesDueDate);
        dest.writeFloat(DueAmount);
        dest.writeFloat(DebtsAmount);
        dest.writeInt(IsCharge);
        // select is sent as byte 1 or 0, so the reading side must use readByte, not readInt, to
        // stay aligned.
        dest.writeByte((byte) (select ? 1 : 0));
    }

    public String getFeesID() {
        return FeesID;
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
