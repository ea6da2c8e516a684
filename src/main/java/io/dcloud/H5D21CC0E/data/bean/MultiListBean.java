/*
 * Response bean with a paging string and a list of video entries. Every nested type also
 * implements Serializable, so the whole tree can be Java-serialized together.
 */
package io.dcloud.H5D21CC0E.data.bean;

import com.heid.frame.data.bean.IBean;

import java.io.Serializable;
import java.util.List;

public class MultiListBean extends IBean implements Serializable{

    public VideoList data;

    public static class VideoList implements Serializable {
        public String paging;
        public static class DataBean implements Serializable {
            public String cover;
            public String desc;
            public List<String> pics;
            public String playAddr;
            /**
             * status, type and downloadProgress start at zero, so an entry keeps these defaults
             * until they are set.
             */
            public int status = 0;
            public int type = 0;
            public float downloadProgress = 0;
        }

        public List<DataBean> videoList;
    }
}
