/*
 * Wraps one serializable canBorrow flag, kept as a String rather than a boolean.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.io.Serializable;

public class IfAgree implements Serializable {

    public String canBorrow;

    public IfAgree(String canBorrow) {
        this.canBorrow = canBorrow;
    }
}
