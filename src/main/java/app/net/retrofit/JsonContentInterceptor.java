package app.net.retrofit;

import http.RealInterceptorChain;

import okhttp.Interceptor;
import okhttp.RequestBody;
import okhttp.RequestBuilder;
import okhttp.Response;

import lottie.drawable.RequestState;

/**
 * Sets Content-Type to application/json on every request through the client and keeps the original
 * method and body.
 */
public final class JsonContentInterceptor implements Interceptor {
    @Override // okhttp.Interceptor
    public final Response intercept(RealInterceptorChain chain) {
        RequestState request = chain.request;
        // Throws NullPointerException early if the chain has no request.
        request.getClass();

        RequestBuilder builder = new RequestBuilder(request);
        builder.header("Content-Type", "application/json");
        builder.method((String) request.transportName, (RequestBody) request.clientInfo);
        return chain.proceed(builder.build());
    }
}
