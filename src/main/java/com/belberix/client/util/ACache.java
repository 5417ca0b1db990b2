/*
 * Maps each key to a file under a cache subfolder, writing values with Java serialization and
 * reading them back the same way. Each get call builds a new instance over the same folder, so
 * instances share state only through the files. Failures are printed and swallowed: a failed put
 * keeps nothing, and a failed read returns null, just as a missing key does.
 */
package com.belberix.client.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Keeps serializable objects on disk, one file a key, in the app's cache folder.
 */
public class ACache {

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        // Creates the folder on first use. When the folder already exists, mkdirs returns false
        // and that result is ignored.
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public void put(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The object kept under key, or null when there is none.
     */
    public Object getAsObject(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // Returns whatever object was last written under the key; the caller casts it.
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean remove(String key) {
        // True only when a file existed for the key and was deleted.
        return new File(dir, key).delete();
    }
}
