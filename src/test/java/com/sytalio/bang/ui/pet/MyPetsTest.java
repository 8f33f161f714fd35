/*
 * Robolectric tests that drive my pets through the real screens and then check two things: the
 * list's adapter rows and the pets the StandInServer stored. Each test first calls
 * TestBackend.start() and logs users in, because every screen loads from that backend. Screens are
 * taken in the order they start with Screen.next(), and asynchronous loads are awaited with
 * Screen.idleUntil. The helpers read row names, find a stored pet by name and owner, answer the
 * latest dialog, and open a row's edit screen.
 */
package com.sytalio.bang.ui.pet;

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
import android.widget.TextView;

import com.gm.photo.MediaStoreProvider;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.pet_status.PetItemModel;
import com.gm.lib.utils.JsonUtil;
import com.sytalio.bang.entity.master.MasterResp;
import com.sytalio.bang.ui.tab_homepage.FosterReserveActivity;
import com.sytalio.bang.ui.tab_mine.MinePageTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.StandInServer;
import backend.Store;
import testsupport.Screen;
import testsupport.TestBackend;
import testsupport.Users;

/** My pets from my page: the list from the stand-in, adding one with every picker, editing and deleting. */
@RunWith(RobolectricTestRunner.class)
public class MyPetsTest {

    /**
     * Reads the names in adapter order, so a string such as "[球球]" checks both the count and the
     * order of the rows; an empty list gives "[]".
     */
    static List<String> names(PetListActivity list) {
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < list.adapter.getCount(); i++) {
            out.add(list.adapter.getItem(i).name);
        }
        return out;
    }

    /**
     * Returns the first stored pet whose name and owner uid both match, or null if none does. The
     * stored uid is turned into a String because Users.uid is compared as text. The tests read
     * .deleted on the result, so they rely on deleted pets still being listed by server.pets().
     */
    static Store.Pet pet(StandInServer server, Users owner, String name) {
        for (Store.Pet p : server.pets()) {
            if (p.name.equals(name) && String.valueOf(p.uid).equals(owner.uid)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Idling the main looper lets the work posted by the button click run before the caller's next
     * assertion.
     */
    static void answer(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes child 2 of the title bar, a ViewGroup, and returns its first child, the save action.
     * This depends on the title bar's child order.
     */
    static View right(EditPetInfoActivity edit) {
        return ((ViewGroup) edit.titleBar.getChildAt(2)).getChildAt(0);
    }

    /**
     * Passes a null view and id 0, so only the row position tells the list which pet to open.
     */
    static EditPetInfoActivity open(PetListActivity list, int row) {
        list.lvPetList.performItemClick(null, row, 0);
        return (EditPetInfoActivity) Screen.next().get();
    }

    @Test
    public void petsAreListedAddedEditedAndDeleted() throws Exception {
        StandInServer server = TestBackend.start();
        Users me = Users.login();
        // My page is opened only after login, then its my-pets entry is clicked and the list
        // screen it starts is taken next.
        MinePageTest.openMine().findViewById(R.id.tv_my_pets).performClick();
        final PetListActivity list = (PetListActivity) Screen.next().get();
        // a new user has no pets yet: the list's first load answers 11112

        // add: photo, name, gender, breed from the breed screen, birthday, immune, sterilised
        list.findViewById(R.id.ll_add_pet).performClick();
        final EditPetInfoActivity add = (EditPetInfoActivity) Screen.next().get();
        add.findViewById(R.id.iv_pet_imag).performClick();
        // The first item of the photo dialog starts a camera request for result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(add).getNextStartedActivityForResult();
        // Writes a 200x200 image at the EXTRA_OUTPUT path the screen asked for, then returns
        // RESULT_OK as a camera app would.
        MediaStoreProvider.writeImage(new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 200, 200, Color.RED, Color.BLUE);
        shadowOf(add).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ((TextView) add.findViewById(R.id.edit_pet_nick_name)).setText("球球");
        add.findViewById(R.id.edit_sex).performClick();
        // The positive button of the gender dialog picks male, as the next assertion checks.
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(add.getString(R.string.sex_male), ((TextView) add.findViewById(R.id.edit_sex)).getText().toString());

        add.findViewById(R.id.edit_pet_type).performClick();
        ActivityController<? extends Activity> breedScreen = Screen.next();
        final Activity breeds = breedScreen.get();
        // The breed screen loads asynchronously, so clickText is retried until that breed is shown
        // and clicked.
        assertTrue(Screen.idleUntil(() -> clickText(breeds.findViewById(R.id.vp_pet_container), "边境牧羊犬")));
        // Robolectric does not deliver results between screens, so the breed screen's result code
        // and intent are handed to the add screen's pending request by hand.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, shadowOf(breeds).getResultCode(), shadowOf(breeds).getResultIntent());
        breedScreen.destroy();
        assertEquals("边境牧羊犬(中型犬)", ((TextView) add.findViewById(R.id.edit_pet_type)).getText().toString());

        add.findViewById(R.id.edit_birthday).performClick();
        // Confirms the birthday popup without changing it, so whatever date it opens on is stored.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm).performClick();
        add.findViewById(R.id.edit_immune).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        add.findViewById(R.id.edit_sterilisation).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // On the add screen the btn_delete_pet view submits the new pet; on an existing pet's
        // screen the same id deletes it, as below.
        add.findViewById(R.id.btn_delete_pet).performClick();
        assertTrue(Screen.idleUntil(add::isFinishing));
        assertEquals(add.getString(R.string.pet_add_success), ShadowToast.getTextOfLatestToast());
        Store.Pet added = pet(server, me, "球球");
        // Joins the stored fields into one string for a single assertion. The regex reduces the
        // image to its "/files/" segment, so only that part of the upload path is checked.
        assertEquals("边境牧羊犬 3 1 1 0 /files/", added.breed + " " + added.categoryId + " " + added.gender + " " + added.isImmune + " " + added.isSterilize
                + " " + added.image.replaceAll(".*(/files/).*", "$1"));
        assertTrue(added.birthday.matches("\\d+"));
        // Returning from the add screen refreshes the open list.
        assertEquals("[球球]", names(list).toString());

        // edit its name and save from the title bar
        EditPetInfoActivity edit = open(list, 0);
        ((TextView) edit.findViewById(R.id.edit_pet_nick_name)).setText("球球大王");
        right(edit).performClick();
        assertTrue(Screen.idleUntil(edit::isFinishing));
        assertEquals("[球球大王]", names(list).toString());
        // Renaming keeps the breed that was stored when the pet was added.
        assertEquals("边境牧羊犬", pet(server, me, "球球大王").breed);

        // delete it: the row goes
        EditPetInfoActivity delete = open(list, 0);
        delete.findViewById(R.id.btn_delete_pet).performClick();
        assertTrue(Screen.idleUntil(delete::isFinishing));
        assertEquals("[]", names(list).toString());
        // Deleting flags the stored pet; if it were removed instead, pet() would return null here.
        assertTrue(pet(server, me, "球球大王").deleted);
    }

    @Test
    public void aDeletedPetLeavesEveryListThatShowsPets() throws Exception {
        StandInServer server = TestBackend.start();
        Users foster = Users.foster();
        Users me = Users.login();
        // Both pets are created through the backend before any screen opens.
        me.pet("豆豆", "泰迪", 2);
        me.pet("咪咪", "布偶猫", 5);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Builds the MasterResp from the /master answer, so the reserve screen opens as the detail
        // page would open it.
        MasterResp master = JsonUtil.getInstance().getGson().fromJson(
                foster.call("/master", "{master_id:" + foster.masterId() + "}").toString(), MasterResp.class);
        FosterReserveActivity.start(host, master);
        final FosterReserveActivity reserve = (FosterReserveActivity) Screen.next().get();
        PetListActivity.start(host);
        final PetListActivity list = (PetListActivity) Screen.next().get();
        // Both screens stay open, and both must show 2 pets before the delete.
        assertTrue(Screen.idleUntil(() -> list.adapter.getCount() == 2 && reserve.petSelectView.adapter.getCount() == 2));

        EditPetInfoActivity delete = open(list, 0);
        delete.findViewById(R.id.btn_delete_pet).performClick();
        assertTrue(Screen.idleUntil(delete::isFinishing));
        assertEquals("[咪咪]", names(list).toString());
        // The reserve screen's selector, open at the same time as the list, drops the deleted pet
        // too.
        assertEquals(1, reserve.petSelectView.adapter.getCount());
        assertEquals("咪咪", reserve.petSelectView.adapter.getItem(0).name);
        assertTrue(pet(server, me, "豆豆").deleted);
    }

    @Test
    public void aFostersPetsAreShownWithoutAddingOrTheNoPetPrompt() throws Exception {
        TestBackend.start();
        Users foster = Users.foster();
        foster.pet("旺财", "金毛", 4);
        Users.login();
        // as the foster's detail page opens it
        PetListActivity.startForMaster(Robolectric.buildActivity(Activity.class).setup().get(), Integer.parseInt(foster.uid));
        final PetListActivity list = (PetListActivity) Screen.next().get();
        assertTrue(Screen.idleUntil(() -> list.adapter.getCount() == 1));
        assertEquals("[旺财]", names(list).toString());
        // The add row is hidden when viewing a foster's pets.
        assertEquals(View.GONE, list.findViewById(R.id.ll_add_pet).getVisibility());
        // the status popup prompts for no pet only when the foster has none
        assertFalse(prompts(list.emptyView.popup.getContentView(), list.getString(R.string.other_no_pet)));
    }

    /**
     * Depth-first search for a visible TextView whose text equals the prompt. A view that is not
     * VISIBLE ends the search for its whole subtree, so a GONE popup gives false at once.
     */
    static boolean prompts(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (prompts(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
