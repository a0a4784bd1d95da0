/*
 * Reads the current user's details from app storage: the email and an encrypted password from a
 * shared preferences file, and the auth data from a JSON file in a private folder. Each field is
 * loaded on its first getter call and cached afterwards. The constructor calls all three getters,
 * so a new User holds every value at once. clear wipes only the preferences file; fields already
 * loaded and the auth file stay.
 */
package com.tordevel.turna.User;

import android.content.Context;
import android.content.SharedPreferences;

import com.tordevel.turna.MainApplication;
import com.tordevel.turna.R;
import com.tordevel.turna.Utils.Memory.Internal;
import com.tordevel.turna.Utils.Memory.Shared;
import com.tordevel.turna.Utils.Security.AESCrypt;

public class User {

    protected Context context;

    private String email;
    private String password;
    private AuthData authData;

    public User() {

        // Must be set before the getters run, because each getter resolves its resource names
        // through this context.
        context = MainApplication.getInstance().getApplicationContext();

        email = getEmail();
        password = getPassword();
        authData = getAuthData();
    }

    public String getEmail() {
        if (email == null) {
            email = getStringValue(context.getString(R.string.email));
        }

        return email;

    }

    public String getPassword() {

        if (password == null) {
            // The password is stored encrypted
            String stored = getStringValue(context.getString(R.string.password));

            // A missing key gives the default "", which stays empty instead of going to decrypt.
            // decrypt returns null on a cipher error, which leaves password null, so the next call
            // reads and decrypts again.
            password = (stored.isEmpty()) ? "" : AESCrypt.getCurrent().decrypt(stored);
        }

        return password;

    }


    public AuthData getAuthData() {

        if (authData == null) {
            AuthData ad = (AuthData) readFromInternal(context.getString(R.string.auth_file_name), AuthData.class);
            // readFromInternal gives null for a missing, empty or unreadable file, and a new
            // AuthData takes its place, so callers never get null here.
            authData = (ad != null) ? ad : new AuthData();
        }

        return authData;
    }

    private String getStringValue(String name) {
        return (String) Shared.getValueFromSharedMemory(context.getString(R.string.user_preferences_file_name), name, String.class, "");
    }

    private int getIntegerValue(String name) {
        return (Integer) Shared.getValueFromSharedMemory(context.getString(R.string.user_preferences_file_name), name, Integer.class, 0);
    }

    private Object readFromInternal(String fileName, Class objectClass) {

        return Internal.getObjectAsJson(context.getString(R.string.user_folder_name), fileName, objectClass);
    }


    public void clear() {
        String filename = context.getString(R.string.user_preferences_file_name);
        SharedPreferences settings = context.getSharedPreferences(filename, Context.MODE_PRIVATE);
        // apply writes in the background, and the fields of this object keep whatever they already
        // loaded.
        settings.edit().clear().apply();
    }


}
