/*
 * Runs a SafetyNet attestation as an RxJava Single. Each subscription sends a fresh 24-byte random
 * nonce with the API key from resources, and the task's success or failure listener completes the
 * Single. On success, the JWS result is reduced to its payload and parsed into SafetyNetResponse
 * through the Gson adapter. Results and errors reach the subscriber only while it is still
 * attached; otherwise errors are logged.
 */
package us.melrinex.data;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.TypeAdapter;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import timber.log.Timber;

import us.melrinex.R;

public class RxSafetyNetHelperImpl implements RxSafetyNetHelper {

  private final SafetyNetClient safetyNetClient;
  private final TypeAdapter<SafetyNetResponse> responseAdapter;

  public RxSafetyNetHelperImpl(TypeAdapter<SafetyNetResponse> responseAdapter, SafetyNetClient safetyNetClient) {
    this.responseAdapter = responseAdapter;
    this.safetyNetClient = safetyNetClient;
  }

  @Override
  public Single<SafetyNetResponse> attest(Context context) {
    // Nothing is sent until subscription, and each subscriber triggers its own attestation
    // request.
    return Single.create((SingleOnSubscribe<SafetyNetResponse>) emitter -> requestAttestation(context, emitter));
  }

  private void requestAttestation(Context context, SingleEmitter<SafetyNetResponse> emitter) {
    safetyNetClient.attest(generateNonce(), context.getString(R.string.safety_net_api_key))
      .addOnSuccessListener((OnSuccessListener<SafetyNetApi.AttestationResponse>) response -> handleAttestation(emitter, response))
      .addOnFailureListener((OnFailureListener) e -> emitError(emitter, e));
  }

  private void handleAttestation(SingleEmitter<SafetyNetResponse> emitter, SafetyNetApi.AttestationResponse response) {
    try {
      SafetyNetResponse attest = parseResponse(response.getJwsResult());
      if (!emitter.isDisposed()) {
        emitter.onSuccess(attest);
      }
    } catch (IOException | IllegalArgumentException e) {
      if (!emitter.isDisposed()) {
        emitter.onError(e);
      } else {
        Timber.i(e, "SafetyNet error unhandled because of already disposed subscriber");
      }
    }
  }

  private static void emitError(SingleEmitter<SafetyNetResponse> emitter, Exception e) {
    if (!emitter.isDisposed()) {
      emitter.onError(e);
    } else {
      Timber.i(e, "SafetyNet error unhandled because of already disposed subscriber");
    }
  }

  public SafetyNetResponse parseResponse(String data) throws IOException {
    // Expect dot-separated (JWS) format
    String[] jwsParts = data.split("[.]");
    if (jwsParts.length != 3) {
      throw new IllegalArgumentException("Illegal JWS signature format");
    }
    // actual message is second part:
    String msg = new String(Base64.decode(jwsParts[1], Base64.URL_SAFE), StandardCharsets.UTF_8);
    Timber.v(msg); // TODO: remove for production
    return responseAdapter.fromJson(msg);
  }

  private byte[] generateNonce() {
    return CryptographyHelper.randomBytes(24);
  }
}
