package com.dorlatro.selfie.sdk.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dorlatro.selfie.sdk.R
import com.dorlatro.selfie.sdk.view.setDrawableStart

/**
 * A requirement's text with a status icon at its start: met, not met, or grey while not yet judged.
 */
class SelfieStatusTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : AppCompatTextView(context, attrs) {

    init {
        setGreyStatus()
    }

    /**
     * A met requirement shows as met; an unmet one shows as not met only when alwaysShowResult is set,
     * else it stays grey.
     */
    fun setStatus(fulfilled: Boolean, alwaysShowResult: Boolean) {
        when {
            fulfilled -> setDrawableStart(R.drawable.ic_selfie_status_met)
            alwaysShowResult -> setDrawableStart(R.drawable.ic_selfie_status_not_met)
            else -> setGreyStatus()
        }
    }

    fun setGreyStatus() {
        setDrawableStart(R.drawable.ic_selfie_status_grey)
    }
}
