/*
 * Shows when a trip reminder is due and lets the user reopen that trip's overview. start passes
 * trip_id and reminder_at, and onCreate needs both to set tripId and the reminder text.
 * landedOnClick then uses tripId to start TripOverviewActivity for that trip, and the Icicle
 * helper saves tripId across recreation.
 */
package us.melrinex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.solderia.util.Objects;

import icepick.Icicle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import us.melrinex.R;

public class TripProceedLaterActivity extends BaseActivity {

    @InjectView(R.id.textViewReminderAt)
    TextView reminderTextView;
    @Icicle
    String tripId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (shouldSkipSetup()) {
            return;
        }

        setContentView(R.layout.activity_trip_proceed_later);

        Intent i = getIntent();
        // If either extra is missing, nothing is set here, so the reminder text keeps its layout
        // default.
        if (i == null || !(i.hasExtra("trip_id") && i.hasExtra("reminder_at"))) {

        } else {
            tripId = i.getStringExtra("trip_id");

            // "hh" is a 12-hour clock with no AM or PM marker, so a reminder at 14:30 shows as
            // 02:30 followed by the zone name.
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm");
            Date reminderDate = (Date) i.getSerializableExtra("reminder_at");
            TimeZone tz = TimeZone.getDefault();
            // getDisplayName(false, SHORT) gives the default zone's short standard-time name, even
            // during daylight saving time.
            reminderTextView.setText(sdf.format(reminderDate) + " " + tz.getDisplayName(false, TimeZone.SHORT));
        }

    }

    @OnClick(R.id.delete)
    void landedOnClick() {
        // If tripId is null, startForTrip returns without starting anything.
        TripOverviewActivity.startForTrip(this, tripId);
    }

    /**
     * Any null argument makes this return without starting the activity.
     */
    public static void start(Context context, String tripId, Date reminderAt) {
        if (Objects.anyNull(context, tripId, reminderAt)) {
            return;
        }
        Intent i = new Intent(context, TripProceedLaterActivity.class);
        i.putExtra("trip_id", tripId);
        i.putExtra("reminder_at", reminderAt);
        context.startActivity(i);
    }
}
