package push

import com.SOLVODOR.tile.domain.app.App
import com.pushpole.sdk.PushPole
import org.json.JSONObject

/** The notification listener App installs into PushPole.c: keeps App and puts each notification's JSON in App.json. */
class PushCallback(val app: App) : PushPole.NotificationListener {
    override fun onNotificationReceived(notification: JSONObject) {
        app.json = notification
    }
}
