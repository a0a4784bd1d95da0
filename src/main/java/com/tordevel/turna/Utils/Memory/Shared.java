/*
 * Typed wrapper over Android SharedPreferences that writes and reads String, Integer and Boolean
 * values by file name and key. Each call looks up the preferences file again and stores it in the
 * static field, so the field holds the last file used.
 */
package com.tordevel.turna.Utils.Memory;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.tordevel.turna.MainApplication;

public class Shared {


    private static SharedPreferences sharedPref;

    public static void writeValueToSharedMemory(String sharedFileName, String name, Object value) {


        sharedPref = MainApplication.getInstance().getApplicationContext().getSharedPreferences(sharedFileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();


        // Any other type is only logged, and apply still runs with nothing changed.
        if (value instanceof String) {
            editor.putString(name, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(name, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value);
        } else {
            Log.e("Memory write operation", "Unexpected object");
        }
        editor.apply();
    }

    public static Object getValueFromSharedMemory(String sharedFileName, String name, Class classType, Object defaultValue) {


        sharedPref = MainApplication.getInstance().getApplicationContext().getSharedPreferences(sharedFileName, Context.MODE_PRIVATE);


        // classType picks the getter, and defaultValue must have the matching type or the cast
        // throws ClassCastException. For example, String.class with "" returns "" for a missing
        // key. An unsupported class is logged and null is returned.
        if (classType.equals(String.class)) {
            return sharedPref.getString(name, (String) defaultValue);
        } else if (classType.equals(Integer.class)) {
            return sharedPref.getInt(name, (Integer) defaultValue);
        } else if (classType.equals(Boolean.class)) {
            return sharedPref.getBoolean(name, (Boolean) defaultValue);
        } else {

            Log.e("Shared memory operation", "Unexpected object");
        }
        return null;

    }
}
