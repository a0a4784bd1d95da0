// Stand-in for React Native's Java bridge, which needs native libraries and a JS engine on a device.
package com.facebook.react.bridge;

import java.util.HashMap;

public interface WritableMap {
    void putString(String key, String value);

    void putInt(String key, int value);

    HashMap<String, Object> toHashMap();
}
