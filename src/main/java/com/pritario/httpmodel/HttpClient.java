/*
 * Builds and caches one Retrofit instance, keyed by the base URL it was made for. Each http() call
 * reads the property again, so changing it makes the next call rebuild the client; otherwise the
 * cached instance is returned. The lock on the class keeps two threads from building at once.
 */
package com.pritario.httpmodel;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import request.ServiceApi;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The app's Retrofit client: replies come back as plain strings wrapped in RxJava 2 Observables.
 * The base URL is ServiceApi.SERVICE_URL unless the system property thwy.service.url names another
 * server; then every request, fixed addresses included, goes to that server's host and port.
 */
public class HttpClient {

    public static final String SERVICE_URL_PROPERTY = "thwy.service.url";

    private static Retrofit retrofit;
    /**
     * The base URL the cached retrofit was built for; each call compares against it to decide
     * whether to rebuild.
     */
    private static String builtFor;

    public static synchronized Retrofit http() {
        final String setting = System.getProperty(SERVICE_URL_PROPERTY);
        String baseUrl = setting != null ? setting : ServiceApi.SERVICE_URL;
        // Example: a first call with no property builds for SERVICE_URL. Setting the property
        // afterwards makes baseUrl differ from builtFor, so a new client with the interceptor
        // replaces the old one.
        if (retrofit == null || !baseUrl.equals(builtFor)) {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS);
            if (setting != null) {
                final HttpUrl server = HttpUrl.parse(setting);
                client.addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        HttpUrl url = request.url().newBuilder()
                                .scheme(server.scheme()).host(server.host()).port(server.port()).build();
                        return chain.proceed(request.newBuilder().url(url).build());
                    }
                });
            }
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client.build())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            builtFor = baseUrl;
        }
        return retrofit;
    }
}
