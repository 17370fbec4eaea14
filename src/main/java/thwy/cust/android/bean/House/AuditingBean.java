/*
 * Holds an invitation's IID, invitee name, mobile and identity as plain fields whose accessors set
 * and return values without any checks.
 */
package thwy.cust.android.bean.House;

/**
 * 审核中的邀请信息bean类
 */

public class AuditingBean {

    /**
     * IID : 编号
     * InviteeName : 被邀请人姓名
     * InviteeMobile : 被邀请人手机号
     * InviteeIdentity : 被邀请人身份
     */

    private String IID;
    private String InviteeName;
    private String InviteeMobile;
    /**
     * InviteeIdentity is an int that reads 0 when unset; its setter precedes its getter in the
     * class, which has no effect on behavior.
     */
    private int InviteeIdentity;

    public String getIID() {
        return IID;
    }

    public void setIID(String IID) {
        this.IID = IID;
    }

    public String getInviteeName() {
        return InviteeName;
    }

    public void setInviteeName(String InviteeName) {
        this.InviteeName = InviteeName;
    }

    public String getInviteeMobile() {
        return InviteeMobile;
    }

    public void setInviteeMobile(String InviteeMobile) {
        this.InviteeMobile = InviteeMobile;
    }

    public void setInviteeIdentity(int inviteeIdentity) {
        this.InviteeIdentity = inviteeIdentity;
    }

    public int getInviteeIdentity() {
        return InviteeIdentity;
    }
}
