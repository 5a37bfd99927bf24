package us.melrinex.billing;

import org.json.JSONException;

/** Test code's hold on the Play Billing stand-in's seams (package-private, so only code here reaches them). */
public final class TestStore {

    private TestStore() {
    }

    /** The store holds a purchase of each SKU; none puts it back to nothing bought. */
    public static void setPurchasedSkus(String... skus) {
        try {
            BillingClientWrapperImpl.setPurchasedSkus(skus);
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** On a paid store a purchase flow goes through; false is the store's default. */
    public static void setPaid(boolean paid) {
        BillingClientWrapperImpl.setPaid(paid);
    }
}
