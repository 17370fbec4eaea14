/*
 * Builds fixed paths under a thwy folder on external storage once, at class load. Most getters
 * create their folder on first request before returning its path, so callers can write into it.
 */
package app.storage2;

import android.os.Environment;

import java.io.File;

/**
 * 文件结构的目录配置
 */
public class StorageDirs {

    /**
     * Read from Environment when the class loads, so a later change of external storage is not
     * picked up; every other path extends this one and ends with a separator.
     */
    private final static String rootDir =
            Environment.getExternalStorageDirectory() + File.separator + "thwy" + File.separator;
    private final static String fileDir = rootDir + "File" + File.separator;
    private final static String cacheDir = rootDir + "Cache" + File.separator;
    private final static String patchDir = rootDir + "Patch" + File.separator;
    private final static String databaseDir = rootDir + "Database" + File.separator;
    private final static String cameraDir = rootDir + "Camera" + File.separator;

    /**
     * 返回根目录，不存在时先创建
     */
    public static String getRootDir() {
        // mkdirs also creates missing parents; its result is ignored, so the path comes back even
        // when creation fails.
        File file = new File(rootDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return rootDir;
    }

    public static String getCacheDir() {
        File file = new File(cacheDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return cacheDir;
    }

    public static String getDatabaseDir() {
        File file = new File(databaseDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return databaseDir;
    }

    public static String getCameraDir() {
        File file = new File(cameraDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return cameraDir;
    }

    public static String getFileDir() {
        File file = new File(fileDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return fileDir;
    }

    /**
     * Unlike the other getters, returns the path without creating the folder.
     */
    public static String getPatchDir() {
        return patchDir;
    }
}
