package com.sytalio.bang.ui.become;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.PopupWindow;

import com.gm.login.user.bind.BindPhoneActivity;
import com.sytalio.bang.R;
import com.sytalio.bang.ui.main.MainActivity;
import com.sytalio.bang.ui.web.WebviewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import backend.Store;
import testsupport.Screen;

public class BecomeMasterTest extends BecomeTestBase {

    static void confirmPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_confirm).performClick();
        assertFalse(popup.isShowing());
    }

    BecomeMasterActivity openForm() {
        BecomeMasterActivity.start(RuntimeEnvironment.getApplication());
        BecomeMasterActivity a = next();
        await(() -> !a.verifyDialog.popup.isShowing());
        return a;
    }

    @Test
    public void aUserBecomesAFosterFromTheHomeFeed() throws Exception {
        Store.User me = newUser();
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        await(() -> Screen.texts(main).contains("成为寄养家庭"));
        clickText(main, "成为寄养家庭");
        BecomeMasterActivity a = next();
        // the user's info fills the form once loaded
        await(() -> !a.verifyDialog.popup.isShowing());
        assertEquals(me.nickname, text(a, R.id.et_nickname));
        assertEquals("", text(a, R.id.tv_tel));

        // no phone yet: binding one fills it in
        a.findViewById(R.id.ll_phone).performClick();
        BindPhoneActivity bind = next();
        String phone = "1370" + String.format("%07d", System.nanoTime() % 10000000);
        type(bind, com.gm.login.R.id.et_num, phone);
        bind.findViewById(com.gm.login.R.id.btn_code).performClick();
        await(() -> !ReflectionHelpers.<String>getField(bind, "sessionCode").isEmpty());
        type(bind, com.gm.login.R.id.et_code, server.smsCode(phone));
        bind.findViewById(com.gm.login.R.id.btn_ok).performClick();
        await(bind::isFinishing);
        assertEquals(phone, text(a, R.id.tv_tel));

        type(a, R.id.et_qq, "123456789");
        type(a, R.id.et_real_name, "张三");
        type(a, R.id.et_id_card, "110101199003071234");
        a.typeList.checkImages.get(1).performClick();
        assertEquals(1, a.typeList.getSelectedIndex());
        a.findViewById(R.id.iv_id_photo).performClick();
        takePhoto(a, Color.RED);
        a.findViewById(R.id.iv_business_photo).performClick();
        takePhoto(a, Color.BLUE);
        a.findViewById(R.id.ll_verify_date).performClick();
        confirmPopup();
        a.findViewById(R.id.ll_verify_time).performClick();
        confirmPopup();
        assertTrue(text(a, R.id.tv_time).matches("09:00~11:00"));
        // the agreement opens in the web view; ticking it allows the submit
        a.findViewById(R.id.tv_app_use_protocol).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(text(a, R.id.tv_app_use_protocol), web.getStringExtra("KEY_TITLE"));
        a.findViewById(R.id.civ_agree).performClick();

        a.findViewById(R.id.btn_submit).performClick();
        await(a::isFinishing);
        assertTrue(next() instanceof SubmitMasterInfoSuccessActivity);
        me = user(me.uid);
        assertEquals(1, me.isMaster);
        Store.Master m = master(me.masterId);
        assertEquals("张三", m.realname);
        assertEquals(phone, m.phone);
        assertEquals(1, m.type);
        assertEquals(0, m.gender);
        assertTrue(m.identityImg.startsWith("http") && m.licenceImg.startsWith("http"));
        assertFalse(m.scheduledEndTime.isEmpty());
        // the draft is gone and the home feed no longer invites the user
        assertEquals("", BecomeMasterPreferences.getInstance().load().realname);
        await(() -> !Screen.texts(main).contains("成为寄养家庭"));
    }
}
