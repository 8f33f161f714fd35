package com.gm.lib.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class FileUtil {

    public static boolean isFileExists(String path) {
        return path != null && path.length() > 0 && new File(path).exists();
    }

    public static void createNewFolder(String path) {
        new File(path).mkdirs();
    }

    /** Deletes everything inside the folder; the folder itself stays. */
    public static void deleteFiles(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                deleteFiles(f.getAbsolutePath());
            }
            f.delete();
        }
    }

    /** Serializes obj to dir/name; failures are logged. */
    public static void saveObject(Object obj, String dir, String name) {
        createNewFolder(dir);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, name)))) {
            out.writeObject(obj);
        } catch (Exception e) {
            LogUtil.e("saveObject %s", e);
        }
    }

    /** The object stored under dir/name, or null when there is none or it cannot be read. */
    public static Object readObject(String dir, String name) {
        File file = new File(dir, name);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            LogUtil.e("readObject %s", e);
            return null;
        }
    }

    /** The UTF-8 text of an asset, or null when it cannot be read. */
    public static String getStrFromAssets(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            LogUtil.e("getStrFromAssets %s", e);
            return null;
        }
    }
}
