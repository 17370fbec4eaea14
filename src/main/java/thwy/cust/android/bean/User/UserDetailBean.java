/*
 * A mutable profile record with one int and four strings. Values are stored exactly as set, with
 * no trimming or format checks.
 */
package thwy.cust.android.bean.User;

/**
 * Profile of the logged-in user. Sex is 0 for male, 1 for female (the sex dialog of UserDetailActivity).
 */
public class UserDetailBean {
    private String NickName;
    /**
     * Defaults to 0 when unset, so a missing value reads as male rather than unknown.
     */
    private int Sex;
    /**
     * Email and Mobile are not validated here.
     */
    private String Email;
    private String Mobile;
    private String UserPic;

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getUserPic() {
        return UserPic;
    }

    public void setUserPic(String userPic) {
        UserPic = userPic;
    }
}
