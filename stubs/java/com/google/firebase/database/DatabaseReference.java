// Stand-in for Firebase Realtime Database's DatabaseReference: a location in the JSON tree read
// from the file named by the system property "firebase.json" (default stubs/firebase.json).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONTokener;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path == null ? "" : path;
    }

    /**
     * Reads the file now and delivers a snapshot of this location later on the main looper
     * (onCancelled if the file can't be read or parsed). The file doesn't change while the app
     * runs, so that first snapshot is the only one.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Runnable delivery;
        try {
            String file = System.getProperty("firebase.json", "stubs/firebase.json");
            String text = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            Object root = new JSONTokener(text).nextValue();
            DataSnapshot snapshot = new DataSnapshot(null, root).child(path);
            delivery = () -> listener.onDataChange(snapshot);
        } catch (Exception e) {
            DatabaseError error = new DatabaseError(String.valueOf(e.getMessage()));
            delivery = () -> listener.onCancelled(error);
        }
        new Handler(Looper.getMainLooper()).post(delivery);
        return listener;
    }

    /** Children are always delivered in key order. */
    public DatabaseReference orderByKey() {
        return this;
    }
}
