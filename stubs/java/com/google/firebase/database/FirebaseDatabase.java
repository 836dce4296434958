// Stand-in for Firebase Realtime Database's FirebaseDatabase: references point into a JSON tree
// read from the file named by the system property "firebase.json" (default stubs/firebase.json).
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** A reference for a slash-separated path. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
