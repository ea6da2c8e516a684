/*
 * Payment response bean whose data holds the order number, signature, app and partner ids, package
 * value, timestamp, prepay id and nonce, all as strings.
 */
package io.dcloud.H5D21CC0E.data.bean;

import com.heid.frame.data.bean.IBean;

public class WxPayBean extends IBean {

    public DataBean data;

    public static class DataBean {

        public String orderNo;
        public String sign;
        public String appId;
        public String partnerId;
        public String packageValue;
        public String timeStamp;
        public String prepayId;
        public String nonceStr;
    }
}
