package com.dorlatro.selfie.sdk.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorlatro.selfie.sdk.camera.SelfieFragment

/**
 * Hosts SelfieFragment with the intent's extras (SHOW_SELFIE_OVERLAY, SHOW_FRAME_FACE_STATUS). The fragment
 * sets the result and finishes: RESULT_OK with STRUCTURED_SELFIE, RESULT_CANCELED, 1 for a picture error,
 * 2 for a denied camera permission and 3 for a permission denied for good. Permission results reach the
 * fragment through FragmentActivity, which routes them by the fragment's request code.
 */
class SelfieActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, SelfieFragment.newInstance(intent.extras))
                    .commit()
        }
    }
}
