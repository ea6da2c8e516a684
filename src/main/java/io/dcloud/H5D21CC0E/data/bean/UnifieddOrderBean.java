/*
 * Response bean carrying a trade number, an outtradeno value and a notify URL, all strings.
 */
package io.dcloud.H5D21CC0E.data.bean;

import com.heid.frame.data.bean.IBean;

public class UnifieddOrderBean extends IBean {

    public DataBean data;

    public static class DataBean {
        public String tradeNo;
        public String outtradeno;
        public String notifyUrl;
    }
}
