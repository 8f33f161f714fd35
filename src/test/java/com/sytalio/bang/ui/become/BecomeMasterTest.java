/*
 * Exercises the form for becoming a foster through its real screens, on top of BecomeTestBase. One
 * test starts from the home feed's invitation row and binds a phone using the SMS code read from
 * the server. It then fills the fields, takes two photos, picks a date and time, and opens and
 * ticks the agreement before submitting. Finally it checks the stored user and master records and
 * that the draft and the invitation are gone. The other test submits after each single change and
 * reads the toast, which pins down the order in which the form checks its fields; it then saves a
 * draft, reopens the form and finishes with a different ID number.
 */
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

    /**
     * Takes the most recent popup, the one opened by the preceding click on the date or time row,
     * and accepts its default choice; the popup must close.
     */
    static void confirmPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_confirm).performClick();
        assertFalse(popup.isShowing());
    }

    /**
     * Starts the form from a blank host screen and waits for the loading dialog to close, so the
     * user's data is loaded before the test types anything.
     */
    BecomeMasterActivity openForm() {
        BecomeMasterActivity.start(host());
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
        // Builds an 11-digit number whose last seven digits come from the clock, so repeated runs
        // against one server don't collide; %07d zero-pads remainders below a million.
        String phone = "1370" + String.format("%07d", System.nanoTime() % 10000000);
        type(bind, com.gm.login.R.id.et_num, phone);
        bind.findViewById(com.gm.login.R.id.btn_code).performClick();
        // Sending the code happens asynchronously; a non-empty sessionCode shows the reply
        // arrived, so the code read from the server exists.
        await(() -> !ReflectionHelpers.<String>getField(bind, "sessionCode").isEmpty());
        type(bind, com.gm.login.R.id.et_code, server.smsCode(phone));
        bind.findViewById(com.gm.login.R.id.btn_ok).performClick();
        await(bind::isFinishing);
        assertEquals(phone, text(a, R.id.tv_tel));

        type(a, R.id.et_qq, "123456789");
        type(a, R.id.et_real_name, "张三");
        type(a, R.id.et_id_card, "110101199003071234");
        // Picking the second type gives selected index 1, which is stored later as master type 1.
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
        // This range comes from accepting the default choice in both popups.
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
        // The user is looked up again by uid after the submit, so the isMaster and masterId read
        // below reflect the server's state at this point.
        me = user(me.uid);
        assertEquals(1, me.isMaster);
        Store.Master m = master(me.masterId);
        assertEquals("张三", m.realname);
        assertEquals(phone, m.phone);
        assertEquals(1, m.type);
        assertEquals(1, m.gender); // the ID number's 17th digit, 3, is odd: a man
        // Both photos went through upload, so the master keeps http URLs rather than local file
        // paths.
        assertTrue(m.identityImg.startsWith("http") && m.licenceImg.startsWith("http"));
        assertFalse(m.scheduledEndTime.isEmpty());
        // the draft is gone and the home feed no longer invites the user
        assertEquals("", BecomeMasterPreferences.getInstance().load().realname);
        await(() -> !Screen.texts(main).contains("成为寄养家庭"));
    }

    @Test
    public void theFormChecksEachFieldInTurnAndKeepsADraft() throws Exception {
        Store.User me = newUser();
        BecomeMasterActivity a = openForm();
        // Each row gives a field's id name, the value typed into it and the name of the string the
        // toast must show. Typed values stay in place, so once a row's value is valid the next
        // field's message appears. For example, the 17-digit ID and the one ending in Y give
        // id_card_error, while the one ending in X passes and the photo message comes next.
        String[][] steps = {
            {"et_nickname", "", "your_nickname_hint"}, {"et_nickname", "小张", "phone_number_hint"},
            {"tv_tel", "1234567890", "phone_number_error"}, {"tv_tel", "13800000000", "qq_number_hint"},
            {"et_qq", "1234", "qq_number_hint"}, {"et_qq", "12345", "real_name_hint"},
            {"et_real_name", "张三", "id_card_hint"}, {"et_id_card", "11010119900307123", "id_card_error"},
            {"et_id_card", "11010119900307123Y", "id_card_error"}, {"et_id_card", "11010119900307123X", "id_photo_null"}};
        for (String[] step : steps) {
            type(a, id(step[0]), step[1]);
            a.findViewById(R.id.btn_submit).performClick();
            // The step[0]=step[1] label names the failing row in the assertion message.
            assertEquals(step[0] + "=" + step[1], string(stringId(step[2])), toast());
        }
        a.findViewById(R.id.iv_id_photo).performClick();
        takePhoto(a, Color.RED);
        // Type 1 asks for a business photo; switching back to type 0 drops that need, so the date
        // message comes next.
        a.typeList.checkImages.get(1).performClick();
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals(string(R.string.business_photo_null), toast());
        a.typeList.checkImages.get(0).performClick();
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals(string(R.string.select_verify_date), toast());
        // the time range is picked on a date
        a.findViewById(R.id.ll_verify_time).performClick();
        // Asking for the time before a date is set gives the date message.
        assertEquals(string(R.string.select_verify_date), toast());
        a.findViewById(R.id.ll_verify_date).performClick();
        confirmPopup();
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals(string(R.string.select_verify_time), toast());
        a.findViewById(R.id.ll_verify_time).performClick();
        confirmPopup();
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals(string(R.string.foster_agreement_tip), toast());
        // An isMaster of -1 shows that none of the refused submits reached the server.
        assertEquals(-1, user(me.uid).isMaster);

        // saved and left: the form opens again as it was, but for date, time and agreement, and
        // with the account's nickname and phone
        clickText(a, string(R.string.save));
        assertEquals("保存成功", toast());
        a.finish();
        BecomeMasterActivity again = openForm();
        assertEquals(me.nickname, text(again, R.id.et_nickname));
        assertEquals("12345", text(again, R.id.et_qq));
        assertEquals("张三", text(again, R.id.et_real_name));
        assertEquals("11010119900307123X", text(again, R.id.et_id_card));
        // The photo path is restored from the draft, so the reopened form points at the same file.
        assertEquals(a.idImagePath, again.idImagePath);
        // The date was not kept in the draft, so it is empty again, and date, time and agreement
        // have to be set once more below.
        assertEquals("", text(again, R.id.tv_date));

        // finished with a woman's ID number (17th digit even), the foster is stored as a woman
        type(again, R.id.tv_tel, "13800000000");
        type(again, R.id.et_id_card, "110101199003071224");
        again.findViewById(R.id.ll_verify_date).performClick();
        confirmPopup();
        again.findViewById(R.id.ll_verify_time).performClick();
        confirmPopup();
        again.findViewById(R.id.civ_agree).performClick();
        again.findViewById(R.id.btn_submit).performClick();
        await(again::isFinishing);
        // The new ID number's 17th digit, 2, is even, so the stored gender is 0.
        assertEquals(0, master(user(me.uid).masterId).gender);
    }

    /**
     * Resolves a view id by name within the app's package; an unknown name gives 0, and the lookup
     * in type() would then find no view.
     */
    static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.sytalio.bang");
    }

    /**
     * Resolves a string resource by name in the same package; PostServiceTest uses it for its own
     * table of messages.
     */
    static int stringId(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "string", "com.sytalio.bang");
    }
}
