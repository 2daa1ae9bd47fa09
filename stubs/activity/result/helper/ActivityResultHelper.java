package activity.result.helper;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

/**
 * Stand-in for the installer library's activity-result helper: starts an activity for a result
 * and hands the result to the callback given for its request code. The host activity passes its
 * results in through {@link #onActivityResult}.
 */
public class ActivityResultHelper {

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }

    private final Activity activity;
    private final SparseArray<Callback> callbacks = new SparseArray<>();

    public ActivityResultHelper(Activity activity) {
        this.activity = activity;
    }

    public void startForResult(Intent intent, int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
        activity.startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        callbacks.remove(requestCode);
        if (callback != null) {
            callback.onActivityResult(resultCode, data);
        }
    }
}
