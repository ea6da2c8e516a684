/*
 * Serializable response bean for an order: an order number, a price kept as a string, and a code
 * URL.
 */
package io.dcloud.H5D21CC0E.data.bean;

import com.heid.frame.data.bean.IBean;

import java.io.Serializable;

public class OrderBean extends IBean implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {

        public String orderNo;
        public String price;
        public String codeUrl;
    }
}
