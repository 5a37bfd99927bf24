/*
 * Abstract base for the app's activities, and it depends on its callbacks running in order.
 * `onCreate` injects the tracker, cryptography helper and Realm file path. Each `onResume` sends
 * the user to the welcome screen when a database file exists but the cryptography helper is not
 * initialized. Both single-argument `setContentView` overloads bind ButterKnife views right after
 * the content is set. Subclasses must call `super.onCreate` before using injected fields, and
 * `onResume` relies on them already being set.
 */
package us.melrinex.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import java.io.File;

import javax.inject.Inject;

import timber.log.Timber;

import us.melrinex.MelriNexApp;
import us.melrinex.analytics.Tracker;
import us.melrinex.annotations.RealmPath;
import us.melrinex.data.CryptographyHelper;
import us.melrinex.ui.welcome.WelcomeActivity;

public abstract class BaseActivity extends AppCompatActivity {

  @Inject Tracker tracker;
  @Inject CryptographyHelper cryptographyHelper;
  @Inject @RealmPath File realmFile;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection happens right after `super.onCreate`, so subclass code that runs after its own
    // super call already sees the fields.
    MelriNexApp.from(getApplication()).inject(this);
  }

  @Override protected void onResume() {
    super.onResume();
    Timber.v("Realm db path %s", realmFile);
    // Both conditions must hold. If no database file exists yet, as on a first launch, the
    // activity stays open.
    if (cryptographyHelper.isNotInitialized() && realmFile.exists()) {
      Timber.w("Database exists but user is not authenticated.");
      redirectToWelcome();
    }
  }

  @Override public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Binding after the content is set lets the `@BindView` lookups find the views in the new
    // layout.
    ButterKnife.bind(this);
  }

  @Override public void setContentView(View view) {
    super.setContentView(view);
    ButterKnife.bind(this);
  }

  @Override public void setContentView(View view, ViewGroup.LayoutParams params) {
    // This overload always throws, so subclasses must set content by layout id or by a single
    // view.
    throw new UnsupportedOperationException("Not implemented");
  }

  protected void redirectToWelcome() {
    Timber.d("Activity was not verified <- %s", getClass().getName());
    startActivity(WelcomeActivity.createIntent(this));
    // Finishing removes this activity from the back stack, so Back does not return to it after the
    // redirect.
    finish();
  }
}
