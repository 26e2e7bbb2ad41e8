// Stand-in for the novel SDK's reader event listener (com.bytedance.sdk.nov.api.iface.INovReaderListener).
package com.bytedance.sdk.nov.api.iface;

import android.app.Activity;

import com.bytedance.sdk.nov.api.model.NovStory;

import java.util.Map;

import kotlin.Pair;

public interface INovReaderListener {
    void onEnter(Map<String, Object> param);

    void onExit(Map<String, Object> param);

    void onBookEnd(Map<String, Object> param);

    /** param has "chapterId" (decimal string); returns (needAd, chapterId). */
    Pair<Boolean, String> onChapterSelected(Map<String, Object> param);

    void onBackPressed(Activity activity, NovStory story, INovBackCallback callback);

    /** false: the reader handles Back itself. */
    boolean isDelegateBackPressed();

    void onPageSelected(Map<String, Object> param);

    /** Given with onBackPressed; onBack() leaves the reader. */
    interface INovBackCallback {
        void onBack();
    }
}
