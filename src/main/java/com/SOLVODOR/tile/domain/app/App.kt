/*
 * Sets up process-wide state once, in onCreate, when the application starts. It stores static
 * context and instance handles, builds the activity injector that maps MainActivity to
 * AppComponent's provider, and installs a default TLS socket factory built from
 * CertificateValidator's trust managers. It also swaps a bundled font in as the monospace
 * typeface, makes fa-IR the default locale and starts PushPole with a PushCallback. The companion
 * fields and the injector are valid only after onCreate has run.
 */
package com.SOLVODOR.tile.domain.app

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import com.SOLVODOR.tile.presentation.ui.component.main.MainActivity
import com.pushpole.sdk.PushPole
import injector.ActivityComponent
import injector.ComponentHolder
import org.json.JSONObject
import app.di.AppComponent
import android.app.Application as BaseApplication
import app.net3.CertificateValidator
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Collections
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import util.LiveDataUtils
import push.PushCallback

class App : BaseApplication(), ComponentHolder {
    var json: JSONObject? = null

    private lateinit var androidInjector: ActivityComponent

    companion object {
        lateinit var appContext: Context
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        // Both companion fields are lateinit, so reading them before this point throws
        // UninitializedPropertyAccessException.
        instance = this
        // Only MainActivity gets a provider; the second map passed is empty.
        androidInjector = ActivityComponent(
            Collections.singletonMap(
                MainActivity::class.java,
                AppComponent().switchingProvider
            ),
            Collections.emptyMap()
        )

        // Install the app's trust managers for all HTTPS connections
        if (CertificateValidator.trustManagers == null) {
            CertificateValidator.trustManagers =
                arrayOf<TrustManager>(CertificateValidator())
        }
        try {
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, CertificateValidator.trustManagers, SecureRandom())
            // Every HttpsURLConnection opened after this uses the factory. If SSLContext setup
            // fails, the stack trace is printed, the platform default stays in place and startup
            // continues.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.socketFactory)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        }
        val regular = Typeface.createFromAsset(
            this.applicationContext.assets,
            "fonts/iran_sans_farsi_num.ttf"
        );
        // Replace the system monospace typeface with the bundled font
        try {
            // Reflection on a static field: the null receiver in field[null] targets the class
            // itself. If the field is missing or not accessible, the system typeface is kept.
            val field = Typeface::class.java.getDeclaredField("MONOSPACE")
            field.isAccessible = true
            field[null] = regular
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        // Kept in LiveDataUtils and also set as the JVM default, so locale-aware formatting uses
        // fa-IR.
        LiveDataUtils.locale = Locale("fa", "IR")
        Locale.setDefault(LiveDataUtils.locale)
        baseContext.resources.configuration


        PushPole.initialize(appContext, false)

        PushPole.c = PushCallback(this)
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }


    /**
     * Returns the injector built in onCreate; calling this earlier throws, because androidInjector
     * is lateinit.
     */
    override fun getComponent(): ActivityComponent {
        return androidInjector
    }


}
