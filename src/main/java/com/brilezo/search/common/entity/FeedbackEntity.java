package com.brilezo.search.common.entity;

/**
 * The server's answer to a feedback submission: code 200 means accepted.
 */
public class FeedbackEntity {

    /**
     * An int, so it reads 0 until set; acceptance is a compare with 200.
     */
    private int code;

    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
