/*
 * Handles a user's response to a push notification. First it cancels the notification by its
 * parsed id and runs any named action carried in the message. Next it sorts the response into a
 * click, a dismissal or an invalid action, and sends a package-scoped broadcast for the first two.
 * Plain clicks also copy the type and target fragment from the custom content into the profile
 * session. Finally it builds an event bundle with the message id, response action, button index,
 * timestamp and push token, and hands it to SendManager.
 */
package app.pushnotify

import actions.ActionType
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.auth.api.IdGenerator
import app.auth.api.MessageBundle
import app.auth.api.PushTokenException
import profile.ProfileSession
import app.core.Logger
import app.net3.VolleyHolder
import app.push.message.SendManager
import com.SOLVODOR.tile.domain.app.App
import com.pushpole.sdk.Constants
import com.pushpole.sdk.PushPole
import dialogs.PickerDialogs
import handlers.NotificationResponseHandler
import json.GsonHelper
import listeners.NotificationListeners
import org.json.JSONObject
import util.ErrorUtil
import util.PathBuilder
import java.util.regex.Pattern

class NotificationActionReceiver : NotificationResponseHandler {
    override fun handleNotificationResponse(context: Context, bundle: MessageBundle) {
        try {
            // A missing or non-numeric id makes parseInt throw NumberFormatException, which skips
            // both the cancel and the close-dialogs broadcast; the rest of the method still runs.
            val pushId = Integer.parseInt(bundle.getString(Constants.a(""), null))
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
            nm?.cancel(pushId)
            if (bundle.getString(Constants.a(""), "") != Constants.a("")) {
                // setPackage limits this broadcast to receivers in this app.
                context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).setPackage(context.packageName))
            }
        } catch (e3: NumberFormatException) {
        }
        // An action runs only if the nested bundle and its type name both exist; unknown type
        // names are logged and not executed.
        bundle.getBundle(null, Constants.a(""))?.let { actionBundle ->
            actionBundle.getString(Constants.a(""), null)?.let { actionTypeName ->
                val action = ActionType.BY_NAME.get(actionTypeName)
                if (null == action) {
                    Logger.error("Attempted to handle invalid Action Type: %s", actionTypeName)
                } else {
                    action.factory.create(actionBundle).execute(context)
                }
            }
        }
        // Passes a new MessageBundle here, where the call above passes null, and the result is
        // used below without null checks.
        val dataBundle = bundle.getBundle(MessageBundle(), "data")
        val messageId = bundle.getString(Constants.a(""), "")
        val resActionId = bundle.getString(Constants.a(""), "")
        val userInputBundle = bundle.getBundle(MessageBundle(), Constants.a(""))
        val userInput = userInputBundle.getString(Constants.a(""), null)
        // A value of -1 is treated below as "no button index", which routes the response down the
        // plain-click path.
        val resActionIndex = userInputBundle.getInt(-1, Constants.a(""))
        var currentNotificationId: String
        try {
            val idArray = Pattern.compile("").split(messageId)
            // The last piece of the split id becomes the notification id; an empty result or any
            // exception leaves it empty, and an empty id is then left out of the broadcasts.
            currentNotificationId = if (idArray.isNotEmpty()) {
                idArray[idArray.size - 1]
            } else {
                ""
            }
        } catch (e2: Exception) {
            Logger.warn("Could not set notification id", PathBuilder("Message ID", messageId, "Cause", e2.message))
            currentNotificationId = ""
        }
        val clickedButtonIndex: Int? = resActionIndex
        if (resActionId == Constants.a("")) {
            val output = MessageBundle()
            output.put(Constants.a(""), userInput)
            output.putInt(resActionIndex, Constants.a(""))
            Logger.debug("Notification Clicked", PathBuilder("Message ID", messageId, "Button Clicked", output.asJson().toString(),
                "NotificationContent", dataBundle.asJson().toString()))

            val i = Intent()
            i.setPackage(context.packageName)
            if (currentNotificationId.isNotEmpty()) {
                i.putExtra("", currentNotificationId)
            }
            // A plain click has no button index or no user input; otherwise the click came from a
            // button, and its index is added to the intent.
            if (resActionIndex == -1 || userInputBundle.isEmpty()) {
                val listener = PushPole.c
                if (listener != null) {
                    NotificationListeners.dispatch(dataBundle)
                    val pushMessage: App = listener.app
                    // Without custom_content, typeNumber stays null, and calling toString on the
                    // null lookup gives the text "null", which setTargetFragment then receives.
                    val customJson = pushMessage.json?.opt("custom_content") as JSONObject?
                    ErrorUtil.report(GsonHelper().fromJson(VolleyHolder::class.java, pushMessage.json.toString()))
                    // A notification without the app's own content sets no type.
                    val typeNumber = customJson?.opt("Type") as Int?
                    val targetFragment = customJson?.opt("").toString()
                    val memoryCache = ProfileSession.memoryCache
                    // The type number is written only when present, so an earlier value survives,
                    // while the target fragment is overwritten on every plain click that reaches
                    // here.
                    if (typeNumber != null) ProfileSession.sessionManager.setTypeNumber(typeNumber)
                    memoryCache.setTargetFragment(targetFragment)
                }
                i.setAction(context.packageName + Constants.a(""))
            } else {
                if (PushPole.c != null) {
                    NotificationListeners.dispatch(dataBundle)
                }
                i.setAction(context.packageName + Constants.a(""))
                i.putExtra(Constants.a(""), resActionIndex)
            }
            context.sendBroadcast(i)
        } else if (resActionId == Constants.a("")) {
            Logger.debug("Notification Dismissed", PathBuilder("Message ID", messageId,
                "NotificationContent", dataBundle.asJson().toString()))
            if (PushPole.c != null) {
                NotificationListeners.dispatch(dataBundle)
            }
            val i2 = Intent()
            i2.setPackage(context.packageName)
            if (currentNotificationId.isNotEmpty()) {
                i2.putExtra("", currentNotificationId)
            }
            i2.setAction(context.packageName + Constants.a(""))
            // Only the dismiss broadcast carries the full data bundle; the click broadcast does
            // not.
            i2.putExtra("data", dataBundle)
            context.sendBroadcast(i2)
        } else {
            // An unrecognised response action is only logged: no broadcast is sent, but the event
            // below is still built and sent.
            Logger.warn("Invalid RESPONSE_ACTION on notification", PathBuilder("Message ID", messageId, resActionId, resActionId))
        }
        // The event bundle is built after each of the three branches above, so clicks, dismissals
        // and invalid actions are all reported.
        IdGenerator.generate(15)
        val eventBundle = MessageBundle()
        eventBundle.put(Constants.a(""), messageId)
        eventBundle.put(Constants.a(""), resActionId)
        if (clickedButtonIndex != null) {
            eventBundle.put(Constants.a(""), clickedButtonIndex.toString())
        }
        eventBundle.put(Constants.a(""), System.currentTimeMillis().toString())
        var idValue = Constants.a("")
        try {
            // If the token lookup throws PushTokenException, idValue keeps its initial value, and
            // the branches below pick the key from that.
            idValue = PickerDialogs.getPushToken(context)
        } catch (e4: PushTokenException) {
        }
        val customContentKey: String? = if (Constants.a("") == idValue) {
            idValue = Constants.a("")
            Constants.a("")
        } else if (Constants.a("") == idValue) {
            Constants.a("")
        } else {
            eventBundle.put(Constants.a(""), Constants.a(""))
            Constants.a("")
        }
        eventBundle.put(customContentKey, idValue)
        SendManager.getInstance(context).sendPack(eventBundle, Constants.a(""))
    }

}
