/*
 * Response bean whose nested data carries a single count, times, which may be null.
 */
package io.dcloud.H5D21CC0E.data.bean;

import com.heid.frame.data.bean.IBean;

public class AdsCountBean extends IBean {

    public Data data;

    public static class Data {

        public Integer times;
    }
}
