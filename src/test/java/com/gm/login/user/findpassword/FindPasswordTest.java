/*
 * Walks the password-reset screens against the test server and tests the local checks of step
 * three. In a full reset, step one verifies the SMS code, step three sets the new password, and
 * step four leads back to the login screen. The new password is then confirmed by posting a login
 * directly. Step one opens step three; no step two activity appears.
 */
package com.gm.login.user.findpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gm.login.LoginTestBase;
import com.gm.login.R;
import com.gm.login.entity.findpassword.ValidateResp;
import com.gm.login.user.login.UserLoginActivity;

import org.json.JSONObject;
import org.junit.Test;

import testsupport.TestBackend;

public class FindPasswordTest extends LoginTestBase {

    @Test
    public void resetsThePasswordInSteps() throws Exception {
        final String phone = newPhone();
        register(phone, "secret1");
        FindPasswordStepOneActivity.start(host());
        final FindPasswordStepOneActivity one = TestBackend.startNext();
        type(one, R.id.et_num, phone);
        click(one, R.id.btn_code);
        // vid becomes non-empty once the code request is answered, which means the server now
        // holds the SMS code.
        await(() -> !one.vid.isEmpty());
        type(one, R.id.et_code, server.smsCode(phone));
        click(one, R.id.btn_ok);
        await(() -> one.isFinishing());
        final FindPasswordStepthreeActivity three = TestBackend.startNext();
        type(three, R.id.et_pwd_new, "newpass1");
        type(three, R.id.et_pwd_repeat, "newpass1");
        click(three, R.id.btn_ok);
        await(() -> three.isFinishing());
        FindPasswordStepFourActivity four = TestBackend.startNext();
        click(four, R.id.btn_ok);
        assertTrue(TestBackend.startNext() instanceof UserLoginActivity);
        String reply = TestBackend.post("/v1/login", new JSONObject().put("phone_username", phone).put("password", "newpass1").toString());
        // 10000 is the code the replies in these tests use for success, so a login with the new
        // password is accepted.
        assertEquals(10000, new JSONObject(reply).getInt("code"));
    }

    @Test
    public void newPasswordsAreCheckedBeforeSending() {
        // Started with an empty ValidateResp, so nothing carries over from step one; the local
        // checks below do not need it.
        FindPasswordStepthreeActivity.start(host(), new ValidateResp(), newPhone());
        FindPasswordStepthreeActivity three = TestBackend.startNext();
        type(three, R.id.et_pwd_new, "newpass1");
        click(three, R.id.btn_ok);
        // Only the first field is filled, and the empty repeat field is what gets reported.
        assertEquals(string(R.string.register_error_pwd_empty), toast());
        type(three, R.id.et_pwd_repeat, "newpass2");
        click(three, R.id.btn_ok);
        assertEquals(string(R.string.register_error_pwd_inconsistent), toast());
        type(three, R.id.et_pwd_new, "short");
        type(three, R.id.et_pwd_repeat, "short");
        click(three, R.id.btn_ok);
        // A matching but five-character pair such as short is rejected with the password format
        // message.
        assertEquals(string(R.string.register_error_pwd), toast());
        // a reset the server refuses shows its message, and step three stays open
        type(three, R.id.et_pwd_new, "newpass1");
        type(three, R.id.et_pwd_repeat, "newpass1");
        // The empty ValidateResp carries no verification, which is why the server refuses this
        // reset with its own message.
        click(three, R.id.btn_ok);
        await(() -> "请先获取验证码".equals(toast()));
        assertFalse(three.isFinishing());
    }
}
