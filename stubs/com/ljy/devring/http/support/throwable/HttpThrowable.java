// Stand-in for the outside helper library's HTTP failure: the cause with its message in a public field.
package com.ljy.devring.http.support.throwable;

public class HttpThrowable extends Exception {

    public final String message;

    public HttpThrowable(String message, Throwable cause) {
        super(message, cause);
        this.message = message;
    }
}
