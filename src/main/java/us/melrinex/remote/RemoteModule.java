/*
 * Builds the HTTP stack for the commerce service. A logging interceptor and a base OkHttpClient
 * feed a shared Retrofit builder. providesCommerceService then derives an authenticated client
 * from the base one and creates the CommerceService proxy. RemoteManager and UserAgent are built
 * from these pieces; the user agent combines package name, app version and device details.
 */
package us.melrinex.remote;

import android.content.Context;
import android.os.Build;

import com.dorlatro.mpc.sdk.core.MpcCore;
import com.google.gson.Gson;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import us.melrinex.BuildConfiguration;
import us.melrinex.R;
import us.melrinex.annotations.ApplicationContext;
import us.melrinex.data.MpPlusValidator;
import us.melrinex.remote.interceptor.BasicAuthRequestInterceptor;
import us.melrinex.remote.interceptor.RequestIdInterceptor;
import us.melrinex.remote.services.CommerceService;

/**
 * Provides the networking dependencies used to talk to the commerce service.
 */
public final class RemoteModule {

    HttpLoggingInterceptor providesLoggingInterceptor() {

        // Each log line is forwarded to MpcCore's debug logger.
        final HttpLoggingInterceptor logger = new HttpLoggingInterceptor(message -> {
            MpcCore.log.d(message);
        });

        // At level NONE the interceptor logs nothing, so the sink above receives no messages
        // unless the level is raised.
        logger.setLevel(HttpLoggingInterceptor.Level.NONE);

        return logger;
    }

    @Singleton
    OkHttpClient provideOkHttpClient(final HttpLoggingInterceptor logger) {
        // Interceptors run in the order they are added, so the logger sees each request before
        // RequestIdInterceptor handles it. Only HTTP/1.1 is offered, with a 10-second connect
        // limit and 20-second read and write limits.
        return new OkHttpClient.Builder()
                .addInterceptor(logger)
                .addInterceptor(new RequestIdInterceptor())
                .protocols(Arrays.asList(Protocol.HTTP_1_1))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
    }

    @Singleton
    Retrofit.Builder providesRetrofitBuilder(final OkHttpClient okHttpClient, final Gson gson) {
        // Responses are decoded with the injected Gson, so the Gson adapter factory and converters
        // registered on it decide how models are parsed.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
    }

    @Singleton
    public CommerceService providesCommerceService(@ApplicationContext final Context context, final UserAgent userAgent,
                                            final String deviceUuid, final OkHttpClient okHttpClient,
                                            final Retrofit.Builder retrofitBuilder) {

        // The user name comes from a string resource and is passed, with the user agent and device
        // UUID, into the auth interceptor.
        String restUserName = context.getString( R.string.restUserName );

        // newBuilder keeps the base client's settings and interceptors and appends the auth
        // interceptor after them. The base client itself stays without auth.
        final OkHttpClient httpClient = okHttpClient.newBuilder()
                .addInterceptor( new BasicAuthRequestInterceptor( restUserName,userAgent, deviceUuid) )
                .build(); 
 
        // baseUrl and client are set on the shared singleton builder and remain set on it after
        // this call. build then creates the Retrofit instance that implements CommerceService.
        return retrofitBuilder
                .baseUrl( context.getString( R.string.commerceBaseUrl) )
                .client( httpClient )
                .build()
                .create(CommerceService.class);
    }

    @Singleton
    public RemoteManager providesRemoteManager(final CommerceService commerceService) {
        return new RemoteManager(commerceService);
    }

    @Singleton
    public UserAgent provideUserAgent(@ApplicationContext Context context, BuildConfiguration buildConfiguration,
                               MpPlusValidator mpPlusValidator) {
        // The version name comes from BuildConfiguration; SDK level, manufacturer and model are
        // read from android.os.Build when this runs.
        return new UserAgent(context.getPackageName(),
                buildConfiguration.getVersionName(),
                Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.MODEL, mpPlusValidator);
    }
}
