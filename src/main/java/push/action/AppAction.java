package push.action;

import android.content.Context;

import base.PathFunction;

import app.core.Logger;

import model.ActionType;

public final class AppAction extends PathFunction {
    // 0 opens the application, anything else dismisses
    public final int mode;

    @Override
    public final void execute(Context context) {
        switch (mode) {
            case 0:
                Logger.info("[Notif-Action] Running Application");
                context.startActivity(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
                break;

            default:
                Logger.info("Executing dismiss action...");
                break;
        }
    }

    public AppAction(int mode) {
        super(0);
        this.mode = mode;
    }

    @Override
    public final ActionType getType() {
        switch (mode) {
            case 0:
                return ActionType.APP;

            default:
                return ActionType.DISMISS;
        }
    }
}
