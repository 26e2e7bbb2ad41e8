/*
 * Shows a translucent full-screen dialog with a Glide GIF and a sound. show() calls dismiss()
 * first, so any earlier dialog and player are closed before new ones are made.
 */
package com.drarorel.utils

import android.app.Dialog
import android.content.Context
import android.media.MediaPlayer
import com.bumptech.glide.Glide
import com.drarorel.R
import com.drarorel.databinding.DialogRewardArrivedBinding

class RewardArrivedDialog(private val context: Context) {
    private var dialog: Dialog? = null
    private var mediaPlayer: MediaPlayer? = null

    fun show() {
        dismiss()
        val dialog = Dialog(context, android.R.style.Theme_Translucent_NoTitleBar)
        val binding = DialogRewardArrivedBinding.inflate(dialog.layoutInflater)
        dialog.setContentView(binding.root)
        // Back presses and outside taps do not close it, so the owner has to call dismiss().
        dialog.setCancelable(false)
        Glide.with(dialog.context).asGif().load(R.raw.gold).into(binding.img)
        // create() returns null if the sound cannot be prepared, and the dialog then shows
        // silently.
        mediaPlayer = MediaPlayer.create(dialog.context, R.raw.gold_audio)
        if (mediaPlayer != null && !mediaPlayer!!.isPlaying) {
            mediaPlayer?.start()
        }
        dialog.show()
        this.dialog = dialog
    }

    fun dismiss() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
        dialog = null
        mediaPlayer?.release()
    }

    fun isShowing(): Boolean {
        return dialog?.isShowing ?: false
    }


}
