// Stand-in for MVPArt's me.jessyan.art.utils.DataHelper: keeps Serializable objects in the app's
// SharedPreferences (serialized, Base64 text).
package me.jessyan.art.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class DataHelper {
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("art_device_data", Context.MODE_PRIVATE);
    }

    public static boolean saveDeviceData(Context context, String key, Object device) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(device);
            }
            preferences(context).edit()
                    .putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
            return true;
        } catch (IOException e) {
            Log.w("DataHelper", "saveDeviceData " + key, e);
            return false;
        }
    }

    /**
     * The object saved under key, or null when none is saved or it cannot be read back.
     */
    public static Object getDeviceData(Context context, String key) {
        String text = preferences(context).getString(key, null);
        if (text == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(
                new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            Log.w("DataHelper", "getDeviceData " + key, e);
            return null;
        }
    }

    public static void clearShareprefrence(Context context) {
        preferences(context).edit().clear().apply();
    }
}
