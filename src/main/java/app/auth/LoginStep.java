/*
 * Lists six login and profile-completion steps, whose ordinals follow the declared order.
 */
package app.auth;

public enum LoginStep {
    ENTER_USERNAME,
    ENTER_CODE,
    SELECT_NEXT_STEP,
    COMPLETE_PROFILE_SELECT_PARENT,
    COMPLETE_PROFILE,
    PASSWORD;

    LoginStep() {

    }
}
