/*
 * Static setters that DaggerAppComponent's net step uses to write a screen's presenter and the
 * shared RequestCallback into BaseNetActivity fields, once the base step has run.
 */
package app.frame.core.ui.activity;

import com.heid.frame.base.activity.BaseNetActivity;

import app.listener.RequestCallback;

/**
 * Field setters for BaseNetActivity, used by the members injectors.
 */
public final class PresenterInjectionHelper {
    private PresenterInjectionHelper() {}

    public static <P> void injectPresenter(BaseNetActivity<P> instance, P presenter) {
        instance.mPresenter = presenter;
    }

    public static void injectNetStatusResponse(BaseNetActivity<?> instance, RequestCallback callback) {
        instance.mNetStatusResponse = callback;
    }
}
