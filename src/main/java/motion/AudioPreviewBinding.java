package motion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import file.recovery.R;

/** View binding of dialog_audio_preview (AudioPreviewDialogFragment). */
public final class AudioPreviewBinding implements ViewBinding {
    public final LinearLayout root;
    public final SeekBar progressSeekBar;
    public final TextView positionText;
    public final TextView durationText;
    public final TextView fileNameText;
    public final TextView fileFormatText;
    public final TextView limitHintText;
    public final ImageView playPauseImage;
    public final View headerIcon;
    public final View actionButton;
    public final View limitedActionButton;
    public final View upgradeButton;
    public final LinearLayout adContainer;
    public final View bannerView;
    public final View hintView;

    /**
     * All fourteen children are required; construction stops at the first id that find cannot
     * resolve.
     */
    private AudioPreviewBinding(LinearLayout root) {
        this.root = root;
        progressSeekBar = find(root, R.id.audio_seek_bar);
        positionText = find(root, R.id.audio_position);
        durationText = find(root, R.id.audio_duration);
        fileNameText = find(root, R.id.audio_file_name);
        fileFormatText = find(root, R.id.audio_file_format);
        limitHintText = find(root, R.id.audio_limit_hint);
        playPauseImage = find(root, R.id.audio_play_pause);
        headerIcon = find(root, R.id.audio_header_icon);
        actionButton = find(root, R.id.audio_action_button);
        limitedActionButton = find(root, R.id.audio_limited_action_button);
        upgradeButton = find(root, R.id.audio_upgrade_button);
        adContainer = find(root, R.id.audio_ad_container);
        bannerView = find(root, R.id.audio_banner_view);
        hintView = find(root, R.id.audio_hint_view);
    }

    /**
     * T is inferred from the assigned field, so a view of another type fails with
     * ClassCastException at that assignment, not inside find.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the resource name of the missing id, in package:type/entry form.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The only factory: callers always choose the parent and whether to attach, and parent must be
     * non-null when attaching.
     */
    public static AudioPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_audio_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AudioPreviewBinding((LinearLayout) root);
    }
}
