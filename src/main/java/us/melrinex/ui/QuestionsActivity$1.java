/*
 * Deferred page switch posted by QuestionsActivity.showPage, setting the action bar title and
 * moving the pager.
 */
package us.melrinex.ui;

import us.melrinex.R;

class QuestionsActivity$1 implements Runnable {
  final QuestionsActivity activity;
  final int index;

  QuestionsActivity$1(QuestionsActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  @Override public void run() {
    // Action bar title for each question page
    int[] textResources = {
                    R.string.common_questions,
                    R.string.common_question_one_title,
                    R.string.common_question_two_title,
                    R.string.common_question_three_title
                };
    // index picks both the title and the pager page, so it must be 0 to 3; showPage passes 1, 2 or
    // 3.
    activity.getSupportActionBar().setTitle(activity.getString(textResources[index]));
    activity.viewPager.setCurrentItem(index);
  }
}
