/*
 * Click listener for the zoom button that forwards each accepted tap to ReceiptView.zoomOnClick,
 * with the same filtering of rapid repeat taps before doClick is called.
 */
package us.melrinex.ui.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiptView$$ViewInjector$2 extends DebouncingOnClickListener {
          final ReceiptView$$ViewInjector injector;
          final ReceiptView target;


          ReceiptView$$ViewInjector$2(ReceiptView$$ViewInjector injector, ReceiptView target) {
            this.injector = injector;
            this.target = target;
          }

          @Override public void doClick(View view) {
            target.zoomOnClick();
          }
        }
