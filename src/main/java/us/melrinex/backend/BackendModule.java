/*
 * Builds the networking stack for the backend API. It makes Gson with custom date adapters; the
 * user agent, device ID and Basic authorization strings; an OkHttpClient with a disk cache; a
 * RequestInterceptor that combines those strings; and a RestAdapter from which BackendService is
 * created. The methods are plain factories that do not call one another.
 * BackendModule$$ModuleAdapter wires their results together, so data flows from Application or
 * Context up to BackendService.
 */
package us.melrinex.backend;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solderia.util.Strings;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import retrofit.Endpoint;
import retrofit.Endpoints;
import retrofit.ErrorHandler;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

import timber.log.Timber;

import us.melrinex.R;
import us.melrinex.backend.adapter.Date;
import us.melrinex.backend.adapter.DateAdapter;
import us.melrinex.backend.adapter.DateTime;
import us.melrinex.backend.adapter.DateTimeAdapter;

public class BackendModule {

  /**
   * Date and DateTime here are the app's own adapter types, not java.util ones, so only fields of
   * those types go through the registered adapters.
   */
  @Singleton public Gson gson() {
    return new GsonBuilder()
        .registerTypeAdapter(Date.class, new DateAdapter())
        .registerTypeAdapter(DateTime.class, new DateTimeAdapter())
        .create();
  }

  /**
   * Example: SDK 23, manufacturer M and model X give "us.melrinex/1.4.0(Android 23;M X)",
   * with no space before the bracket.
   */
  @Singleton String userAgent() {
    String androidVersion = "(Android " + Build.VERSION.SDK_INT + ";";
    String deviceVersion = Build.MANUFACTURER + " " + Build.MODEL + ")";

    return "us.melrinex/1.4.0" + androidVersion + deviceVersion;
  }

  @Singleton Endpoint endpoint() {
    return Endpoints.newFixedEndpoint("https://backend.example/api/v2/");
  }

  /**
   * Each call on the returned service runs through the RestAdapter's client, interceptor,
   * converter and error handler, so its behaviour is set in restAdapter below.
   */
  @Singleton public BackendService backendService(RestAdapter restAdapter) {
    return restAdapter.create(BackendService.class);
  }

  @Singleton OkHttpClient okHttpClient(Application app) {
    OkHttpClient client = new OkHttpClient();

    // setup cache
    File cacheDir = new File(app.getCacheDir(), "http");
    // 50 * 1024 * 1024 = 52,428,800 bytes, the size limit for the "http" directory inside the app
    // cache.
    Cache cache = new Cache(cacheDir, 50 * 1024 * 1024);
    client.setCache(cache);
    client.a(60, TimeUnit.SECONDS); // one-minute timeout

    return client;
  }

  @Singleton RestAdapter restAdapter(
      OkHttpClient okHttpClient,
      Endpoint endpoint,
      Gson gson,
      RequestInterceptor requestInterceptor
  ) {

    // With LogLevel.BASIC, retrofit logs each request line and response status through this log,
    // and failed calls pass through errorHandler before the error reaches callers.
    RestAdapter.Log log = new BackendModule$1(this);

    ErrorHandler errorHandler = new BackendModule$2(this);

    return new RestAdapter.Builder()
        .setClient(new OkClient(okHttpClient))
        .setEndpoint(endpoint)
        .setLogLevel(RestAdapter.LogLevel.BASIC)
        .setLog(log)
        .setRequestInterceptor(requestInterceptor)
        .setConverter(new GsonConverter(gson))
        .setErrorHandler(errorHandler)
        .build();
  }

  /**
   * The interceptor keeps these three values for its whole lifetime, so a later change in the
   * resources or settings is not seen by it.
   */
  @Singleton RequestInterceptor requestInterceptor(
      final String authorization,
      final String userAgent,
      final String deviceId
  ) {
    return new BackendModule$3(this, authorization, userAgent, deviceId);
  }

  /* Basic Authentication header to access backend services */
  @Singleton String basicAuthenticator(Context context) {
    // If Strings.isEmpty reports either value, the RuntimeException below makes building the
    // header fail, and so does building anything that depends on it.
    String user = context.getString(R.string.api_user);
    String key = context.getString(R.string.api_key);
    if (Strings.isEmpty(user) || Strings.isEmpty(key)) {
      throw new RuntimeException("API user or API key is missing!");
    }

    Timber.a("API user %s", user);

    // Base64 of "user:key" with NO_WRAP, so no line break ends up inside the header value.
    // getBytes uses the platform default charset. Example: user "u" and key "k" give "u:k" and so
    // "Basic dTpr".
    return "Basic " + Base64.encodeToString((user + ":" + key).getBytes(), Base64.NO_WRAP);
  }

  @Singleton String deviceId(Application app) {
    // Reads ANDROID_ID from secure settings through the app's content resolver.
    return Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
  }
}
