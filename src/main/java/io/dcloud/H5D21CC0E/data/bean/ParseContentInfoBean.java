/*
 * Response bean whose payload is one string, held in data.
 */
package io.dcloud.H5D21CC0E.data.bean;

import com.heid.frame.data.bean.IBean;

public class ParseContentInfoBean extends IBean {
    
    public String data;
}
