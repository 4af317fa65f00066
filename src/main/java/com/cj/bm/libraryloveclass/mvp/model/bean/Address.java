package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.io.Serializable;

/**
 * A province of the region filter (libraryUsers/add). Serializable, as the filter screen returns
 * it in its result intent.
 */
public class Address implements Serializable {

    public String countryCd;

    public String provinceCd;

    public String provinceName;

    public String provinceShortName;

    public Address(String countryCd, String provinceCd, String provinceName, String provinceShortName) {
        this.countryCd = countryCd;
        this.provinceCd = provinceCd;
        this.provinceName = provinceName;
        this.provinceShortName = provinceShortName;
    }
}
