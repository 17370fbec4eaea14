/*
 * Checks that UserModel stores a user and a community, that a separate UserModel instance reads
 * both back, and that deleteAllUser clears both. The loads go through a second instance, so the
 * data must come from storage and not from the first object's fields.
 */
package thwy.cust.android.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserBean;
import thwy.cust.android.model.User.UserModel;

/** The logged-in user and the chosen community are kept in the app's database and read back. */
@RunWith(RobolectricTestRunner.class)
public class UserModelTest {

    @Test
    public void savedUserAndCommunityLoadBackUntilLogout() {
        UserModel model = new UserModel();
        UserBean user = new UserBean();
        user.setId("u1");
        user.setMobile("13800000001");
        user.setNickName("张三");
        model.saveUserBean(user);
        CommunityBean community = new CommunityBean();
        community.setId("c1");
        community.setCommID("1001");
        community.setCommName("绿苑小区");
        model.saveCommunityBean(community);

        // A new instance has to read from the database, not from the fields of model.
        UserModel later = new UserModel();
        assertEquals("13800000001", later.loadUserBean().getMobile());
        assertEquals("张三", later.loadUserBean().getNickName());
        assertEquals("绿苑小区", later.loadCommunity().getCommName());

        // deleteAllUser also removes the chosen community, since both loads return null
        // afterwards.
        later.deleteAllUser();
        assertNull(new UserModel().loadUserBean());
        assertNull(new UserModel().loadCommunity());
    }
}
