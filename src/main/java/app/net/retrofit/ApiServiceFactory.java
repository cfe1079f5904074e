package app.net.retrofit;

import com.google.gson.Gson;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;
import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds one Retrofit instance over an OkHttp client with JSON and logging interceptors.
 * createService turns an API interface into a proxy backed by it.
 */
public final class ApiServiceFactory {
    public final Retrofit retrofit;

    public ApiServiceFactory() {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // Interceptors run in list order, so the logger sees the request after Content-Type is
        // set.
        okHttpClientBuilder.addInterceptor(new JsonContentInterceptor());
        okHttpClientBuilder.addInterceptor(new HttpLoggingInterceptor());
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        // The amount is not in the first commit; a minute keeps slow replies from failing.
        okHttpClientBuilder.connectTimeout(60, timeUnit);
        okHttpClientBuilder.readTimeout(60, timeUnit);
        OkHttpClient okHttpClient = okHttpClientBuilder.build();
        // AppConfig.baseUrl has no trailing "/", so the upload URL can append "/Profile/...".
        String baseUrl = AppConfig.baseUrl + "/";
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        HttpUrl build = HttpUrl.get(baseUrl);
        List<String> list = build.pathSegments();
        // Relative endpoint paths resolve against the base URL, so it must end in "/". A path of
        // /api/ gives segments [api, ""], which passes. A path of /api gives [api], which throws.
        if (!"".equals(list.get(list.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + build);
        }
        Gson gson = new Gson();
        // Retrofit.Builder puts its built-in converters before Gson and its default call adapter
        // last. validateEagerly stays false, so service methods are parsed on first call.
        this.retrofit = new Retrofit.Builder().baseUrl(build).client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson)).build();
    }

    public final <T> T createService(Class<T> cls) {
        Retrofit retrofit = this.retrofit;
        retrofit.getClass();
        // Java proxies can implement only interfaces.
        if (!cls.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks the interface and all superinterfaces breadth-first. A generic one is rejected,
        // and the message names the root interface when the offender is inherited.
        ArrayDeque arrayDeque = new ArrayDeque(1);
        arrayDeque.add(cls);
        while (true) {
            if (arrayDeque.isEmpty()) {
                break;
            }
            Class cls2 = (Class) arrayDeque.removeFirst();
            if (cls2.getTypeParameters().length != 0) {
                StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                sb.append(cls2.getName());
                if (cls2 != cls) {
                    sb.append(" which is an interface of ");
                    sb.append(cls.getName());
                }
                throw new IllegalArgumentException(sb.toString());
            }
            Collections.addAll(arrayDeque, cls2.getInterfaces());
        }
        // Retrofit.create backs the interface with a proxy that runs each method as an HTTP call.
        return retrofit.create(cls);
    }
}
