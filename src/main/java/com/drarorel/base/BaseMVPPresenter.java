package com.drarorel.base;

import com.drarorel.mvp.IContract;

import java.lang.ref.WeakReference;

public abstract class BaseMVPPresenter<V extends IContract.IView> implements IContract.IPresenter{

    /**
     * Held weakly so the presenter doesn't keep its view in memory; getView may return null.
     */
    protected WeakReference<V> viewRef;
    protected void attachView(V view)
    {
        this.viewRef = new WeakReference<>(view);
    }
    protected void detachView()
    {
        // Requires an earlier attachView, since viewRef is dereferenced directly.
        this.viewRef.clear();
        this.viewRef = null;
    }
    protected  V getView()
    {
        return  this.viewRef != null ? this.viewRef.get() : null;
    };

}
