/*
 * Robolectric tests of getUserData called the way JavaScript would call it. With a stored user,
 * the callback gets a null error and a map of the email, the decrypted password and the user id,
 * and the user preferences file ends up empty. With an unparseable auth file, it gets the error
 * text and no map.
 */
package com.tordevel.turna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.WritableMap;
import com.tordevel.turna.Utils.Memory.Internal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GetUserDataTest {

    private Object[] getUserData() {
        // received[0] is read right after the call, so this relies on the callback running
        // synchronously; if it has not run, the result is null.
        Object[][] received = new Object[1][];
        StartExample.nativeUserObject().getUserData(args -> received[0] = args);
        return received[0];
    }

    @Test
    public void returnsStoredUserDecryptedThenClearsUserPreferences() {
        StartExample.storeUser("user@example.com", 42);

        Object[] args = getUserData();

        assertNull(args[0]);
        Map<String, Object> expected = new HashMap<>();
        expected.put("Email", "user@example.com");
        // The preferences hold the ciphertext from StartExample, so this value checks decryption.
        expected.put("Password", "secret pass");
        expected.put("UserID", 42);
        assertEquals(expected, ((WritableMap) args[1]).toHashMap());
        MainApplication app = MainApplication.getInstance();
        // Mode 0 is MODE_PRIVATE; an empty map shows the email and password entries were removed.
        assertTrue(app.getSharedPreferences(app.getString(R.string.user_preferences_file_name), 0).getAll().isEmpty());
    }

    @Test
    public void corruptAuthFileCallsBackTheError() {
        MainApplication app = MainApplication.getInstance();
        Internal.writeObjectAsJson(app.getString(R.string.user_folder_name), app.getString(R.string.auth_file_name), "corrupt");

        Object[] args = getUserData();

        assertTrue(args[0].toString().contains("JsonSyntaxException"));
        assertNull(args[1]);
    }
}
