// Stand-in for the novel SDK's reader page model (com.bytedance.sdk.nov.api.model.NovPage).
package com.bytedance.sdk.nov.api.model;

public class NovPage {
    /** Chapter number, 1-based, as a decimal string. */
    public String chapterId;
    /** Page index within the chapter, 0-based. */
    public int pageIndex;

    public NovPage(String chapterId, int pageIndex) {
        this.chapterId = chapterId;
        this.pageIndex = pageIndex;
    }

    @Override
    public String toString() {
        return "NovPage{chapterId=" + chapterId + ", pageIndex=" + pageIndex + "}";
    }
}
