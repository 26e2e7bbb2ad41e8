// Stand-in for the short-video feed SDK's feed event listener (IDPDrawListener).
package com.bytedance.sdk.dp;

import java.util.Map;

public interface IDPDrawListener {
    void onDPVideoPause(Map<String, Object> map);

    void onDPVideoContinue(Map<String, Object> map);

    /** position counts feed pages from 0, the first page included. */
    void onDPPageChange(int position, Map<String, Object> map);
}
