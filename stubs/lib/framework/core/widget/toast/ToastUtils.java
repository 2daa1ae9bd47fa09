// Stand-in for the outside helper library's toast helper (named under several packages by the code): a short toast.
package lib.framework.core.widget.toast;

import android.widget.Toast;

import com.ljy.devring.DevRing;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(int resId) {
        showMessageRes(resId);
    }

    public static void showMessageRes(int resId) {
        showMessage(DevRing.application().getString(resId));
    }

    public static void showMessage(String message) {
        Toast.makeText(DevRing.application(), message, Toast.LENGTH_SHORT).show();
    }
}
