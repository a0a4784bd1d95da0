// Stand-in for React Native's Java bridge, which needs native libraries and a JS engine on a device.
package com.facebook.react.bridge;

import java.util.HashMap;

public final class Arguments {

    public static WritableMap createMap() {
        HashMap<String, Object> map = new HashMap<>();
        return new WritableMap() {
            public void putString(String key, String value) {
                map.put(key, value);
            }

            public void putInt(String key, int value) {
                map.put(key, value);
            }

            public HashMap<String, Object> toHashMap() {
                return new HashMap<>(map);
            }

            public String toString() {
                return map.toString();
            }
        };
    }
}
