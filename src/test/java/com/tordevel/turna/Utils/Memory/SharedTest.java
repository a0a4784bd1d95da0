/*
 * Robolectric test of Shared preference storage. Strings, integers and booleans round-trip, and an
 * absent key yields the default passed in. A Long is neither stored nor read back.
 */
package com.tordevel.turna.Utils.Memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.tordevel.turna.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedTest {

    @Test
    public void storesStringsIntegersAndBooleansOnly() {
        Shared.writeValueToSharedMemory("prefs", "text", "value");
        Shared.writeValueToSharedMemory("prefs", "number", 7);
        Shared.writeValueToSharedMemory("prefs", "flag", true);
        // Long is not among the handled types, so this write is expected to store nothing.
        Shared.writeValueToSharedMemory("prefs", "long", 5L);

        assertEquals("value", Shared.getValueFromSharedMemory("prefs", "text", String.class, ""));
        assertEquals(7, Shared.getValueFromSharedMemory("prefs", "number", Integer.class, 0));
        assertEquals(true, Shared.getValueFromSharedMemory("prefs", "flag", Boolean.class, false));
        assertEquals("none", Shared.getValueFromSharedMemory("prefs", "absent", String.class, "none"));
        assertFalse(MainApplication.getInstance().getSharedPreferences("prefs", 0).contains("long"));
        // Unlike the absent-key case, an unhandled type gives null rather than the default 0L.
        assertNull(Shared.getValueFromSharedMemory("prefs", "long", Long.class, 0L));
    }
}
