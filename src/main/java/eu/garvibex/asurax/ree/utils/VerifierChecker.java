package eu.garvibex.asurax.ree.utils;

import com.github.manolo8.garvibex.utils.AuthAPI;

/**
 * Gives callers the shared AuthAPI instance.
 */
public class VerifierChecker {

    public static AuthAPI getAuthApi() {
        return AuthAPI.getInstance();
    }

}
