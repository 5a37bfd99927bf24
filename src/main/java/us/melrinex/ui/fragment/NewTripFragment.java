/*
 * Screen where the user assembles a trip from selected passports, an airport and an airline, then
 * moves on to entry questions. Passport ids come back from PassportSelectorActivity, and airport
 * and airline values come from restoreArguments. Each change ends in updateViews, which refreshes
 * the button labels and enables the questions button only when all three selections are present.
 * On screens taller than 590dp it asks Tag Manager whether to show a banner ad. The companion
 * Icepick, Dagger and ButterKnife classes save the selection fields, inject the services and bind
 * the view fields.
 */
package us.melrinex.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;
import com.millennialmedia.InlineAd;
import com.millennialmedia.InlineAd.InlineAdMetadata;
import com.millennialmedia.MMSDK;
import com.millennialmedia.UserData;
import com.solderia.util.Objects;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

import us.melrinex.R;
import us.melrinex.analytics.UnifiedTracker;
import us.melrinex.data.RealmProvider;
import us.melrinex.data.model.Passport;
import us.melrinex.ui.PassportActivity;
import us.melrinex.ui.PassportSelectorActivity;
import us.melrinex.ui.QuestionsActivity;
import us.melrinex.ui.dialog.AirlineDialog;
import us.melrinex.ui.dialog.AirportDialog;
import us.melrinex.ui.view.PassportThumbnailView;
import us.melrinex.ui.widget.Button;

public class NewTripFragment extends BaseFragment {

  /**
   * Null until a selector result arrives. An empty list also keeps the questions button disabled.
   */
  ArrayList<String> selectedPassportIds;

  /**
   * The airport code gates the airline dialog and, together with the airline code and the
   * passports, the questions button. The name fields are only label text.
   */
  String selectedAirportCode;

  String selectedAirportName;

  String selectedAirlineCode;

  String selectedAirlineName;

  @Inject
  RealmProvider realmProvider;

  @Inject
  UnifiedTracker unifiedTracker;

  @Inject
  TagManager tagManager;

  /**
   * Set by the view injector and nulled by its reset, so these are usable only while the
   * fragment's view exists.
   */
  PassportThumbnailView passportThumbnailView;
  Button airlineButton;
  Button airportButton;
  Button entryQuestionsButton;
  ViewGroup adContainer;

  public NewTripFragment() {
    // Installing an empty bundle up front means getArguments returns a bundle that
    // restoreArguments can read airport and airline keys from.
    setArguments(new Bundle());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    return inflater.inflate(R.layout.fragment_new_trip, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    DisplayMetrics metrics = getResources().getDisplayMetrics();
    float density = metrics.density;
    float height = metrics.heightPixels;

    // For example, 1184 pixels at density 2.0 gives 592dp, which is above 590, so the ad
    // experiment loads. 1280 pixels at density 2.25 gives about 569dp, so no ad is tried.
    float heightDp = height / density;

    Timber.a("Screen height dp %s", heightDp);

    // Ads are only tried on screens taller than 590dp
    if (heightDp > 590) {
      loadAdExperiment();
    }
  }

  private void loadAdExperiment() {
    Timber.b("Load ad experiment");

    PendingResult<ContainerHolder> pendingResult =
        tagManager.a("GTM-XXXXXX", R.raw.default_container);
    // The callback waits at most two seconds for the container. If the status check fails, it
    // returns without reading the flag or registering the listener.
    pendingResult.setResultCallback(new ResultCallback<ContainerHolder>() {
      @Override public void onResult(ContainerHolder containerHolder) {
        if (!containerHolder.getStatus().e()) {
          return;
        }

        Timber.tag(TagManager.class.getName())
            .a("Container loaded  %s", containerHolder);

        // Whether to show an ad is decided from the container's "advertisement" boolean, both
        // for the loaded container and for any later one.
        boolean adEnabled = containerHolder.getContainer().getBoolean("advertisement");
        Timber.b("Show advertisement %s", adEnabled);
        if (adEnabled) {
          showAd();
        }

        // Registering this listener lets a container that becomes available later turn the ad on
        // as well, using the same "advertisement" flag.
        containerHolder.setContainerAvailableListener(new ContainerHolder.ContainerAvailableListener() {
          @Override public void onContainerAvailable(ContainerHolder containerHolder,
              String containerName) {
            boolean enabled = containerHolder.getContainer().getBoolean("advertisement");
            Timber.b("Show advertisement %s", enabled);

            if (enabled) {
              showAd();
            }
          }
        });
      }
    }, 2, TimeUnit.SECONDS);
  }

  /**
   * Initialises the ad SDK with the activity, sets the user country, then requests a banner placed
   * into adContainer. Any exception from creating or requesting the ad is logged and swallowed, so
   * an ad failure leaves the rest of the screen working.
   */
  final void showAd() {
    MMSDK.initialize(getActivity());

    UserData userData = new UserData();
    userData.setCountry("USA");
    MMSDK.setUserData(userData);

    try {

      InlineAd inlineAd = InlineAd.createInstance("YOUR_PLACEMENT_ID", adContainer);
      inlineAd.request(new InlineAdMetadata().setAdSize(InlineAd.AdSize.BANNER));
    } catch (Exception ex) {
      Timber.d("Error while loading the advertisement", ex);
    }
  }

  /**
   * Each call records the "new_trip" screen with the tracker and refreshes labels and button
   * state.
   */
  @Override
  public void q() {
    super.q();

    unifiedTracker.trackScreen("new_trip");
    updateViews();
  }

  /**
   * Counts the stored passports and closes the realm straight away. With at least one passport, it
   * opens the selector for a result under request code 200, passing the current ids so they can be
   * preselected. With none, it opens PassportActivity to create one, without waiting for a result.
   */
  void onClickAddPassport() {
    long count = Passport.count(realmProvider.getRealm(getActivity()));
    realmProvider.closeRealm(getActivity());

    if (count > 0) {
      Intent intent = new Intent(getActivity(), PassportSelectorActivity.class);
      intent.putExtra("selected_passport_ids", selectedPassportIds);
      startActivityForResult(intent, 200);
    } else {
      Intent intent = new Intent(getActivity(), PassportActivity.class);
      startActivity(intent);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // An OK result that carries data replaces the whole passport selection and redraws the
    // thumbnails. A cancelled result keeps the previous selection. updateViews runs in both cases.
    if (resultCode == Activity.RESULT_OK) {
      if (data != null) {
        Bundle extras = data.getExtras();

        selectedPassportIds =
            (ArrayList<String>) extras.getSerializable("selected_passport_ids");

        passportThumbnailView.clear();
        passportThumbnailView.showPassports(selectedPassportIds);
      }
    } else {
      Timber.b("Canceled by user");
    }

    updateViews();
  }

  void onClickAirline() {
    // Choosing an airline needs an airport first, because the dialog is built from its code. A tap
    // with no airport selected does nothing.
    if (selectedAirportCode != null) {
      AirlineDialog dialog = AirlineDialog.newInstance(selectedAirportCode);
      dialog.show(k(), "airline_dialog");
    }
  }

  void onClickAirport() {
    AirportDialog dialog = AirportDialog.newInstance();
    dialog.show(k(), "airport_dialog");
  }

  /**
   * Only keys present in the arguments overwrite fields. For example, a bundle with just
   * airport_code and airport_name updates the airport and leaves any chosen airline as it was.
   */
  public void restoreArguments() {
    Bundle args = getArguments();
    if (args != null) {
      if (args.containsKey("airport_code")) {
        selectedAirportCode = args.getString("airport_code");
      }
      if (args.containsKey("airport_name")) {
        selectedAirportName = args.getString("airport_name");
      }

      if (args.containsKey("airline_code")) {
        selectedAirlineCode = args.getString("airline_code");
      }
      if (args.containsKey("airline_name")) {
        selectedAirlineName = args.getString("airline_name");
      }
    }
    updateViews();
  }

  /**
   * A null code blanks the label. Otherwise the stored name is shown.
   */
  private void updateViews() {
    if (selectedAirportCode == null) {
      airportButton.setText("");
    } else {
      airportButton.setText(selectedAirportName);
    }

    if (selectedAirlineCode == null) {
      airlineButton.setText("");
    } else {
      airlineButton.setText(selectedAirlineName);
    }

    // For example, one passport id and an airline code with a null airport code fails the check,
    // so the button stays disabled until an airport is chosen.
    boolean disabled = Objects.anyNull(new Serializable[]{selectedPassportIds, selectedAirlineCode,
        selectedAirportCode}) || selectedPassportIds.size() == 0;
    entryQuestionsButton.setEnabled(!disabled);
  }

  /**
   * Repeats the enablement check before tracking and navigating, so a click never starts questions
   * with an incomplete trip. With three passports selected, the tracked event value is 3.
   */
  void onClickEntryQuestions() {
    if (!Objects.anyNull(new Serializable[]{selectedPassportIds, selectedAirlineCode,
        selectedAirportCode}) && selectedPassportIds.size() != 0) {
      unifiedTracker.trackEventWithValue("trip", "trip_new",
          selectedPassportIds.size());

      QuestionsActivity.start(getActivity(), selectedPassportIds, selectedAirlineCode,
          selectedAirportCode);
    }
  }
}
