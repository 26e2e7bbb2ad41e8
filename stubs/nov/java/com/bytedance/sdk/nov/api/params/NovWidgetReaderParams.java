// Stand-in for the novel SDK's reader opening parameters (com.bytedance.sdk.nov.api.params.NovWidgetReaderParams).
package com.bytedance.sdk.nov.api.params;

import com.bytedance.sdk.nov.api.model.NovStory;

public class NovWidgetReaderParams {
    public final NovStory story;
    /** May be null: the reader then locks nothing and reports to no listener. */
    public final NovReaderConfig config;

    public NovWidgetReaderParams(NovStory story, NovReaderConfig config) {
        this.story = story;
        this.config = config;
    }
}
