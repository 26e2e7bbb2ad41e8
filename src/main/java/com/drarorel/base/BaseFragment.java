package com.drarorel.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BusUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Like BaseActivity, the binding class is read by reflection from the direct superclass's first
 * type argument.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    private static final String TAG = "BaseFragment";
    public Context context;
    public VB vb;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // Registered on attach and unregistered on detach, so events can arrive while no view
        // exists and vb is null.
        BusUtils.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            Type type = getClass().getGenericSuperclass();
            Class<VB> clazz = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            // Uses the fragment's own inflater, not the inflater parameter. The root isn't
            // attached to container; the fragment manager adds it.
            vb = (VB) method.invoke(null, getLayoutInflater());
        } catch (Exception e) {
            Log.e(TAG, "ViewBinding失败：", e);
        }
        // If inflation failed, vb is null and this throws NullPointerException.
        return vb.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs again every time the view is recreated, in this order: views, listeners, data.
        initView();
        initListener();
        initData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        BusUtils.unregister(this);
    }

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();


}
