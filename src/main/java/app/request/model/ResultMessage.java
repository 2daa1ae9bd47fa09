/*
 * Carries an untyped status and body plus an optional tag, all set only through the constructors.
 * The two-argument form leaves the tag null, and SubscribeTask's debug log reads that tag.
 */
package app.request.model;

public class ResultMessage {
    private Object status;
    private Object body;
    private String tag;

    public ResultMessage(Object status, Object body) {
        this.status = status;
        this.body = body;
    }

    public Object getStatus() {
        return status;
    }

    public Object getBody() {
        return body;
    }

    public String getTag() {
        return tag;
    }

    public ResultMessage(Object status, Object body, String tag) {
        this(status, body);
        this.tag = tag;
    }
}
