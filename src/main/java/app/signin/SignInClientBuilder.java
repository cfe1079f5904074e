package app.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.internal.SignInClientImpl;

/**
 * Builder for the internal {@link SignInClientImpl}.
 */
public final class SignInClientBuilder
    extends Api.AbstractClientBuilder<Api.Client, SignInOptions> {
        /**
         * Builds a SignInClientImpl for the given context, looper and client settings.
         */
        @Override
        public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, SignInOptions signInOptions, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
            // A null options argument is replaced by SignInOptions.DEFAULT.
            if (signInOptions == null) {
                signInOptions = SignInOptions.DEFAULT;
            }

            // The client receives the context, looper, client settings, the options and both
            // connection callbacks.
            return new SignInClientImpl(context, looper, true, clientSettings, signInOptions, connectionCallbacks, onConnectionFailedListener);
        }
}
