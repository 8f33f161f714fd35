/*
 * Drives the image editing screens under Robolectric, using generated images whose left and right
 * halves are two solid colours. It covers passing a rotated image from the rotate screen back to
 * the edit screen and out as a saved file, scaling a large image for display, listing and applying
 * filters, and square cropping. It also tests the plain PhotoProcessing helpers for filters and
 * ninety-degree turns. Screens get their input path in the KEY_IMAGE_PATH extra and return their
 * output in the KEY_RESULT_IMIAGE_PATH result extra; waits on background work poll the main
 * looper.
 */
package com.gm.image;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gm.image.ui.EditImageActivity;
import com.gm.image.ui.EditImageCropActivity;
import com.gm.image.ui.EditImageFilterActivity;
import com.gm.image.ui.EditImageRotateActivity;
import com.gm.image.utils.PhotoProcessing;
import com.gm.photo.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class EditImageTest {

    /**
     * Writes a w by h image with the given left and right half colours to external storage and
     * returns its path.
     */
    private static String image(String name, int w, int h, int left, int right) throws Exception {
        return MediaStoreProvider.writeImage(new File(Environment.getExternalStorageDirectory(), name),
                w, h, left, right).getPath();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 5 s, draining main-looper tasks every 10 ms so that results posted from
        // background work get delivered, then fails if the condition never held.
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static Bitmap shown(Activity activity, int id) {
        // Expects the ImageView to hold a BitmapDrawable; anything else throws a
        // ClassCastException.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    private static <T extends Activity> T open(Class<T> type, String path) {
        return Robolectric.buildActivity(type, new Intent().putExtra("KEY_IMAGE_PATH", path)).setup().get();
    }

    /** The result a sub-screen hands back when the user leaves it. */
    private static String leave(Activity activity) {
        // Back press is how a sub-screen finishes, and it must report RESULT_OK.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent().getStringExtra("KEY_RESULT_IMIAGE_PATH");
    }

    @Test
    public void rotateLeftThenHandTheImageBack() throws Exception {
        // left half red, right half blue
        EditImageActivity edit = open(EditImageActivity.class, image("a.png", 200, 100, Color.RED, Color.BLUE));
        // The rotate button starts the rotate screen; the captured intent is used to build it.
        edit.findViewById(AppResources.Ids.edit_image_layout_rotate).performClick();
        Intent toRotate = shadowOf(edit).getNextStartedActivity();
        EditImageRotateActivity rotate = Robolectric.buildActivity(EditImageRotateActivity.class, toRotate).setup().get();
        rotate.findViewById(AppResources.Ids.edit_image_rotate_layout_left).performClick();
        // Turning a 200 by 100 image gives 100 by 200, so a height of 200 means the rotated bitmap
        // is on screen.
        idleUntil(() -> shown(rotate, AppResources.Ids.edit_image_rotate_layout_imageview).getHeight() == 200);
        Bitmap rotated = shown(rotate, AppResources.Ids.edit_image_rotate_layout_imageview);
        // turning left brings the right (blue) side to the top
        assertTrue(blue(rotated.getPixel(50, 10)));
        // The bottom must be red within the same loose thresholds.
        assertTrue(Color.red(rotated.getPixel(50, 190)) > 200 && Color.blue(rotated.getPixel(50, 190)) < 60);

        // Feeds the rotate screen's result back into the edit screen as if it had returned.
        shadowOf(edit).receiveResult(toRotate, Activity.RESULT_OK, new Intent().putExtra("KEY_RESULT_IMIAGE_PATH", leave(rotate)));
        // A shown width of 100 confirms that the edit screen reloaded the rotated image.
        assertEquals(100, shown(edit, AppResources.Ids.edit_image_layout_imageview).getWidth());
        String result = leave(edit);
        // The result also carries the path as the intent's data.
        assertEquals(result, shadowOf(edit).getResultIntent().getData().getPath());
        Bitmap saved = BitmapFactory.decodeFile(result);
        assertEquals(100, saved.getWidth());
        assertEquals(200, saved.getHeight());
        assertTrue(blue(saved.getPixel(50, 10)));
    }

    @Test
    public void aLargeSquareImageIsScaledDownLikeAnyOther() throws Exception {
        EditImageActivity edit = open(EditImageActivity.class, image("d.png", 1000, 1000, Color.RED, Color.BLUE));
        // A 1000 by 1000 image is expected at 500 px wide on the edit screen.
        assertEquals(500, shown(edit, AppResources.Ids.edit_image_layout_imageview).getWidth());
    }

    @Test
    public void filterListsTwelveAndAppliesTheChosenOne() throws Exception {
        EditImageFilterActivity filter = open(EditImageFilterActivity.class,
                image("b.png", 60, 40, Color.rgb(200, 120, 40), Color.rgb(30, 90, 160)));
        // The gallery's first child holds one item view per filter.
        ViewGroup items = (ViewGroup) ((ViewGroup) filter.findViewById(AppResources.Ids.edit_image_gallery_filter)).getChildAt(0);
        assertEquals(12, items.getChildCount());
        // Index 6 is the item clicked below; its label is checked as text.
        TextView name = items.getChildAt(6).findViewById(AppResources.Ids.filterNameTextView);
        assertEquals("黑白", name.getText().toString());

        Bitmap before = shown(filter, AppResources.Ids.edit_image_rotate_layout_imageview);
        items.getChildAt(6).performClick();
        // Waits until the top-left pixel, which starts in the left-half colour, changes, meaning
        // the filtered bitmap is shown.
        idleUntil(() -> shown(filter, AppResources.Ids.edit_image_rotate_layout_imageview).getPixel(5, 5) != Color.rgb(200, 120, 40));
        // the picture on screen while the filter ran was not recycled under it
        assertFalse(before.isRecycled());
        int gray = shown(filter, AppResources.Ids.edit_image_rotate_layout_imageview).getPixel(5, 5);
        // Equal red, green and blue means the shown pixel is grey.
        assertEquals(Color.red(gray), Color.blue(gray));
        assertEquals(Color.red(gray), Color.green(gray));
        ImageView logo = items.getChildAt(6).findViewById(AppResources.Ids.filterLogo);
        // After the click, item 6's logo background is expected to have this colour.
        assertEquals(0xFFFF8800, ((ColorDrawable) logo.getBackground()).getColor());

        int saved = BitmapFactory.decodeFile(leave(filter)).getPixel(5, 5);
        // The saved file allows a channel difference below 8, unlike the exact check on screen.
        assertTrue(Math.abs(Color.red(saved) - Color.blue(saved)) < 8);
    }

    @Test
    public void cropKeepsASquareWhenAsked() throws Exception {
        Intent intent = new Intent().putExtra("KEY_IMAGE_PATH", image("c.png", 300, 200, Color.RED, Color.BLUE))
                .putExtra("KEY_IS_SQUARE", true);
        EditImageCropActivity crop = Robolectric.buildActivity(EditImageCropActivity.class, intent).setup().get();
        // Runs pending main-looper work once so the crop has happened before the screen is left.
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap cropped = BitmapFactory.decodeFile(leave(crop));
        assertEquals(cropped.getWidth(), cropped.getHeight());
        // The 300 by 200 source bounds the square side at 200.
        assertTrue(cropped.getWidth() > 0 && cropped.getWidth() <= 200);
    }

    @Test
    public void originalFilterKeepsPixelsAndEveryOtherChangesThem() {
        Bitmap source = Bitmap.createBitmap(3, 1, Bitmap.Config.ARGB_8888);
        source.setPixels(new int[]{Color.rgb(200, 120, 40), Color.rgb(30, 90, 160), Color.rgb(90, 200, 60)}, 0, 3, 0, 0, 3, 1);
        int[] before = pixels(source);
        // Filter 0 must leave the pixels unchanged, and every other index in FILTER_NAME_IDS must
        // change at least one of the three pixels.
        assertArrayEquals(before, pixels(PhotoProcessing.applyFilter(source, 0)));
        for (int f = 1; f < PhotoProcessing.FILTER_NAME_IDS.length; f++) {
            assertFalse("filter " + f, java.util.Arrays.equals(before, pixels(PhotoProcessing.applyFilter(source, f))));
        }
        // The source must be unchanged after all the filter calls.
        assertArrayEquals(before, pixels(source));
    }

    @Test
    public void rotationTurnsByNinetyDegrees() {
        Bitmap source = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        source.setPixels(new int[]{1, 2, 3, 4, 5, 6}, 0, 3, 0, 0, 3, 2);
        // 1 2 3      left: 3 6      right: 4 1
        // 4 5 6            2 5             5 2
        //                  1 4             6 3
        assertArrayEquals(new int[]{3, 6, 2, 5, 1, 4}, pixels(PhotoProcessing.transform(source, 1)));
        // transform 2 turns right, and 180 degrees reverses the pixel order.
        assertArrayEquals(new int[]{4, 1, 5, 2, 6, 3}, pixels(PhotoProcessing.transform(source, 2)));
        assertArrayEquals(new int[]{6, 5, 4, 3, 2, 1}, pixels(PhotoProcessing.correctOrientation(source, 180)));
        // The width of 2 confirms that the 3 by 2 shape became 2 by 3.
        assertEquals(2, PhotoProcessing.transform(source, 2).getWidth());
    }

    /** Blue within JPEG error: the edit screen works on a JPEG copy. */
    private static boolean blue(int color) {
        // Loose thresholds, so JPEG error doesn't fail the check.
        return Color.blue(color) > 200 && Color.red(color) < 60;
    }

    private static int[] pixels(Bitmap bitmap) {
        // Pixels come out row-major with a stride of width, so index = y * width + x.
        int[] px = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(px, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return px;
    }
}
