/*
 * Carries one visitor pass between Android components by flattening its five fields into a Parcel
 * and rebuilding them. The only order the code needs is the Parcel contract: writeToParcel and the
 * Parcel constructor must handle the same fields in the same sequence.
 */
package thwy.cust.android.bean.Caller;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A visitor pass: who is expected, until when, and whether it was voided (IsDelete 1).
 * VisitorSex 1 is 先生, otherwise 女士.
 */
public class CallerBean implements Parcelable {

    private String Id;
    private String VisitorName;
    private int VisitorSex;
    private String EndDate;
    private int IsDelete;

    public CallerBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (Id, VisitorName, VisitorSex,
     * EndDate, IsDelete). Adding or reordering a field on one side only would shift every later
     * read.
     */
    protected CallerBean(Parcel in) {
        Id = in.readString();
        VisitorName = in.readString();
        VisitorSex = in.readInt();
        EndDate = in.readString();
        IsDelete = in.readInt();
    }

    /**
     * Android's Parcelable mechanism looks up this static CREATOR to rebuild single instances and
     * arrays when unparcelling.
     */
    public static final Creator<CallerBean> CREATOR = new Creator<CallerBean>() {
        @Override
        public CallerBean createFromParcel(Parcel in) {
            return new CallerBean(in);
        }

        @Override
        public CallerBean[] newArray(int size) {
            return new CallerBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(VisitorName);
        dest.writeInt(VisitorSex);
        dest.writeString(EndDate);
        dest.writeInt(IsDelete);
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getVisitorName() {
        return VisitorName;
    }

    public void setVisitorName(String visitorName) {
        VisitorName = visitorName;
    }

    public int getVisitorSex() {
        return VisitorSex;
    }

    public void setVisitorSex(int visitorSex) {
        VisitorSex = visitorSex;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public int getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(int isDelete) {
        IsDelete = isDelete;
    }
}
