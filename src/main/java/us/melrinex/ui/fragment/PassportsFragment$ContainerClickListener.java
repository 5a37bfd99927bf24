/*
 * Opens PassportActivity for one passport when its row container is clicked, passing fragment.i()
 * and that passport's id to startWithPassportId; the passport is fixed at construction, so each
 * row needs its own instance.
 */
package us.melrinex.ui.fragment;

import android.view.View;

import us.melrinex.data.model.Passport;
import us.melrinex.ui.PassportActivity;

class PassportsFragment$ContainerClickListener implements View.OnClickListener {
    final PassportsFragment fragment;
    private Passport passport;

    public PassportsFragment$ContainerClickListener(PassportsFragment fragment, Passport passport) {
        this.fragment = fragment;
        this.passport = passport;
    }

    @Override
    public void onClick(View v) {
        PassportActivity.startWithPassportId(fragment.i(), passport.getId());
    }
}
