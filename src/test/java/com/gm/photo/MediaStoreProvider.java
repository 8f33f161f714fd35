/*
 * Keeps an in-memory table of image rows under the authority "media", so code querying MediaStore
 * image URIs reads them back, and writes real image files for the rows to point at. Tests call
 * install, then writeImage to create each file and add to register it with a modification date.
 * query filters those rows by id or MIME type and returns them newest first. Rows live only in the
 * instance, so each install starts empty, and delete and update change nothing.
 */
package com.gm.photo;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test helper: the device's media store (authority "media") as a list of rows, and image files
 * written from Bitmaps into the device's storage.
 */
public class MediaStoreProvider extends ContentProvider {

    /**
     * Column order matches each Object[] row (id, path, MIME type, date); insert and query index
     * rows by these positions.
     */
    private static final String[] COLUMNS = {"_id", MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_MODIFIED};
    private final List<Object[]> rows = new ArrayList<>();

    public static MediaStoreProvider install() {
        return Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** Writes a w x h image (left half `left`, right half `right`) as PNG or JPEG by extension. */
    public static File writeImage(File file, int w, int h, int left, int right) throws Exception {
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            // i % w is the column: with w = 40, columns 0 to 19 get left and 20 to 39 get right;
            // for odd w, such as 3, only column 0 is left, so the right half gets the extra
            // column.
            px[i] = i % w < w / 2 ? left : right;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        // Creates missing parent directories so the stream can open; an existing directory is
        // fine.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Any name not ending in .png is written as JPEG, where quality 100 applies; PNG
            // ignores the quality.
            bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG
                    : Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** Adds a file as the media scanner would; later date = newer. */
    public Uri add(File file, long dateModified) {
        // Uses the same extension rule as writeImage, so a file's MIME type matches the format it
        // was written in.
        String mime = file.getName().endsWith(".png") ? "image/png" : "image/jpeg";
        return insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row(file.getPath(), mime, dateModified));
    }

    private static ContentValues row(String path, String mime, long date) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.MIME_TYPE, mime);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, date);
        return values;
    }

    @Override
    public Uri insert(Uri uri, ContentValues v) {
        // Ids are 1-based list positions, so the third insert gets id 3; they stay unique because
        // rows are never removed.
        long id = rows.size() + 1;
        rows.add(new Object[]{id, v.getAsString(COLUMNS[1]), v.getAsString(COLUMNS[2]), v.getAsLong(COLUMNS[3])});
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    /** Rows of one id, or those whose MIME type is among the arguments, newest first. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String last = uri.getLastPathSegment();
        List<Object[]> found = new ArrayList<>();
        for (Object[] r : rows) {
            // A numeric last segment selects that single id; any other URI, such as the collection
            // URI, matches every row.
            boolean byId = last.matches("\\d+") ? r[0].equals(Long.parseLong(last)) : true;
            // A null argument array keeps every row; otherwise the row's MIME type must equal one
            // of the arguments. The selection text, projection and sort order are ignored.
            if (byId && (args == null || Arrays.asList(args).contains(r[2]))) {
                found.add(r);
            }
        }
        // Sorts by date descending: dates 100, 200 and 300 come out as 300, 200, 100.
        found.sort((a, b) -> Long.compare((Long) b[3], (Long) a[3]));
        // The cursor always carries all four columns, whatever projection was asked for.
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (Object[] r : found) {
            cursor.addRow(r);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String s, String[] a) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues v, String s, String[] a) {
        return 0;
    }
}
