/*
 * Keeps one token and one id for each IMEI and MAC pair in the "device_id" preferences file. save
 * writes both values Base64-encoded, and readToken or readId decodes one back, returning null if
 * it was never stored.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

/**
 * Stores the device token and id per device (IMEI and MAC), Base64-encoded in private preferences.
 */
final class DeviceIdCodec {
    private final SharedPreferences preferences;

    DeviceIdCodec(Context context) {
        preferences = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
    }

    /**
     * The key is the prefix with imei and mac appended directly, so imei "A" with mac "B" reads
     * the key "tokenAB".
     */
    String readToken(String imei, String mac) {
        return read("token" + imei + mac);
    }

    String readId(String imei, String mac) {
        return read("id" + imei + mac);
    }

    /**
     * A null token or id is put as null, which removes that key.
     */
    void save(String imei, String mac, String token, String id) {
        preferences.edit()
                .putString("token" + imei + mac, encode(token))
                .putString("id" + imei + mac, encode(id))
                .apply();
    }

    private String read(String key) {
        String value = preferences.getString(key, null);
        // Decoding uses NO_WRAP to match encode, and turns the bytes back into text with the same
        // default charset that getBytes used.
        return value == null ? null : new String(Base64.decode(value, Base64.NO_WRAP));
    }

    private static String encode(String value) {
        return value == null ? null : Base64.encodeToString(value.getBytes(), Base64.NO_WRAP);
    }
}
