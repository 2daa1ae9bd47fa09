package com.alipay.sdk.util;

import android.content.Context;

/**
 * Stand-in for the payment SDK's device helper, which reads the device's IMEI and MAC address.
 * Apps can no longer read either, so both are empty.
 */
public class b_2 {

    private b_2() {
    }

    public static b_2 a(Context context) {
        return new b_2();
    }

    /** IMEI. */
    public String a() {
        return "";
    }

    /** MAC address. */
    public String b() {
        return "";
    }
}
