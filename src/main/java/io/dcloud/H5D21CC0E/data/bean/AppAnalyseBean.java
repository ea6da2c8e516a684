/*
 * Response bean for one analysed item: a cover, a description, a type code, a play address and a
 * list of picture strings.
 */
package io.dcloud.H5D21CC0E.data.bean;

import com.heid.frame.data.bean.IBean;

import java.util.List;

public class AppAnalyseBean extends IBean {

    public DataBean data;

    public static class DataBean {
        public List<String> pics;
        public String cover;
        public String desc;
        public int type;
        public String playAddr;
    }
}
