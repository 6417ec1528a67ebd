/* Stand-in for UniversalVideoView (not served here): the platform VideoView that takes a UniversalMediaController. */
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class UniversalVideoView extends VideoView {

    public UniversalVideoView(Context context) {
        super(context);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Links the controller to this player, so its taps pause and resume playback. */
    public void setMediaController(UniversalMediaController controller) {
        controller.setMediaPlayer(this);
    }
}
