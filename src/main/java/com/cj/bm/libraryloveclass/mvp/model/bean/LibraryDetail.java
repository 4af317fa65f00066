/*
 * Holds one library's id, name, address, phone, brief introduction and banner list in public
 * fields, set together by the single constructor without checks, so nulls are kept as given.
 */
package com.cj.bm.libraryloveclass.mvp.model.bean;

import java.util.List;

public class LibraryDetail {

    public String id;
    public String libraryName;
    public String address;
    public String phone;
    public String briefIntroduction;

    public List<String> banner;


    public LibraryDetail(String id, String libraryName, String address, String phone, String briefIntroduction, List<String> banner) {
        this.briefIntroduction = briefIntroduction;
        this.id = id;
        this.libraryName = libraryName;
        this.address = address;
        this.phone = phone;
        this.banner = banner;
    }
}
