/*
 * Supplies the React Native host with exactly one native module, a UserObject built on the context
 * it is given.
 */
package com.tordevel.turna.NativeModules;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

public class UserObjectPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.singletonList(new UserObject(reactContext));
    }
}
