/*
 * Holds one repair-order type and makes it Parcelable so it can be passed between Android
 * components. writeToParcel writes six Strings and then three ints, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two lists must stay aligned
 * field for field. The getters and setters store and return values unchanged.
 */
package thwy.cust.android.bean.RepairTypeSelect;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 项目报修单类型
 */
public class JhRepairTypeBean implements Parcelable {
    private String CorpTypeID;//ID

    private String TypeCode;
    private String TypeName;

    private String TypeID;//报修单类型 ID(报修单类型 表的 ID)

    private String RatedWorkHour;//额定工时
    private String KPIRatio;//期望分数

    private int IsTousu;     //是否要求上传图片 01
    private int DealLimit;   //处理时限(小时)
    private int DealLimit2;  //重大报修处理时限(小时)


    /**
     * This is the class's only constructor, so a new instance comes from a Parcel through CREATOR
     * or from code in the same package or a subclass. Reads must mirror writeToParcel exactly:
     * inserting a write after TypeName without a matching read here would put that value into
     * TypeID and shift every later field by one.
     */
    protected JhRepairTypeBean(Parcel in) {
        CorpTypeID = in.readString();
        TypeCode = in.readString();
        TypeName = in.readString();
        TypeID = in.readString();
        RatedWorkHour = in.readString();
        KPIRatio = in.readString();
        IsTousu = in.readInt();
        DealLimit = in.readInt();
        DealLimit2 = in.readInt();
    }

    public String getCorpTypeID() {
        return CorpTypeID;
    }

    public void setCorpTypeID(String corpTypeID) {
        CorpTypeID = corpTypeID;
    }

    public String getTypeCode() {
        return TypeCode;
    }

    public void setTypeCode(String typeCode) {
        TypeCode = typeCode;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public String getTypeID() {
        return TypeID;
    }

    public void setTypeID(String typeID) {
        TypeID = typeID;
    }

    public String getRatedWorkHour() {
        return RatedWorkHour;
    }

    public void setRatedWorkHour(String ratedWorkHour) {
        RatedWorkHour = ratedWorkHour;
    }

    public String getKPIRatio() {
        return KPIRatio;
    }

    public void setKPIRatio(String KPIRatio) {
        this.KPIRatio = KPIRatio;
    }

    public int getIsTousu() {
        return IsTousu;
    }

    public void setIsTousu(int isTousu) {
        IsTousu = isTousu;
    }

    public int getDealLimit() {
        return DealLimit;
    }

    public void setDealLimit(int dealLimit) {
        DealLimit = dealLimit;
    }

    public int getDealLimit2() {
        return DealLimit2;
    }

    public void setDealLimit2(int dealLimit2) {
        DealLimit2 = dealLimit2;
    }


    /**
     * CREATOR is the static field Android looks up to rebuild instances; newArray returns an array
     * of the requested size whose slots are all null.
     */
    public static final Creator<JhRepairTypeBean> CREATOR = new Creator<JhRepairTypeBean>() {
        @Override
        public JhRepairTypeBean createFromParcel(Parcel in) {
            return new JhRepairTypeBean(in);
        }

        @Override
        public JhRepairTypeBean[] newArray(int size) {
            return new JhRepairTypeBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only Strings and ints are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeString and readString carry null Strings through, so fields that were never set
        // come back as null rather than as empty text.
        parcel.writeString(CorpTypeID);
        parcel.writeString(TypeCode);
        parcel.writeString(TypeName);
        parcel.writeString(TypeID);
        parcel.writeString(RatedWorkHour);
        parcel.writeString(KPIRatio);
        parcel.writeInt(IsTousu);
        parcel.writeInt(DealLimit);
        parcel.writeInt(DealLimit2);
    }


}
