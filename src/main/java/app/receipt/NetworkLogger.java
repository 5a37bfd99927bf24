package app.receipt;

import com.dorlatro.mpc.sdk.core.MpcCore;
import com.dorlatro.mpc.sdk.core.MpcCoreModule;

import okhttp3.logging.HttpLoggingInterceptor;

public class NetworkLogger implements HttpLoggingInterceptor.Logger {

  public NetworkLogger(MpcCoreModule module) {
  }

  /**
   * Passes each HTTP log line unchanged to MpcCore.log.
   */
  @Override
  public void log(String message) {
    MpcCore.log.d(message);
  }
}
