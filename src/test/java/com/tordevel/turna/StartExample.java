package com.tordevel.turna;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.tordevel.turna.NativeModules.UserObject;
import com.tordevel.turna.Utils.Memory.Internal;
import com.tordevel.turna.Utils.Memory.Shared;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * The host's part of the start: Robolectric creates MainApplication from the manifest; this stores a user
 * as the app's earlier storage holds it, then does what JS's NativeModules.NativeUserObject.getUserData(cb) does.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    // printf %s 'secret pass' | openssl enc -aes-256-cbc -base64 -iv a4009534d6340b1300c800d61300c800
    //     -K $(printf %s YOUR_ENCRYPTION_PASSWORD | openssl dgst -sha256 -hex | awk '{print $2}')
    public static final String ENCRYPTED_PASSWORD = "lv2h3I948BkwK16Z+fpatQ==";

    public static void storeUser(String email, int userId) {
        MainApplication app = MainApplication.getInstance();
        String preferences = app.getString(R.string.user_preferences_file_name);
        Shared.writeValueToSharedMemory(preferences, app.getString(R.string.email), email);
        Shared.writeValueToSharedMemory(preferences, app.getString(R.string.password), ENCRYPTED_PASSWORD);
        Internal.writeObjectAsJson(app.getString(R.string.user_folder_name), app.getString(R.string.auth_file_name),
                Collections.singletonMap("userId", userId));
    }

    public static UserObject nativeUserObject() {
        MainApplication app = MainApplication.getInstance();
        ReactApplicationContext reactContext = new ReactApplicationContext(app);
        for (ReactPackage reactPackage : app.getReactNativeHost().getPackages()) {
            for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                if (module.getName().equals("NativeUserObject")) {
                    return (UserObject) module;
                }
            }
        }
        return null;
    }

    @Test
    public void run() {
        storeUser("user@example.com", 42);
        nativeUserObject().getUserData(args -> System.out.println("getUserData callback: " + Arrays.toString(args)));
    }
}
