/*
 * Lets the user take or pick a photo and reports the resulting file path through PathListener.
 * Launches use request codes 21 (gallery), 22 (camera) and 23 (editor), and their results come
 * back through onActivityResult. startCamera stores the capture file in pendingFilePath for
 * loadCameraPhoto to read, so both must run on the same instance.
 */
package com.gm.image.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import com.gm.image.AppResources;
import com.gm.image.BitmapUtils;
import com.gm.lib.util.LogUtil;
import com.gm.lib.utils.GMFileUtil;
import com.gm.lib.utils.GMToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoPicker {

    /**
     * Must be an Activity, since every launch casts it to start an activity for a result.
     */
    private Context context;

    /**
     * Target file of the pending camera capture; set by startCamera, then read and overwritten by
     * loadCameraPhoto and saveBitmap.
     */
    private String pendingFilePath;

    public PhotoPicker(Context context) {
        this.context = context;
    }

    /**
     * Receives final paths; while it is null, results are not reported.
     */
    private PathListener listener;

    private boolean editAfterChoose = false;

    /**
     * Maps the EXIF orientation tag to degrees, e.g. ORIENTATION_ROTATE_270 gives 270; flipped or
     * unknown orientations, a missing tag or an unreadable file all give 0.
     */
    public static int readExifRotation(String path) {
        try {
            ExifInterface ei = new ExifInterface(path);
            int orientation =
                ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Passes the cache file's URI as EXTRA_OUTPUT so the camera writes the image there and
     * loadCameraPhoto reads the file rather than the result Intent; launch failures end in a
     * toast.
     */
    final void startCamera(int requestCode) {
        try {
            pendingFilePath = GMFileUtil.getEditImageCacheFile();
            LogUtil.debug("mSaveCameraFile %s", pendingFilePath);
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(pendingFilePath)));
            ((Activity) context).startActivityForResult(captureIntent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            GMToastUtil.showToast("无法启动相机");
        }
    }

    final void startPick(int requestCode) {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            ((Activity) context).startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            GMToastUtil.showToast("无法启动图库");
        }
    }

    public void showChooserDialog() {
        new AlertDialog.Builder(context).setTitle("请选择照片")
            .setItems(AppResources.PickerResources.choose_picture, new ChooseSourceListener(this))
            .create()
            .show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, and pendingFilePath keeps its value until the next
        // startCamera.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 21 && data != null && data.getData() != null) {
            loadPickPhoto(data);
        } else if (requestCode == 22) {
            loadCameraPhoto();
        } else if (requestCode == 23 && data != null && data.getData() != null) {
            loadEditedPhoto(data);
        }
    }

    void loadPickPhoto(Intent data) {
        Uri originalUri = data.getData(); // 获得图片的uri
        LogUtil.debug("onActivityResult %s", originalUri);

        String[] filePathColumns = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver()
            .query(originalUri, filePathColumns, null, null, null);
        // Fallback used when the resolver returns no cursor, no DATA column or no rows; it is the
        // URI's own path.
        String pathResult = originalUri.getPath(); // 图片的路径
        if (cursor != null) {
            try {
                int columnIndex;
                columnIndex = cursor.getColumnIndex(filePathColumns[0]);
                // moveToFirst is false on an empty cursor and columnIndex is -1 when the DATA
                // column is absent; either case keeps the fallback.
                if (cursor.moveToFirst() && columnIndex >= 0) {
                    pathResult = cursor.getString(columnIndex);
                }
            } finally {
                cursor.close();
            }
        }

        LogUtil.info("chose picture path %s", pathResult);

        if (editAfterChoose) {
            // edit the chose photo
            Intent editIntent = new Intent(context, EditImageActivity.class);
            editIntent.putExtra("KEY_IMAGE_PATH", pathResult);
            ((Activity) context).startActivityForResult(editIntent, 23);
        } else {
            // no edit just callback the selected photo
            if (listener != null) {
                // Non-image paths get a toast; images are recompressed by BitmapUtils and the path
                // it returns is reported instead of the original.
                if (BitmapUtils.isImageFile(pathResult)) {
                    pathResult = BitmapUtils.saveCompressed(pathResult);
                    listener.onPathSelected(pathResult);
                } else {
                    GMToastUtil.showToast("图片选择失败，请重试!");
                }
            }
        }
    }

    void loadCameraPhoto() {
        if (pendingFilePath == null) {
            GMToastUtil.showToast("图片选择失败，请重试!");
            return;
        }

        // fix rotation
        int rotate = readExifRotation(pendingFilePath);
        Matrix mat = new Matrix();
        mat.setRotate(rotate);
        Bitmap bmp = BitmapUtils.decodeScaled(pendingFilePath);
        // If decoding fails, nothing is saved or reported and no toast is shown.
        if (bmp != null) {
            // With rotate 90, a 4000x3000 decoded bitmap becomes 3000x4000; with 0 the matrix is
            // identity and the size stays the same.
            bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), mat, true);
            // Overwrites the camera file in place, so the path reported below holds the upright
            // image.
            saveBitmap(bmp);
            LogUtil.info("chose picture path %s", pendingFilePath);

            String pathResult = pendingFilePath;
            if (editAfterChoose) {
                // edit the chose photo
                Intent editIntent = new Intent(context, EditImageActivity.class);
                editIntent.putExtra("KEY_IMAGE_PATH", pathResult);
                ((Activity) context).startActivityForResult(editIntent, 23);
            } else {
                // no edit just callback the selected photo
                if (listener != null) {
                    listener.onPathSelected(pendingFilePath);
                }
            }
        }
    }

    public void saveBitmap(Bitmap bitmap) {
        // Replaces any existing file at pendingFilePath and writes the bitmap as JPEG at quality
        // 100, so startCamera must have set that path.
        File file = new File(pendingFilePath);
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            try {
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    void loadEditedPhoto(Intent data) {
        // load the photo from edit image activity
        String pathResult = data.getStringExtra("KEY_RESULT_IMIAGE_PATH");
        if (pathResult == null) {
            GMToastUtil.showToast("图片选择失败，请重试!");
            return;
        }

        if (listener != null) {
            listener.onPathSelected(pathResult);
        }
    }

    public void setListener(PathListener listener) {
        this.listener = listener;
    }

    public interface PathListener {
        void onPathSelected(String path);
    }

    /**
     * Skips the chooser and starts capture with the camera request code, so the result takes the
     * same path as dialog item 0.
     */
    public void openCamera() {
        startCamera(22);
    }
}
