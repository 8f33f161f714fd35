/*
 * Singleton client that builds and sends API calls. post applies the request's cache mode: it
 * clears the key, serves the cache when offline, or delivers the cache first. It then drops
 * repeats through NetDealUtil, wraps the body in GMRequestParams and sends it as JSON. upload
 * wraps the body the same way and scales image files into a temp dir. It then appends each file
 * after a boundary string to one octet-stream body. Both end in requestCommon, which fills a
 * GMRequestModel, links it with the handler and calls BaseHttpClient.request only when the network
 * check passes.
 */
package com.gm.lib.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.gm.base.app.AppContext;
import com.gm.lib.util.AppDirUtil;
import com.gm.lib.util.BitmapUtil;
import com.gm.lib.util.FileUtil;
import com.gm.lib.util.ListUtil;
import com.gm.lib.util.LogUtil;
import com.gm.lib.util.Md5Util;
import com.gm.lib.util.NetworkUtil;
import com.gm.lib.util.ResourceUtil;
import com.gm.lib.util.ScreenUtil;
import com.gm.core.log.ErrorLogger;
import com.gm.lib.R;
import com.gm.lib.cache.CacheApi;
import com.gm.lib.model.GMRequestModel;
import com.gm.lib.model.ResultModel;
import com.gm.lib.utils.GMToastUtil;
import com.gm.net.RequestType;
import com.gm.net.client.BaseHttpClient;

import cz.msebera.android.httpclient.entity.ByteArrayEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONObject;

public class GMNetRequest extends BaseHttpClient {
    /**
     * Written between the JSON text and each file's bytes as a plain separator. No part headers,
     * line breaks or closing boundary are added.
     */
    static final String           SYTALIO_UPLOAD_BOUNDARY = "--------SYTALIO_UPLOAD_BOUNDARY--------";

    private static GMNetRequest   INSTANCE               = new GMNetRequest();

    /**
     * Read once at class load from AppContext, so the context must be ready before GMNetRequest is
     * first used. A later change of screen size is not seen.
     */
    private static int            SCREEN_WIDTH           = ScreenUtil.getScreenWidth(AppContext.getContext());

    private static int            SCREEN_HEIGHT          = ScreenUtil.getScreenHeight(AppContext.getContext());

    /**
     * Layout is the UTF-8 JSON, then for each path the boundary followed by the raw file bytes.
     * Two files give json, B, file1, B, file2. A null jsonParams is written as the text "null",
     * and an empty path array gives only the JSON.
     */
    private byte[] createByteData(String jsonParams, String boundary, String[] filePaths) throws IOException {
        byte[] jsonByte = (jsonParams + "").getBytes("utf-8");
        byte[] boundaryByte = (boundary + "").getBytes("utf-8");

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(jsonByte);
        for (String filePath : filePaths) {
            LogUtil.i("upload file path %s ", filePath);
            byte[] fileByte = readStream(filePath);
            out.write(boundaryByte);
            out.write(fileByte);

        }
        return out.toByteArray();
    }

    /**
     * Keyed on URL plus body text, so the same endpoint with the same body shares one cache entry
     * across screens. A null body gives a null key.
     */
    private String getCacheKey(AbsGMRequest request) {
        if (request.getJsonObject() != null) {
            return Md5Util.strToMd5_32(request.getUrl() + request.getJsonObject().toString());
        }
        return null;
    }

    public static GMNetRequest getInstance() {
        return INSTANCE;
    }

    /**
     * Existing .jpg and .png files (case-sensitive suffix) are rotated, scaled and re-encoded into
     * the temp dir. Other existing files pass unchanged and missing files are dropped. An
     * OutOfMemoryError stops the loop and is rethrown as a RuntimeException.
     */
    private String[] getScaleFiles(String[] filePaths) {
        ArrayList<String> tempPathList = new ArrayList<>();

        // All scaled images go to the app's temp dir, which is created if missing.
        File tmpFile = AppDirUtil.getAppDir(AppContext.getContext(), "temp");
        String scaleImageDir = tmpFile.getAbsolutePath();
        FileUtil.createNewFolder(scaleImageDir);
        try {
            for (String src : filePaths) {
                if (FileUtil.isFileExists(src)) {
                    if (src.endsWith(".jpg") || src.endsWith(".png")) {
                        // Decoded with the screen size as target bounds. A null result means
                        // decoding failed, and the file is dropped with an error log.
                        Bitmap bitmap = BitmapUtil.getBitmapByPath(src, SCREEN_WIDTH, SCREEN_HEIGHT);
                        if (bitmap != null) {
                            LogUtil.i("%s", "scaleBitmap img width " + bitmap.getWidth() + " height " + bitmap.getHeight());
                            // The name depends only on the source path's hashCode, so a scaled
                            // file from an earlier upload of the same path is overwritten. An empty
                            // path from a null bitmap is still added, and reading it later throws.
                            String scalePath = getScaleImageFilePath(BitmapUtil.reviewPicRotate(bitmap, src), scaleImageDir, src.hashCode() + ".jpg");
                            tempPathList.add(scalePath);
                            if (bitmap != null && !bitmap.isRecycled()) {
                                LogUtil.i("recycle... %s", scalePath);

                                // Frees the decoded source once its JPEG copy has been written.
                                bitmap.recycle();
                            }
                        } else {
                            LogUtil.e("%s", "impossible  file not exists  " + src);
                        }
                    } else {
                        tempPathList.add(src);
                    }
                } else {
                    LogUtil.e("%s", "skip file not exists   " + src);
                }

            }
        } catch (OutOfMemoryError er) {
            LogUtil.e(er.getMessage());
            throw new RuntimeException(er);
        }
        // Surviving paths keep the caller's order, so files appear in the upload body in that
        // order.
        return ListUtil.listToArray(tempPathList);
    }

    /**
     * Returns "" when bitmap is null. An existing file with this name is deleted and
     * rewritten. A directory in its place is deleted first, which File.delete only does when it is
     * empty.
     */
    private String getScaleImageFilePath(Bitmap bitmap, String dir, String fileName) {
        if (bitmap == null) {
            LogUtil.w("getScaleImageFilePath bitmap is null");
            ErrorLogger.log(GMNetRequest.class, "getScaleImageFilePath is null");
            return "";
        }
        LogUtil.i("%s", "scale path " + dir + File.separator + fileName);
        File file = new File(dir + File.separator + fileName);
        try {
            if (file.exists()) {
                LogUtil.i("%s", "has exists  " + fileName);
                file.delete();
            }
            // The result of createNewFile is ignored. FileOutputStream below creates or truncates
            // the file in any case.
            file.createNewFile();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        try {
            int sw = bitmap.getWidth();
            int sh = bitmap.getHeight();
            // sax is height over width, and the longer side is checked against its own screen
            // bound. A 4000x3000 image on a 1080-wide screen becomes 1080 x (1080*0.75) = 810. A
            // 2000x4000 image on a 1920-high screen becomes (1920/2.0) = 960 x 1920. A square
            // image counts as wide, intValue truncates, and images within bounds keep their size.
            float sax = (float) sh / (float) sw;
            int max = sw > sh ? sw : sh;
            if (max == sw && max > SCREEN_WIDTH) {
                int new_sh = Float.valueOf(SCREEN_WIDTH * sax).intValue();
                bitmap = resizeImage(bitmap, SCREEN_WIDTH, new_sh);
            } else if (max == sh && max > SCREEN_HEIGHT) {
                int new_sw = Float.valueOf(SCREEN_HEIGHT / sax).intValue();
                bitmap = resizeImage(bitmap, new_sw, SCREEN_HEIGHT);
            }

            if (bitmap == null) {
                return "";
            }
            LogUtil.d("%s", "after img width " + bitmap.getWidth() + " mBitmap " + bitmap.getHeight());
            // Always re-encoded as JPEG at quality 70, so PNG sources also match the .jpg name
            // given by getScaleFiles.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            try {
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {

                e.printStackTrace();
            }
        }
        String filePath = file.getAbsolutePath();
        return filePath;
    }

    /**
     * Takes a file path and reads the whole file into memory in 1024-byte chunks. A missing file
     * throws FileNotFoundException to the caller.
     */
    private byte[] readStream(String inStream) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(inStream);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            byte data[] = new byte[1024];
            int count = -1;
            while ((count = fileInputStream.read(data)) != -1)
                outputStream.write(data, 0, count);
            outputStream.close();
        } finally {
            fileInputStream.close();
        }
        return outputStream.toByteArray();
    }

    /**
     * Links model and handler both ways before sending. When offline, no request is made and
     * onNetFail gets code -1. Upload callers pass a body that was built successfully.
     */
    private void requestCommon(Context context, AbsGMRequest absGMRequest, ByteArrayEntity se, String contentType, GMApiHandler asyncHttpResponseHandler) {
        // A fresh model is built for each call, so concurrent requests share no model state.
        GMRequestModel gmRequestModel = getGMRequestModel();
        gmRequestModel.context = context;
        gmRequestModel.jsonCls = absGMRequest.getJsonCls();
        gmRequestModel.entity = se;
        gmRequestModel.url = absGMRequest.getUrl();
        // For upload this is whatever key an earlier setKey left on the request object, else null.
        gmRequestModel.key = absGMRequest.getKey();
        gmRequestModel.cacheMode = absGMRequest.getCacheMode();
        gmRequestModel.contentType = contentType;
        asyncHttpResponseHandler.gmRequestModel = gmRequestModel;
        gmRequestModel.asyncHttpResponseHandler = asyncHttpResponseHandler;
        if (NetworkUtil.checkNetwork(context)) {
            request(gmRequestModel);
        } else {
            asyncHttpResponseHandler.onNetFail(new ResultModel(-1, ResourceUtil.getString(R.string.error_no_net)));
        }
    }

    public GMRequestModel getGMRequestModel() {
        GMRequestModel gmRequestModel = new GMRequestModel();
        // Every request from this client is a POST, uploads included.
        gmRequestModel.requestType = RequestType.POST;
        return gmRequestModel;
    }

    public GMRequestParams getGMRequestParams(JSONObject jsonObject) {
        return new GMRequestParams(jsonObject);
    }

    public void post(Context context, AbsGMRequest absGMRequest, GMApiHandler asyncHttpResponseHandler) {
        try {
            // The cache step runs before NetDealUtil's duplicate check. An offline NO_NET_ONLY
            // call or a CACHE_FIRST cache hit is therefore served even when the request itself is
            // then dropped as a repeat.
            switch (absGMRequest.getCacheMode()) {
                case NO_CACHE:
                    // With no key, GMApiHandler does not write the cache for this response.
                    absGMRequest.setKey(null);
                    break;
                // Online, the request goes out and its result is cached under the key. Offline, a
                // cached object goes to onGMSuccess with a no-network toast, or onNetFail gets
                // code -1 when nothing is cached.
                case NO_NET_ONLY:
                    // Only these two modes replace a null context with the app context. NO_CACHE
                    // passes a null context on to NetDealUtil and requestCommon.
                    if (context == null) {
                        context = AppContext.getContext();
                    }
                    absGMRequest.setKey(getCacheKey(absGMRequest));
                    if (!NetworkUtil.checkNetwork(context)) {
                        Object obj = CacheApi.getInstance().readCache(absGMRequest.getKey());
                        if (obj != null) {
                            GMToastUtil.showToast(R.string.error_no_net);
                            asyncHttpResponseHandler.onGMSuccess(obj);
                        } else {
                            asyncHttpResponseHandler.onNetFail(new ResultModel(-1, ResourceUtil.getString(R.string.error_no_net)));
                        }
                        return;
                    }
                    break;
                // A cached object goes to onCacheData at once and the request is still sent. The
                // handler may receive both onCacheData and onGMSuccess, and the fresh result then
                // overwrites the cache.
                case CACHE_FIRST:
                    if (context == null) {
                        context = AppContext.getContext();
                    }
                    absGMRequest.setKey(getCacheKey(absGMRequest));
                    Object obj = CacheApi.getInstance().readCache(absGMRequest.getKey());
                    if (obj != null) {
                        LogUtil.i(absGMRequest.getKey() + " load cache first");
                        asyncHttpResponseHandler.onCacheData(obj);
                    }
                    break;
            }

            // This is null for a null body or for a repeat from the same context within
            // NetDealUtil's minTime. Then nothing is sent and no callback fires.
            JSONObject jsonObject = NetDealUtil.dealParams(context, absGMRequest);
            if (jsonObject != null) {
                GMRequestParams gmRequestParams = getGMRequestParams(jsonObject);
                LogUtil.i("url = %s ", absGMRequest.getUrl());
                LogUtil.i("params = %s", gmRequestParams);
                // The body is the GMRequestParams envelope, with the request's JSON under data,
                // encoded as UTF-8.
                requestCommon(context, absGMRequest, new ByteArrayEntity(gmRequestParams.toString().getBytes("UTF-8")), "application/json", asyncHttpResponseHandler);
            }
        } catch (Exception e) {
            // Exceptions here are only printed, so the handler gets no callback for them.
            e.printStackTrace();
        }

    }

    /**
     * Passes a null context, which only NO_NET_ONLY and CACHE_FIRST replace with the app context.
     */
    public void post(AbsGMRequest absGMRequest, GMApiHandler asyncHttpResponseHandler) {
        post(null, absGMRequest, asyncHttpResponseHandler);
    }

    /**
     * Scales by separate x and y factors, so the aspect ratio is kept only when w/h matches the
     * source. For example, 4000x3000 to 1080x810 uses 0.27 on both axes. Filtering is on, and the
     * source bitmap is not recycled here.
     */
    public Bitmap resizeImage(Bitmap bitmap, int w, int h) {
        if (bitmap == null) {

            return null;
        }
        Bitmap BitmapOrg = bitmap;
        int width = BitmapOrg.getWidth();
        int height = BitmapOrg.getHeight();
        int newWidth = w;
        int newHeight = h;
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(BitmapOrg, 0, 0, width, height, matrix, true);
        return resizedBitmap;
    }

    /**
     * Skips the cache modes and NetDealUtil's duplicate check. If building the body fails,
     * onNetFail gets code -1 and nothing is sent.
     */
    public void upload(Context context, AbsGMRequest absGMRequest, String filePath, GMApiHandler asyncHttpResponseHandler) {
        ByteArrayEntity se = null;
        GMRequestParams gmRequestParams = getGMRequestParams(absGMRequest.getJsonObject());
        try {
            LogUtil.i("url = %s ", absGMRequest.getUrl());
            LogUtil.i("params = %s", gmRequestParams);
            // A single path is wrapped in an array so both overloads share getScaleFiles and
            // createByteData. If the file is dropped, the body holds only the JSON.
            byte[] byteData = createByteData(gmRequestParams.toString(), SYTALIO_UPLOAD_BOUNDARY, getScaleFiles(new String[] { filePath }));
            se = new ByteArrayEntity(byteData);
        } catch (Exception e) {
            e.printStackTrace();
            asyncHttpResponseHandler.onNetFail(new ResultModel(-1, e.toString()));
            return;
        }

        // Sent as application/octet-stream because the body is JSON followed by raw file bytes.
        requestCommon(context, absGMRequest, se, "application/octet-stream", asyncHttpResponseHandler);
    }

    /**
     * Same as the single-file overload, with each surviving file appended in order after its own
     * boundary.
     */
    public void upload(Context context, AbsGMRequest absGMRequest, String[] filePaths, GMApiHandler asyncHttpResponseHandler) {
        ByteArrayEntity se = null;

        GMRequestParams gmRequestParams = getGMRequestParams(absGMRequest.getJsonObject());
        try {
            LogUtil.i("url = %s ", absGMRequest.getUrl());
            LogUtil.i("params = %s", gmRequestParams);
            byte[] byteData = createByteData(gmRequestParams.toString(), SYTALIO_UPLOAD_BOUNDARY, getScaleFiles(filePaths));
            se = new ByteArrayEntity(byteData);
        } catch (Exception e) {
            e.printStackTrace();
            asyncHttpResponseHandler.onNetFail(new ResultModel(-1, e.toString()));
            return;
        }

        requestCommon(context, absGMRequest, se, "application/octet-stream", asyncHttpResponseHandler);

    }
}
