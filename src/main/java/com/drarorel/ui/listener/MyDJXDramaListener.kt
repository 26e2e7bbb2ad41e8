/*
 * Adapts the SDK's IDJXDramaListener to MyDJXDramaCallback. Each overridden event first runs the
 * base SDK handler and then passes the same argument on to the callback, so a screen can react
 * without subclassing the SDK listener.
 */
package com.drarorel.ui.listener

import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener

class MyDJXDramaListener(val callback: MyDJXDramaCallback): IDJXDramaListener() {
  override fun onDurationChange(duration: Long) {
    super.onDurationChange(duration)
    callback.onDurationChange(duration)
  }

  override fun onDJXVideoPlay(data: Map<String, Any>?) {
    super.onDJXVideoPlay(data)
    callback.onDJXVideoPlay(data)
  }

  override fun onDJXVideoPause(data: Map<String, Any>?) {
    super.onDJXVideoPause(data)
    callback.onDJXVideoPause(data)
  }

}
