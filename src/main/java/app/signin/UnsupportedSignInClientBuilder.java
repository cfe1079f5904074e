/*
 * Play services client builder that never produces a client, because every buildClient call throws
 * NoSuchMethodError.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.SignInOptions;

public final class UnsupportedSignInClientBuilder
    extends Api.AbstractClientBuilder<Api.Client, SignInOptions> {
        @Override
        public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, SignInOptions signInOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
            // NoSuchMethodError is an Error, not an Exception, so catch blocks for Exception let
            // it pass.
            throw new NoSuchMethodError();
        }
}
