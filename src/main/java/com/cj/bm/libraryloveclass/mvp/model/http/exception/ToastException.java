/*
 * Unchecked exception that carries only the message passed to it.
 */
package com.cj.bm.libraryloveclass.mvp.model.http.exception;

/**
 * toast error
 */
public class ToastException extends RuntimeException {

    public ToastException(String msg){
        super(msg);
    }

}
