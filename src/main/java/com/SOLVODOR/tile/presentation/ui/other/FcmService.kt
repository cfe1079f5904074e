/*
 * Forwards Firebase messaging callbacks to PushPole's FCM handler. When the network status is 1,
 * PushPole gets the first chance at a received message, and a message it does not consume is
 * parsed into ProfileSession. With any other status, fallbackMode is set and PushPole alone
 * handles the message.
 */
package com.SOLVODOR.tile.presentation.ui.other

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pushpole.sdk.PushPole
import org.json.JSONObject
import profile.ProfileSession
import util.LiveDataUtils

class FcmService : FirebaseMessagingService() {

    override fun onMessageSent(s: String) {
        PushPole.getFcmHandler(this).onMessageSent(s)
    }

    override fun onSendError(s: String, e: Exception) {
        PushPole.getFcmHandler(this).onSendError(s, e)
    }

    override fun onNewToken(token: String) {
        PushPole.getFcmHandler(this).onNewToken(token)
    }

    override fun onDeletedMessages() {
        PushPole.getFcmHandler(this).onDeletedMessages()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val networkStatus = LiveDataUtils.getNetworkStatus(applicationContext)
        if (networkStatus == 1) {
            // Messages not consumed by PushPole carry the app's own payload.
            if (!PushPole.getFcmHandler(this).onMessageReceived(remoteMessage)) {

                val memoryCache = ProfileSession.memoryCache
                // Clearing fallbackMode marks that this message took the parsing path rather than
                // the branch below.
                ProfileSession.fallbackMode = false

                // The custom_content data entry is a JSON string whose own custom_content key
                // holds an object with Type, EncChildId, TextToShow and RelatedEngineId. If the
                // entry is missing, toString gives the text "null", and JSONObject throws on it.
                val jsonGcmResponse = JSONObject(
                    remoteMessage.data["custom_content"].toString()
                )

                val messageJsonArray = jsonGcmResponse.get("custom_content") as JSONObject

                // Type is posted to LiveData, so observers receive it later on the main thread,
                // while the other fields are assigned at once.
                ProfileSession.typeData.postValue(messageJsonArray.get("Type") as Int)
                memoryCache.encChildId = messageJsonArray.get("EncChildId").toString()
                ProfileSession.textToShow = messageJsonArray.get("TextToShow").toString()
                messageJsonArray.get("RelatedEngineId").toString()
            }
        } else {

            ProfileSession.fallbackMode = true

            PushPole.getFcmHandler(this).onMessageReceived(remoteMessage)
        }
    }

}
