/*
 * Drives the register form of the login screen against the test server. It opens the login
 * activity through LoginTestBase and flips the title bar's toggle to swap in RegisterFragment. It
 * then types and clicks through the base helpers and checks toasts, the SMS code button's
 * countdown, the stored user and the agreement page. The main looper is idled after UI actions so
 * posted work runs before assertions, and await covers results that only appear after a server
 * answer.
 */
package com.gm.login.user.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ToggleButton;

import com.gm.lib.data.UserPreference;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.login.LoginTestBase;
import com.gm.login.R;
import com.gm.login.user.LoginWebviewActivity;
import com.gm.login.user.login.UserLoginActivity;
import com.gm.login.views.CodeButton;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import testsupport.TestBackend;

public class RegisterTest extends LoginTestBase {

    /** The login screen switched to register with the title bar's toggle. */
    private UserLoginActivity openRegister() {
        UserLoginActivity a = openLogin();
        findToggle((AbTitleBar) a.findViewById(R.id.titlebar_base)).performClick();
        // Fragment transactions commit asynchronously, so the looper must be idled before
        // fragment(a) can find RegisterFragment in the container.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Depth-first search returning the first ToggleButton in the tree, or null when the subtree
     * has none.
     */
    private static View findToggle(View v) {
        if (v instanceof ToggleButton) {
            return v;
        }
        // The instanceof test in the loop condition guards the cast and also ends the loop at once
        // for leaf views, which then fall through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View t = findToggle(((ViewGroup) v).getChildAt(i));
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /**
     * The cast assumes the toggle click has already put RegisterFragment in the common container;
     * otherwise it throws ClassCastException or yields null.
     */
    private static RegisterFragment fragment(UserLoginActivity a) {
        return (RegisterFragment) a.getSupportFragmentManager().findFragmentById(R.id.common_fragment_layout);
    }

    @Test
    public void registersWithSmsCode() {
        final String phone = newPhone();
        final UserLoginActivity a = openRegister();
        final RegisterFragment f = fragment(a);
        type(a, R.id.et_num, phone);
        click(a, R.id.btn_code);
        // Idling lets the code request update the button, which must show the resend countdown and
        // refuse clicks while it runs.
        shadowOf(Looper.getMainLooper()).idle();
        CodeButton codeButton = (CodeButton) a.findViewById(R.id.btn_code);
        assertTrue(codeButton.getText().toString().startsWith("重新发送"));
        assertFalse(codeButton.isClickable());
        // Waiting for verifyId ensures the code request has been answered before the code is read
        // back from the server and typed.
        await(() -> !f.verifyId.isEmpty());
        type(a, R.id.et_code, server.smsCode(phone));
        type(a, R.id.et_pwd, "secret1");
        click(a, R.id.btn_ok);
        // Finishing the activity is the signal that registration went through.
        await(() -> a.isFinishing());
        // The uid saved in UserPreference must belong to a server user with the typed phone, which
        // ties the local session to the new account; get() throws if no user matches.
        assertEquals(phone, server.users().stream().filter(u -> u.uid == Integer.parseInt(UserPreference.getInstance().getUserUid()))
                .findFirst().get().phone);
        // Advancing the clock 61 seconds outlasts the countdown, so the button must be back to its
        // initial label and clickable.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("发送验证码", codeButton.getText().toString());
        assertTrue(codeButton.isClickable());
    }

    @Test
    public void inputIsCheckedBeforeSending() {
        UserLoginActivity a = openRegister();
        // Each click hits the next check in order: empty number, malformed number, empty code,
        // short password, unticked agreement, and finally a wrong code.
        click(a, R.id.btn_code);
        assertEquals(string(R.string.register_error_num_empty), toast());
        // A ten-digit number is rejected as malformed.
        type(a, R.id.et_num, "2380000000");
        click(a, R.id.btn_code);
        assertEquals(string(R.string.register_error_num_error), toast());
        type(a, R.id.et_num, newPhone());
        click(a, R.id.btn_ok);
        assertEquals(string(R.string.register_error_code_empty), toast());
        type(a, R.id.et_code, "123456");
        // A five-character password fails the password check while everything before it passes.
        type(a, R.id.et_pwd, "12345");
        click(a, R.id.btn_ok);
        assertEquals(string(R.string.register_error_pwd), toast());
        type(a, R.id.et_pwd, "secret1");
        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(false);
        click(a, R.id.btn_ok);
        assertEquals(string(R.string.register_error_protocol), toast());
        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(true);
        // With every local check passed, the made-up code 123456 yields the wrong-code message,
        // since no real code was requested for this phone.
        click(a, R.id.btn_ok);
        assertEquals(string(R.string.register_error_code), toast());
    }

    @Test
    public void agreementOpensInTheWebview() {
        UserLoginActivity a = openRegister();
        click(a, R.id.tv_protocol);
        LoginWebviewActivity web = TestBackend.startNext();
        assertEquals(string(R.string.setting_user_agreement),
                ((AbTitleBar) web.findViewById(R.id.wv_titlebar)).getTitleTextButton().getText().toString());
        assertEquals("file:///android_asset/user_agreement.html",
                shadowOf((WebView) web.findViewById(R.id.wv_webview)).getLastLoadedUrl());

        // turned, the screen keeps its title and page
        LoginWebviewActivity turned = Robolectric.buildActivity(LoginWebviewActivity.class, web.getIntent()).setup().recreate().get();
        // recreate() destroys and rebuilds the activity from the same intent, so the title and the
        // asset page must be restored, not just set once in the first run.
        assertEquals(string(R.string.setting_user_agreement),
                ((AbTitleBar) turned.findViewById(R.id.wv_titlebar)).getTitleTextButton().getText().toString());
        assertEquals("file:///android_asset/user_agreement.html",
                shadowOf((WebView) turned.findViewById(R.id.wv_webview)).getLastLoadedUrl());
    }
}
