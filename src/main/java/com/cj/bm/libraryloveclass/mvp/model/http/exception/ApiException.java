/*
 * Unchecked exception whose only state is the message passed to it.
 */
package com.cj.bm.libraryloveclass.mvp.model.http.exception;

/**
 * error info
 */
public class ApiException extends RuntimeException {

        public ApiException(String msg){
        super(msg);
    }

}
