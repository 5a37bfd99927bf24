/*
 * Saves and restores VerticalNumberPager's currentIndex across instance-state round trips by
 * wrapping the parent's state in a Bundle. Save nests the parent's result under a super key and
 * adds the index. Restore must receive that same Bundle: it reads the index back, then hands the
 * nested state to the parent. The shared key prefix keeps these entries apart from other keys in
 * the Bundle.
 */
package us.melrinex.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import icepick.StateHelper;

public class VerticalNumberPager$$Icicle implements StateHelper<Parcelable> {
  private static final String BASE_KEY = "us.melrinex.ui.fragment.VerticalNumberPager$$Icicle.";
  private final StateHelper<Parcelable> parent = (StateHelper<Parcelable>) StateHelper.a;

  @Override
  public Parcelable restoreInstanceState(Object obj, Parcelable state) {
    VerticalNumberPager target = (VerticalNumberPager) obj;
    Bundle bundle = (Bundle) state;
    Parcelable superState = bundle.getParcelable(BASE_KEY + "$$SUPER$$");
    target.currentIndex = bundle.getInt(BASE_KEY + "currentIndex");
    return parent.restoreInstanceState(target, superState);
  }

  @Override
  public Parcelable saveInstanceState(Object obj, Parcelable state) {
    VerticalNumberPager target = (VerticalNumberPager) obj;
    Bundle bundle = new Bundle();
    bundle.putParcelable(BASE_KEY + "$$SUPER$$", parent.saveInstanceState(target, state));
    bundle.putInt(BASE_KEY + "currentIndex", target.currentIndex);
    return bundle;
  }
}
