/*
 * Android application that keeps the running instance in a static field once onCreate runs, and
 * gives React Native a host whose package list is a single UserObjectPackage, so the native
 * modules come from that package.
 */
package com.tordevel.turna;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.tordevel.turna.NativeModules.UserObjectPackage;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

    /**
     * Set in onCreate, so getInstance returns null until the platform has created the application;
     * tests reach resources and preferences through it.
     */
    private static MainApplication instance;

    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
        @Override
        public List<ReactPackage> getPackages() {
            return Arrays.asList(new UserObjectPackage());
        }
    };

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
