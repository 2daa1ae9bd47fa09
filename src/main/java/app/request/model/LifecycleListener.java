/*
 * Declares one callback, onDestroy, for implementers to receive.
 */
package app.request.model;

public interface LifecycleListener {
    void onDestroy();
}
