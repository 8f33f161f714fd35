/*
 * Tests contacting a foster from the detail page. Send is refused first for missing dates, then
 * for a missing pet. A pet added through the edit screen then appears ticked, and leaving with
 * unsent input asks for confirmation. The final send stores a chat message from the user to the
 * foster, and confirming the success popup closes the screen. answer clicks a dialog button and
 * drains the looper; popup finds a view in the latest popup window. CheckNotifyService is created
 * first and destroyed at the end.
 */
package com.sytalio.bang.ui.tab_homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screen.clickText;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.gm.date.select.CalendarPickerView;
import com.sytalio.bang.R;
import com.sytalio.bang.ui.common.DateSelectActivity;
import com.sytalio.bang.ui.notify_chat.CheckNotifyService;
import com.sytalio.bang.ui.pet.EditPetInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Date;

import backend.Store;
import com.gm.photo.MediaStoreProvider;
import testsupport.Screen;

/** Contacting a foster from the detail: dates, a pet added on the way, the request sent as a chat message, leaving with a confirm. */
public class ContactFosterTest extends HomeTestBase {

    static void answer(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the latest popup window at each call, so it can return null until a popup holding that
     * id is shown.
     */
    static View popup(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    @Test
    public void contactSendsTheRequestAsAChatMessage() throws Exception {
        String[] f = foster("小孙", "北京市", "45");
        String[] u = account();
        login(u);
        // the app starts the notification service from the main screen
        ServiceController<CheckNotifyService> service = Robolectric.buildService(CheckNotifyService.class).create();
        FosterServiceDetailActivity.start(CommentsListTest.host(), Integer.parseInt(f[3]));
        ActivityController<?> c = Screen.next();
        await(() -> c.get().findViewById(R.id.btn_once_reserve).getVisibility() == View.VISIBLE);
        c.get().findViewById(R.id.tv_call_foster).performClick();
        final ContactFosterActivity a = (ContactFosterActivity) Screen.next().get();
        // The user's pets load asynchronously; sends are tried only once the list is non-null.
        await(() -> a.pets != null);

        a.findViewById(R.id.btn_send).performClick();
        assertEquals(a.getString(R.string.contact_foster_time_tip), ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ll_start_time).performClick();
        ActivityController<? extends Activity> pickerScreen = Screen.next();
        DateSelectActivity picker = (DateSelectActivity) pickerScreen.get();
        CalendarPickerView calendar = (CalendarPickerView) picker.findViewById(R.id.calendar_view);
        // day(1) and day(3) are selected as the start and end of the range.
        assertTrue(calendar.selectDate(new Date(Screen.day(1))));
        assertTrue(calendar.selectDate(new Date(Screen.day(3))));
        ((ViewGroup) ((ViewGroup) picker.findViewById(R.id.titlebar)).getChildAt(2)).getChildAt(0).performClick();
        // The picker's result is handed back to the contact screen by hand, since Robolectric does
        // not deliver it.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        pickerScreen.destroy();
        a.findViewById(R.id.btn_send).performClick();
        // With dates set but no pet ticked, the no-pet tip follows.
        assertEquals(a.getString(R.string.contact_foster_no_pet_tip), ShadowToast.getTextOfLatestToast());

        // a pet added from here joins the list, ticked as the only one
        a.findViewById(R.id.ll_add_pet).performClick();
        final EditPetInfoActivity add = (EditPetInfoActivity) Screen.next().get();
        add.findViewById(R.id.iv_pet_imag).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        android.content.Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        // Writes a 20x20 image at the camera's output path before returning RESULT_OK.
        MediaStoreProvider.writeImage(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 20, 20, Color.RED, Color.BLUE);
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        ((TextView) add.findViewById(R.id.edit_pet_nick_name)).setText("旺财");
        add.findViewById(R.id.edit_sex).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        add.findViewById(R.id.edit_pet_type).performClick();
        ActivityController<? extends Activity> breedScreen = Screen.next();
        final Activity breeds = breedScreen.get();
        // Waits until the breed is shown and clicked on the asynchronously loaded breed screen.
        await(() -> clickText(breeds.findViewById(R.id.vp_pet_container), "边境牧羊犬"));
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, shadowOf(breeds).getResultCode(), shadowOf(breeds).getResultIntent());
        breedScreen.destroy();
        add.findViewById(R.id.edit_birthday).performClick();
        popup(R.id.btn_confirm).performClick();
        add.findViewById(R.id.edit_immune).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        add.findViewById(R.id.edit_sterilisation).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // On the add screen this view saves the new pet.
        add.findViewById(R.id.btn_delete_pet).performClick();
        await(add::isFinishing);
        final ListView pets = (ListView) a.findViewById(R.id.lv_pet_list);
        // A child count of 1 means the new pet is the only row shown.
        await(() -> pets.getChildCount() == 1);
        assertEquals("旺财", ((TextView) pets.getChildAt(0).findViewById(R.id.tv_pet_name)).getText().toString());
        ((TextView) a.findViewById(R.id.edt_leave_word)).setText("请多关照");

        // back with unsent input asks first; staying keeps the screen
        a.onBackPressed();
        // Back with a leave word typed shows the foster_chat_no_post dialog; the negative button
        // keeps the screen open.
        assertEquals(a.getString(R.string.foster_chat_no_post), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(a.isFinishing());

        a.findViewById(R.id.btn_send).performClick();
        // f[0] is the id the message must be addressed to.
        final int to = Integer.parseInt(f[0]);
        // Sending is asynchronous; the test waits for the StandInServer to hold a message to that
        // id.
        await(() -> server.messages().stream().anyMatch(m -> m.to == to));
        Store.Message sent = server.messages().stream().filter(m -> m.to == to).findFirst().get();
        // The message text is used as the failure message. The request must name the pet and put
        // the leave word on a new line after the question.
        assertTrue(sent.message, sent.message.contains("旺财") && sent.message.contains("可以寄养吗？\n请多关照"));
        assertEquals(Integer.parseInt(u[0]), sent.from);
        // The success popup is awaited by its title, and confirming it finishes the screen.
        await(() -> popup(R.id.tv_title) != null && a.getString(R.string.post_msg_success).equals(((TextView) popup(R.id.tv_title)).getText().toString()));
        popup(R.id.btn_confirm).performClick();
        assertTrue(a.isFinishing());
        service.destroy();
        c.pause().stop().destroy();
    }
}
