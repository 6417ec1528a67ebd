/*
 * Keeps shared in-memory lists of absolute file paths for two public Pictures subfolders, night
 * and thermal, in one lazily created instance. The init methods rescan a folder into its list, the
 * add methods put a new file at the front, and the getters pick a list through the useNightVision
 * flag. Both lists start empty, so an init method should run before they are read.
 */
package com.pelvalia.nigcammodhdpho.thermal_effect.utils;

import android.os.Environment;
import android.util.Log;

import com.pelvalia.nigcammodhdpho.activities.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class FileManager {
    /**
     * Created on the first getInstance call and then reused, so every caller shares the same lists
     * and flag.
     */
    private static FileManager instance;
    private final ArrayList<String> nightList = new ArrayList<>();
    private final ArrayList<String> thermalList = new ArrayList<>();
    private final ArrayList<String> fileList = new ArrayList<>();
    public static String DIRECTORY_NIGHT = "Night Camera Pictures";
    public static String DIRECTORY_THERMAL = "Thermal Effects Pictures";
    /**
     * Set by deleteFile and never cleared in this class.
     */
    public boolean fileDeleted = false;

    public static FileManager getInstance() {
        if (instance == null) {
            instance = new FileManager();
        }
        return instance;
    }

    public String getFilesPath() {
        return MyApplication.getInstance().getApplicationContext().getFilesDir().toString();
    }

    /**
     * Drops every character other than ASCII letters and digits, so "a/b-1.jpg" gives "ab1jpg"; a
     * null url gives an empty string.
     */
    public static String createFileNameFromUrl(String url) {
        String name = "";
        if (url != null) {
            name = url.replaceAll("[^a-zA-Z0-9]", "");
        }
        return name;
    }

    // The public Pictures folder, where GPUImageView.saveToPictures writes under these names.
    public String getNightDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + File.separator + DIRECTORY_NIGHT;
    }

    public String getThermalDir() {

        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + File.separator + DIRECTORY_THERMAL;
    }

    public void initNightPaths() {
        Log.i("TAG1234", "initNightPaths:1 ");
        nightList.clear();
        Log.i("TAG1234", "initNightPaths:1.5 ");
        File directory = new File(getNightDir());
        Log.i("TAG1234", "initNightPaths:2 ");
        // mkdirs can fail, so the second exists check guards the listing that follows.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        if (directory.exists()) {
            File[] files = directory.listFiles();
            // listFiles returns null on an I/O error or if the path is not a directory; the list
            // then stays empty.
            if (files != null) {
                for (File file : files) {
                    nightList.add(file.getAbsolutePath());
                }
            }
            // Sorts by full path string in descending order, so the lexicographically greatest
            // name comes first.
            Collections.sort(nightList, Collections.reverseOrder());
        }

        Log.i("TAG1234", "initNightPaths: " + nightList);
    }

    public void initThermalPaths() {
        thermalList.clear();
        File directory = new File(getThermalDir());
        if (!directory.exists()) {
            directory.mkdirs();
        }
        if (directory.exists()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    thermalList.add(file.getAbsolutePath());
                }
            }
            Collections.sort(thermalList, Collections.reverseOrder());
        }
    }

    public void addNightPhoto(File photo) {

        // A null file triggers a full rescan instead of an insert.
        if (photo == null) {
            initNightPaths();
        } else {
            // Inserted at index 0 so the newest file sits at the front, matching the position 0
            // that getNewPhotoUri reads.
            nightList.add(0, photo.toString());
        }
    }

    public void addNightVideo(File video) {
        if (video == null) {
            initNightPaths();
        } else {
            nightList.add(0, video.getAbsolutePath());
        }
    }

    public void addThermalPhoto(File photo) {

        if (photo == null) {
            initThermalPaths();
        } else {
            thermalList.add(0, photo.toString());
        }
    }

    public void addThermalVideo(File video) {

        if (video == null) {
            initThermalPaths();
        } else {
            thermalList.add(0, video.getAbsolutePath());
        }
    }

    /**
     * Removes only the list entry; the shown code deletes nothing on disk. A position outside the
     * list throws IndexOutOfBoundsException.
     */
    public void deleteFile(int position, boolean useNightVision) {
        fileDeleted = true;
        getFiles(useNightVision).remove(position);
    }

    public String getNewPhotoUri(boolean useNightVision) {
        return getUriForPosition(0, useNightVision);
    }

    public String getUriForPosition(int position, boolean useNightVision) {
        String path = null;
        ArrayList<String> list;
        if (useNightVision) {
            list = nightList;
        } else {
            list = thermalList;
        }

        if (!list.isEmpty()) {
            // Only emptiness is checked, so a position at or past the list size throws instead of
            // returning null.
            path = "file:///" + list.get(position);

        }
        return path;
    }

    public String getPath(int position, boolean useNightVision) {
        String path = null;
        ArrayList<String> list;
        if (useNightVision) {
            list = nightList;
        } else {
            list = thermalList;
        }

        // Returns null when the position is past the end, unlike getUriForPosition; a negative
        // position still throws.
        if (!list.isEmpty() && (list.size() > position)) {
            path = list.get(position);
        }
        return path;
    }

    public int getFilesCount(boolean useNightVision) {

        return (useNightVision ? nightList : thermalList).size();
    }

    /**
     * Returns the live list, so changes made by the caller also change this manager's state.
     */
    public ArrayList<String> getFiles(boolean useNightVision) {

        return useNightVision ? nightList : thermalList;
    }

    public void load() {

        fileList.clear();
        File directory = new File(getDir());
        // Unlike the init methods, this does not create a missing folder and leaves the list
        // empty.
        if (directory.exists()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File file : files) {
                    fileList.add(file.getAbsolutePath());
                }
            }
            Collections.sort(fileList, Collections.reverseOrder());
        }

    }


    public String getDir() {
        return MyApplication.getInstance().getExternalFilesDir(null)
                + "";
    }

}
