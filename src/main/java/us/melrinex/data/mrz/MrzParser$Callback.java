/*
 * Receives parser progress counts, a failure notice, or the assembled result.
 */
package us.melrinex.data.mrz;

public interface MrzParser$Callback {
    void onProgress(int progress, int max);
    void onFailure();
    void onResult(Mrz data);
}
