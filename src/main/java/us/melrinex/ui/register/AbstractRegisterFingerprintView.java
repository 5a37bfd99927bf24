/*
 * Fingerprint enrollment screen that loops an animated fingerprint icon and plays success or
 * failure feedback. onViewCreated takes the icon's animated drawable and registers an end callback
 * that schedules the next run, so the icon replays until stopped. showSuccess and showFailure stop
 * the loop, fill the progress bar with a drawable for that state and fade the icon background tint
 * from aqua to green or red. After a failure the bar is later reset and the loop restarts; after a
 * success the final state stays. All delays go through the shared handler and
 * buildConfiguration.scaleDuration.
 */
package us.melrinex.ui.register;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import us.melrinex.R;
import us.melrinex.ui.base.AbstractFragmentView;

public abstract class AbstractRegisterFingerprintView<T extends RegisterFingerprintView> extends AbstractFragmentView
        implements RegisterFingerprintView {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvDescription)
    TextView tvDescription;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.ivIcon)
    ImageView ivIcon;

    @BindView(R.id.bSkip)
    Button bSkip;

    /**
     * Set while a result is shown. The end callback checks it so a stopped animation is not
     * rescheduled. Only resetAfterFailure clears it.
     */
    private boolean animationPaused;

    private AnimatedVectorDrawable iconAnimation;

    /**
     * A single fixed instance, so that removeCallbacks in stopIconAnimation can find and cancel a
     * pending start.
     */
    private final Runnable iconAnimationRunnable = () -> runIconAnimation();

    private Interpolator interpolator;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The icon in the layout must hold an AnimatedVectorDrawable; any other drawable type
        // throws ClassCastException here.
        iconAnimation = (AnimatedVectorDrawable) ivIcon.getDrawable();

        iconAnimation.registerAnimationCallback(new Animatable2.AnimationCallback() {
            @Override
            public void onAnimationEnd(Drawable drawable) {
                // Do not resume the animation if it has been paused
                if (animationPaused) {
                    return;
                }

                // Each finished run queues the next one through scheduleIconAnimation. If
                // scaleDuration returns its input, a 1000 ms animation therefore restarts every
                // 3000 ms.
                handler.post(() -> restartAnimation());
            }

            private void restartAnimation() {
                scheduleIconAnimation();
            }
        });

        interpolator = AnimationUtils.loadInterpolator(getContext(), android.R.interpolator.fast_out_slow_in);
    }

    private void runIconAnimation() {
        iconAnimation.start();
    }

    @Override
    public void scheduleIconAnimation() {
        // Also called by the presenter on attach, which starts the first run after 2000 scaled ms.
        handler.postDelayed(iconAnimationRunnable, buildConfiguration.scaleDuration(2000));
    }

    @Override
    public void showSuccess() {
        tvTitle.setText(R.string.success_title);
        tvDescription.setText(R.string.success_description);

        // Stopped first so that neither a queued start nor the end callback restarts the icon over
        // the result state.
        stopIconAnimation();

        Drawable animatedProgress2 = ContextCompat.getDrawable(getContext(), R.drawable.animated_progress_success_2);
        animateProgress(animatedProgress2);
        animateSuccessTint();

        // Skip is hidden only on success; after a failure the user can still skip.
        bSkip.setVisibility(View.GONE);
    }

    @Override
    public void showFailure() {
        tvTitle.setText(R.string.retry_title);
        tvDescription.setText(R.string.retry_description);

        stopIconAnimation();

        Drawable animatedProgress2 = ContextCompat.getDrawable(getContext(), R.drawable.animated_progress_failure_2);
        animateProgress(animatedProgress2);
        animateFailureTint();
    }

    private void stopIconAnimation() {
        // Keep the animation end callback from restarting the animation
        animationPaused = true;
        handler.removeCallbacks(iconAnimationRunnable);
        iconAnimation.stop();
    }

    private void animateProgress(Drawable animatedProgress2) {
        progressBar.setProgressDrawable(animatedProgress2);

        // Animates from the current progress to 100 over 250 scaled ms, so from 0 the bar fills
        // completely. The "progress" name maps by reflection to ProgressBar's progress setter.
        ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getProgress(), 100);
        animator.setInterpolator(interpolator);
        animator.setDuration(buildConfiguration.scaleDuration(250));
        animator.start();
    }

    private void animateSuccessTint() {
        ValueAnimator animator = ValueAnimator.ofArgb(
                ContextCompat.getColor(getContext(), R.color.theme_aqua),
                ContextCompat.getColor(getContext(), R.color.sharp_green));

        animator.addUpdateListener(animator1 -> updateSuccessTint(animator1));

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // The green tint is held for 1000 scaled ms. The tint then returns to aqua and the
                // background becomes the grey circle drawable.
                handler.postDelayed(() -> finishSuccess(), buildConfiguration.scaleDuration(1000));
            }

            private void finishSuccess() {
                ivIcon.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.theme_aqua)));
                ivIcon.setBackgroundResource(R.drawable.grey_circle);
            }
        });

        animator.setInterpolator(interpolator);
        animator.setDuration(buildConfiguration.scaleDuration(250));
        animator.start();
    }

    private void updateSuccessTint(ValueAnimator animator) {
        // ofArgb produces Integer values, so the cast unboxes each frame's interpolated ARGB
        // colour.
        ivIcon.setBackgroundTintList(ColorStateList.valueOf((int) animator.getAnimatedValue()));
    }

    private void animateFailureTint() {
        ValueAnimator animator = ValueAnimator.ofArgb(
                ContextCompat.getColor(getContext(), R.color.theme_aqua),
                ContextCompat.getColor(getContext(), R.color.strong_red));

        animator.addUpdateListener(animator1 -> updateFailureTint(animator1));

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // After 1000 scaled ms the red state is undone: the bar empties and the icon loop
                // resumes.
                handler.postDelayed(() -> resetAfterFailure(), buildConfiguration.scaleDuration(1000));
            }

            private void resetAfterFailure() {
                progressBar.setProgress(0);

                // Resume the animation which has now finished
                animationPaused = false;
                ivIcon.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.theme_aqua)));
                // Starts the icon at once rather than after the 2000 ms delay. Later runs are
                // rescheduled by the end callback now that the flag is clear.
                iconAnimation.start();
            }
        });

        animator.setInterpolator(interpolator);
        animator.setDuration(buildConfiguration.scaleDuration(250));
        animator.start();
    }

    private void updateFailureTint(ValueAnimator animator) {
        ivIcon.setBackgroundTintList(ColorStateList.valueOf((int) animator.getAnimatedValue()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_register_fingerprint;
    }

}
