/*
 * Drives PhotoPicker through both entries of its chooser dialog under Robolectric and checks what
 * reaches the listener. For the gallery, a 1000x600 image is registered in a fake media store, the
 * recorded pick intent is answered by hand through onActivityResult, and the listener gets a new
 * file. For the camera, the image is written to the URI that the capture intent carried, and that
 * same path comes back. Each result's pixel size is then read without decoding the pixels.
 */
package com.gm.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.gm.image.ui.PhotoPicker;
import com.gm.photo.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerTest {

    /**
     * With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and returns no
     * bitmap, so this gives {width, height} without loading the image.
     */
    static int[] size(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    @Test
    public void picksFromGalleryOrCameraAndReturnsAScaledCopy() throws Exception {
        MediaStoreProvider store = MediaStoreProvider.install();
        File original = MediaStoreProvider.writeImage(
                new File(Environment.getExternalStorageDirectory(), "DCIM/dog.png"), 1000, 600, Color.RED, Color.BLUE);
        // The image is added to the fake store so that the URI passed back to the picker resolves
        // to this file.
        Uri picked = store.add(original, 1);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoPicker picker = new PhotoPicker(activity);
        List<String> paths = new ArrayList<>();
        // Every reported path is collected in order, so index 0 holds the gallery result and index
        // 1 the camera result.
        picker.setListener(paths::add);

        picker.showChooserDialog();
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("[拍照, 从相册选择]", Arrays.toString(dialog.getItems()));
        // Item 1 is the gallery entry, going by the item list checked just above. The shadow
        // records the activity started for result instead of launching it.
        dialog.clickOnItem(1);
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // The request code is taken from the recorded intent, so the picker receives the code it
        // chose itself.
        picker.onActivityResult(gallery.requestCode, Activity.RESULT_OK, new Intent().setData(picked));
        // the listener gets a copy scaled against 480 px, not the gallery file
        assertEquals(1, paths.size());
        assertNotEquals(original.getPath(), paths.get(0));
        // 1000x600 comes back as 500x300: both sides are halved, which keeps the 5:3 ratio.
        assertEquals("500x300", size(paths.get(0))[0] + "x" + size(paths.get(0))[1]);

        picker.showChooserDialog();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Plays the camera's part by writing a 960x1280 image to the file behind EXTRA_OUTPUT
        // before the result is delivered.
        MediaStoreProvider.writeImage(new File(output.getPath()), 960, 1280, Color.GREEN, Color.GREEN);
        // The data intent is null because a capture with EXTRA_OUTPUT leaves its image in that
        // file, so the picker must work from the output URI it set itself.
        picker.onActivityResult(camera.requestCode, Activity.RESULT_OK, null);
        assertEquals(output.getPath(), paths.get(1));
        // 960x1280 arrives as 480x640, half on each side, and unlike the gallery case it is
        // written to the capture file itself.
        assertEquals("480x640", size(paths.get(1))[0] + "x" + size(paths.get(1))[1]);
    }
}
