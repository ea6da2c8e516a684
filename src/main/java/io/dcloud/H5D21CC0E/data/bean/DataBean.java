/*
 * Response bean whose whole payload is a single string, data.
 */
package io.dcloud.H5D21CC0E.data.bean;

import com.heid.frame.data.bean.IBean;

public class DataBean extends IBean {
    public String data;
}
