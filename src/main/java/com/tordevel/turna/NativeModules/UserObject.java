/*
 * Exposes the stored user's email, password and user id to JavaScript as a React Native module. It
 * reads them through a fresh User, hands them back by callback, and then wipes the user
 * preferences file.
 */
package com.tordevel.turna.NativeModules;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.tordevel.turna.User.User;

public class UserObject extends ReactContextBaseJavaModule {


    public UserObject (ReactApplicationContext reactContext) {
        super(reactContext); //required by React Native
    }

    @Override
    //getName is required to define the name of the module represented in JavaScript
    public String getName() {
        return "NativeUserObject";
    }

    @ReactMethod
    public void getUserData(Callback callback) {

        try {
            // The map gets three keys: Email, Password and UserID. UserID comes from the auth
            // data, which is a new AuthData when no auth file is found.
            WritableMap readableMap = Arguments.createMap();

            User user = new User();

            readableMap.putString("Email", user.getEmail());

            readableMap.putString("Password", user.getPassword());

            readableMap.putInt("UserID", user.getAuthData().getUserId());


            // Uses the error-first callback shape: on success the error is null and the map comes
            // second; on failure the exception text comes first and the map is null.
            callback.invoke(null, readableMap);

            // Runs only after the callback, so the values are read before the preferences are
            // wiped; if any earlier step throws, the wipe is skipped.
            user.clear();

        } catch (Exception e) {
            callback.invoke(e.toString(), null);
        }

    }


}
