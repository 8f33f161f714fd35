/*
 * Tests phone-and-password login on UserLoginActivity. A good login stores uid and token, posts
 * exactly one LoginSuccessEvent and closes the screen. A wrong password shows the error toast and
 * leaves the user logged out. Empty fields are refused before anything is sent, and the next login
 * screen is expected to prefill the last user name.
 */
package com.gm.login.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gm.lib.data.UserPreference;
import com.gm.login.LoginTestBase;
import com.gm.login.R;
import com.gm.login.model.event.LoginSuccessEvent;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

public class UserLoginTest extends LoginTestBase {

    /**
     * Collects LoginSuccessEvent deliveries from the default EventBus, so a duplicate post would
     * show up as a size above one.
     */
    public static class Subscriber {
        public final List<Object> events = new ArrayList<Object>();

        public void onEvent(LoginSuccessEvent event) {
            events.add(event);
        }
    }

    @Test
    public void logsInWithPhoneAndPassword() throws Exception {
        String phone = newPhone();
        String uid = register(phone, "secret1");
        Subscriber subscriber = new Subscriber();
        // Registered before the click, so the event posted on success reaches it.
        EventBus.getDefault().register(subscriber);
        final UserLoginActivity a = openLogin();
        type(a, R.id.et_user_login_user_name, phone);
        type(a, R.id.et_user_login_pwd, "secret1");
        click(a, R.id.btn_login);
        await(() -> a.isFinishing());
        EventBus.getDefault().unregister(subscriber);
        assertEquals(uid, UserPreference.getInstance().getUserUid());
        assertFalse(UserPreference.getInstance().getToken().isEmpty());
        assertEquals(1, subscriber.events.size());
        // the next login screen fills in the last user name
        assertEquals(phone, text(openLogin(), R.id.et_user_login_user_name));
    }

    @Test
    public void wrongPasswordShowsTheLoginError() throws Exception {
        String phone = newPhone();
        register(phone, "secret1");
        final UserLoginActivity a = openLogin();
        type(a, R.id.et_user_login_user_name, phone);
        type(a, R.id.et_user_login_pwd, "secret2");
        click(a, R.id.btn_login);
        // The server's wrong-password reply is shown using the app's own error string, so the
        // toast is compared with that resource.
        await(() -> string(R.string.error_login_20201).equals(toast()));
        assertFalse(a.isFinishing());
        assertFalse(UserPreference.getInstance().isLogin());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeSending() {
        UserLoginActivity a = openLogin();
        type(a, R.id.et_user_login_user_name, "");
        click(a, R.id.btn_login);
        assertEquals(string(R.string.error_login_username_null), toast());
        type(a, R.id.et_user_login_user_name, "13800000000");
        click(a, R.id.btn_login);
        assertEquals(string(R.string.error_login_pwd_null), toast());
        // A null phoneUsername shows that neither refused attempt put the typed name into the
        // login model.
        assertTrue(a.loginFragment.loginModel.phoneUsername == null);
    }
}
