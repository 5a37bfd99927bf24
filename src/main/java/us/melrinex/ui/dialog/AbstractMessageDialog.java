/*
 * Adds the text-message layout below whatever the parent dialog's addContent contributed, and the
 * matching view injector then binds messageTextView from that layout.
 */
package us.melrinex.ui.dialog;

import android.view.ViewGroup;
import android.widget.TextView;

import us.melrinex.R;

public abstract class AbstractMessageDialog extends AbstractDialog {
  TextView messageTextView;

  @Override protected void addContent(ViewGroup parentView) {
    super.addContent(parentView);

    parentView.addView(getActivity().getLayoutInflater().inflate(R.layout.dialog_text_message, null));
  }

}
