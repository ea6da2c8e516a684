// Stand-in for the in-house framework com.heid.frame (not served anywhere): a fragment with a
// presenter P, injected through dagger.android when attached. It is the presenters' DataView, like
// BaseNetActivity.
package com.heid.frame.base.fragment;

import android.app.ProgressDialog;

import androidx.annotation.NonNull;

import com.heid.frame.data.api.BaseModel;
import com.heid.frame.data.bean.IBean;

import app.listener.RequestCallback;
import app.view.DataView;
import dagger.android.support.DaggerFragment;

public abstract class BaseNetFragment<P> extends DaggerFragment implements DataView {
    public P mPresenter;
    public RequestCallback mNetStatusResponse;
    private ProgressDialog loading;

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public abstract void requestSuccess(@NonNull IBean bean, @NonNull BaseModel.RequestMode mode, @NonNull Object requestTag);

    @Override
    public void showLoading(@NonNull String msg) {
        hideLoading();
        loading = ProgressDialog.show(requireContext(), null, msg, true, false);
    }

    @Override
    public void hideLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
        loading = null;
    }

    @Override
    public void requestFail(IBean bean, int mode, Object result) {
        mNetStatusResponse.requestFail(requireContext(), bean, mode, result);
    }

    @Override
    public void requestError(String method, Throwable error, Object result) {
        mNetStatusResponse.requestError(requireContext(), method, error, result);
    }

    @Override
    public void notLogin() {
        mNetStatusResponse.notLogin(requireContext());
    }

    @Override
    public void tokenOverdue() {
        mNetStatusResponse.tokenOverdue(requireContext());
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
    }
}
