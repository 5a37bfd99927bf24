/*
 * Dagger member injector for `BaseActivity`. `attach` resolves bindings for the tracker, the
 * cryptography helper, the `RealmPath`-qualified `File` and the `AppCompatActivity` members.
 * `injectMembers` copies the three values into the activity and then passes it to the parent
 * binding. The provider key given to `super` is null and there is no `get` override, so this
 * binding only fills existing instances, which fits `BaseActivity` being abstract.
 */
package us.melrinex.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.io.File;

import us.melrinex.analytics.Tracker;
import us.melrinex.data.CryptographyHelper;

public final class BaseActivity$$InjectAdapter extends Binding<BaseActivity> {
  private Binding<Tracker> tracker;
  private Binding<CryptographyHelper> cryptographyHelper;
  private Binding<File> realmFile;
  private Binding<AppCompatActivity> supertype;

  public BaseActivity$$InjectAdapter() {
    super(null, "members/us.melrinex.ui.BaseActivity", false, BaseActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    tracker = (Binding<Tracker>) linker.requestBinding("us.melrinex.analytics.Tracker", BaseActivity.class, getClass().getClassLoader());
    cryptographyHelper = (Binding<CryptographyHelper>) linker.requestBinding("us.melrinex.data.CryptographyHelper", BaseActivity.class, getClass().getClassLoader());
    // The key joins the qualifier annotation to the type, so an unqualified `File` binding would
    // not satisfy it.
    realmFile = (Binding<File>) linker.requestBinding("@us.melrinex.annotations.RealmPath()/java.io.File", BaseActivity.class, getClass().getClassLoader());
    supertype = (Binding<AppCompatActivity>) linker.requestBinding("members/androidx.appcompat.app.AppCompatActivity", BaseActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void injectMembers(BaseActivity object) {
    object.tracker = tracker.get();
    object.cryptographyHelper = cryptographyHelper.get();
    object.realmFile = realmFile.get();
    supertype.injectMembers(object);
  }
}
