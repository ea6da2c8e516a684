/*
 * Token response bean whose fields are all strings, including expires_in. Its constructor presets
 * the inherited code to "1".
 */
package io.dcloud.H5D21CC0E.data.bean;

import com.heid.frame.data.bean.IBean;

public class WXBean extends IBean {
    public String access_token;
    public String openid;
    public String unionid;
    public String expires_in;
    public String refresh_token;
    public String scope;

    public WXBean() {
        setCode("1");
    }
}
