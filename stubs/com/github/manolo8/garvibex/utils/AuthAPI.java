// Stand-in for the bot's sign-in service: it refuses every donor check.
package com.github.manolo8.garvibex.utils;

public class AuthAPI {
    private static final AuthAPI INSTANCE = new AuthAPI();

    public static AuthAPI getInstance() {
        return INSTANCE;
    }

    public boolean requireDonor() {
        System.out.println("Donor check refused: no sign-in service here.");
        return false;
    }

    public String getAuthId() {
        return null;
    }
}
