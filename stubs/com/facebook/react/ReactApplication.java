// Stand-in for React Native's Java bridge, which needs native libraries and a JS engine on a device.
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
