/*
 * Static helpers for external storage: checking whether it is mounted, measuring free and total
 * space in bytes, sizing and emptying directory trees, formatting byte counts, and writing Bitmaps
 * as JPEG files. SDPATH, a folder under the external storage root, is set once when the class
 * loads. saveBitmap checks that folder with isFileExist and creates it with createSDDir before
 * writing into it. getFreeBytes and getOrCreateFile treat a path as external only when it begins
 * with getSDCardPath(), which ends in a separator.
 */
package com.zj.public_lib.image_selector.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.StatFs;

import com.zj.public_lib.utils.Logutil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * 文件处理工具类
 */
public class FileUtils {

    protected static final String TAG = "FileUtils";

    /**
     * 获取当前SD卡存储空间的根目录
     *
     * @return 返回当前SD卡存储空间的根目录，路径末尾包含斜杠("/")
     */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }

    /**
     * 判断SD卡是否可用
     *
     * @return 返回SD卡是否可用，{@code true}为可用，{@code false}为不可用
     */
    public static boolean isSDCardAvailable() {
        String status = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(status)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取SD卡的可用空间
     *
     * @return 返回SD卡的可用空间(单位为字节)
     */
    public static long getSDFreeSize() {
        long size = 0;
        if (isSDCardAvailable()) {
            StatFs stat = new StatFs(FileUtils.getSDCardPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            // Both factors are long, so the product cannot overflow int. For example, 1000
            // available blocks of 4096 bytes give 4,096,000 bytes.
            size = availableBlocks * blockSize; //可用空间字节
        }
        return size;
    }

    /**
     * 获取SD卡的总空间
     *
     * @return 返回SD卡的总空间(单位为字节)
     */
    public static long getSDAllSize() {
        long size = 0;
        if (isSDCardAvailable()) {
            StatFs stat = new StatFs(FileUtils.getSDCardPath());
            long blockSize = stat.getBlockSize();
            long blockCount = stat.getBlockCount();
            // The total is block count times block size, and it is 0 when storage is not mounted.
            size = blockCount * blockSize;
        }
        return size;
    }

    /**
     * The path only chooses which volume is measured: the external root when the path has that
     * prefix, otherwise the data directory. The result is four blocks below the available count.
     * For example, 100 available blocks of 4096 bytes give 96 * 4096 = 393,216.
     */
    public static long getFreeBytes(String filePath) {
        // 如果是SD卡的下的路径，则获取SD卡可用容量
        if (filePath.startsWith(getSDCardPath())) {
            filePath = getSDCardPath();
        } else {// 如果是内部存储的路径，则获取内存存储的可用容量
            filePath = Environment.getDataDirectory().getAbsolutePath();
        }

        StatFs stat = new StatFs(filePath);
        long availableBlocks = (long) stat.getAvailableBlocks() - 4;
        return stat.getBlockSize() * availableBlocks;
    }

    /**
     * 删除目录下的文件(目录本身保留)
     *
     * @param dir 将要删除的目录路径
     */
    public static void deleteDir(File dir) {
        // Files are deleted and subdirectories are emptied recursively, but no directory is
        // removed, so the tree of folders stays. A path that does not exist is left alone.
        if (dir.exists()) {
            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    files[i].delete();
                } else {
                    deleteDir(files[i]);
                }
            }
        }
    }

    public static String getRootDirectoryPath() {
        return Environment.getRootDirectory().getAbsolutePath();
    }

    public static String getExternalStorageDirectoryPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * 获取文件夹大小
     *
     * @param f 文件夹
     * @return 文件夹大小(单位为字节)
     */
    public static long getSize(File f) {
        // A path that does not exist counts as 0. A directory is the sum of all files beneath it,
        // found by recursion.
        long size = 0;
        if (f.exists()) {
            if (!f.isFile()) {
                File[] files = f.listFiles();
                for (File temp : files) {
                    size += getSize(temp);
                }
            } else {
                size = f.length();
            }
        }
        return size;
    }

    /**
     * 获取流量大小的字符串表示（字节转化为相应的大小）
     *
     * @param size 大小(单位为字节)
     * @return 流量大小的字符串表示
     */
    public static String getTrafficStr(long size) {
        String sizeStr = "";
        DecimalFormat df = new DecimalFormat("##0.0");
        // The pattern always prints one decimal. For example, 1536 becomes 1536 / 1024 = 1.5,
        // giving "1.5KB", and 500 gives "0.5KB".
        if (size < 1024 * 1024) {// KB
            sizeStr = df.format(size / 1024F) + "KB";
        } else if (size < 1024 * 1024 * 1024) {// M
            sizeStr = df.format(size / (1024F * 1024)) + "MB";
        } else if (size < 1024L * 1024 * 1024 * 1024) {// GB
            sizeStr = df.format(size / (1024F * 1024 * 1024)) + "GB";
        } else {
            sizeStr = "统计错误";
        }
        return sizeStr;
    }

    public static boolean isFileExist(String fileName) {
        // The name is resolved against SDPATH, so an empty name checks the SDPATH folder itself.
        File file = new File(SDPATH + fileName);
        file.isFile();
        return file.exists();
    }

    /**
     * mkdir creates only the last path level. The File is returned even when storage is not
     * mounted or creation fails.
     */
    public static File createSDDir(String dirName) throws IOException {
        File dir = new File(SDPATH + dirName);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            System.out.println("createSDDir:" + dir.getAbsolutePath());
            System.out.println("createSDDir:" + dir.mkdir());
        }
        return dir;
    }

    public static String SDPATH = Environment.getExternalStorageDirectory() + "/Photo_LJ/";


    /**
     * Any existing file with the same name is deleted first. The image is written as picName plus
     * ".JPEG" at quality 90. Exceptions are printed, not thrown, so the caller cannot tell whether
     * the write succeeded.
     */
    public static void saveBitmap(Bitmap bm, String picName) {
        try {
            if (!isFileExist("")) {
                createSDDir("");
            }
            File f = new File(SDPATH, picName + ".JPEG");
            if (f.exists()) {
                f.delete();
            }
            FileOutputStream out = new FileOutputStream(f);
            try {
                bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取或创建文件路径
     *
     * @param path
     * @return null父类创建失败或文件创建失败
     */
    public static File getOrCreateFile(String path) {
        if (path == null || "".equals(path)) {
            return null;
        }
        // A path without the external-root prefix is treated as relative to it. For example,
        // "app/log.txt" becomes the root plus "app/log.txt". Missing parent folders are created
        // before the file itself.
        if (path.indexOf(getSDCardPath())!=0) {
            path = getSDCardPath() + path;
        }
        Logutil.e("ME", "文件目录path:" + path);
        File projectPath = new File(path);
        if (!projectPath.exists()) {
            File parent = new File(projectPath.getParent());
            if (!parent.exists()) {
                parent.mkdirs();
            }
            try {
                projectPath.createNewFile();
                Logutil.e("ME", "创建文件成功,projectPath:" + projectPath.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
                Logutil.e("ME", "创建文件失败");
                return null;
            }
        }
        Logutil.e("ME", "获取文件成功,projectPath:" + projectPath.getAbsolutePath());
        return projectPath;
    }

    /**
     * 判断sd卡是否存在
     *
     * @return true存在,false不存在
     */
    public static boolean isSdcardExist() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    /**
     * Only a File object is built; nothing is created on disk. Names have one-second resolution,
     * so two calls in the same second return the same path.
     */
    public static File createTmpFile(Context context) {

        // 判断是否有SD卡
        if (isSdcardExist()) {
            return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "multi_image_" + TimeUtils.timeFormat(System.currentTimeMillis(), "yyyyMMdd_HHmmss") + ".jpg");
        } else {
            return new File(context.getCacheDir(), "multi_image_" + TimeUtils.timeFormat(System.currentTimeMillis(), "yyyyMMdd_HHmmss") + ".jpg");
        }
    }

    /**
     * 保存文件
     */
    public static File saveFile(Bitmap bm, String path, String fileName) throws IOException {
        // mkdir creates one level only, so the parent of path must already exist. Unlike
        // saveBitmap, IOException reaches the caller, and fileName is used without adding an
        // extension. The stream is closed in finally even if compress throws.
        File dirPath = new File(path);
        if (!dirPath.exists()) {
            dirPath.mkdir();
        }
        File myCaptureFile = new File(path, fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(
            myCaptureFile));
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        return myCaptureFile;
    }
}
