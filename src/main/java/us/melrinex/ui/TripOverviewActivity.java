/*
 * Shows a summary of a trip and, on submit, saves it as a new Trip. The data comes either from a
 * trip loaded by uuid from the Realm or from extras passed by start. onCreate acquires the Realm,
 * fills passportIds, the airline and airport codes, the four answers and the purpose of travel,
 * then inflates the layout and sets the question radio buttons from answers. onResume and every
 * yes or no click call updateViews, which refreshes the passenger count, the answer tallies, the
 * purpose section and whether submit is enabled. onClickSubmit writes the trip in one transaction
 * and moves on to TripSubmitNowLaterActivity, and onDestroy releases the Realm acquired in
 * onCreate.
 */
package us.melrinex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.solderia.util.Objects;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import us.melrinex.R;
import us.melrinex.analytics.UnifiedTracker;
import us.melrinex.data.RealmProvider;
import us.melrinex.data.Types;
import us.melrinex.data.model.Passport;
import us.melrinex.data.model.Trip;
import us.melrinex.ui.dialog.TripDeleteDialog;
import us.melrinex.ui.view.TripPassportsView;

public class TripOverviewActivity extends BaseActivity {

    /**
     * Holds four flags in question order. Index i drives the i-th yes and no radio buttons and, on
     * submit, the trip flag at the same position.
     */
    ArrayList<Boolean> answers;

    private String airportId;
    private String airlineId;
    private ArrayList<String> passportIds;

    @InjectView(R.id.tripPassports)
    TripPassportsView tripPassportsView;
    @InjectView(R.id.passengers)
    TextView passengerTextView;
    @InjectView(R.id.security_title)
    TextView securityTitleTextView;
    @InjectView(R.id.yes_button)
    RadioButton yesRadioButton;
    @InjectView(R.id.no_button)
    RadioButton noRadioButton;
    @InjectView(R.id.complete_button)
    Button submitButton;
    @InjectView(R.id.purpose_of_travel_container)
    ViewGroup purposeOfTravelContainer;
    @InjectView(R.id.purpose_of_travel_title)
    TextView purposeOfTravelTextView;
    @InjectViews({R.id.question_1_yes, R.id.question_2_yes, R.id.question_3_yes, R.id.question_4_yes})
    List<RadioButton> radioButtonListYes;
    @InjectViews({R.id.question_1_no, R.id.question_2_no, R.id.question_3_no, R.id.question_4_no})
    List<RadioButton> radioButtonListNo;

    @Inject
    UnifiedTracker unifiedTracker;
    @Inject
    RealmProvider realmProvider;

    /**
     * Starts as NONE, and the trip-uuid path keeps that value because it never sets this field;
     * NONE hides the purpose section in updateViews.
     */
    private Types.PurposeOfTravel purposeOfTravel = Types.PurposeOfTravel.NONE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (shouldSkipSetup()) {
            return;
        }
        // The Realm is acquired before any getRealm call below, and onDestroy releases it with the
        // same owner.
        realmProvider.acquire(this);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("trip_id")) {
                String tripUuid = intent.getStringExtra("trip_id");
                Timber.b("Loading trip %s", tripUuid);

                // If no trip is found, the user is sent to MainActivity and the activity finishes,
                // returning before setContentView so no views are touched.
                Trip trip = Trip.findByUuid(realmProvider.getRealm(), tripUuid);
                if (trip == null) {
                    Timber.d("Couldn't load a trip. Trip id was %s", tripUuid);
                    MainActivity.start((Context) this);
                    finish();
                    return;
                }

                passportIds = new ArrayList<>();
                for (Passport passport : trip.getPassports()) {
                    passportIds.add(passport.getUuid());
                }
                airlineId = trip.getAirlineCode();
                airportId = trip.getAirportCode();
                // The trip's four flags are read in the same order that onClickSubmit writes them
                // back, so loading and then submitting keeps each flag at its index.
                answers = new ArrayList<>();
                answers.add(trip.isQuestionsAnswered());
                answers.add(trip.isTravelersAdded());
                answers.add(trip.isSubmitted());
                answers.add(trip.isArchived());
            } else {
                // The extra keys here must match those written by start; a missing extra leaves
                // its field null, and onClickSubmit then rejects the submit.
                passportIds = (ArrayList<String>) intent.getSerializableExtra("passport_ids");
                airlineId = intent.getStringExtra("airline_id");
                airportId = intent.getStringExtra("airport_id");
                answers = (ArrayList<Boolean>) intent.getSerializableExtra("answers");
                purposeOfTravel = (Types.PurposeOfTravel) intent.getSerializableExtra("purpose_of_travel");
            }
        }

        // View fields are used only after the layout is set.
        setContentView(R.layout.activity_trip_overview);

        if (passportIds != null) {
            tripPassportsView.addPassports(passportIds);
        }

        // ButterKnife.apply calls the action for each button with its list index, so answers needs
        // at least four entries. Example: answers [true, false, true, true] checks yes on
        // questions 1, 3 and 4 and no on question 2.
        ButterKnife.apply(radioButtonListYes, new ButterKnife.Action<RadioButton>() {
            @Override
            public void apply(RadioButton radioButton, int index) {
                radioButton.setChecked(answers.get(index));
            }
        });

        // Negating the same answer leaves exactly one of the two buttons checked for each
        // question.
        ButterKnife.apply(radioButtonListNo, new ButterKnife.Action<RadioButton>() {
            @Override
            public void apply(RadioButton radioButton, int index) {
                radioButton.setChecked(!answers.get(index));
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realmProvider.release(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is tracked on every resume, not only the first time it is shown.
        unifiedTracker.trackScreen("trip_overview");

        updateViews();
    }

    @OnClick(R.id.complete_button)
    void onClickSubmit() {
        // If any value is missing, the click does nothing and shows no message.
        if (Objects.anyNull(passportIds, airlineId, airportId, answers, purposeOfTravel)) {
            return;
        }

        // Replace any stored trip with a new one built from the collected data
        Trip.deleteAll(realmProvider.getRealm());
        // The new trip, its flags and its passport links are all written between begin and commit,
        // so they are stored together.
        realmProvider.getRealm().beginTransaction();
        Trip trip = Trip.create(realmProvider.getRealm());
        trip.setAirportCode(airportId);
        trip.setAirlineCode(airlineId);
        trip.setQuestionsAnswered(answers.get(0));
        trip.setTravelersAdded(answers.get(1));
        trip.setSubmitted(answers.get(2));
        trip.setArchived(answers.get(3));
        trip.setTravelerCount(purposeOfTravel.ordinal());

        // Each matching passport is linked both ways: the passport points at the trip, and the
        // trip's list holds the passport.
        for (Passport passport : Passport.findByUuids(realmProvider.getRealm(), passportIds)) {
            passport.setTrip(trip);
            trip.getPassports().add(passport);
        }

        realmProvider.getRealm().commitTransaction();

        // Passes the uuid of the trip just created.
        TripSubmitNowLaterActivity.start(this, trip.getUuid());

    }

    @OnClick({R.id.yes_button, R.id.no_button})
    void onClickYes(RadioButton btn) {
        // The clicked button is not used; updateViews reads the state of yesRadioButton directly.
        updateViews();
    }

    /**
     * Returns early when passportIds is null, leaving the views as the layout defined them.
     */
    private void updateViews() {
        if (Objects.anyNull(passportIds)) {
            return;
        }
        passengerTextView.setText(String.format(getString(R.string.passengers), passportIds.size()));

        // Example: answers [true, false, true, true] gives yesCount 3 and noCount 1, which are
        // passed to the format as noCount and then yesCount.
        int noCount = 0, yesCount = 0;
        for (Boolean answer : answers) {
            if (answer) {
                yesCount++;
            } else {
                noCount++;
            }
        }
        securityTitleTextView.setText(String.format(getString(R.string.security_title), noCount, yesCount));

        // NONE hides the container, and any purpose other than BUSINESS is shown as leisure.
        purposeOfTravelContainer.setVisibility(purposeOfTravel.equals(Types.PurposeOfTravel.NONE) ? View.GONE : View.VISIBLE);
        purposeOfTravelTextView.setText(purposeOfTravel.equals(Types.PurposeOfTravel.BUSINESS)
                ? getString(R.string.business)
                : getString(R.string.leisure)
        );

        // Submit is allowed only while the main yes button is checked; clicking no disables it
        // again through onClickYes.
        submitButton.setEnabled(yesRadioButton.isChecked());
    }

    @Override
    public void onBackPressed() {
        // Back does not leave the screen directly; it logs an event and asks the user through
        // TripDeleteDialog.
        eventTracker.trackEvent("trip", "trip_dialog_delete");
        new TripDeleteDialog().show(getSupportFragmentManager(), "trip_delete_dialog");
    }

    /**
     * Returns without starting anything if any argument is null, so callers get no error for
     * missing data.
     */
    public static void start(Context context, ArrayList<String> passportIds, String airlineId, String airportId, ArrayList<Boolean> answers, Types.PurposeOfTravel purposeOfTravel) {
        if (Objects.anyNull(context, passportIds, airlineId, airportId, answers, purposeOfTravel)) {
            return;
        }
        Intent intent = new Intent(context, TripOverviewActivity.class);
        intent.putExtra("passport_ids", passportIds);
        intent.putExtra("airline_id", airlineId);
        intent.putExtra("airport_id", airportId);
        intent.putExtra("answers", answers);
        intent.putExtra("purpose_of_travel", purposeOfTravel);
        context.startActivity(intent);
    }

    /**
     * Opens the overview for a stored trip; onCreate then takes the trip_id branch.
     */
    public static void startForTrip(Context context, String tripUuid) {
        if (Objects.anyNull(context, tripUuid)) {
            return;
        }
        Intent intent = new Intent(context, TripOverviewActivity.class);
        intent.putExtra("trip_id", tripUuid);
        context.startActivity(intent);
    }
}
