/*
 * Video view that loads a bundled resource from the app package and sets it to loop each time it
 * is attached to a window. A failure to load is logged rather than thrown.
 */
package us.melrinex.ui.welcome;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;

import com.yqritc.scalablevideoview.ScalableType;
import com.yqritc.scalablevideoview.ScalableVideoView;

import java.io.IOException;

import timber.log.Timber;

public class WelcomeVideoView extends ScalableVideoView {
    public WelcomeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void loadIntroVideo() {
        b = ScalableType.CENTER_CROP; // framing + scaling

        try {
            // Built from the package name so that the URI resolves to a resource inside this app.
            String pathorid = "android.resource://" + getContext().getPackageName() + "/2131820544";
            setDataSource(getContext(), Uri.parse(pathorid));

            setLooping(true);
        } catch (IOException e) {
            Timber.c(e, "Could not load intro video");
        }

        // Registered even when loading failed above.
        a(this::onPlayerReady);
    }

    private void onPlayerReady(MediaPlayer mediaPlayer) {
        b();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadIntroVideo();
    }
}
