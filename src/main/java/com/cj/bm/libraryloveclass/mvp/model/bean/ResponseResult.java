/*
 * Wraps a server reply in one generic holder whose payload type is T.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

/**
 * Code, message and payload of a server reply. Code 0 means success.
 */
public class ResponseResult<T> {

    /**
     * The fields are public, so code and message can be changed directly even though only result
     * has a setter.
     */
    public int code;

    public String message;

    public T result;

    /**
     * The one- and two-argument constructors leave message and result null, so a reply built from
     * a code alone has no payload.
     */
    public ResponseResult(int code) {
        this.code = code;
    }

    public ResponseResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ResponseResult(int code, String message, T result) {
        this.code = code;
        this.message = message;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }

    /**
     * setResult replaces the payload after construction without touching code or message.
     */
    public void setResult(T result) {
        this.result = result;
    }
}
