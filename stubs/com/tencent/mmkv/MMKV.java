// Stand-in for com.tencent.mmkv.MMKV (Tencent's memory-mapped key-value store).
// This is a stand-in written for this build, not the SDK: a small working key-value store that
// keeps each value with its type in a java.util.Properties file under the root directory that
// initialize(Context) chose (context.getFilesDir()/mmkv). Every change is written to the file at
// once; the file is read again whenever it changed on disk, so values survive a new MMKV instance
// and the loss of every in-memory instance. Instances only name a store (root dir + id): after a
// new initialize(Context) (a new application, e.g. the next Robolectric test) an instance reads
// and writes the store under the new root.
// Only the members that the app calls are here.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class MMKV {

    private static final String DEFAULT_ID = "mmkv.default";

    private static volatile String rootDir;

    /** Loaded stores by file path. */
    private static final Map<String, Store> STORES = new HashMap<>();

    private final String mmapId;

    private MMKV(String mmapId) {
        this.mmapId = mmapId;
    }

    /** Chooses context.getFilesDir()/mmkv as the root directory, creates it and returns its path. */
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("MMKV: cannot create " + dir);
        }
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = new MMKV(DEFAULT_ID);
        kv.store(); // loads the file now
        return kv;
    }

    // ---- encode ----

    public boolean encode(String key, boolean value) {
        return put(key, "b", value ? "1" : "0");
    }

    public boolean encode(String key, int value) {
        return put(key, "i", Integer.toString(value));
    }

    public boolean encode(String key, long value) {
        return put(key, "l", Long.toString(value));
    }

    public boolean encode(String key, float value) {
        return put(key, "f", Float.toString(value));
    }

    public boolean encode(String key, double value) {
        return put(key, "d", Double.toString(value));
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, "s", value);
    }

    public boolean encode(String key, byte[] value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        return put(key, "y", b64(value));
    }

    public boolean encode(String key, Set<String> value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        StringBuilder sb = new StringBuilder();
        for (String s : value) {
            if (sb.length() > 0) sb.append(',');
            // "-" marks a null element; any other element is "+" and its Base64 text.
            sb.append(s == null ? "-" : "+" + b64(s.getBytes(StandardCharsets.UTF_8)));
        }
        return put(key, "S", sb.toString());
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            removeValueForKey(key);
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return put(key, "p", b64(parcel.marshall()));
        } finally {
            parcel.recycle();
        }
    }

    // ---- decode ----

    public String decodeString(String key, String defaultValue) {
        String[] tv = get(key);
        if (tv == null || !"s".equals(tv[0])) return defaultValue;
        return tv[1];
    }

    /**
     * Decoding with a type other than the encoded one converts between booleans and numbers in
     * this stub, unlike MMKV, which keeps no type with a value and expects it to be decoded with
     * the type it was encoded with.
     */
    public boolean decodeBool(String key, boolean defaultValue) {
        String[] tv = get(key);
        if (tv == null) return defaultValue;
        if ("b".equals(tv[0])) return "1".equals(tv[1]);
        Double d = number(tv);
        return d == null ? defaultValue : d != 0;
    }

    public int decodeInt(String key, int defaultValue) {
        String[] tv = get(key);
        if (tv != null && ("i".equals(tv[0]) || "l".equals(tv[0]))) return (int) Long.parseLong(tv[1]);
        Double d = number(tv);
        return d == null ? defaultValue : d.intValue();
    }

    public long decodeLong(String key, long defaultValue) {
        String[] tv = get(key);
        if (tv != null && ("i".equals(tv[0]) || "l".equals(tv[0]))) return Long.parseLong(tv[1]);
        Double d = number(tv);
        return d == null ? defaultValue : d.longValue();
    }

    public float decodeFloat(String key, float defaultValue) {
        Double d = number(get(key));
        return d == null ? defaultValue : d.floatValue();
    }

    public double decodeDouble(String key, double defaultValue) {
        Double d = number(get(key));
        return d == null ? defaultValue : d;
    }

    public byte[] decodeBytes(String key) {
        String[] tv = get(key);
        if (tv == null) return null;
        if ("y".equals(tv[0]) || "p".equals(tv[0])) return unb64(tv[1]);
        if ("s".equals(tv[0])) return tv[1].getBytes(StandardCharsets.UTF_8);
        return null;
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        String[] tv = get(key);
        if (tv == null || !"S".equals(tv[0])) return defaultValue;
        Set<String> out = new LinkedHashSet<>();
        if (tv[1].isEmpty()) return out;
        for (String part : tv[1].split(",", -1)) {
            out.add(part.startsWith("+") ? new String(unb64(part.substring(1)), StandardCharsets.UTF_8) : null);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        String[] tv = get(key);
        if (tv == null || !"p".equals(tv[0]) || tClass == null) return null;
        byte[] bytes = unb64(tv[1]);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Field f = tClass.getField("CREATOR");
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) f.get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    // ---- removal ----

    public void removeValueForKey(String key) {
        if (key == null) return;
        Store s = store();
        synchronized (s) {
            s.load();
            if (s.props.remove(key) != null) s.save();
        }
    }

    public void clearAll() {
        Store s = store();
        synchronized (s) {
            s.load();
            s.props.clear();
            s.save();
        }
    }

    // ---- internals ----

    private Store store() {
        String root = rootDir;
        if (root == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        File file = new File(root, mmapId + ".properties");
        synchronized (STORES) {
            Store s = STORES.get(file.getAbsolutePath());
            if (s == null) {
                s = new Store(file);
                STORES.put(file.getAbsolutePath(), s);
            }
            return s;
        }
    }

    private boolean put(String key, String type, String value) {
        if (key == null) return false;
        Store s = store();
        synchronized (s) {
            s.load();
            s.props.setProperty(key, type + ":" + value);
            return s.save();
        }
    }

    /** Returns {type, value} or null when the key is absent. */
    private String[] get(String key) {
        if (key == null) return null;
        Store s = store();
        String raw;
        synchronized (s) {
            s.load();
            raw = s.props.getProperty(key);
        }
        if (raw == null) return null;
        int colon = raw.indexOf(':');
        if (colon < 0) return new String[] {"s", raw};
        return new String[] {raw.substring(0, colon), raw.substring(colon + 1)};
    }

    private static Double number(String[] tv) {
        if (tv == null) return null;
        switch (tv[0]) {
            case "i":
            case "l":
            case "f":
            case "d":
                try {
                    return Double.parseDouble(tv[1]);
                } catch (NumberFormatException e) {
                    return null;
                }
            case "b":
                return "1".equals(tv[1]) ? 1.0 : 0.0;
            default:
                return null;
        }
    }

    private static String b64(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    private static byte[] unb64(String text) {
        return Base64.getDecoder().decode(text);
    }

    /** One store file and its cached contents. */
    private static final class Store {
        final File file;
        final Properties props = new Properties();
        /** lastModified/length of the file when it was last read or written; -1 = never. */
        long seenModified = -1;
        long seenLength = -1;
        boolean seenExists;
        boolean loaded;

        Store(File file) {
            this.file = file;
        }

        /** Reads the file again if it changed (or vanished) since it was last read or written. */
        void load() {
            boolean exists = file.isFile();
            if (loaded && exists == seenExists
                    && (!exists || (file.lastModified() == seenModified && file.length() == seenLength))) {
                return;
            }
            props.clear();
            if (exists) {
                try (InputStream in = new FileInputStream(file)) {
                    props.load(in);
                } catch (IOException e) {
                    props.clear();
                }
            }
            remember();
            loaded = true;
        }

        boolean save() {
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory()) dir.mkdirs();
            File tmp = new File(file.getPath() + ".tmp");
            try (OutputStream out = new FileOutputStream(tmp)) {
                props.store(out, "MMKV stand-in store");
            } catch (IOException e) {
                return false;
            }
            if (!tmp.renameTo(file)) {
                file.delete();
                if (!tmp.renameTo(file)) return false;
            }
            remember();
            return true;
        }

        private void remember() {
            seenExists = file.isFile();
            seenModified = seenExists ? file.lastModified() : -1;
            seenLength = seenExists ? file.length() : -1;
        }
    }
}
