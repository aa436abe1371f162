package com.cybefen.sdk.network;

import bg.a_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import jg.BuiltInConverters;
import jg.Platform;
import jg.Retrofit;
import jg.e0_2;

import kg.GsonConverterFactory;

import qa.Gson;
import qa.GsonBuilder;

import rf.HttpUrl;
import rf.OkHttpClient;

import sf.c_2;

public final class RetrofitBuilder {
    public static final String API_LOAD_CONFIG ="https://portal.payments.example/Files/API/mf-config.json";

    /**
     * Relative paths without a leading slash, so they resolve beneath the base URL's own path.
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
    public static final RetrofitBuilder INSTANCE = new RetrofitBuilder();

    private RetrofitBuilder() {
    }

    // region Retrofit
    private final Retrofit getRetrofit() {

        // Builds a new client and Retrofit on every call, taking the base URL from ConfigManager
        // at that moment.
        a_2 logging = new a_2();
        logging.a_5 = 4;

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.d.add(logging);

        TimeUnit unit = TimeUnit.MINUTES;
        httpClient.s = c_2.d(unit);
        httpClient.u = c_2.d(unit);
        httpClient.t = c_2.d(unit);
        final OkHttpClient okHttpClient = new OkHttpClient(httpClient);

        Gson gson = new GsonBuilder().create();

        baseURL = ConfigManager.INSTANCE.getBaseURL();
        // An empty base URL would fail to parse, so a placeholder host lets the build succeed
        // before config is loaded. Calls made then go to that placeholder.
        if (ConfigManager.INSTANCE.getBaseURL().length() == 0)
            baseURL = "https://emptyurl";

        Platform platform = Platform.a;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        String url = baseURL;
        if (url == null) {
            throw new NullPointerException("baseUrl == null");
        }
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.b(null, url);
        HttpUrl httpUrl = urlBuilder.build();
        List<String> pathSegments = httpUrl.f;
        // The base URL must end in "/". A bare host such as the placeholder has a single empty
        // path segment and passes. A config URL without a trailing slash throws here.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
        }
        converterFactories.add(new GsonConverterFactory(gson));

        // Call adapters: user supplied first, then the platform defaults
        Executor callbackExecutor = platform.defaultCallbackExecutor();
        ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
        allCallAdapterFactories.addAll(platform.defaultCallAdapterFactories(callbackExecutor));

        // Converters: built-in first, then user supplied, then the platform defaults
        int capacity = platform.defaultConverterFactoriesSize() + (converterFactories.size() + 1);
        ArrayList allConverterFactories = new ArrayList<>(capacity);
        // Converters are tried in list order, so the built-in ones take precedence over Gson for
        // the types they handle.
        allConverterFactories.add(new BuiltInConverters());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.defaultConverterFactories());

        return new Retrofit(okHttpClient, httpUrl,
                Collections.unmodifiableList(allConverterFactories),
                Collections.unmodifiableList(allCallAdapterFactories),
                callbackExecutor);
    }

    public final PaymentAPIs paymentAPIs() {

        Retrofit retrofit = getRetrofit();
        // Service checks: PaymentAPIs must be an interface and must not extend another interface.
        if (!PaymentAPIs.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (PaymentAPIs.class.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        if (retrofit.validateEagerly) {
            Platform platform = Platform.a;
            for (Method method : PaymentAPIs.class.getDeclaredMethods()) {
                if (!platform.isDefaultMethod(method) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.loadServiceMethod(method);
                }
            }
        }
        // Each call returns a new proxy backed by a newly built Retrofit and client.
        return (PaymentAPIs) Proxy.newProxyInstance(PaymentAPIs.class.getClassLoader(),
                new Class[]{PaymentAPIs.class}, new e0_2(retrofit));
    }
    // endregion

    public final String getBaseURL() {
        return baseURL;
    }

    public final void setBaseURL(String baseURL) {
        RetrofitBuilder.baseURL = baseURL;
    }
}
