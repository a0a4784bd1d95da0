/*
 * Robolectric tests of Internal's file storage. A map written as JSON reads back into AuthData,
 * and a missing file reads as null. Deleting one file leaves its sibling in the same folder.
 * Deleting by folder suffix removes only the folders that match, along with their files.
 */
package com.tordevel.turna.Utils.Memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.tordevel.turna.User.AuthData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InternalTest {

    private static void write(String folderName, String fileName) {
        // The single key userId matches AuthData's field, so a later read gives 3.
        Internal.writeObjectAsJson(folderName, fileName, Collections.singletonMap("userId", 3));
    }

    private static AuthData read(String folderName, String fileName) {
        return (AuthData) Internal.getObjectAsJson(folderName, fileName, AuthData.class);
    }

    @Test
    public void writesReadsAndDeletesOneFile() {
        write("data_user", "auth");
        write("data_user", "other");

        assertEquals(3, read("data_user", "auth").getUserId());
        assertNull(read("data_user", "missing"));
        Internal.deleteSingleFile("data_user", "auth");
        assertNull(read("data_user", "auth"));
        assertNotNull(read("data_user", "other"));
    }

    @Test
    public void deletesFoldersWithSuffixAndWhatIsInThem() {
        write("data_user", "auth");
        write("data_keep", "auth");

        // Only data_user ends in _user, so data_keep must survive.
        Internal.deleteFolderWithSuffix("_user");

        assertNull(read("data_user", "auth"));
        assertNotNull(read("data_keep", "auth"));
    }
}
