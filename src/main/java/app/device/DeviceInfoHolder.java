/*
 * Builds one shared holder of a device token and device id on the first getInstance call. It reads
 * both through DeviceIdCodec from the imei and mac values, then writes them back with save.
 * getInstance is synchronized, so concurrent first calls still create one instance.
 */
package app.device;

import android.content.Context;
import android.text.TextUtils;

public final class DeviceInfoHolder {
    private static DeviceInfoHolder instance;
    public String deviceToken;
    public String deviceId;

    private DeviceInfoHolder() {
    }

    public static synchronized DeviceInfoHolder getInstance() {
        if (instance == null) {
            instance = new DeviceInfoHolder();
            Context context = app.env.ContextHolder.getInstance().context;

            DeviceIdCodec codec = new DeviceIdCodec(context);
            String imei = com.alipay.sdk.util.b_2.a(context).a();
            String mac = com.alipay.sdk.util.b_2.a(context).b();
            instance.deviceToken = codec.readToken(imei, mac);
            instance.deviceId = codec.readId(imei, mac);
            if (TextUtils.isEmpty(instance.deviceId)) {
                // Fall back to the last 10 hex digits of the current time
                String s = Long.toHexString(System.currentTimeMillis());
                // A 12-character string such as abcdef012345 keeps its last ten characters,
                // cdef012345, while a string of ten or fewer stays whole.
                instance.deviceId = s.length() > 10 ? s.substring(s.length() - 10) : s;
            }
            codec.save(imei, mac, instance.deviceToken, instance.deviceId);
        }
        return instance;
    }
}
