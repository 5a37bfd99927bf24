/*
 * Walks the user through a short series of questions in a ViewPager and then hands the answers to
 * TripOverviewActivity. onCreate reads passport IDs and airline and airport codes from the Intent
 * and checks in the realm whether the passports need a travel purpose, which decides whether a
 * fifth page exists. Each answer arrives through onToggled, is appended to answers and moves the
 * pager on; after the last question, or once a purpose is chosen, the collected data goes to the
 * trip overview and this activity finishes.
 */
package us.melrinex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.solderia.util.Objects;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

import us.melrinex.R;
import us.melrinex.analytics.UnifiedTracker;
import us.melrinex.data.RealmProvider;
import us.melrinex.data.Types;
import us.melrinex.data.model.Passport;

public class QuestionsActivity extends BaseActivity implements OnQuestionSelectedListener {

    @Inject UnifiedTracker tracker;
    @Inject RealmProvider realmProvider;

    // Bound by QuestionsActivity$$ViewInjector
    ViewPager viewPager;
    // Saved and restored by QuestionsActivity$$Icicle
    ArrayList<Boolean> answers = new ArrayList<>();

    private String airlineCode;
    private String airportCode;
    private ArrayList<String> passportIds;
    boolean showTravelPurposeQuestion;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (shouldSkipSetup()) return;

        setContentView(R.layout.activity_questions);

        getSupportActionBar().setTitle(getString(R.string.common_questions));

        Intent intent = getIntent();
        if (null != intent) {
            passportIds = (ArrayList<String>) intent.getSerializableExtra("passport_ids");
            airlineCode = intent.getStringExtra("airline_code");
            airportCode = intent.getStringExtra("airport_code");
        }

        // The realm is acquired only around the lookup and released straight after; without
        // passport IDs the flag stays false and only four pages are shown.
        if (passportIds != null) {
            realmProvider.acquire(this);
            showTravelPurposeQuestion = Passport.needsPurposeOfTravel(realmProvider.getRealm(), passportIds);
            realmProvider.release(this);
        }

        // Must come after showTravelPurposeQuestion is set, because the adapter's page count reads
        // it.
        viewPager.setAdapter(new QuestionsActivity$ScreenSlidePagerAdapter(this, getSupportFragmentManager()));
    }

    @Override protected void onResume() {
        super.onResume();
        tracker.trackScreen("questions");
    }

    /** Called when the user answers a question */
    @Override public void onToggled(int questionPosition, boolean answer) {
        Timber.b("question %s and answer %s", questionPosition, answer);
        // Answers are appended in arrival order, so a list index matches a question position only
        // if each question is answered once.
        answers.add(answer);

        // Example: with the purpose page enabled, answering question 3 sets the title and jumps
        // straight to page 4; positions 0 to 2 advance through showPage after a delay, and
        // question 3 without the purpose page ends the flow with PurposeOfTravel.NONE.
        if (showTravelPurposeQuestion && questionPosition == 3) {
            getSupportActionBar().setTitle(getString(R.string.common_why));
            viewPager.setCurrentItem(questionPosition + 1);
        } else if (questionPosition < 3) {
            showPage(questionPosition + 1);
        } else {
            navigateToTripOverview(Types.PurposeOfTravel.NONE);
        }
    }

    /** Called from the travel purpose question */
    @Override public void onPurposeSelected(int questionPosition, Types.PurposeOfTravel purpose) {
        navigateToTripOverview(purpose);
    }

    private void navigateToTripOverview(Types.PurposeOfTravel purpose) {
        TripOverviewActivity.start(
            this, passportIds, airlineCode, airportCode, answers, purpose
        );
        finish();
    }

    private void showPage(final int position) {
        // The switch runs 300 ms later through the pager's message queue rather than immediately.
        viewPager.postDelayed(new QuestionsActivity$1(this, position), 300);
    }

    /**
     * Calling this method in another activity will launch this activity. The
     * passport IDs and the airline and airport codes are required to begin
     * this activity.
     */
    public static void start(Context context, ArrayList<String> passports,
                             String airlineCode, String airportCode) {
        if (Objects.anyNull(new Object[]{context, passports, airlineCode, airportCode})) return;
        Intent intent = new Intent(context, QuestionsActivity.class);
        intent.putExtra("passport_ids", passports);
        intent.putExtra("airline_code", airlineCode);
        intent.putExtra("airport_code", airportCode);
        context.startActivity(intent);
    }
}
