package com.cj.bm.libraryloveclass.mvp.model.bean;

/**
 * Payload of the agree-protocol reply, which carries no data.
 */
public class AgreeProtocol {

    public AgreeProtocol() {
    }
}
