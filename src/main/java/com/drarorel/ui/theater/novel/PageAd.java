/*
 * Builds a full-page ad view shown between novel pages, using a mix-native ad SDK separate from
 * the ones in the other views. The one-argument constructor inflates the page container and a
 * separate content layout, then showAd requests an ad sized to the screen. When an ad loads,
 * inflateAd registers the event listener, replaces the container's children with a NativeAdView,
 * and takes one of two branches: a template ad supplies its own media view, while a self-rendered
 * ad is drawn into the content layout as a media view or an image loaded with Glide. Both branches
 * end with prepare, which receives the top activity. Closing the ad clears the container.
 */
package com.drarorel.ui.theater.novel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.nov.api.widget.AbsNovPageView;
import com.drarorel.R;
import com.drarorel.utils.ToastUtil;
import com.yd.saas.api.AdParams;
import com.yd.saas.api.mixNative.NativeAd;
import com.yd.saas.api.mixNative.NativeAdView;
import com.yd.saas.api.mixNative.NativeEventListener;
import com.yd.saas.api.mixNative.NativeLoadListener;
import com.yd.saas.api.mixNative.NativeMaterial;
import com.yd.saas.api.mixNative.NativePrepareInfo;
import com.yd.saas.common.util.Check;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.ydsdk.api.YdSDK;

import java.util.Locale;

public class PageAd extends AbsNovPageView {

    private static final String TAG = "MiddlePageAd";
    /**
     * Kept so the load call and the async callbacks can create the NativeAdView and request the ad
     * with the same context.
     */
    private Context mContext;

    public PageAd(Context context) {
        super(context);
        mContext = context;
        //设置View
        inflate(getContext(), R.layout.layout_middle_page, this);
        FrameLayout frameLayout = findViewById(R.id.novel_fl_middle_page);
        // Inflated without a parent so the self-rendered branch of inflateAd can later attach it
        // inside the NativeAdView.
        View contentView = View.inflate(context, R.layout.layout_middle_page_content, null);

        // Starts the asynchronous load, so the page stays as inflated until an ad arrives.
        showAd(frameLayout,contentView);


    }

    /**
     * Logs the id and inflates the page container, but does not call showAd, so no ad is requested
     * through this constructor.
     */
    public PageAd(Context context, String positionId) {
        super(context);
        Log.i(TAG, "MiddlePageAd: " + positionId);
        inflate(getContext(), R.layout.layout_middle_page, this);
        FrameLayout frameLayout = findViewById(R.id.novel_fl_middle_page);
    }

    @Override
    public void updateByTheme(int theme) {

    }

    private void showAd(ViewGroup container, View contentView) {
        // The screen's pixel width and height are passed through px2dip, and the same pair is used
        // for both the template and the non-template request sizes.
        int widthDp = DeviceUtil.px2dip(DeviceUtil.getMobileWidth());
        int heightDp = DeviceUtil.px2dip(DeviceUtil.getMobileHeight());
        /**设置广告请求参数**/
        AdParams adParams = new AdParams.Builder("YOUR_AD_POSITION_ID")
                .setExpressWidth(widthDp) //设置模板渲染广告的请求宽度
                .setExpressHeight(heightDp)  //设置模板渲染广告的请求高度
                .setImageAcceptedWidth(widthDp) //设置非模板渲染广告的请求宽度
                .setImageAcceptedHeight(heightDp) //设置非模板渲染广告的请求高度
                .build();
        /**加载广告**/
        YdSDK.loadMixNative(mContext, adParams, new NativeLoadListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // All view building happens in inflateAd, which runs with the container and
                // content view captured when the load started.
                inflateAd(container, contentView, nativeAd);
            }

            @Override
            public void onAdFailed(YdError error) {

            }
        });
    }

    /**
     * Only two events have an effect here: a close clears the container and a failure shows a
     * toast; the impression, click and video events do nothing.
     */
    private void setNativeEvent(ViewGroup container, NativeAd ad) {
        ad.setNativeEventListener(new NativeEventListener() {
            @Override
            public void onAdImpressed(NativeAdView adView) {
            }

            @Override
            public void onAdClicked(NativeAdView adView) {
            }

            @Override
            public void onAdClose(NativeAdView adView) {
                // Removes everything in the container, including the NativeAdView that inflateAd
                // added.
                container.removeAllViews();
            }

            @Override
            public void onAdFailed(NativeAdView adView, YdError error) {
                // Formats the error code and message with the device's default locale into a
                // toast.
                ToastUtil.show(String.format(Locale.getDefault(), "Event onAdFailed, code:%d,msg:%s", error.getCode(), error.getMsg()));
            }

            @Override
            public void onAdVideoStart(NativeAdView adView) {
            }

            @Override
            public void onAdVideoProgress(NativeAdView adView, long progress) {
            }

            @Override
            public void onAdVideoEnd(NativeAdView adView) {
            }
        });
    }


    private void inflateAd(ViewGroup container, View contentView, NativeAd nativeAd) {
        // The listener is attached before any view is added or prepared, so events raised from
        // rendering onward reach it.
        setNativeEvent(container, nativeAd);
        // Dropping the existing children first ensures the container holds only the new
        // NativeAdView.
        container.removeAllViews();
        NativeAdView adView = new NativeAdView(mContext);
        container.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // A template ad brings its own rendered media view, so the inflated content layout is not
        // used on this branch.
        if (nativeAd.isNativeExpress()) {
            adView.addView(nativeAd.getAdMaterial().getAdMediaView(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // No content view is passed because the SDK's media view fills the whole adView.
            nativeAd.renderAdContainer(adView, null);
            NativePrepareInfo nativePrepareInfo = new NativePrepareInfo();
            nativePrepareInfo.setActivity(ActivityUtils.getTopActivity());
            // The early return keeps the self-rendered steps below from running for template ads.
            nativeAd.prepare(nativePrepareInfo);
            return;
        }
        // On the self-rendered branch, the content layout is placed inside the NativeAdView and
        // given to the SDK as the render container.
        adView.addView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        nativeAd.renderAdContainer(adView, contentView);
        FrameLayout mediaView = contentView.findViewById(R.id.novel_fl_middle_page_content);
        NativeMaterial material = nativeAd.getAdMaterial();
        ImageView imageView = contentView.findViewById(R.id.image);
        // Type 3 with a non-null media view puts that view into the content frame. Every other
        // case falls back to showing a single image.
        if (material.getAdType() == 3 && material.getAdMediaView() != null) {
            mediaView.addView(material.getAdMediaView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            String mainImgUrl = material.getMainImageUrl();
            if (TextUtils.isEmpty(mainImgUrl)) {
                // When there is no main image URL, the first non-null entry of the image list is
                // used instead.
                mainImgUrl = Check.findFirstNonNull(material.getImageUrlList());
            }
            LogcatUtil.d("TEST", mainImgUrl);
            // If both sources are empty, no image is loaded and the ImageView keeps its layout
            // default.
            if (!TextUtils.isEmpty(mainImgUrl)) {
                // Glide is tied to this view, so the request follows the view's lifecycle.
                Glide.with(this).load(mainImgUrl).into(imageView);
            }
        }
        NativePrepareInfo nativePrepareInfo = new NativePrepareInfo();
        nativePrepareInfo.setActivity(ActivityUtils.getTopActivity());
        // The whole content layout is registered as the clickable area, and the ImageView is
        // registered alongside it before prepare.
        nativePrepareInfo.setClickView(contentView);
        nativePrepareInfo.setImageView(imageView);
        nativeAd.prepare(nativePrepareInfo);
    }

}
