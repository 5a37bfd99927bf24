/*
 * Binds ServicesViewImpl's fields to views in the inflated layout and wires three click listeners
 * to its handlers; unbind reverses both. Each lookup is required, so a missing id or a wrong type
 * fails at bind time. The clicked views are kept in fields only so that unbind can remove their
 * listeners.
 */
package us.melrinex.ui.services;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.melrinex.R;

public class ServicesViewImpl_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees null and throws.
   */
  private ServicesViewImpl target;

  private View declarationHistoryView;

  private View serviceMpcView;

  private View thirdPartyServiceView;

  public ServicesViewImpl_ViewBinding(final ServicesViewImpl target, View source) {
    this.target = target;

    View view;
    target.cardViewMPC = Utils.findRequiredViewAsType(source, R.id.serviceMpcCard, "field 'cardViewMPC'", CardView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.plusMemberFlag = Utils.findRequiredViewAsType(source, R.id.ivMpcPlus, "field 'plusMemberFlag'", ImageView.class);
    target.declarationInstructionView = Utils.findRequiredView(source, R.id.tvDeclarationsInstructions, "field 'declarationInstructionView'");
    // One view serves as both the Button field and a click target, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.btnViewDeclarationHistory, "field 'declarationHistoryButton' and method 'onDeclarationHistoryClick'");
    target.declarationHistoryButton = Utils.castView(view, R.id.btnViewDeclarationHistory, "field 'declarationHistoryButton'", Button.class);
    declarationHistoryView = view;
    // The debouncing listener drops quick repeat taps before they reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeclarationHistoryClick();
      }
    });
    // serviceMpc and serviceThirdPartyCard are bound only for clicks; no field of the target holds
    // them.
    view = Utils.findRequiredView(source, R.id.serviceMpc, "method 'onServiceMpcClicked'");
    serviceMpcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onServiceMpcClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.serviceThirdPartyCard, "method 'onThirdPartyServiceClick'");
    thirdPartyServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onThirdPartyServiceClick();
      }
    });
  }

  @Override
  public void unbind() {
    ServicesViewImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above rejects any later call.
    this.target = null;

    target.cardViewMPC = null;
    target.scrollView = null;
    target.plusMemberFlag = null;
    target.declarationInstructionView = null;
    target.declarationHistoryButton = null;

    // Listeners are removed as well, since each holds the target and would keep it reachable from
    // the views.
    declarationHistoryView.setOnClickListener(null);
    declarationHistoryView = null;
    serviceMpcView.setOnClickListener(null);
    serviceMpcView = null;
    thirdPartyServiceView.setOnClickListener(null);
    thirdPartyServiceView = null;
  }
}
