/*
 * Vertical list of short passport summaries, one row per JSON string handed to addPassports. Each
 * row loads its Passport from Realm and fills in photo, name, birth date, type, issuing country,
 * citizenship, number and expiration. It also shows the issuing country's flag with a shadow.
 * Realm is opened and closed around each row, and the footer is hidden on the last row. Rows are
 * only appended, so repeated calls add to what is already shown.
 */
package us.melrinex.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solderia.util.Strings;
import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.io.File;
import java.text.DateFormat;
import java.util.List;

import javax.inject.Inject;

import us.melrinex.MelriNexApp;
import us.melrinex.R;
import us.melrinex.annotations.DateFormatUtcMonthDayYear;
import us.melrinex.data.RealmProvider;
import us.melrinex.data.Types;
import us.melrinex.data.model.CountryCode;
import us.melrinex.data.model.Passport;
import us.melrinex.util.PassportUtil;
import us.melrinex.util.ShadowTransformer;

public class TripPassportsView extends LinearLayout {
    @Inject @DateFormatUtcMonthDayYear DateFormat dateFormat;
    @Inject RealmProvider realmProvider;

    public TripPassportsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection happens in the constructor, so dateFormat and realmProvider are set before any
        // passports are added.
        MelriNexApp.get(context).inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);
    }

    public void addPassports(List<String> passportJsons) {
        for (int index = 0; index < passportJsons.size(); index++) {
            // Example: for three strings only index 2 gets isLastItem true. If the last string is
            // empty it adds no row, so the row before it keeps its footer.
            addPassport(passportJsons.get(index), (index + 1 == passportJsons.size()));
        }
    }

    private void addPassport(String passportJson, boolean isLastItem) {
        // Empty strings produce no row.
        if (!Strings.isEmpty(passportJson)) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing this as parent with attachToRoot false gives the row this layout's layout
            // params without attaching it; addView attaches it once it is filled.
            View item = inflater.inflate(R.layout.item_passport_short_info, this, false);

            Realm realm = realmProvider.openRealm(getContext());
            Passport passport = Passport.load(realm, passportJson);

            ImageView photo = (ImageView) item.findViewById(R.id.item_passportinfo_photo_imageview);
            Picasso.with(getContext()).load(new File(passport.getPhotoPath())).fit().centerCrop().into(photo);
            setTextById(item, R.id.item_passportinfo_name, PassportUtil.sanitizePunctuation(passport.getGivenName()) + " " + PassportUtil.sanitizePunctuation(passport.getSurName()));
            setTextById(item, R.id.item_passportinfo_dob, String.format(getResources().getString(R.string.label_date_of_birth), dateFormat.format(passport.getDateOfBirth())));
            setTextById(item, R.id.item_passportinfo_type, Types.getDisplayName(getContext(), passport.getType()));
            setTextById(item, R.id.item_passportinfo_country, CountryCode.getCountryName(getContext(), passport.getIssuingCountry().getCode()));
            setTextById(item, R.id.item_passportinfo_cc, CountryCode.getCountryName(getContext(), passport.getCitizenship().getCode()));
            setTextById(item, R.id.item_passportinfo_number, passport.getNumber().toString());
            setTextById(item, R.id.item_passport_select_expiration, dateFormat.format(passport.getExpirationDate()));

            int logoResource = PassportUtil.getFlagResourceId(getContext(), passport.getIssuingCountry().getCode());
            ImageView logo = (ImageView) item.findViewById(R.id.item_passportinfo_logo_imageview);
            Picasso.with(getContext()).load(logoResource).transform(new ShadowTransformer()).into(logo);

            // The Realm stays open until every value has been read from passport.
            realmProvider.closeRealm(getContext());

            if (isLastItem) {
                item.findViewById(R.id.item_passportinfo_footer).setVisibility(View.GONE);
            }

            addView(item);
        }
    }

    /**
     * Assumes parent contains a TextView with this id; a missing id causes a NullPointerException.
     */
    private void setTextById(View parent, int id, String text) {
        TextView textView = (TextView) parent.findViewById(id);
        textView.setText(text);
    }
}
