/*
 * Lets the host activity learn when the preview image is shown and hidden.
 */
package us.melrinex.ui.fragment;

public interface PreviewFragment$Callback {
        void onPreviewShown();

        void onPreviewHidden();
    }
