/*
 * Exercises the photo picker against MediaStoreProvider. setUp writes two camera JPEGs and one PNG
 * in a Pets folder, registers them with dates 100, 200 and 300, and subscribes a Catcher for
 * PathListEvent selections. Each test opens SelectedPhotoActivity through start2 from a plain host
 * activity and waits until the grid has an adapter. It then taps tiles, opens the folder popup or
 * the preview, and checks counts, titles, toasts and the paths handed on. The Catcher is
 * unregistered after each test because the default EventBus outlives it.
 */
package com.gm.photo.choose.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gm.lib.ui.ImagePreviewFragment;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.gm.photo.MediaStoreProvider;
import com.gm.photo.choose.R;
import com.gm.photo.choose.bean.PublishType;
import com.gm.photo.choose.event.PathListEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class SelectedPhotoActivityTest {

    /**
     * Records every posted selection as a copy, so later changes to the event's list can't alter
     * what the test checks.
     */
    public static class Catcher {
        public final List<ArrayList<String>> lists = new ArrayList<>();

        public void onEvent(PathListEvent event) {
            lists.add(new ArrayList<>(event.paths));
        }
    }

    private final Catcher catcher = new Catcher();
    private String camera1, camera2, pet;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = Environment.getExternalStorageDirectory();
        MediaStoreProvider store = MediaStoreProvider.install();
        File a = MediaStoreProvider.writeImage(new File(root, "DCIM/Camera/a.jpg"), 40, 30, Color.RED, Color.BLUE);
        File b = MediaStoreProvider.writeImage(new File(root, "DCIM/Camera/b.jpg"), 40, 30, Color.GREEN, Color.RED);
        File p = MediaStoreProvider.writeImage(new File(root, "Pictures/Pets/p.png"), 30, 40, Color.BLUE, Color.GREEN);
        // The text file shares the Pets folder but is never registered, so the folder count of 1
        // checks that only image rows are counted.
        new File(root, "Pictures/Pets/notes.txt").createNewFile();
        // The dates set the expected order: p (300) newest, then b (200), then a (100).
        store.add(a, 100);
        store.add(b, 200);
        store.add(p, 300);
        camera1 = a.getPath();
        camera2 = b.getPath();
        pet = p.getPath();
        // A plain activity to launch the picker from; the intent start2 records on it is used to
        // build the picker.
        host = Robolectric.buildActivity(Activity.class).setup().get();
        EventBus.getDefault().register(catcher);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(catcher);
    }

    /**
     * Polls for up to five seconds, running main-looper tasks between checks so background loading
     * can post its results, and fails if the condition never holds.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private ActivityController<SelectedPhotoActivity> open(int maxCount) throws InterruptedException {
        // Starts with an empty preselection, so every test begins with nothing selected.
        SelectedPhotoActivity.start2(host, PublishType.PHOTO, maxCount, new ArrayList<String>());
        ActivityController<SelectedPhotoActivity> controller = Robolectric.buildActivity(
                SelectedPhotoActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        // An adapter on the grid marks the end of image loading; tests rely on this before reading
        // the grid.
        idleUntil(() -> grid(controller.get()).getAdapter() != null);
        return controller;
    }

    private static GridView grid(Activity activity) {
        return activity.findViewById(R.id.gv_content);
    }

    private static void tap(Activity activity, int position) {
        GridView grid = grid(activity);
        // Builds a fresh tile view for the position and clicks its image, so the adapter's click
        // handling runs without a laid-out grid.
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.id_item_image).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listsDeviceImagesNewestFirstAndHandsOnTheSelection() throws Exception {
        ActivityController<SelectedPhotoActivity> controller = open(9);
        SelectedPhotoActivity activity = controller.get();
        GridView grid = grid(activity);
        // the camera tile, then every image newest first
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals(Arrays.asList("key_take_photo", pet, camera2, camera1),
                Arrays.asList(grid.getAdapter().getItem(0), grid.getAdapter().getItem(1),
                        grid.getAdapter().getItem(2), grid.getAdapter().getItem(3)));
        assertEquals("所有图片", activity.titleBar.getTitleTextButton().getText().toString());

        // Position 0 is the camera tile, so positions 1 and 3 select pet and camera1.
        tap(activity, 1);
        tap(activity, 3);
        assertEquals("2", text(activity, R.id.tv_nums));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_nums).getVisibility());

        activity.findViewById(R.id.tv_finish).performClick();
        assertTrue(activity.isFinishing());
        // The lifecycle is run through destroy before checking, and exactly one list must arrive,
        // holding pet then camera1 in tap order.
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList(Arrays.asList(pet, camera1)), catcher.lists);
    }

    @Test
    public void selectionStopsAtTheLimitAndFinishNeedsOne() throws Exception {
        SelectedPhotoActivity activity = open(2).get();
        // Finishing with nothing selected only shows a toast and keeps the picker open.
        activity.findViewById(R.id.tv_finish).performClick();
        assertEquals("请至少选择一张图片", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        tap(activity, 1);
        tap(activity, 2);
        // The third tap goes past the limit of 2: the count stays at 2 and the toast names the
        // limit.
        tap(activity, 3);
        assertEquals("2", text(activity, R.id.tv_nums));
        assertEquals("最多只能选择2张图片", ShadowToast.getTextOfLatestToast());
        // Tapping a selected tile again deselects it, dropping the count to 1.
        tap(activity, 1);
        assertEquals("1", text(activity, R.id.tv_nums));
    }

    @Test
    public void foldersGroupImagesWithTheirCounts() throws Exception {
        SelectedPhotoActivity activity = open(9).get();
        activity.titleBar.getTitleTextButton().performClick();
        // The folder popup is found as the latest popup shown in the application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView list = (ListView) popup.getContentView();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(text(row, R.id.id_dir_item_name) + " " + text(row, R.id.id_dir_item_count));
        }
        // "all" counts the camera tile too; a folder counts its image files only
        assertEquals(Arrays.asList("所有图片 4张", "/Pets 1张", "/Camera 2张"), rows);

        // Row 1 is the Pets folder; picking it closes the popup, titles the screen with the folder
        // name without its slash, and leaves one tile, which tap(0) selects.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertFalse(popup.isShowing());
        assertEquals("Pets", activity.titleBar.getTitleTextButton().getText().toString());
        assertEquals(1, grid(activity).getAdapter().getCount());
        tap(activity, 0);
        assertEquals("1", text(activity, R.id.tv_nums));
    }

    /**
     * The View overload reads text from popup rows, which are not part of the activity's layout.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void previewPagesThroughTheSelectionAndDeletes() throws Exception {
        SelectedPhotoActivity activity = open(9).get();
        // Positions 1 and 2 select pet and then camera2, the order the preview pages follow.
        tap(activity, 1);
        tap(activity, 2);
        activity.findViewById(R.id.tv_preview).performClick();
        SelectedImagePreviewActivity preview = Robolectric.buildActivity(SelectedImagePreviewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AbTitleBar titleBar = (AbTitleBar) preview.findViewById(R.id.title_bar);
        // The title shows the current page over the selection size and starts at the first page.
        assertEquals("1/2", titleBar.getTitleTextButton().getText().toString());

        ImagePreviewFragment fragment = (ImagePreviewFragment) preview.getSupportFragmentManager().getFragments().get(0);
        ViewPager pager = (ViewPager) fragment.getView();
        // Turning the page updates the title, so the title must follow page changes rather than be
        // set once.
        pager.setCurrentItem(1);
        assertEquals("2/2", titleBar.getTitleTextButton().getText().toString());

        // deletePhoto returns the removed path; page index 1 holds camera2, the second selection.
        assertEquals(camera2, fragment.deletePhoto(1));
        assertEquals(1, fragment.getAdapter().getCount());
        // the selection handed to the preview is left as it was
        assertEquals(2, preview.paths.size());
    }
}
