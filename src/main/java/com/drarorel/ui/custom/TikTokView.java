/*
 * A FrameLayout overlay registered with the player as a control component: the player hands it a
 * ControlWrapper through attach and reports states through onPlayStateChanged. A click anywhere on
 * the overlay toggles playing through that wrapper. The thumbnail and play marker are looked up
 * once inflation finishes, and only the idle, playing and paused states change their visibility;
 * other states and the remaining callbacks leave the views as they are.
 */
package com.drarorel.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarorel.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The overlay of one page of the vertical video pager (children iv_thumb, tv_title and play_btn
 * come from item_tik_tok). The cover hides once the video plays, the play marker shows while it
 * is paused, and a tap toggles playing.
 */
public class TikTokView extends FrameLayout implements IControlComponent {
    private View thumb;
    private View playBtn;
    private ControlWrapper controlWrapper;

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            // Clicks that arrive before attach do nothing, since controlWrapper is still null.
            if (controlWrapper != null) controlWrapper.togglePlay();
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onPlayStateChanged uses both views, so the overlay must be inflated from a layout with
        // these ids before any play state reaches it.
        thumb = findViewById(R.id.iv_thumb);
        playBtn = findViewById(R.id.play_btn);
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                // Idle shows the cover again, so a page whose video was released returns to its
                // thumbnail.
                thumb.setVisibility(VISIBLE);
                playBtn.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                thumb.setVisibility(GONE);
                playBtn.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
                thumb.setVisibility(GONE);
                playBtn.setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
