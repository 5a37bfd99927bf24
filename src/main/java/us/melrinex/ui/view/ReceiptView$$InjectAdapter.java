/*
 * Dagger member-injection binding that fills ReceiptView's date formatter and cryptography helper.
 * attach must run first, since it resolves both dependencies from the linker by key. injectMembers
 * then copies their current values into the view's fields.
 */
package us.melrinex.ui.view;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.text.DateFormat;

import us.melrinex.data.CryptographyHelper;

public final class ReceiptView$$InjectAdapter extends Binding<ReceiptView> implements MembersInjector<ReceiptView> {
  private Binding<DateFormat> dateFormatBinding;
  private Binding<CryptographyHelper> cryptographyHelperBinding;

  public ReceiptView$$InjectAdapter() {
    super(null, "members/us.melrinex.ui.view.ReceiptView", false, us.melrinex.ui.view.ReceiptView.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key combines the qualifier annotation with the type, so only a DateFormat bound under
    // that qualifier matches.
    dateFormatBinding = (Binding<DateFormat>) linker.requestBinding("@us.melrinex.annotations.DateFormatUtcMonthDayYear()/java.text.DateFormat", us.melrinex.ui.view.ReceiptView.class, getClass().getClassLoader());
    cryptographyHelperBinding = (Binding<CryptographyHelper>) linker.requestBinding("us.melrinex.data.CryptographyHelper", us.melrinex.ui.view.ReceiptView.class, getClass().getClassLoader());
  }

  @Override
  public void injectMembers(ReceiptView object) {
    object.dateFormat = dateFormatBinding.get();
    object.cryptographyHelper = cryptographyHelperBinding.get();
  }
}
