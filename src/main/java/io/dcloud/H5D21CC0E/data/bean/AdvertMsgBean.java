/*
 * Response bean for an advert and settings message. Its data holds flags, text fields, a version
 * string and number, a package URL and a list of banners. Each banner has images, a title, a link,
 * a type and an id.
 */
package io.dcloud.H5D21CC0E.data.bean;

import com.heid.frame.data.bean.IBean;

import java.util.List;

public class AdvertMsgBean extends IBean {

    public DataBean data;

    public static class DataBean {

        public int freeType;
        public String concatMsg;
        public String content;
        public int batchAnalyse;
        public String packageUrl;
        public String link;
        public String version;
        public String appContent;
        public int versionNo;
        public boolean showAd;
        /**
         * Not initialised here, so it stays null unless parsing sets it.
         */
        public List<BannerListBean> bannerList;

        public static class BannerListBean {

            public String imgUrl;
            public String title;
            public String img;
            public String link;
            public int type;
            public int id;
        }
    }
}
