/*
 * Binds EmptyDeclarationHistoryViewImpl to its inflated layout. The constructor fills the toolbar
 * field and routes clicks on the new-declaration button to the view, and unbind releases both so
 * the layout no longer references the view.
 */
package us.melrinex.ui.emptydeclarationhistory;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.melrinex.R;

public final class EmptyDeclarationHistoryViewImpl_ViewBinding implements Unbinder {
  private EmptyDeclarationHistoryViewImpl target;

  private View newDeclarationButton;

  public EmptyDeclarationHistoryViewImpl_ViewBinding(final EmptyDeclarationHistoryViewImpl target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.empty_history_toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.new_declaration_button, "method 'onNewDeclarationButtonClick'");
    newDeclarationButton = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewDeclarationButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    EmptyDeclarationHistoryViewImpl target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    newDeclarationButton.setOnClickListener(null);
    newDeclarationButton = null;
  }
}
