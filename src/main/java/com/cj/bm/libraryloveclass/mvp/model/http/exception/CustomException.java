/*
 * Unchecked exception that stores only the message passed to it.
 */
package com.cj.bm.libraryloveclass.mvp.model.http.exception;

/**
 * custom error
 */
public class CustomException extends RuntimeException{

    public CustomException(String msg) {
        super(msg);
    }
}
