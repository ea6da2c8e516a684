/*
 * Plain user record, not an IBean: avatar URL, name, uid and attendNum.
 */
package io.dcloud.H5D21CC0E.data.bean;

public class UserBean {

    public String headUrl;
    public String userName;
    public int attendNum;
    public int uid;
}
