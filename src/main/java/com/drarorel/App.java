package com.drarorel;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarorel.utils.InitUtils;
import com.drarorel.utils.ToastUtil;
import com.drarorel.utils.UserUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yd.saas.ydsdk.manager.YdConfig;

import java.util.UUID;

public class App extends Application {

    public static Application app;

    private static final String TAG = "myApp";

    static {
        // Registered in a static block so every SmartRefreshLayout in the process gets these
        // defaults, even one inflated before onCreate runs.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            return new ClassicsHeader(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            return new ClassicsFooter(context);
        });
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so code called below, and anything later, can reach the application through
        // App.app.
        app = this;
        UserUtils.INSTANCE.getInfo();
        initCSJ();

        // A uuid is generated only when none is stored or it is empty, so the same id is kept on
        // every later launch.
        if (StringUtils.isEmpty(SPUtils.getInstance().getString("uuid"))) {
            //若没有uuid 则生成一个随机uuid并保存
            String uuid = UUID.randomUUID().toString();
            SPUtils.getInstance().put("uuid", uuid);
        }
    }

    private void initCSJ() {
        InitUtils.csj(this, new InitUtils.InitCallback() {
            @Override
            public void success() {
                // The content SDK starts only after the first init succeeds, and the small-video
                // SDK only after the content SDK succeeds.
                InitUtils.initContentSdk(getBaseContext(), new InitUtils.InitCallback() {
                    @Override
                    public void success() {
                        InitUtils.initSmallVideoSdk(App.this);
                    }

                    @Override
                    public void fail(int code, String msg) {
                        ToastUtil.show("内容Sdk初始化失败");
                    }
                });
                YdConfig.getInstance().init(App.this, "YOUR_YD_APP_ID");
            }

            @Override
            public void fail(int code, String msg) {
                // On this failure none of the later SDKs, YdConfig included, are initialised; the
                // failure is only logged.
                Log.i(TAG, "csj:fail: " + code + ",msg: " + msg);
            }
        });
    }

}
