package com.google.firebase.iid;

/**
 * Stand-in for Firebase's instance id, which needs Google Play services and Google's servers.
 * With neither here no push token is ever issued, so getToken answers null, as the real one does
 * before a token has been fetched.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return null;
    }
}
