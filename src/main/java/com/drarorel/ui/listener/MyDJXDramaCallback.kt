/*
 * Callback contract for a drama player's duration, play and pause events.
 */
package com.drarorel.ui.listener

interface MyDJXDramaCallback {
  fun onDurationChange(duration: Long)
  fun onDJXVideoPlay(map: Map<String, Any?>?)
  fun onDJXVideoPause(map: Map<String, Any?>?)
}
