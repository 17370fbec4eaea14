/*
 * Holds one service entry from the server and moves it between screens as a Parcelable. Sort is
 * written first as an int, then six strings in declaration order. The Parcel constructor reads
 * them back in that same order, so both lists must change together.
 */
package thwy.cust.android.bean.High;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One community service of CommunityManager_th/GetCommunityServices: its type name, image, the
 * carousel pictures and text (CarouselImage and ImgLink may hold comma-separated lists), a phone
 * and the sort order. Parcelable, as DesignFragment hands it to HighActivity in the intent.
 */
public class HighBean implements Parcelable {
    private int Sort;
    private String CustomizedType;
    private String CustomizedImage;
    /**
     * Stored as the raw string with no splitting, so a value like "a.jpg,b.jpg" stays one value
     * until a caller splits it.
     */
    private String CarouselImage;
    private String CarouselDescribe;
    private String ImgLink;
    private String Phone;

    public HighBean() {
    }

    /**
     * Rebuilds the bean from a Parcel: an int for Sort, then CustomizedType through Phone as
     * strings. A null string written by writeString comes back as null.
     */
    protected HighBean(Parcel in) {
        Sort = in.readInt();
        CustomizedType = in.readString();
        CustomizedImage = in.readString();
        CarouselImage = in.readString();
        CarouselDescribe = in.readString();
        ImgLink = in.readString();
        Phone = in.readString();
    }

    public static final Creator<HighBean> CREATOR = new Creator<HighBean>() {
        @Override
        public HighBean createFromParcel(Parcel in) {
            return new HighBean(in);
        }

        @Override
        public HighBean[] newArray(int size) {
            return new HighBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the contract with the Parcel constructor. Sort defaults to 0 when it
        // was never set, and that 0 is what gets written.
        dest.writeInt(Sort);
        dest.writeString(CustomizedType);
        dest.writeString(CustomizedImage);
        dest.writeString(CarouselImage);
        dest.writeString(CarouselDescribe);
        dest.writeString(ImgLink);
        dest.writeString(Phone);
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public String getCustomizedType() {
        return CustomizedType;
    }

    public void setCustomizedType(String customizedType) {
        CustomizedType = customizedType;
    }

    public String getCustomizedImage() {
        return CustomizedImage;
    }

    public void setCustomizedImage(String customizedImage) {
        CustomizedImage = customizedImage;
    }

    public String getCarouselImage() {
        return CarouselImage;
    }

    public void setCarouselImage(String carouselImage) {
        CarouselImage = carouselImage;
    }

    public String getCarouselDescribe() {
        return CarouselDescribe;
    }

    public void setCarouselDescribe(String carouselDescribe) {
        CarouselDescribe = carouselDescribe;
    }

    public String getImgLink() {
        return ImgLink;
    }

    public void setImgLink(String imgLink) {
        ImgLink = imgLink;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }
}
