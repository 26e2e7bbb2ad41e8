// Stand-in for the short-drama SDK's player event listener (IDJXDramaListener); apps subclass it
// and override the events they want.
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

public class IDJXDramaListener {
    /** Play position of the current episode, in seconds. */
    public void onDurationChange(long duration) {
    }

    public void onDJXVideoPlay(Map<String, Object> map) {
    }

    /** The map's "video_duration" is the episode length in seconds, an Integer. */
    public void onDJXVideoPause(Map<String, Object> map) {
    }
}
