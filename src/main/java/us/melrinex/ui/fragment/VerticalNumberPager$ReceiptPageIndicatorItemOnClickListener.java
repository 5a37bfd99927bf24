/*
 * Moves the bound pager's view pager to the page whose index equals the clicked button's id;
 * clicks on anything other than a Button are ignored.
 */
package us.melrinex.ui.fragment;

import android.view.View;
import android.widget.Button;

class VerticalNumberPager$ReceiptPageIndicatorItemOnClickListener implements View.OnClickListener {
    final VerticalNumberPager pager;

    VerticalNumberPager$ReceiptPageIndicatorItemOnClickListener(VerticalNumberPager pager) {
      this.pager = pager;
    }

    @Override
    public void onClick(View v) {
      if (v instanceof Button) {
        pager.viewPager.setCurrentItem(v.getId());
      }
    }
  }
