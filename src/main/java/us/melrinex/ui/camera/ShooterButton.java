/*
 * ImageButton with an extra drawable state, state_preview, so a state-list drawable can show a
 * different image during preview. The flag starts from the layout's ShooterButton attributes and
 * is changed with setStatePreview, which refreshes the drawable state.
 */
package us.melrinex.ui.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageButton;

import us.melrinex.R;

public class ShooterButton extends ImageButton {

    private static final int[] PREVIEW_STATE_SET = {R.attr.state_preview};

    private boolean statePreview;

    public ShooterButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShooterButton);
        // Falls back to false when the layout does not set the attribute.
        statePreview = typedArray.getBoolean(0, false);
        typedArray.recycle();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved so the preview state can be merged into the returned array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (statePreview) {
            mergeDrawableStates(drawableState, PREVIEW_STATE_SET);
        }
        return drawableState;
    }

    public void setStatePreview(boolean enabled) {
        statePreview = enabled;
        // Without the refresh, the drawable would keep showing the old state until something else
        // triggered a refresh.
        refreshDrawableState();
    }
}
