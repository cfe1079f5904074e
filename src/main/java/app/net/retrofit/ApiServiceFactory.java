package app.net.retrofit;

import gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import retrofit.BuiltInConverters;
import retrofit.CompletableFutureCallAdapterFactory;
import retrofit.DefaultCallAdapterFactory;
import retrofit.OptionalConverterFactory;
import retrofit.Platform;
import retrofit.Retrofit;
import retrofit.RetrofitInvocationHandler;

import okhttp.HttpUrl;
import okhttp.HttpUrlBuilder;
import okhttp.OkHttpClient;
import okhttp.OkHttpClientBuilder;

import logging.HttpLoggingInterceptor;
import converter.GsonConverterFactory;
import util.TimeUtil;
import intrinsics.Intrinsics;

/**
 * Builds one Retrofit instance over an OkHttp client with JSON and logging interceptors.
 * createService turns an API interface into a proxy backed by it.
 */
public final class ApiServiceFactory {
    public final Retrofit retrofit;

    public ApiServiceFactory() {
        OkHttpClientBuilder okHttpClientBuilder = new OkHttpClientBuilder();
        // Interceptors run in list order, so the logger sees the request after Content-Type is
        // set.
        okHttpClientBuilder.interceptors.add(new JsonContentInterceptor());
        okHttpClientBuilder.interceptors.add(new HttpLoggingInterceptor());
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        okHttpClientBuilder.connectTimeout = TimeUtil.checkDuration(timeUnit);
        okHttpClientBuilder.readTimeout = TimeUtil.checkDuration(timeUnit);
        OkHttpClient okHttpClient = new OkHttpClient(okHttpClientBuilder);
        Platform platform = Platform.PLATFORM;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        String baseUrl = Intrinsics.BASE_URL;
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        HttpUrlBuilder httpUrlBuilder = new HttpUrlBuilder();
        httpUrlBuilder.parse(null, baseUrl);
        HttpUrl build = httpUrlBuilder.build();
        List<String> list = build.pathSegments;
        // Relative endpoint paths resolve against the base URL, so it must end in "/". A path of
        // /api/ gives segments [api, ""], which passes. A path of /api gives [api], which throws.
        if (!"".equals(list.get(list.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + build);
        }
        Gson gson = new Gson();
        arrayList.add(new GsonConverterFactory(gson));
        Executor defaultCallbackExecutor = platform.defaultCallbackExecutor();
        ArrayList arrayList3 = new ArrayList(arrayList2);
        // User call adapters (none here) come first. The CompletableFuture adapter is added only
        // when Java 8 types exist, and the default adapter always comes last.
        arrayList3.addAll(platform.hasJava8Types ? Arrays.asList(CompletableFutureCallAdapterFactory.INSTANCE, new DefaultCallAdapterFactory(defaultCallbackExecutor)) : Collections.singletonList(new DefaultCallAdapterFactory(defaultCallbackExecutor)));
        // Built-ins plus Gson plus the optional converter give 1 + 1 + 1 = 3 with Java 8 types, or
        // 2 without.
        int size = (platform.hasJava8Types ? 1 : 0) + 1 + arrayList.size();
        ArrayList arrayList4 = new ArrayList(size);
        // The first factory that accepts a type wins, so built-ins take precedence over Gson, and
        // Gson over Optional.
        arrayList4.add(new BuiltInConverters());
        arrayList4.addAll(arrayList);
        arrayList4.addAll(platform.hasJava8Types ? Collections.singletonList(OptionalConverterFactory.INSTANCE) : Collections.emptyList());
        // validateEagerly is false, so service methods are parsed on first call rather than here.
        this.retrofit = new Retrofit(okHttpClient, build, Collections.unmodifiableList(arrayList4), Collections.unmodifiableList(arrayList3), defaultCallbackExecutor, false);
    }

    public final Object createService(Class cls) {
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
        // When enabled, parses every non-default, non-static method up front so bad declarations
        // fail at creation.
        if (retrofit.validateEagerly) {
            Platform platform = Platform.PLATFORM;
            for (Method method : cls.getDeclaredMethods()) {
                if (!(platform.hasJava8Types && method.isDefault())) {
                    if (!Modifier.isStatic(method.getModifiers())) {
                        retrofit.loadServiceMethod(method);
                    }
                }
            }
        }
        return Proxy.newProxyInstance(cls.getClassLoader(), new Class[]{cls}, new RetrofitInvocationHandler(retrofit, cls));
    }
}
