/*
 * Response bean holding a list of goods entries, each with an integer id, times, price and type.
 */
package io.dcloud.H5D21CC0E.data.bean;

import com.heid.frame.data.bean.IBean;

import java.util.List;

public class GoodsListBean extends IBean {
    
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public int times;
        public int price;
        public int type;
    }
}
