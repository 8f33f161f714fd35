package com.sytalio.bang.ui.tab_mine.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.gm.login.event.EventMessages;
import com.gm.login.user.bind.ChangeBindPhoneActivity_;
import com.gm.photo.MediaStoreProvider;
import com.sytalio.bang.R;
import com.sytalio.bang.ui.tab_mine.MinePageTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import de.greenrobot.event.EventBus;

import backend.StandInServer;
import backend.Store;
import testsupport.Screen;
import testsupport.TestBackend;
import testsupport.Users;

/** My info: what the stand-in holds about me, a new avatar, and editing it. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Store.User user(StandInServer server, Users u) {
        for (Store.User x : server.users()) {
            if (String.valueOf(x.uid).equals(u.uid)) {
                return x;
            }
        }
        throw new AssertionError();
    }

    @Test
    public void myInfoShowsMeTakesANewAvatarAndSavesEdits() throws Exception {
        StandInServer server = TestBackend.start();
        Users me = Users.login();
        // from my page, which loads the same /userinfo and reloads it on Filler too
        MinePageTest.openMine().findViewById(R.id.iv_user_icon).performClick();
        final MyInfoActivity info = (MyInfoActivity) Screen.next().get();
        assertTrue(Screen.idleUntil(() -> info.editButton.isEnabled()));
        assertEquals("用户" + me.phone.substring(7), text(info, R.id.tv_nick_name));
        ListView verified = (ListView) info.findViewById(R.id.lv_content_list);
        assertEquals(1, verified.getAdapter().getCount());

        // a photo taken with the camera becomes the avatar on the stand-in
        info.findViewById(R.id.iv_change_my_image).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(info).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        MediaStoreProvider.writeImage(new File(output.getPath()), 200, 200, Color.RED, Color.BLUE);
        shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertTrue(Screen.idleUntil(() -> info.getString(R.string.user_img_edit_success).equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(user(server, me).avatar.contains("/files/"));

        info.editButton.performClick();
        final EditMyInfoActivity edit = (EditMyInfoActivity) Screen.next().get();
        // the phone row opens the change of the bound phone; its success is posted as the bind screen posts it
        edit.findViewById(R.id.edit_tel).performClick();
        assertEquals(ChangeBindPhoneActivity_.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        String phone = "1370" + me.phone.substring(4);
        EventBus.getDefault().post(new EventMessages().new BindSuccessEvent(phone));
        assertEquals(phone, text(edit, R.id.edit_tel));
        // typing an eleventh character at the end of the nickname takes it back off
        EditText nick = (EditText) edit.findViewById(R.id.edit_nick_name);
        nick.setText("一二三四五六七八九十");
        nick.setSelection(10);
        nick.getText().insert(10, "百");
        assertEquals("一二三四五六七八九十", text(edit, R.id.edit_nick_name));
        assertEquals(10, nick.getSelectionStart());
        ((TextView) edit.findViewById(R.id.edit_nick_name)).setText("豆豆妈");
        edit.findViewById(R.id.radioFemale).performClick();
        ((TextView) edit.findViewById(R.id.edit_email)).setText("doudou.example.com");
        edit.findViewById(R.id.edit_address).performClick();
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // the province wheel shows names, as the city and district wheels do
        assertTrue(Screen.find(sheet.findViewById(R.id.id_province), "北京") != null);
        sheet.findViewById(R.id.btn_confirm).performClick();
        assertEquals("北京 北京 东城区", text(edit, R.id.edit_address));
        // a malformed e-mail is refused before anything is sent
        edit.findViewById(R.id.btn_save).performClick();
        assertEquals(edit.getString(R.string.email_format_error), ShadowToast.getTextOfLatestToast());
        assertEquals("用户" + me.phone.substring(7), user(server, me).nickname);

        ((TextView) edit.findViewById(R.id.edit_email)).setText("doudou@example.com");
        edit.findViewById(R.id.btn_save).performClick();
        assertTrue(Screen.idleUntil(edit::isFinishing));
        Store.User saved = user(server, me);
        assertEquals("豆豆妈 0 doudou@example.com 北京 北京 东城区 " + phone,
                saved.nickname + " " + saved.gender + " " + saved.email + " " + saved.province + " " + saved.city + " " + saved.area + " " + saved.phone);
        // my info reloads through Filler
        assertTrue(Screen.idleUntil(() -> text(info, R.id.tv_nick_name).equals("豆豆妈")));
        assertEquals("北京  东城区", text(info, R.id.tv_address));
    }
}
