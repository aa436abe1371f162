/*
 * Builds the payment API client: each paymentAPIs call creates a new OkHttp client with body
 * logging, a bearer-token header and one-minute timeouts, takes the base URL from ConfigManager,
 * and creates a PaymentAPIs proxy. Set the API key and country config before requesting the API.
 */
package com.cybefen.sdk.network;

import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitBuilder {
    public static final String API_LOAD_CONFIG ="https://portal.payments.example/Files/API/mf-config.json";

    /**
     * Relative paths with no leading slash, so Retrofit appends them under the base URL's path.
     */
    public static final String API_INITIATE_PAYMENT ="v2/InitiatePayment";
    public static final String API_SEND_PAYMENT ="v2/SendPayment";
    public static final String API_EXECUTE_PAYMENT ="v2/ExecutePayment";
    public static final String API_GET_PAYMENT_STATUS ="v2/GetPaymentStatus";
    public static final String API_CANCEL_TOKEN ="v2/CancelToken";
    public static final String API_CANCEL_RECURRING_PAYMENT ="v2/CancelRecurringPayment";
    public static final String API_INIT_SESSION ="v2/InitiateSession";
    public static final String API_UPDATE_SESSION ="v2/UpdateSession";

    private static final String versionPrefix ="v";
    public static final String mAPIVersion ="2";

    private static String baseURL = "";
    private static String apiKey = "";
    public static final RetrofitBuilder INSTANCE = new RetrofitBuilder();

    private RetrofitBuilder() {
    }

    // region Retrofit
    private final Retrofit getRetrofit() {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(logging);
        // Every call carries the account's API token as a bearer token.
        httpClient.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Authorization", "Bearer " + apiKey).build()));

        TimeUnit unit = TimeUnit.MINUTES;
        httpClient.connectTimeout(1, unit);
        httpClient.writeTimeout(1, unit);
        httpClient.readTimeout(1, unit);
        final OkHttpClient okHttpClient = httpClient.build();

        Gson gson = new GsonBuilder().create();

        // Substitutes a placeholder host when no URL resolves, because Retrofit rejects an empty
        // base URL; requests then fail when sent, not here. This overwrites any value given to
        // setBaseURL.
        baseURL = ConfigManager.INSTANCE.getBaseURL();
        if (ConfigManager.INSTANCE.getBaseURL().length() == 0)
            baseURL = "https://emptyurl";

        String url = baseURL;
        if (url == null) {
            throw new NullPointerException("baseUrl == null");
        }
        HttpUrl httpUrl = HttpUrl.get(url);
        List<String> pathSegments = httpUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }

        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(httpUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * The base URL is re-read on every call, so a config change applies to the next proxy; a proxy
     * kept by the caller keeps its old URL.
     */
    public final PaymentAPIs paymentAPIs() {

        return getRetrofit().create(PaymentAPIs.class);
    }
    // endregion

    public final String getBaseURL() {
        // Returns the URL from the last client build or setBaseURL call, and "" before either.
        return baseURL;
    }

    public final void setApiKey(String apiKey) {
        RetrofitBuilder.apiKey = apiKey;
    }

    public final void setBaseURL(String baseURL) {
        RetrofitBuilder.baseURL = baseURL;
    }
}
