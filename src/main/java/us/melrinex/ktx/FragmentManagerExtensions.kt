/*
 * Puts a fragment into a container only when no fragment with the given tag is registered, so
 * repeated calls keep the existing one.
 */
package us.melrinex.ktx

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.addFragmentIfAbsent(@IdRes containerId: Int, fragment: Fragment, tag: String) {
   if (findFragmentByTag(tag) == null) {
      beginTransaction()
            .replace(containerId, fragment, tag)
            .commit()
   }
}
