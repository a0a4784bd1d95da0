/*
 * Holds the user id that the auth JSON file's userId key fills.
 */
package com.tordevel.turna.User;

public class AuthData {

    private int userId;

    public int getUserId() {
        return userId;
    }
}
