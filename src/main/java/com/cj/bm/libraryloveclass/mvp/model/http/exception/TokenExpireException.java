/*
 * Unchecked exception that holds only the text given to it.
 */
package com.cj.bm.libraryloveclass.mvp.model.http.exception;

/**
 * token expired
 */


public class TokenExpireException extends RuntimeException {

    public TokenExpireException(String msg){
        super(msg);
    }
}
