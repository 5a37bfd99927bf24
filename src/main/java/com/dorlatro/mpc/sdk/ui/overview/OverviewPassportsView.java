/*
 * Appends one inflated view_passport row to this layout for each passport returned by
 * realmManager.getPassports(). Each row gets the photo, name, birth date, sex, nationality,
 * issuing country, number and expiry date. Dates go through the caller's DateFormat, so every date
 * shown uses one format. populate never removes rows, so calling it again appends another full
 * set.
 */
package com.dorlatro.mpc.sdk.ui.overview;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlatro.mpc.sdk.ui.R;
import com.dorlatro.mpc.sdk.ui.realm.RealmManager;
import com.dorlatro.mpc.sdk.ui.realm.model.MPCPassport;

import io.realm.RealmResults;

import java.text.DateFormat;

public class OverviewPassportsView extends LinearLayout {

    public OverviewPassportsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void populate(DateFormat dateFormat, RealmManager realmManager) {
        RealmResults<MPCPassport> passports = realmManager.getPassports();

        for (int i = 0; i < passports.size(); i++) {
            MPCPassport passport = passports.get(i);
            // isLast is true only at index size-1; with 3 passports, i=2 gives 2+1==3.
            boolean isLast = i + 1 == passports.size();
            // attachToRoot is false so the row takes this layout's params but is added only by the
            // explicit addView at the end of the loop.
            View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.view_passport, this, false);

            // Display user selfie
            ImageView photo = (ImageView) view.findViewById(R.id.passports_imageview_selfie);
            byte[] photoData = passport.getPhoto();
            // Decodes the whole stored byte array; decodeByteArray returns null for data it cannot
            // decode, which leaves the ImageView blank.
            photo.setImageBitmap(BitmapFactory.decodeByteArray(photoData, 0, photoData.length));

            // Display user name
            setTextViewText(view, R.id.passports_textview_name, passport.getGivenName() + " " + passport.getSurname());

            // Display user date of birth
            String birthdate = String.format(getResources().getString(R.string.trip_overview_birthdate_label),
                    dateFormat.format(passport.getDateOfBirth()));
            setTextViewText(view, R.id.passports_textview_birthdate, birthdate);

            // Display user sex
            setTextViewText(view, R.id.passports_textview_sex, passport.getSex());

            // Display user nationality
            setTextViewText(view, R.id.passports_textview_country, passport.getNationality());

            // Display user issuing country
            setTextViewText(view, R.id.passports_textview_authority, passport.getIssuingCountry());

            // Display user passport number
            setTextViewText(view, R.id.passports_textview_number, passport.getPassportNumber());

            // Display user expiration date
            setTextViewText(view, R.id.passports_textview_expirationdate, dateFormat.format(passport.getExpiryDate()));

            // Hiding the divider on the final row keeps a separator only between rows, never after
            // the last one.
            if (isLast) {
                view.findViewById(R.id.passports_divider).setVisibility(View.GONE);
            }

            addView(view);
        }
    }

    /**
     * Searches inside the given row, not this whole layout, so rows sharing the same ids are
     * filled independently.
     */
    public final void setTextViewText(View parent, int layoutId, String text) {
        ((TextView) parent.findViewById(layoutId)).setText(text);
    }

}
