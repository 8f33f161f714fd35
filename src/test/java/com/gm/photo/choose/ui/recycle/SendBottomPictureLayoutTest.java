/*
 * Checks the picture strip used under a form. After initLayout and updatePictures it shows each
 * path plus an add tile. Deleting a picture posts a PathEvent with its path and reports the
 * remaining list to the OnItemClickListener, while a click on the add tile reports onClickAdd. The
 * RecyclerView is measured and laid out by hand at 480 px wide because it creates children only
 * during layout. The catcher is unregistered in finally so a failed assertion can't leave it on
 * the shared bus.
 */
package com.gm.photo.choose.ui.recycle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gm.photo.choose.R;
import com.gm.photo.choose.event.PathEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class SendBottomPictureLayoutTest {

    public static class Catcher {
        /**
         * Collects the paths of posted PathEvents in arrival order.
         */
        public final List<String> deleted = new ArrayList<>();

        public void onEvent(PathEvent event) {
            deleted.add(event.path);
        }
    }

    @Test
    public void stripShowsPicturesWithAnAddTileAndDeletesOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SendBottomPictureLayout layout = new SendBottomPictureLayout(activity);
        activity.setContentView(layout);
        layout.initLayout(true, true);
        // The list mixes local paths and an http URL.
        ArrayList<String> form = new ArrayList<>(Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg", "http://img/c.jpg"));
        layout.updatePictures(form);
        List<String> calls = new ArrayList<>();
        layout.setOnItemClickListener(new SendBottomPictureLayout.OnItemClickListener() {
            @Override
            public void onClickAdd() {
                calls.add("add");
            }

            @Override
            public void onClickRemove(List<String> list) {
                calls.add("remove " + list);
            }
        });
        Catcher catcher = new Catcher();
        EventBus.getDefault().register(catcher);
        try {
            RecyclerView rv = layout.findViewById(R.id.rv_picture);
            // An unspecified height lets the strip take its natural height at a fixed 480 px
            // width.
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            rv.layout(0, 0, 480, rv.getMeasuredHeight());
            shadowOf(Looper.getMainLooper()).idle();
            // three pictures and the add tile
            assertEquals(4, rv.getAdapter().getItemCount());
            // Child 0 is the first picture, and its delete button must be visible.
            ImageCloseView first = (ImageCloseView) rv.getChildAt(0);
            assertEquals(View.VISIBLE, first.deleteButton.getVisibility());

            // Deleting the first picture posts its path, drops it from the strip's own list and
            // hands the listener the two remaining paths.
            first.deleteButton.performClick();
            assertEquals(Arrays.asList("/sdcard/a.jpg"), catcher.deleted);
            assertEquals(Arrays.asList("/sdcard/b.jpg", "http://img/c.jpg"), layout.getImagePathList());
            assertEquals(Arrays.asList("remove [/sdcard/b.jpg, http://img/c.jpg]"), calls);
            // the form's own list is not changed by the strip
            assertEquals(3, form.size());

            // Child 3 is the add tile after the three original pictures; its call lands at index
            // 1, after the remove.
            rv.getChildAt(3).performClick();
            assertEquals("add", calls.get(1));
        } finally {
            EventBus.getDefault().unregister(catcher);
        }
    }
}
