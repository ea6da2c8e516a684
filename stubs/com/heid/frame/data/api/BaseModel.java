// Stand-in for the in-house framework com.heid.frame (not served anywhere): runs one backend call for a
// view. The call is subscribed off the main thread; its reply comes back on the main thread, passes
// the registered IResponseIntercepts, then a bean with code "1" goes to set_success (or the view's
// requestSuccess), any other bean to set_fail (or requestFail), a throwable to set_error (or
// requestError). LoadStyle.DIALOG shows the view's loading dialog meanwhile.
package com.heid.frame.data.api;

import com.heid.frame.data.bean.IBean;
import com.heid.frame.data.intercept.IResponseIntercept;

import java.util.ArrayList;
import java.util.List;

import app.view.DataView;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import retrofit2.HttpException;
import retrofit2.Response;

public class BaseModel {
    public enum LoadStyle { NONE, DIALOG }

    public enum RequestMode { NORMAL, REFRESH, LOAD_MORE }

    private static final List<IResponseIntercept> intercepts = new ArrayList<>();

    public static void addIntercept(IResponseIntercept intercept) {
        intercepts.add(intercept);
    }

    private final DataView view;
    private LoadStyle loadStyle = LoadStyle.NONE;
    private RequestMode requestMode = RequestMode.NORMAL;
    private Observable<? extends Response<? extends IBean>> call;
    private Object requestTag = "";
    private Function3<IBean, RequestMode, Object, Unit> success;
    private Function1<IBean, Unit> fail;
    private Function1<Throwable, Unit> error;

    public BaseModel(DataView view) {
        this.view = view;
    }

    public LoadStyle getLoadStyle() { return loadStyle; }

    public void setLoadStyle(LoadStyle loadStyle) { this.loadStyle = loadStyle; }

    public RequestMode getRequestMode() { return requestMode; }

    public void setRequestMode(RequestMode requestMode) { this.requestMode = requestMode; }

    public Observable<? extends Response<? extends IBean>> getCall() { return call; }

    public void setCall(Observable<? extends Response<? extends IBean>> call) { this.call = call; }

    public Object getRequestTag() { return requestTag; }

    public void setRequestTag(Object requestTag) { this.requestTag = requestTag; }

    public void set_success(Function3<IBean, RequestMode, Object, Unit> success) { this.success = success; }

    public void set_fail(Function1<IBean, Unit> fail) { this.fail = fail; }

    public void set_error(Function1<Throwable, Unit> error) { this.error = error; }

    public void request(Function1<BaseModel, Unit> init) {
        init.invoke(this);
        if (call == null) {
            return;
        }
        final boolean dialog = loadStyle == LoadStyle.DIALOG;
        if (dialog) {
            view.showLoading("加载中");
        }
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (dialog) view.hideLoading();
                    for (IResponseIntercept intercept : intercepts) {
                        intercept.intercept(response);
                    }
                    IBean bean = response.body();
                    if (bean == null) {
                        onError(new HttpException(response));
                    } else if ("1".equals(bean.getCode())) {
                        if (success != null) success.invoke(bean, requestMode, requestTag);
                        else view.requestSuccess(bean, requestMode, requestTag);
                    } else {
                        if (fail != null) fail.invoke(bean);
                        else view.requestFail(bean, requestMode.ordinal(), requestTag);
                    }
                }, t -> {
                    if (dialog) view.hideLoading();
                    onError(t);
                });
    }

    private void onError(Throwable t) {
        t.printStackTrace();
        if (error != null) error.invoke(t);
        else view.requestError(String.valueOf(requestTag), t, requestTag);
    }
}
