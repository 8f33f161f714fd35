/*
 * Tests first-time sign-in through QQ, Weibo and WeChat. In each case the login screen finishes
 * and opens the account-choice screen, which carries the platform and openid. From there the user
 * either makes a new account or binds an existing one after a password check. The server's
 * platform link for the stored uid is then compared with the openid.
 */
package com.gm.login.user.bind;

import static org.junit.Assert.assertEquals;

import com.gm.lib.data.UserPreference;
import com.gm.login.LoginTestBase;
import com.gm.login.R;
import com.gm.login.user.login.UserLoginActivity;

import org.junit.Test;

import testsupport.TestBackend;

public class ThirdPartyLoginTest extends LoginTestBase {

    /**
     * Returns the openid the server links to the given platform for the stored uid, or null when
     * no user matches.
     */
    private String loggedInPlat(String plat) {
        for (backend.Store.User u : server.users()) {
            if (String.valueOf(u.uid).equals(UserPreference.getInstance().getUserUid())) {
                return u.plats.get(plat);
            }
        }
        return null;
    }

    /** Clicks a sign-in option and waits for the first-time screen. */
    private BindAccountActivity firstLogin(int option) {
        final UserLoginActivity a = openLogin();
        click(a, option);
        // The login screen finishes once the platform answers, and the first-time screen is the
        // next activity started.
        await(() -> a.isFinishing());
        return TestBackend.startNext();
    }

    @Test
    public void firstQqLoginMakesANewAccount() {
        final BindAccountActivity bindAccount = firstLogin(R.id.ll_user_login_qq);
        assertEquals("qq", bindAccount.thirdLoginModel.plat);
        click(bindAccount, R.id.btn_new_user);
        await(() -> bindAccount.isFinishing());
        // The new account's qq link equals the openid held by the choice screen, so the account
        // was made for this identity.
        assertEquals(bindAccount.thirdLoginModel.openid, loggedInPlat("qq"));
    }

    @Test
    public void firstWeiboLoginBindsAnExistingAccount() throws Exception {
        String phone = newPhone();
        String uid = register(phone, "secret1");
        BindAccountActivity bindAccount = firstLogin(R.id.ll_user_login_sina);
        click(bindAccount, R.id.btn_old_user);
        final BindActivity bind = TestBackend.startNext();
        type(bind, R.id.et_account, phone);
        type(bind, R.id.et_password, "secret2");
        click(bind, R.id.btn_ok);
        // A wrong password is answered with a toast, and the bind screen stays open so the right
        // password can be tried.
        await(() -> "用户名或密码错误".equals(toast()));
        type(bind, R.id.et_password, "secret1");
        click(bind, R.id.btn_ok);
        await(() -> bind.isFinishing());
        assertEquals(uid, UserPreference.getInstance().getUserUid());
        // The stored uid is that of the registered account, so the Weibo identity was attached to
        // it rather than to a new account.
        assertEquals(bindAccount.thirdLoginModel.openid, loggedInPlat("weibo"));
    }

    @Test
    public void weixinAnswersThroughTheEntryActivity() {
        final UserLoginActivity a = openLogin();
        click(a, R.id.ll_user_login_wx);
        // WeChat passes through an extra entry activity before the login screen finishes, so it
        // needs one more startNext than QQ or Weibo.
        assertEquals("WXEntryActivity", TestBackend.startNext().getClass().getSimpleName());
        await(() -> a.isFinishing());
        BindAccountActivity bindAccount = TestBackend.startNext();
        assertEquals("wx", bindAccount.thirdLoginModel.plat);
    }
}
