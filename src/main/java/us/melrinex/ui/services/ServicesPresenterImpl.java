/*
 * Drives the services screen from the validator and the repository. Start reopens a closed realm,
 * drops any held passports, and shows or hides the paid sections by purchase state; detach clears
 * stored receipts. View taps are tracked and turned into navigation. The history screen is
 * launched for a result and opened again directly when it returns OK for a purchaser.
 */
package us.melrinex.ui.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;

import us.melrinex.BuildConfiguration;
import us.melrinex.analytics.Tracker;
import us.melrinex.data.CryptographyHelper;
import us.melrinex.data.MpPlusValidator;
import us.melrinex.data.RealmRepository;
import us.melrinex.ui.base.AbstractRealmPresenter;
import us.melrinex.util.DeclarationHistoryUtil;

public class ServicesPresenterImpl extends AbstractRealmPresenter<ServicesView> implements ServicesPresenter<ServicesView> {
    /**
     * The same repository passed to the base class, kept here for the realm check and for building
     * the history intent.
     */
    private RealmRepository repository2;
    private MpPlusValidator validator;

    public ServicesPresenterImpl(Context context, Tracker tracker, BuildConfiguration buildConfiguration, CryptographyHelper cipherButler, File declarationDir, RealmRepository repository, MpPlusValidator validator) {
        super(context, tracker, buildConfiguration, cipherButler, declarationDir, repository);
        this.repository2 = repository;
        this.validator = validator;
    }

    @Override public void attach(final ServicesView view, Bundle savedInstanceState) {
        super.attach(view, savedInstanceState);

        validator.clearPassports();
    }

    @Override public void start() {
        super.start();
        // The realm may have been closed while the screen was stopped; reopening it here means
        // later calls that pass repository2, such as building the history intent, see an open
        // realm.
        if (repository2.isRealmClosed()) {
            repository2.openRealm(getContext());
        }
        if (validator.hasPassports()) {
            validator.clearPassports();
        }

        // Purchasers get the plus flag; everyone else has the flag, instructions and history
        // button hidden.
        if (validator.hasPurchasedSku()) {
            getView().showPlusMemberFlag();
        } else {
            getView().hideServiceSections();
        }
    }

    @Override public void detach() {
        validator.clearStoredReceipts();
        super.detach();
    }

    @Override
    public void onMpcServiceSelected() {
        getTracker().trackCategoryEvent("services", "services_mpc");
        getView().openDeclarationEntry();
    }

    @Override
    public void onRushMyPassportSelected() {
        getTracker().trackCategoryEvent("rush_my_passport", "rmp_servicecard");
        getView().openRushMyPassport();
    }

    @Override
    public void onDeclarationHistorySelected() {
        // 201: request code of the declaration history screen
        getView().launchForResult(DeclarationHistoryUtil.INSTANCE.createHistoryIntent(validator, repository2, getContext()), 201);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 201:
                // Only code 201 is handled here, and an OK result reopens history only for a
                // purchaser; every other code goes to the base presenter.
                if (resultCode == Activity.RESULT_OK && validator.hasPurchasedSku()) {
                    getView().startActivity(DeclarationHistoryUtil.INSTANCE.createHistoryIntent(validator, repository2, getContext()));
                }

                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
