/*
 * Covers posting a foster service. A new user is made a foster through a direct BecomeReq, and the
 * master id is stored the way the mine tab stores it. The service form is then opened from the
 * foster's own page. The form has five steps: photos, intro, content, price and address, and its
 * title counts how many are left. One test fills each step, adds optional details, publishes, and
 * checks both the stored master and that the slogan shows in two list endpoints. Another feeds
 * each step empty or bad input and checks the message, and the third deletes a photo through the
 * event bus. Photos come from an installed media store provider filled with images written to
 * external storage.
 */
package com.sytalio.bang.ui.become;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Screen.find;

import android.app.Activity;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.gm.photo.choose.ui.recycle.ImageCloseView;

import com.gm.lib.net.GMApiHandler;
import com.gm.photo.MediaStoreProvider;
import com.gm.photo.choose.ui.SelectedPhotoActivity;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.BecomeReq;
import com.sytalio.bang.entity.become.BecomeResp;
import com.sytalio.bang.holder.StringHolder;
import com.sytalio.bang.ui.become.views.PostServicePriceItemView;
import com.sytalio.bang.ui.become.views.PostServiceStandardItemView;
import com.sytalio.bang.ui.tab_homepage.FosterServiceDetailActivity;
import com.sytalio.bang.ui.tab_mine.foster.FosterMineActivity;
import com.sytalio.bang.util.MasterPreference;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import backend.Store;
import de.greenrobot.event.EventBus;
import testsupport.TestBackend;

public class PostServiceTest extends BecomeTestBase {

    /** A new user made a foster on the stand-in, remembered as the mine tab does; returns the master id. */
    int newFoster() throws Exception {
        newUser();
        BecomeReq req = new BecomeReq();
        req.nickname = "小王";
        req.realname = "王五";
        req.phone = "13900000000";
        req.identity = "110101199003071234";
        req.identity_img = "http://img.example/id.png";
        // A one-slot array for the handler; 0 means no reply yet, so the wait below ends only once
        // the server has returned a master id.
        final int[] id = {0};
        req.httpData(host(), new GMApiHandler<BecomeResp>() {
            @Override
            public void onGMSuccess(BecomeResp resp) {
                id[0] = resp.master_id;
            }
        });
        await(() -> id[0] != 0);
        // The id is saved as a string; the form and later lookups read it back through getUid.
        MasterPreference.getInstance().saveMasterId(String.valueOf(id[0]));
        return id[0];
    }

    /** Opened from the foster's own page; a form not cached is loaded first. */
    PostServiceActivity openPostService() {
        FosterMineActivity.start(host());
        Activity mine = next();
        mine.findViewById(R.id.tv_setting_service).performClick();
        PostServiceActivity a = next();
        // The wait ends when there is no dialog, when it has closed, or when it shows the message
        // that the user is not a foster, which stays up when no master exists.
        await(() -> a.progressDialog == null || !a.progressDialog.popup.isShowing()
                || find(a.progressDialog.popup.getContentView(), "您还不是寄养家庭") != null);
        return a;
    }

    static String title(PostServiceActivity a) {
        return a.titleBar.getTitleTextButton().getText().toString();
    }

    static View step(PostServiceActivity a, int i) {
        // Only the even children of ll_container are steps, so step i is child 2i; for example,
        // step 3 is child 6.
        return ((LinearLayout) a.findViewById(R.id.ll_container)).getChildAt(i * 2);
    }

    /** Opens the photo step from the form; its picker opens first and three photos are picked. */
    private PostServiceUploadImageActivity pickThreePhotos(PostServiceActivity a) throws Exception {
        a.findViewById(R.id.ll_add_photo).performClick();
        // Opening the photo step queues both that screen and its picker, which starts at once, so
        // they are taken from the queue in this order.
        PostServiceUploadImageActivity photos = next();
        SelectedPhotoActivity picker = next();
        GridView grid = (GridView) picker.findViewById(com.gm.photo.choose.R.id.gv_content);
        // The grid has one more cell than the three stored images, and cells 1 to 3 are the ones
        // clicked below.
        await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4);
        for (int i = 1; i <= 3; i++) {
            grid.getAdapter().getView(i, null, grid).findViewById(com.gm.photo.choose.R.id.id_item_image).performClick();
        }
        picker.findViewById(com.gm.photo.choose.R.id.tv_finish).performClick();
        // Destroys the picker, which finished on the click, so the photo step gets the picked
        // paths.
        closeFinished();
        return photos;
    }

    @Test
    public void aFosterPostsAServiceStepByStep() throws Exception {
        int masterId = newFoster();
        // Storage is marked mounted before images are written under the external directory and
        // added to the provider.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MediaStoreProvider store = MediaStoreProvider.install();
        for (int i = 0; i < 3; i++) {
            File f = new File(Environment.getExternalStorageDirectory(), "DCIM/home" + i + ".png");
            // Each image has its own red value (0, 80, 160) and is added at position i.
            store.add(MediaStoreProvider.writeImage(f, 40, 30, Color.GREEN, Color.rgb(i * 80, 0, 0)), i);
        }
        PostServiceActivity a = openPostService();
        assertEquals("还差5步即可发布服务", title(a));

        // photos: the picker opens first; three are picked, uploaded and handed back
        PostServiceUploadImageActivity photos = pickThreePhotos(a);
        assertEquals(3, photos.picLayout.getImagePathList().size());
        clickText(photos, string(R.string.save));
        await(photos::isFinishing);
        // The saved photos complete one step, so the count drops from five to four.
        assertEquals("还差4步即可发布服务", title(a));

        step(a, 0).performClick();
        PostServiceIntroActivity intro = next();
        type(intro, R.id.et_slogan, "把它当自家孩子");
        type(intro, R.id.et_intro, "有院子，全天在家");
        clickText(intro, string(R.string.save));

        step(a, 1).performClick();
        PostServiceContentActivity content = next();
        // a yes/no row is a fixed item: it shows its remark, not an input
        assertTrue(find(content.containerLayout, "以家访为准") != null);
        for (int i = 0; i < content.containerLayout.getChildCount(); i += 2) {
            PostServiceStandardItemView row = (PostServiceStandardItemView) content.containerLayout.getChildAt(i);
            // Only rows whose model has edit_type 2 take a number; rows of other types keep what
            // they show.
            if (row.getModel().edit_type == 2) {
                ((TextView) row.findViewById(R.id.et_times)).setText("2");
            }
        }
        clickText(content, string(R.string.save));

        step(a, 2).performClick();
        PostServicePriceActivity price = next();
        ((TextView) ((PostServicePriceItemView) price.priceContainer.getChildAt(0)).findViewById(R.id.et_price)).setText("80");
        clickText(price, string(R.string.save));

        step(a, 3).performClick();
        PostServiceAddressActivity address = next();
        address.findViewById(R.id.ll_province).performClick();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Accepting the sheet's default choice fills the province, and later the stored city must
        // be non-empty.
        sheet.getContentView().findViewById(R.id.btn_confirm).performClick();
        type(address, R.id.et_area, "幸福路");
        type(address, R.id.et_door_no, "8号");
        clickText(address, string(R.string.finish));
        // After the address, all four steps plus photos are done, so none are left.
        assertEquals("还差0步即可发布服务", title(a));

        a.findViewById(R.id.tv_optional_info).performClick();
        PostServiceOptionalActivity optional = next();
        type(optional, R.id.et_pet_exp, "5");
        // a feature is chosen with a tap on its row
        optional.findViewById(R.id.ll_service_feature).performClick();
        PostServiceFeatureActivity features = next();
        ((View) find(features.container, "上门接送").getParent()).findViewById(R.id.iv_check).performClick();
        clickText(features, string(R.string.save));
        clickText(optional, string(R.string.save));

        clickText(a, string(R.string.publish));
        await(a::isFinishing);
        assertEquals("服务发布成功", toast());
        assertTrue(next() instanceof FosterServiceDetailActivity);
        Store.Master m = master(masterId);
        assertTrue(m.posted);
        assertEquals(3, m.imgs.size());
        assertEquals("把它当自家孩子", m.slogan);
        assertEquals("80", m.prices.get(0).price);
        assertEquals(5, m.experience);
        // Joins the names of services whose value is "1"; the result must be exactly the one
        // feature that was ticked.
        String chosen = "";
        for (Store.Service sv : m.service) {
            chosen += "1".equals(sv.value) ? sv.service_name : "";
        }
        assertEquals("上门接送", chosen);
        assertTrue(m.street.equals("幸福路") && !m.city.isEmpty());
        // Both list endpoints must now return the posted slogan.
        for (String path : new String[] {"/vapp/masterlist", "/vapp/home"}) {
            assertTrue(path, TestBackend.post(path, "{\"page\":1,\"count\":20}").contains("\"slogan\":\"把它当自家孩子\""));
        }
    }

    @Test
    public void eachStepChecksItsInputAndPublishingWaitsForAllFive() throws Exception {
        // no master known yet: the form cannot load, and publishing asks for the steps
        newUser();
        // A master id of -1 names no master, so the form never gets its data and postServiceReq
        // stays null.
        MasterPreference.getInstance().saveMasterId("-1");
        PostServiceActivity none = openPostService();
        assertTrue(none.postServiceReq == null);
        clickText(none, string(R.string.publish));
        assertEquals(string(R.string.publish_steps_null), toast());

        newFoster();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MediaStoreProvider store = MediaStoreProvider.install();
        for (int i = 0; i < 3; i++) {
            store.add(MediaStoreProvider.writeImage(new File(Environment.getExternalStorageDirectory(), "DCIM/p" + i + ".png"),
                    20, 20, Color.BLUE, Color.rgb(0, i * 80, 0)), i);
        }
        PostServiceActivity a = openPostService();
        clickText(a, string(R.string.publish));
        // A form that loaded but is empty gives a different message from one that could not load
        // at all.
        assertEquals(string(R.string.publish_steps_error), toast());

        // three photos picked, one deleted in the strip: two are too few
        PostServiceUploadImageActivity photos = pickThreePhotos(a);
        RecyclerView strip = (RecyclerView) photos.picLayout.findViewById(com.gm.photo.choose.R.id.rv_picture);
        // The strip holds four children once the three photos are shown, and child 0 is the one
        // deleted.
        await(() -> strip.getChildCount() == 4);
        ((ImageCloseView) strip.getChildAt(0)).deleteButton.performClick();
        clickText(photos, string(R.string.save));
        // With one photo deleted, two are left, which is fewer than the three the save requires.
        assertEquals("请至少上传3张图片", toast());

        step(a, 0).performClick();
        PostServiceIntroActivity intro = next();
        clickText(intro, string(R.string.save));
        assertEquals(string(R.string.post_service_slogan_null), toast());
        type(intro, R.id.et_slogan, "安心");
        clickText(intro, string(R.string.save));
        assertEquals(string(R.string.post_service_intro_null), toast());
        assertTrue(!intro.isFinishing());

        step(a, 1).performClick();
        PostServiceContentActivity content = next();
        clickText(content, string(R.string.save));
        assertEquals("请填写每日遛狗次数", toast());

        step(a, 2).performClick();
        PostServicePriceActivity price = next();
        clickText(price, string(R.string.save));
        assertEquals(string(R.string.price_null), toast());

        step(a, 3).performClick();
        PostServiceAddressActivity address = next();
        // Each row names what to fill before pressing Finish (nothing, the province through its
        // sheet, then the street) and the string expected next. Fields stay filled between rows,
        // and the door number is never typed, so the last try shows door_no_null.
        String[][] fields = {{null, "province_null"}, {"ll_province", "address_null"}, {"et_area", "door_no_null"}};
        for (String[] f : fields) {
            if ("ll_province".equals(f[0])) {
                address.findViewById(R.id.ll_province).performClick();
                shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm).performClick();
            } else if (f[0] != null) {
                type(address, R.id.et_area, "幸福路");
            }
            clickText(address, string(R.string.finish));
            assertEquals(f[1], string(BecomeMasterTest.stringId(f[1])), toast());
        }
        // Every save in this test was refused, so five steps remain and the master still has no
        // images.
        assertEquals("还差5步即可发布服务", title(a));
        assertTrue(master(Integer.parseInt(MasterPreference.getInstance().getUid())).imgs.isEmpty());

        // what was saved stays for the next visit
        type(intro, R.id.et_intro, "全天在家");
        clickText(intro, string(R.string.save));
        a.finish();
        closeFinished();
        // The reopened form picks up the saved intro, leaving four steps.
        assertEquals("还差4步即可发布服务", title(openPostService()));
    }

    @Test
    public void aPhotoDeletedInItsPreviewNoLongerCounts() throws Exception {
        newFoster();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MediaStoreProvider store = MediaStoreProvider.install();
        for (int i = 0; i < 3; i++) {
            store.add(MediaStoreProvider.writeImage(new File(Environment.getExternalStorageDirectory(), "DCIM/q" + i + ".png"),
                    20, 20, Color.RED, Color.rgb(0, 0, i * 80)), i);
        }
        PostServiceUploadImageActivity photos = pickThreePhotos(openPostService());
        // the preview's delete is posted as the preview posts it
        EventBus.getDefault().post(new StringHolder().new DeleteEvent(photos.picLayout.getImagePathList().get(0)));
        assertEquals(2, photos.picLayout.getImagePathList().size());
        clickText(photos, string(R.string.save));
        assertEquals("请至少上传3张图片", toast());
    }
}
