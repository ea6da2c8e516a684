// Stand-in for the in-house framework com.heid.frame: sees every reply before it is dispatched.
package com.heid.frame.data.intercept;

import com.heid.frame.data.bean.IBean;

import retrofit2.Response;

public interface IResponseIntercept {
    void intercept(Response<? extends IBean> response);
}
