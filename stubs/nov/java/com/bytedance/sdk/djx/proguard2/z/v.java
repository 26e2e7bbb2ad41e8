// Stand-in for the reader's chapter type (com.bytedance.sdk.djx.proguard2.z.v), as a page decorator sees it.
package com.bytedance.sdk.djx.proguard2.z;

public class v {
    public String chapterId;
    /** Current page index in the chapter, 0-based, and the chapter's page count. */
    public int pageIndex;
    public int pageCount;
}
