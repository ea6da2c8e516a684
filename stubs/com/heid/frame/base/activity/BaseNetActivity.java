// Stand-in for the in-house framework com.heid.frame (not served anywhere): a screen with a presenter
// P that talks to the backend. It is the presenters' DataView: a loading dialog while a request runs;
// failures, errors, "not logged in" and "token overdue" go to the injected RequestCallback.
package com.heid.frame.base.activity;

import android.app.ProgressDialog;

import androidx.annotation.NonNull;

import com.heid.frame.data.api.BaseModel;
import com.heid.frame.data.bean.IBean;

import app.listener.RequestCallback;
import app.view.DataView;

public abstract class BaseNetActivity<P> extends BaseActivity implements DataView {
    public P mPresenter;
    public RequestCallback mNetStatusResponse;
    private ProgressDialog loading;

    public abstract void reRequest();

    @Override
    public abstract void requestSuccess(@NonNull IBean bean, @NonNull BaseModel.RequestMode mode, @NonNull Object requestTag);

    @Override
    public void showLoading(@NonNull String msg) {
        hideLoading();
        loading = ProgressDialog.show(this, null, msg, true, false);
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
        loading = null;
    }

    @Override
    public void requestFail(IBean bean, int mode, Object result) {
        mNetStatusResponse.requestFail(this, bean, mode, result);
    }

    @Override
    public void requestError(String method, Throwable error, Object result) {
        mNetStatusResponse.requestError(this, method, error, result);
    }

    @Override
    public void notLogin() {
        mNetStatusResponse.notLogin(this);
    }

    @Override
    public void tokenOverdue() {
        mNetStatusResponse.tokenOverdue(this);
    }

    @Override
    public void showNetErrorView() {
    }

    @Override
    public void showServerErrorView(String msg) {
    }

    @Override
    public void showLoadingView() {
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void refreshView() {
        reRequest();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
