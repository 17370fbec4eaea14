/*
 * A mutable record of one bound person, with two int codes and four strings. It keeps the raw
 * codes and maps none of them to text.
 */
package thwy.cust.android.bean.User;

/**
 * A person bound to a house. Identity: 0 owner, 1 family member, 2 tenant. Locked: 0 present,
 * 1 removed.
 */
public class HousePresentBean {

    private String Name;
    private String Mobile;
    /**
     * Defaults to 0 when unset, which reads as owner, so a missing value looks like an owner
     * rather than an error.
     */
    private int Identity;
    /**
     * Also 0 by default, which means present.
     */
    private int Locked;
    private String ReletionId;
    private String UserPic;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public int getIdentity() {
        return Identity;
    }

    public void setIdentity(int identity) {
        Identity = identity;
    }

    public int getLocked() {
        return Locked;
    }

    public void setLocked(int locked) {
        Locked = locked;
    }

    public String getReletionId() {
        return ReletionId;
    }

    public void setReletionId(String reletionId) {
        ReletionId = reletionId;
    }

    public String getUserPic() {
        return UserPic;
    }

    public void setUserPic(String userPic) {
        UserPic = userPic;
    }
}
