/*
 * Declares one callback that receives a ResultMessage for implementers.
 */
package app.request.model;

public interface ResultListener {
    void onResult(ResultMessage message);
}
