package com.drarorel.base;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.drarorel.mvp.IContract;
import com.drarorel.mvp.MyPresenter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseMVPFragment<VB extends ViewBinding> extends BaseFragment<VB> implements IContract.IView {
    protected MyPresenter presenter;
    protected CompositeDisposable compositeDisposable;
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set up before super.onViewCreated, because that call runs the init methods, which may
        // need them.
        presenter = new MyPresenter();
        presenter.attachView(this);
        compositeDisposable = new CompositeDisposable();
        super.onViewCreated(view, savedInstanceState);
    }
    @Override
    public void onDestroyView() {
        // Tied to the view's lifetime, not the fragment's. A new presenter and disposable set are
        // created if the view is recreated.
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }
    @Override
    public void viewDisposable(Disposable disposable) {
        // Works only between onViewCreated and onDestroyView; outside that window
        // compositeDisposable is null.
        compositeDisposable.add(disposable);
    }
}
