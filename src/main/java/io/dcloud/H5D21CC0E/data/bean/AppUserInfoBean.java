/*
 * Response bean for user profile data: avatar URL, user type, uid, nickname, attend count and a
 * long endTime.
 */
package io.dcloud.H5D21CC0E.data.bean;

import com.heid.frame.data.bean.IBean;

public class AppUserInfoBean extends IBean {

    public DataBean data;

    public static class DataBean {
        public String headUrl;
        public int userType;
        public int uid;
        public long endTime;
        public int attendNum;
        public String nickName;
    }
}
