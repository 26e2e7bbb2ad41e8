package com.drarorel.base;

import com.drarorel.mvp.IContract;

import java.lang.ref.WeakReference;

public abstract class BaseMVPPresenter<V extends IContract.IView> implements IContract.IPresenter{

    /**
     * Held weakly so the presenter doesn't keep its view in memory; getView may return null.
     */
    protected WeakReference<V> v;
    protected void attachView(V View)
    {
        this.v = new WeakReference<>(View);
    }
    protected void detachView()
    {
        // Requires an earlier attachView, since v is dereferenced directly.
        this.v.clear();
        this.v = null;
    }
    protected  V getView()
    {
        return  this.v != null ? this.v.get() : null;
    };

}
