/*
 * Response bean listing VIP options, each with an integer id, price and type.
 */
package io.dcloud.H5D21CC0E.data.bean;

import com.heid.frame.data.bean.IBean;

import java.util.List;

public class VipListBean extends IBean {

    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public int price;
        public int type;
    }
}
