/*
 * Response bean for ad settings: a show flag, a count, a URL, a link and tip text. It also holds a
 * nested ads record whose id is a nullable Integer and whose other fields are strings.
 */
package io.dcloud.H5D21CC0E.data.bean;

import com.heid.frame.data.bean.IBean;

public class AppAdsBean extends IBean {

    public DataBean data;

    public static class DataBean {

        public boolean showAd;
        public int adTimes;
        public String adUrl;
        public String link;
        public AdaBean ads;
        public String adTip;

        public static class AdaBean {

            public Integer id;
            public String indexAd;
            public String videoAd;
            public String videoAdCard;
            public String videoAdReward;
        }
    }
}
