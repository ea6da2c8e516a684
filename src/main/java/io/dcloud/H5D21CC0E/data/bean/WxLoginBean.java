/*
 * Login response bean whose data is a plain UserBean record.
 */
package io.dcloud.H5D21CC0E.data.bean;

import com.heid.frame.data.bean.IBean;

public class WxLoginBean extends IBean {

    public UserBean data;
}
