/*
 * Holds a user's record: a numeric local key, a string Id, name and contact details, QQ and WeChat
 * tokens and ids, nickname, avatar, an int sex code and a nested CommunityBean. Every field is a
 * plain get/set pair, and the full constructor fills them in declaration order. The nested
 * CatConverter lets a greenDAO column hold the CommunityBean as JSON text and rebuild it on load,
 * because a column cannot store the object itself.
 */
package thwy.cust.android.model.User;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

import thwy.cust.android.bean.Select.CommunityBean;

public class UserBean {

    /**
     * Numeric local key, distinct from the string Id.
     */
    private long dbid;
    private String Id;
    private String Name;
    private String Mobile;
    private String Email;
    private String QQ;
    private String QQToken;
    private String WeChatToken;
    private String WeChatNum;
    private String NickName; //昵称
    private String UserPic; //头像
    private int Sex;
    private int test;
    /**
     * This field holds an object, so persisting it needs a conversion such as CatConverter's JSON
     * string.
     */
    private CommunityBean Community;

    /**
     * Arguments map to fields in declaration order, so callers must pass them in exactly that
     * order.
     */
    public UserBean(long dbid, String Id, String Name, String Mobile, String Email,
            String QQ, String QQToken, String WeChatToken, String WeChatNum,
            String NickName, String UserPic, int Sex, int test, CommunityBean Community) {
        this.dbid = dbid;
        this.Id = Id;
        this.Name = Name;
        this.Mobile = Mobile;
        this.Email = Email;
        this.QQ = QQ;
        this.QQToken = QQToken;
        this.WeChatToken = WeChatToken;
        this.WeChatNum = WeChatNum;
        this.NickName = NickName;
        this.UserPic = UserPic;
        this.Sex = Sex;
        this.test = test;
        this.Community = Community;
    }


    /**
     * Leaves strings and Community null and numbers at 0 until the setters fill them.
     */
    public UserBean() {
    }


    public long getDbid() {
        return this.dbid;
    }


    public void setDbid(long dbid) {
        this.dbid = dbid;
    }


    public String getId() {
        return this.Id;
    }


    public void setId(String Id) {
        this.Id = Id;
    }


    public String getName() {
        return this.Name;
    }


    public void setName(String Name) {
        this.Name = Name;
    }


    public String getMobile() {
        return this.Mobile;
    }


    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }


    public String getEmail() {
        return this.Email;
    }


    public void setEmail(String Email) {
        this.Email = Email;
    }


    public String getQQ() {
        return this.QQ;
    }


    public void setQQ(String QQ) {
        this.QQ = QQ;
    }


    public String getQQToken() {
        return this.QQToken;
    }


    public void setQQToken(String QQToken) {
        this.QQToken = QQToken;
    }


    public String getWeChatToken() {
        return this.WeChatToken;
    }


    public void setWeChatToken(String WeChatToken) {
        this.WeChatToken = WeChatToken;
    }


    public String getWeChatNum() {
        return this.WeChatNum;
    }


    public void setWeChatNum(String WeChatNum) {
        this.WeChatNum = WeChatNum;
    }


    public String getNickName() {
        return this.NickName;
    }


    public void setNickName(String NickName) {
        this.NickName = NickName;
    }


    public String getUserPic() {
        return this.UserPic;
    }


    public void setUserPic(String UserPic) {
        this.UserPic = UserPic;
    }


    public int getSex() {
        return this.Sex;
    }


    public void setSex(int Sex) {
        this.Sex = Sex;
    }


    public CommunityBean getCommunity() {
        return this.Community;
    }


    public void setCommunity(CommunityBean Community) {
        this.Community = Community;
    }


    public int getTest() {
        return this.test;
    }


    public void setTest(int test) {
        this.test = test;
    }

    /**
     * Maps a CommunityBean to and from a JSON string with Gson. Null stays null in both
     * directions, so a missing community is stored as a null column rather than the text "null"
     * that Gson would write.
     */
    public static class CatConverter implements PropertyConverter<CommunityBean, String> {
        @Override
        public CommunityBean convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return null;
            }
            // A new Gson per call keeps the converter stateless, and JSON keys map onto
            // CommunityBean fields by name.
            return new Gson().fromJson(databaseValue, CommunityBean.class);
        }

        @Override
        public String convertToDatabaseValue(CommunityBean entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            // Gson leaves out null fields by default, so they read back as null.
            return new Gson().toJson(entityProperty);
        }
    }
}
