// Stand-in for React Native's Java bridge, which needs native libraries and a JS engine on a device.
package com.facebook.react;

import android.app.Application;

import java.util.List;

public abstract class ReactNativeHost {

    protected ReactNativeHost(Application application) {
    }

    public abstract List<ReactPackage> getPackages();
}
