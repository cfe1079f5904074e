/*
 * A push message is delivered to FcmService while home shows, and the test follows it to the
 * screen it opens. An account with one child is seeded, and that child's id is read from the stub
 * server. The push is handed to FcmService on a separate thread. The test then settles the app,
 * reads the dialog the push produced, taps its confirm view and checks the resulting fragment.
 */
package com.SOLVODOR.tile.presentation.ui.other

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.SOLVODOR.tile.AppDriver
import com.SOLVODOR.tile.R
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A push (FCM data message with custom_content) reaching the app while home shows. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    @Test
    fun aPushOnHomeShowsItsTextAndItsConfirmOpensTheScreenItsTypeNames() {
        val app = AppDriver()
        val token = app.account("09120000002", "secret1", "Sara")
        // The child's EncId comes from the server's LoadChildes reply, sent with the token
        // returned by `account`. This lets the push name a child the logged-in account owns.
        val child = app.post("Profile/LoadChildes", """{"Token":"$token"}""", token)
            .getAsJsonArray("Children")[0].asJsonObject.get("EncId").asString
        app.launch().login("09120000002", "secret1")
        // The value stored under `custom_content` is itself an object with a `custom_content` key,
        // so the fields sit one level down. Type 4 is the type that leads to KidsProfileFragment.
        val content = """{"custom_content":{"Type":4,"EncChildId":"$child","TextToShow":"Time to exercise","RelatedEngineId":"1"}}"""
        // FirebaseMessagingService calls onMessageReceived off the main thread.
        val service = Robolectric.buildService(FcmService::class.java).create().get()
        val delivery = Thread { service.onMessageReceived(RemoteMessage(Bundle().apply { putString("custom_content", content) })) }
        delivery.start()
        // Joining waits until `onMessageReceived` has returned, so the settling that follows sees
        // whatever it posted to the main thread.
        delivery.join()
        app.settle()
        // The latest shown dialog is taken to be the one the push raised; its text must be the
        // push's TextToShow.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Time to exercise", dialog.findViewById<TextView>(R.id.descriptionTv).text.toString())
        dialog.findViewById<View>(R.id.confirmTv).performClick()
        app.settle()
        assertEquals("KidsProfileFragment", app.screen())
    }
}
