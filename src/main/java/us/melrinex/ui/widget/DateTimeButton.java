/*
 * A text field that holds either a date or a time of day in a chosen time zone. showPicker opens a
 * date or time dialog seeded from the current value, the dialog callbacks store the picked value,
 * and updateText renders it with a custom format or a fixed US pattern. The value, zone, mode,
 * format and text are saved in a Bundle and restored in an order that lets the restored mode and
 * format shape the redrawn text. Only the default date pattern notifies the date listener.
 */
package us.melrinex.ui.widget;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

import us.melrinex.R;
import us.melrinex.util.ObjectUtilKt;

public class DateTimeButton extends AppCompatEditText implements
        DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    private Date date = null;
    // 1: time picker, anything else: date picker
    private Integer type = 0;
    /**
     * Defaults to the device zone; it seeds the pickers and is used to build and format the picked
     * value.
     */
    private TimeZone timeZone;
    /**
     * When set, it overrides both fixed patterns; within this class only restored state sets it.
     */
    private SimpleDateFormat format;
    private DateChangedListener dateChangedListener;

    public DateTimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.timeZone = TimeZone.getDefault();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("instance_state", super.onSaveInstanceState());
        bundle.putString("text", getText().toString());
        bundle.putSerializable("date", date);
        bundle.putSerializable("timezone", timeZone);
        bundle.putInt("type", type);
        bundle.putSerializable("format", format);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            Parcelable instanceState = bundle.getParcelable("instance_state");
            this.setText(bundle.getString("text"));
            this.type = bundle.getInt("type");
            this.format = (SimpleDateFormat) bundle.getSerializable("format");
            // Type and format are restored first so that the updateText call inside
            // setDateAndTimeZone uses them. If the date or zone is null, that call returns early
            // and the text restored above stays.
            this.setDateAndTimeZone((Date) bundle.getSerializable("date"), (TimeZone) bundle.getSerializable("timezone"));
            state = instanceState;
        }
        super.onRestoreInstanceState(state);
    }

    public void showPicker() {
        // With no value yet, the dialog opens at the current moment in timeZone.
        Calendar cal = Calendar.getInstance(this.timeZone);
        if (this.date == null) {
            cal.setTime(new Date());
        } else {
            cal.setTime(this.date);
        }

        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);

        if (this.type == 1) {
            // The time dialog opens in 24-hour mode, although the default time text is 12-hour.
            TimePickerDialog picker = new TimePickerDialog(this.getContext(), R.style.DateTimePickerTheme, this, hour, minute, true);
            picker.show();
        } else {
            DatePickerDialog picker = new DatePickerDialog(this.getContext(), R.style.DateTimePickerTheme, this, year, month, day);
            picker.getDatePicker().setMaxDate(2145916800000l); // latest selectable date: 2038-01-01 UTC
            (picker.getDatePicker().getTouchables().get(0)).performClick(); // click the first touchable view of the date picker
            picker.show();
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(this.timeZone);
        // Sets midnight in timeZone, milliseconds included, so the same day gives the same date.
        calendar.set(year, month, day, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        this.date = calendar.getTime();
        this.updateText();
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        Calendar calendar = Calendar.getInstance(this.timeZone);
        // The date fields come from today in timeZone, not from the stored date, so picking a time
        // moves the value to today. Seconds and milliseconds keep their current values because
        // this set overload leaves them unchanged.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), hour, minute);
        this.date = calendar.getTime();
        this.updateText();
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTimeZone(TimeZone timeZone) {
        // This does not redraw the text; the new zone shows on the next update.
        this.timeZone = timeZone;
    }

    public void setDateAndTimeZone(Date date, TimeZone timeZone) {
        // catch edge case where date or timezone is null
        if (ObjectUtilKt.anyNull(date, timeZone)) {
            // Rejecting the whole pair keeps date and zone consistent and keeps a null date from
            // reaching updateText.
            Timber.w("Date or TimeZone should never be null!");
            return;
        }

        this.date = date;
        this.timeZone = timeZone;
        this.updateText();
    }

    public Date getDate() {
        return this.date;
    }

    private void updateText() {
        // Every caller stores a non-null date before this runs, which format needs.
        if (this.format != null) {
            this.format.setTimeZone(this.timeZone);
            this.setText(this.format.format(this.date));
        } else if (this.type == 1) {
            // For example, hour 14 and minute 5 show as 02:05 PM.
            SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a", Locale.US);
            formatter.setTimeZone(this.timeZone);
            this.setText(formatter.format(this.date));
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("MM-dd-yyyy", Locale.US);
            formatter.setTimeZone(this.timeZone);
            this.setText(formatter.format(this.date));
            if (this.dateChangedListener != null) {
                this.dateChangedListener.onDateChanged(this.date);
            }
        }
    }

    public void setDateChangedListener(DateChangedListener dateChangedListener) {
        this.dateChangedListener = dateChangedListener;
    }

    /**
     * Receives the new value each time the default date pattern redraws, including on restore and
     * after setDateAndTimeZone.
     */
    public interface DateChangedListener {
        void onDateChanged(Date date);
    }
}
