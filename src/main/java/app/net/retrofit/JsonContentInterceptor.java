/*
 * Rewrites each outgoing OkHttp request so it carries a Content-Type of application/json. header()
 * replaces any existing value rather than adding a second one, and the rebuilt request is then
 * passed on down the chain.
 */
package app.net.retrofit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class JsonContentInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        request.getClass();

        Request.Builder builder = request.newBuilder();
        builder.header("Content-Type", "application/json");
        builder.method(request.method(), request.body());
        return chain.proceed(builder.build());
    }
}
