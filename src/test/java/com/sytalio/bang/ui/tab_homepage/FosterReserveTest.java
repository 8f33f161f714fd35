/*
 * Tests reserving from the detail page, through to payment. The setup makes a foster priced at 50
 * with no photos and with day(3) forbidden, and a user with one pet and an avatar. Submit shows
 * the agreement tip, then the dates tip, then the pet tip. The test then checks the price, a
 * renamed ticked pet, profile and phone updates, and the order created when the reserve screen
 * moves on to PayOrderInfoActivity. submitShows clicks send and compares the latest toast.
 */
package com.sytalio.bang.ui.tab_homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screen.day;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.gm.date.select.CalendarPickerView;
import com.gm.login.event.EventMessages;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.pet_status.PetItemModel;
import com.sytalio.bang.holder.PetSelection;
import com.sytalio.bang.ui.common.DateSelectActivity;
import com.sytalio.bang.ui.order.user.PayOrderInfoActivity;
import com.sytalio.bang.ui.tab_mine.info.EditMyInfoActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import backend.Store;
import de.greenrobot.event.EventBus;
import testsupport.Screen;

/** Reserving from the detail: the form's checks, pets, dates around the foster's days off, the price, profile and phone, then paying. */
public class FosterReserveTest extends HomeTestBase {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * getChildAt on a ListView indexes on-screen rows, so row 0 is the first visible pet.
     */
    static CheckBox petBox(Activity a, int row) {
        ListView pets = (ListView) a.findViewById(R.id.lv_pet_list);
        return (CheckBox) pets.getChildAt(row).findViewById(R.id.iv_check_pet);
    }

    static void submitShows(Activity a, int tip) {
        a.findViewById(R.id.btn_send).performClick();
        assertEquals(a.getString(tip), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reserveChecksTheFormPricesAndGoesOnToPay() throws Exception {
        String[] f = foster("小林", "北京市", "50");
        // a foster whose photos are all gone: the contact card and the new order go without one
        server.masters().stream().filter(m -> m.masterId == Integer.parseInt(f[3])).findFirst().get().imgs.clear();
        // The forbidden day is sent in seconds, day(3) / 1000.
        call(f, "setday", new JSONObject().put("master_id", f[3]).put("forbid", new JSONArray().put(String.valueOf(day(3) / 1000))));
        String[] u = account();
        int pet = pet(u, "球球");
        call(u, "user-avatar-edit", new JSONObject().put("avatar", "http://img/a.png"));
        login(u);
        FosterServiceDetailActivity.start(CommentsListTest.host(), Integer.parseInt(f[3]));
        ActivityController<?> c = Screen.next();
        await(() -> c.get().findViewById(R.id.btn_once_reserve).getVisibility() == View.VISIBLE);
        c.get().findViewById(R.id.btn_once_reserve).performClick();
        final FosterReserveActivity a = (FosterReserveActivity) Screen.next().get();
        await(() -> a.submitButton.getVisibility() == View.VISIBLE);
        // Before any profile edit, the name shows as "用户" followed by u[2] from index 7 on.
        assertEquals("用户" + u[2].substring(7), text(a, R.id.tv_master_reserve_name));

        // the checks in order: agreement, dates, pets; a pet can't be ticked before dates are chosen
        submitShows(a, R.string.foster_agreement_tip);
        ((CheckBox) a.findViewById(R.id.cb_agree)).setChecked(true);
        submitShows(a, R.string.contact_foster_time_tip);
        // Without dates the tick is refused, so the box stays unchecked.
        petBox(a, 0).performClick();
        assertFalse(petBox(a, 0).isChecked());

        // dates: the foster's day off can't be picked
        a.findViewById(R.id.ll_start_time).performClick();
        ActivityController<? extends Activity> pickerScreen = Screen.next();
        DateSelectActivity picker = (DateSelectActivity) pickerScreen.get();
        CalendarPickerView calendar = (CalendarPickerView) picker.findViewById(R.id.calendar_view);
        // The forbidden day cannot be selected; the next two days can.
        assertFalse(calendar.selectDate(new Date(day(3))));
        assertTrue(calendar.selectDate(new Date(day(1))));
        assertTrue(calendar.selectDate(new Date(day(2))));
        ((ViewGroup) ((ViewGroup) picker.findViewById(R.id.titlebar)).getChildAt(2)).getChildAt(0).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        pickerScreen.destroy();
        assertEquals(a.totalDays + "天", text(a, R.id.tv_day_count));
        submitShows(a, R.string.contact_foster_pet_tip);
        petBox(a, 0).performClick();
        // The price is 50 times totalDays; with totalDays 2, for example, it reads "￥100".
        assertEquals("￥" + 50 * a.totalDays, text(a, R.id.tv_price_count));
        // the ticked pet renamed on its edit screen, which posts it as below: it stays ticked
        PetItemModel renamed = new PetItemModel();
        renamed.pet_id = pet;
        renamed.name = "球球二";
        // Posts the renamed pet the way its edit screen does; the reserve screen matches it by
        // pet_id.
        EventBus.getDefault().post(new PetSelection(renamed, 3));
        assertTrue(Screen.texts(a).contains("球球二"));
        assertTrue(petBox(a, 0).isChecked());
        // The rename changes neither the tick nor the price.
        assertEquals("￥" + 50 * a.totalDays, text(a, R.id.tv_price_count));

        // profile edits and a newly bound phone show in the user view
        a.findViewById(R.id.rl_master_reserve_info).performClick();
        final EditMyInfoActivity edit = (EditMyInfoActivity) Screen.next().get();
        // opened to be completed, it loads the profile first
        await(() -> text(edit, R.id.edit_nick_name).length() > 0);
        ((TextView) edit.findViewById(R.id.edit_nick_name)).setText("豆豆妈");
        ((TextView) edit.findViewById(R.id.edit_email)).setText("doudou@example.com");
        edit.findViewById(R.id.edit_address).performClick();
        // Confirms the address popup as it opens.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm).performClick();
        edit.findViewById(R.id.btn_save).performClick();
        await(edit::isFinishing);
        assertEquals("豆豆妈", text(a, R.id.tv_master_reserve_name));
        // The bind event carries the new phone, which the reserve screen shows at once.
        EventBus.getDefault().post(new EventMessages().new BindSuccessEvent("13700000000"));
        assertEquals("13700000000", text(a, R.id.tv_master_reserve_tel));

        a.findViewById(R.id.btn_send).performClick();
        // A valid submit finishes the reserve screen and starts PayOrderInfoActivity.
        await(a::isFinishing);
        assertTrue(Screen.next().get() instanceof PayOrderInfoActivity);
        Store.Order o = server.orders().stream().filter(x -> x.masterId == Integer.parseInt(f[3])).findFirst().get();
        // The order stores the ticked pet id as a list and the start and end days in seconds.
        assertEquals("[" + pet + "] " + day(1) / 1000 + " " + day(2) / 1000, o.petIds + " " + o.startTime + " " + o.endTime);
        c.pause().stop().destroy();
    }
}
