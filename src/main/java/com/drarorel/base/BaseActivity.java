package com.drarorel.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.RomUtils;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The binding is inflated by reflection, so a subclass must pass a concrete binding class as the
 * type argument of its direct superclass.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends FragmentActivity {

    private static final String TAG = "BaseActivity";
    protected VB vb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        try {
            Type type = getClass().getGenericSuperclass();
            // Reads the first type argument of the direct superclass. If that superclass has no
            // type arguments, the cast throws and the catch below runs.
            Class<VB> clazz = (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class);
            // Calls the static inflate(LayoutInflater) that each view binding has, so the receiver
            // is null.
            vb = (VB) method.invoke(null, getLayoutInflater());
            setContentView(vb.getRoot());

        } catch (Exception e) {
            Log.e(TAG, "ViewBinding失败：", e);
            // finish() only asks for the activity to close; the rest of onCreate still runs with
            // vb unset.
            finish();
        }

        //Realme机型底部额外留出导航栏高度
        if ("realme".equals(RomUtils.getRomInfo().getName())) {
            // Casts to FrameLayout params, so the root must sit in a FrameLayout. The nav bar
            // height is added to any margin already set.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) vb.getRoot().getLayoutParams();
            layoutParams.bottomMargin = layoutParams.bottomMargin + BarUtils.getNavBarHeight();
            vb.getRoot().setLayoutParams(layoutParams);
        }
        BarUtils.transparentNavBar(this);
        BarUtils.setNavBarVisibility(this, false);
        BusUtils.register(this);

        // Runs in this order: views first, then listeners, then data.
        initView();
        initListener();
        initData();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
    }

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();
}
