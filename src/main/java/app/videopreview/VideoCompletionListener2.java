/*
 * Moves the preview controller's seek bar to the clip's full length when the MediaPlayer reports
 * that playback has finished.
 */
package app.videopreview;

import android.media.MediaPlayer;

import file.recovery.feature.preview.video.VideoPreviewActivity;

public final class VideoCompletionListener2 implements MediaPlayer.OnCompletionListener {
    public final VideoPreviewActivity activity;

    public VideoCompletionListener2(VideoPreviewActivity videopreviewactivity) {
        activity = videopreviewactivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaplayer) {
        int initialPosition = VideoPreviewActivity.INITIAL_POSITION;
        // getDuration is in milliseconds, and setProgress clamps to the bar's max, so the thumb
        // sits at the end only if the max uses the same scale.
        activity.getBinding().controls.seekBar.setProgress(mediaplayer.getDuration());
    }
}
