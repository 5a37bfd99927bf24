/*
 * Saves QuestionsActivity's answers list into a Bundle under a class-prefixed key and restores it,
 * calling the no-op parent helper before saving and after restoring.
 */
package us.melrinex.ui;

import android.os.Bundle;

import icepick.StateHelper;

import java.util.ArrayList;

/** Forwarding state saver/restorer for QuestionsActivity. **/
public class QuestionsActivity$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "us.melrinex.ui.QuestionsActivity$$Icicle.";
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override public Bundle saveInstanceState(Object obj, Bundle state) {
    QuestionsActivity target = (QuestionsActivity) obj;
    parent.saveInstanceState(target, state);
    state.putSerializable(BASE_KEY + "answers", target.answers);
    return state;
  }

  @Override public Bundle restoreInstanceState(Object obj, Bundle state) {
    QuestionsActivity target = (QuestionsActivity) obj;
    // With no saved Bundle nothing is restored, answers keeps the empty list it was given at
    // construction, and null is returned.
    if (state == null) {
      return null;
    }
    target.answers = (ArrayList<Boolean>) state.getSerializable(BASE_KEY + "answers");
    return parent.restoreInstanceState(target, state);
  }
}
