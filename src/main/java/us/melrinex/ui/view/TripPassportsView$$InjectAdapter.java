/*
 * Dagger member-injection binding that fills TripPassportsView's date formatter and Realm
 * provider. attach must run before injectMembers, since it resolves both dependencies from the
 * linker by key. injectMembers then assigns their current values to the view's fields.
 */
package us.melrinex.ui.view;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.text.DateFormat;

import us.melrinex.data.RealmProvider;

public final class TripPassportsView$$InjectAdapter extends Binding<TripPassportsView> implements MembersInjector<TripPassportsView> {
  private Binding<DateFormat> dateFormatBinding;
  private Binding<RealmProvider> realmProviderBinding;

  public TripPassportsView$$InjectAdapter() {
    super(null, "members/us.melrinex.ui.view.TripPassportsView", false, TripPassportsView.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key is qualifier plus type, so this is the DateFormat bound under that qualifier, the
    // same one ReceiptView receives.
    dateFormatBinding = (Binding<DateFormat>) linker.requestBinding("@us.melrinex.annotations.DateFormatUtcMonthDayYear()/java.text.DateFormat", us.melrinex.ui.view.TripPassportsView.class, getClass().getClassLoader());
    realmProviderBinding = (Binding<RealmProvider>) linker.requestBinding("us.melrinex.data.RealmProvider", us.melrinex.ui.view.TripPassportsView.class, getClass().getClassLoader());
  }

  @Override
  public void injectMembers(TripPassportsView object) {
    object.dateFormat = dateFormatBinding.get();
    object.realmProvider = realmProviderBinding.get();
  }
}
