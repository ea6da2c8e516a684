/*
 * User profile response bean with location fields, an avatar URL, language, nickname, ids and an
 * int sex. Its constructor presets the inherited code to "1".
 */
package io.dcloud.H5D21CC0E.data.bean;

import com.heid.frame.data.bean.IBean;

public class WXUserInfoBean extends IBean {
    public String city;
    public String country;
    public String headimgurl;
    public String language;
    public String nickname;
    public String openid;
    public String province;
    public int sex;
    public String unionid;

    public WXUserInfoBean() {
        setCode("1");
    }
}
