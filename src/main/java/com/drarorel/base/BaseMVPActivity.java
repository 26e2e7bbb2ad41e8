package com.drarorel.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.drarorel.mvp.IContract;
import com.drarorel.mvp.MyPresenter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseMVPActivity<VB extends ViewBinding> extends BaseActivity<VB> implements IContract.IView {
    protected MyPresenter presenter;

    public CompositeDisposable compositeDisposable = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate, because that call runs initView, initListener and
        // initData, which may use the presenter or add disposables.
        compositeDisposable = new CompositeDisposable();
        presenter = new MyPresenter();
        presenter.attachView(this);
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        if (compositeDisposable != null) {
            // clear() disposes every tracked subscription. Nulling the field afterwards means
            // viewDisposable can't be used once the activity is destroyed.
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }
    @Override
    public void viewDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);//将所有disposable放入,集中处理
    }
}
