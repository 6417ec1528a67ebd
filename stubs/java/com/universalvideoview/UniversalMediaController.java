/* Stand-in for UniversalVideoView's UniversalMediaController (not served here): a FrameLayout whose tap pauses or resumes its player. */
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UniversalMediaController extends FrameLayout {

    private UniversalVideoView player;

    public UniversalMediaController(Context context) {
        super(context);
        init();
    }

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Here a tap anywhere toggles play and pause; the real controller draws buttons and a seek
        // bar.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) {
                    return;
                }
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
            }
        });
    }

    public void setMediaPlayer(UniversalVideoView player) {
        this.player = player;
    }
}
