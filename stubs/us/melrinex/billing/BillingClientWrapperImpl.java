// Stand-in for the app's Play Billing wrapper, which talks to the Google Play Store (a hosted
// service that is not on this host). It answers as a store on which nothing has been bought and
// nothing can be bought: SKU details come from the store's listing (store.json beside this class),
// no SKU is purchased and a purchase flow ends with BILLING_UNAVAILABLE. Only tests may mark SKUs
// as purchased, through setPurchasedSkus, or set the store paid (setPaid), on which a purchase flow
// buys its SKU.
package us.melrinex.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingClientWrapperImpl implements BillingClientWrapper {

  private static final BehaviorSubject<List<Purchase>> PURCHASES = BehaviorSubject.createDefault(new ArrayList<>());
  private static boolean paid;

  public BillingClientWrapperImpl(Context appContext) {
  }

  /** Test seam: the store now holds a purchase of each given SKU, and the purchases are emitted. */
  static void setPurchasedSkus(String... skus) throws JSONException {
    List<Purchase> purchases = new ArrayList<>();
    for (String sku : skus) {
      purchases.add(new Purchase(new JSONObject().put("productId", sku).put("purchaseState", 1)
          .put("purchaseToken", "test-" + sku).toString(), ""));
    }
    PURCHASES.onNext(purchases);
  }

  /** Test seam: on a paid store a purchase flow goes through; false is the store's default. */
  static void setPaid(boolean paid) {
    BillingClientWrapperImpl.paid = paid;
  }

  @Override
  public Observable<List<Purchase>> getPurchasesSubject() {
    return PURCHASES.skip(1);
  }

  @Override
  public boolean isSkuPurchased(String sku) {
    for (Purchase purchase : PURCHASES.getValue()) {
      if (purchase.getSkus().contains(sku)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public Single<SkuDetails> fetchSkuDetails(String sku, String skuType) {
    return Single.fromCallable(() -> {
      try (InputStream in = BillingClientWrapperImpl.class.getResourceAsStream("store.json")) {
        JSONArray skus = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("skus");
        for (int i = 0; i < skus.length(); i++) {
          JSONObject listing = skus.getJSONObject(i);
          if (listing.getString("productId").equals(sku) && listing.getString("type").equals(skuType)) {
            return new SkuDetails(listing.toString());
          }
        }
      }
      throw new IllegalStateException("The store lists no " + skuType + " SKU " + sku);
    });
  }

  @Override
  public PurchaseFlow initiatePurchaseFlow(SkuDetails skuDetails) {
    return activity -> {
      if (!paid) {
        return BillingClient.BillingResponseCode.BILLING_UNAVAILABLE;
      }
      // the user pays: the store now holds the purchase too, and emits the purchases
      List<String> skus = new ArrayList<>();
      for (Purchase purchase : PURCHASES.getValue()) {
        skus.addAll(purchase.getSkus());
      }
      skus.add(skuDetails.getSku());
      try {
        setPurchasedSkus(skus.toArray(new String[0]));
      } catch (JSONException e) {
        return BillingClient.BillingResponseCode.ERROR;
      }
      return BillingClient.BillingResponseCode.OK;
    };
  }
}
