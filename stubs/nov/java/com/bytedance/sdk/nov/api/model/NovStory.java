// Stand-in for the novel SDK's story model (com.bytedance.sdk.nov.api.model.NovStory).
package com.bytedance.sdk.nov.api.model;

public class NovStory {
    public long id;
    public String title = "";
    public String coverImage = "";
    public String desc = "";
    public int categoryId;
    public int chapterCount;

    @Override
    public String toString() {
        return "NovStory{id=" + id + ", title=" + title + ", chapterCount=" + chapterCount + "}";
    }
}
