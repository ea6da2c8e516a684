// Stand-in for the in-house framework com.heid.frame (not served anywhere): the reply shape of every
// backend call. code "1" is success.
package com.heid.frame.data.bean;

public class IBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }
}
