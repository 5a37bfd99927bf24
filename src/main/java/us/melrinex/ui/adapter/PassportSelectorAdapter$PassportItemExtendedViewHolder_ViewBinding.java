/*
 * Binds three child views of a passport row to the holder's click handlers. The container, the
 * square selfie image and the edit icon each get a debouncing listener that forwards to the
 * matching method on the target holder. The superclass binding runs first, so the shared row views
 * are set up before these listeners are added.
 */
package us.melrinex.ui.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.melrinex.R;
import us.melrinex.ui.view.PassportItemViewHolder_ViewBinding;

public class PassportSelectorAdapter$PassportItemExtendedViewHolder_ViewBinding extends PassportItemViewHolder_ViewBinding {
  private PassportSelectorAdapter.PassportItemExtendedViewHolder target;

  private View containerView;

  private View selfieView;

  private View editView;

  public PassportSelectorAdapter$PassportItemExtendedViewHolder_ViewBinding(final PassportSelectorAdapter.PassportItemExtendedViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id; the string only names the handler in
    // that error.
    view = Utils.findRequiredView(source, R.id.container, "method 'onContainerClick'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onContainerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewSelfieSquare, "method 'onSelfieClick'");
    selfieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSelfieClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEdit, "method 'onEditClick'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEditClick();
      }
    });
  }
}
