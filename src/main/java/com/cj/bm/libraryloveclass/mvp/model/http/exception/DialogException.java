/*
 * Unchecked exception. The constructor sets only getMessage(), while the public field msg stays
 * unset.
 */
package com.cj.bm.libraryloveclass.mvp.model.http.exception;

/**
 * dialog error
 */
public class DialogException extends RuntimeException{

    public DialogException(String msg) {
        super(msg);
    }

    public String msg;



}
