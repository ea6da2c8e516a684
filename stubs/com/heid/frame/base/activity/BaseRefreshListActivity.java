// Stand-in for the in-house framework com.heid.frame (not served anywhere): a screen whose layout holds
// a RecyclerView (id recycler_view) showing adapter A of items T. getAdapter() is the adapter (made from
// the subclass's type argument), getLayoutManager() the layout manager, loadPage(page) loads a page (the
// first one at start).
package com.heid.frame.base.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.heid.frame.R;

import java.lang.reflect.ParameterizedType;

public abstract class BaseRefreshListActivity<P, T, A extends BaseQuickAdapter<T, ?>> extends BaseNetActivity<P> {
    private A adapter;

    @SuppressWarnings("unchecked")
    public A getAdapter() {
        if (adapter == null) {
            ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
            try {
                adapter = ((Class<A>) type.getActualTypeArguments()[2]).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return adapter;
    }

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public abstract void loadPage(int page);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(getLayoutManager());
        list.setAdapter(getAdapter());
        loadPage(1);
    }
}
