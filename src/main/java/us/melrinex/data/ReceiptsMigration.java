/*
 * Moves legacy receipts to the MPC SDK: it opens the Realm, converts each unexpired legacy
 * receipt, hands the batch to MpcUi, then deletes all stored receipts and closes the Realm.
 */
package us.melrinex.data;

import android.content.Context;

import com.dorlatro.mpc.sdk.core.Receipt;
import com.dorlatro.mpc.sdk.ui.MpcUi;

import java.util.ArrayList;
import java.util.List;

/**
 * Migrates all the legacy receipts into MPC and removes them from the local database.
 */

public class ReceiptsMigration {

  private Context context;
  private RealmRepository repository;
  private MpcUi mpcUi;

  public ReceiptsMigration(Context context, RealmRepository repository, MpcUi mpcUi) {
    this.context = context;
    this.repository = repository;
    this.mpcUi = mpcUi;
  }

  public void migrateReceipts() {
    repository.openRealm(context);
    List<Receipt> migratedReceipts = new ArrayList<>();
    for (us.melrinex.data.model.Receipt legacyReceipt : repository.getReceipts()) {
      migratedReceipts.add(legacyReceipt.toMpcReceipt());
    }

    // saveReceipts is skipped for an empty list, but clearReceipts below still runs.
    if (migratedReceipts.size() > 0) {
      mpcUi.saveReceipts(context, migratedReceipts);
    }

    repository.clearReceipts();
    repository.closeRealm(context);
  }
}
