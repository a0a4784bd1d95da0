/*
 * Stores and loads objects as JSON in app-private folders obtained with getDir, and deletes such
 * files and folders. writeObjectAsJson turns an object into JSON with Gson and writes that text as
 * a serialized String. getObjectAsJson reverses both steps, so it reads only files written that
 * way. Read and write failures end quietly instead of throwing, and a failed read returns null.
 */
package com.tordevel.turna.Utils.Memory;

import android.content.Context;

import com.google.gson.Gson;
import com.tordevel.turna.MainApplication;

import java.io.EOFException;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Type;

public class Internal {

    public static void writeObjectAsJson(String folderName, String fileName, Object object) {

        Context context = MainApplication.getInstance().getApplicationContext();
        String path = context.getFilesDir().getAbsolutePath();

        System.gc();

        Gson gson = new Gson();
        String jsonEncoded = gson.toJson(object);

        String fullPath = path + File.separator + folderName;

        try {

            File folder = new File(fullPath);

            if (!folder.exists()) {
                folder.mkdirs();
            }

            // getDir creates the folder when needed, named with an "app_" prefix beside the files
            // directory, which is why deleteFolderWithSuffix searches that parent.
            File dir = context.getDir(folderName, Context.MODE_PRIVATE);

            File file = new File(dir + File.separator + fileName);
            // The old file is deleted and recreated, so every write starts from an empty file.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();

            // The JSON text is written as a serialized String object
            try (FileOutputStream fos = new FileOutputStream(file);
                 ObjectOutputStream oos = new ObjectOutputStream(fos)) {

                oos.writeObject(jsonEncoded);
                oos.flush();
            }

        } catch (IOException e) {
            // On an I/O error the method returns without logging or telling the caller, and a
            // partly written file can remain.
            return;
        }

        System.out.println("Object saved..");
    }


    public static Object getObjectAsJson(String folderName, String filename, Type type) {

        Context context = MainApplication.getInstance().getApplicationContext();
        System.gc();

        String jsonEncoded;
        Gson gson = new Gson();
        Object obj = null;
        try {
            File dir = context.getDir(folderName, Context.MODE_PRIVATE);

            File file = new File(dir + File.separator + filename);


            // A missing file returns null, the same result a caller gets for a read error.
            if (!file.exists()) {
                return null;
            }
            try (FileInputStream fis = new FileInputStream(file);
                 ObjectInputStream ois = new ObjectInputStream(fis)) {
                // The file must hold one serialized String, and Gson maps that JSON to the given
                // type, for example AuthData.class from User.
                jsonEncoded = (String) ois.readObject();

                obj = gson.fromJson(jsonEncoded, type);
            }

        } catch (EOFException ignore) {
        } catch (IOException e) {
            return null;
        } catch (ClassNotFoundException e) {
            System.out.println("Class not found");
            return null;
        }

        // An empty file raises EOFException, which is ignored, so control falls through to here
        // and null is returned.
        System.out.println("Object taken..");
        return obj;
    }


    public static void deleteSingleFile(String folderName, String filename) {
        Context context = MainApplication.getInstance().getApplicationContext();

        File dir = context.getDir(folderName, Context.MODE_PRIVATE);

        File file = new File(dir + File.separator + filename);

        // delete returns false instead of throwing when the file is missing, and that result is
        // ignored.
        file.delete();
    }


    public static void deleteFolderWithSuffix(String suffix) {
        Context context = MainApplication.getInstance().getApplicationContext();

        // writeObjectAsJson stores each folder with getDir, beside the files folder
        File dir = context.getFilesDir().getParentFile();

        // "(.*)" followed by the suffix matches any path ending in the suffix, so "user" matches a
        // folder named app_user. The suffix is read as regex syntax, so a dot in it matches any
        // character.
        File[] files = dir.listFiles(new FileFilter() {
                                         @Override
                                         public boolean accept(File file) {
                                             return file.isDirectory() && file.getAbsolutePath().matches("(.*)"+suffix);
                                         }
                                     });

        for (File _file : files) {
            Internal.deleteRecursively(_file);
        }
    }

    /**
     * Children go first because File.delete fails on a directory that is not empty.
     */
    private static void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursively(child);
            }
        }

        fileOrDirectory.delete();
    }

}
