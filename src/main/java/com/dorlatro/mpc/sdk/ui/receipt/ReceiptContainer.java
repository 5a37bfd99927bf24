package com.dorlatro.mpc.sdk.ui.receipt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dorlatro.mpc.sdk.ui.R;

/**
 * Layout that inflates view_receipt_container into itself when it is built from XML.
 */
public final class ReceiptContainer extends RelativeLayout {

    private void setUp(Context context) {
        inflate(context, R.layout.view_receipt_container, this);
    }

    public ReceiptContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp(context);
    }
}
