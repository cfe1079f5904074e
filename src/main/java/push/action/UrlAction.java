package push.action;

import android.content.Context;

import com.pushpole.sdk.Constants;

import data.MessageBundle;

import app.core.Logger;

import model.ActionType;

public final class UrlAction extends IntentAction {
    // 0 opens the market rating page, anything else opens a URL
    public final int mode;

    @Override
    public final void execute(Context context) {
        switch (mode) {
            case 0:
                Logger.info("Starting " + context.getPackageName() + " page in market...");
                dataUri = "bazaar://details?id=" + context.getPackageName();
                super.execute(context);
                break;

            default:
                super.execute(context);
                break;
        }
    }

    @Override
    public final ActionType getType() {
        switch (mode) {
            case 0:
                return ActionType.CAFE_BAZAAR_RATE;

            default:
                return ActionType.URL;
        }
    }

    @Override
    public final MessageBundle toMap() {
        switch (mode) {
            case 1:
                MessageBundle messageBundle = super.toMap();
                messageBundle.put(Constants.decode(""), dataUri);
                return messageBundle;

            default:
                return super.toMap();
        }
    }

    public UrlAction(int mode) {
        super();
        this.mode = mode;
    }
}
