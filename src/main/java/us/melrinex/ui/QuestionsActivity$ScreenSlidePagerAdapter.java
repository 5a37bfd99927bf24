/*
 * Builds the pages of QuestionsActivity's pager: positions 0 to 3 are question fragments and
 * position 4 is the travel purpose page. getCount reads the activity's showTravelPurposeQuestion
 * flag, so the flag must be set before the adapter is attached, which onCreate does.
 */
package us.melrinex.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import us.melrinex.R;
import us.melrinex.ui.fragment.QuestionFragment;
import us.melrinex.ui.fragment.QuestionTravelPurposeFragment;

/**
 * Supplies one page per question, plus the travel purpose page when it is needed.
 */
class QuestionsActivity$ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
  final QuestionsActivity activity;

  public QuestionsActivity$ScreenSlidePagerAdapter(QuestionsActivity context, FragmentManager fm) {
    super(fm);
    this.activity = context;
  }

  @Override public Fragment getItem(int position) {
    switch (position) {
    case 0:
      return QuestionFragment.newInstance(0, R.string.common_question_one);
    case 1:
      return QuestionFragment.newInstance(1, R.string.first_animal_question);
    case 2:
      return QuestionFragment.newInstance(2, R.string.common_question_two);
    case 3:
      return QuestionFragment.newInstance(3, R.string.common_question_three);
    case 4:
      return QuestionTravelPurposeFragment.newInstance();
    default:
      return QuestionFragment.newInstance(1, R.string.common_question_one);
    }
  }

  @Override public int getCount() {
    // With the flag off the pager holds four pages, so position 4 is never requested.
    return activity.showTravelPurposeQuestion ? 5 : 4;
  }
}
