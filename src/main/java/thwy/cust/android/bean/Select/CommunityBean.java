/*
 * Holds one selectable community record (a local long key, a string Id, province, area, city,
 * corporation and community ids and names, module rights text and a phone number) and lets it move
 * between Android components as a Parcelable. The Parcel constructor reads the fields in exactly
 * the order writeToParcel writes them, so the two must be changed together. CREATOR is what the
 * platform calls to rebuild single instances and arrays from a Parcel. The no-argument constructor
 * leaves dbid at 0 and every string null, while the full constructor fills all eleven fields in
 * one call.
 */
package thwy.cust.android.bean.Select;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 选择小区
 */
public class CommunityBean implements Parcelable {

    /**
     * The only non-string field; it is written and read first, as a long, ahead of the ten
     * strings.
     */
    private long dbid;
    private String Id;
    private String Province;
    private String Area;
    private String City;
    private String CorpID;
    private String CommID;
    private String CorpName;
    private String CommName;
    private String ModuleRights;
    private String Tel;


    public CommunityBean(long dbid, String id, String province, String area, String city, String corpID, String commID, String corpName, String commName, String moduleRights, String tel) {
        this.dbid = dbid;
        Id = id;
        Province = province;
        Area = area;
        City = city;
        CorpID = corpID;
        CommID = commID;
        CorpName = corpName;
        CommName = commName;
        ModuleRights = moduleRights;
        Tel = tel;
    }

    public CommunityBean() {
    }

    public long getDbid() {
        return dbid;
    }

    public void setDbid(long dbid) {
        this.dbid = dbid;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String area) {
        Area = area;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getCorpID() {
        return CorpID;
    }

    public void setCorpID(String corpID) {
        CorpID = corpID;
    }

    public String getCommID() {
        return CommID;
    }

    public void setCommID(String commID) {
        CommID = commID;
    }

    public String getCorpName() {
        return CorpName;
    }

    public void setCorpName(String corpName) {
        CorpName = corpName;
    }

    public String getCommName() {
        return CommName;
    }

    public void setCommName(String commName) {
        CommName = commName;
    }

    public String getModuleRights() {
        return ModuleRights;
    }

    public void setModuleRights(String moduleRights) {
        ModuleRights = moduleRights;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    /**
     * Reads one long, then ten strings. A new field must be read here at the same position it is
     * written in writeToParcel, or every later field receives its neighbour's value.
     */
    protected CommunityBean(Parcel in) {
        dbid = in.readLong();
        Id = in.readString();
        Province = in.readString();
        Area = in.readString();
        City = in.readString();
        CorpID = in.readString();
        CommID = in.readString();
        CorpName = in.readString();
        CommName = in.readString();
        ModuleRights = in.readString();
        Tel = in.readString();
    }

    /**
     * Static factory the platform looks up by this exact name to unparcel instances. newArray only
     * allocates an array whose slots are all null.
     */
    public static final Creator<CommunityBean> CREATOR = new Creator<CommunityBean>() {
        @Override
        public CommunityBean createFromParcel(Parcel in) {
            return new CommunityBean(in);
        }

        @Override
        public CommunityBean[] newArray(int size) {
            return new CommunityBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract that the Parcel constructor reads back, field for
        // field.
        dest.writeLong(dbid);
        dest.writeString(Id);
        dest.writeString(Province);
        dest.writeString(Area);
        dest.writeString(City);
        dest.writeString(CorpID);
        dest.writeString(CommID);
        dest.writeString(CorpName);
        dest.writeString(CommName);
        dest.writeString(ModuleRights);
        dest.writeString(Tel);
    }
}
