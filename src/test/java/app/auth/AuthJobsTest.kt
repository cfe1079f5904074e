/*
 * Drives the app through each auth flow with AppDriver under Robolectric. It taps and types by
 * view id name, then checks the shown fragment, the latest toast, or server data fetched with
 * app.post. Each test builds its own AppDriver, and each account made with app.account has its own
 * mobile number. Most flows end by checking the stored outcome: the saved profile fields, a direct
 * login with the new password, or an empty token after logout.
 */
package app.auth

import app.graphics.ServiceHub
import com.SOLVODOR.tile.AppDriver
import com.SOLVODOR.tile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The auth jobs from the app's start against stubs/server: register (mobile, SMS code, parents'
 * profile, home), login's prompts, forgotten password, change password (parents' profile) and logout (drawer).
 */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    @Test
    fun registerWithTheSmsCodeThenCompleteTheMothersProfileOpensHome() {
        val app = AppDriver().launch()
        app.tap("registerTxt")
        app.type("usernameEditTxt", "9136000001")
        // smsCode runs the continue tap inside its block and returns the text typed into the code
        // field, so the code requested by that tap is the one entered.
        app.type("codeEditTxt", app.smsCode { app.tap("continueRel") })
        app.tap("continueRel")
        app.tap("completeProfileLin")
        app.tap("continueRel")
        assertEquals("ParentsProfileFragment", app.screen())
        app.tap("completeMomProfileLin")
        app.tap("continueRel")
        app.type("nameEditTxt", "Mina")
        app.type("familyEditTxt", "Rahimi")
        // A weight that isn't a number sends nothing.
        app.type("weightEditTxt", ".")
        app.tap("continueRel")
        assertEquals("ParentsProfileFragment", app.screen())
        app.type("weightEditTxt", "60")
        app.type("heightEditTxt", "165")
        app.tap("livingStateTxt")
        app.tap("layout", 1)
        app.tap("birthDateTxt")
        // button1 is the dialog's positive button; accepting the date picker's default gives the
        // birth date that is read back at the end.
        app.tap("button1")
        app.tap("continueRel")
        assertEquals("HomeFragment", app.screen())
        // Reads the saved user back from the server with the session token. FatherHeight stays "0"
        // because only the mother's form was filled.
        val user = app.post("Profile/LoadUser", "{}", ServiceHub.getToken()).getAsJsonObject("User")
        assertEquals(
            listOf("Mina", "Rahimi", "1400/01/01", "165", "60", "0", "Isfahan"),
            listOf("MotherFisrtName", "MotherLastName", "MotherBirthDateShamsi", "MotherHeight", "MotherWeight", "FatherHeight", "RegionTitle")
                .map { user.get(it).asString }
        )
    }

    /** The login itself runs in StartTest and its refusal in NetworkErrorsTest; here its prompts before sending. */
    @Test
    fun loginAsksForTheUsernameThenThePasswordBeforeSending() {
        val app = AppDriver().launch()
        app.tap("loginTxt")
        app.tap("continueRel")
        // An empty username yields a prompt toast, compared against the app's string resource
        // rather than a literal.
        assertEquals(app.activity.getString(R.string.m_enter_your_username), app.toast())
        app.type("usernameEditTxt", "9136000002")
        app.tap("continueRel")
        // Pairing screen and toast in one assertion shows the form stays on LoginFragment while it
        // asks for the password.
        assertEquals("LoginFragment" to app.activity.getString(R.string.m_enter_your_password), app.screen() to app.toast())
    }

    @Test
    fun forgotPasswordSendsANewOneBySmsThatLogsIn() {
        val app = AppDriver()
        // The account is stored with a leading 0, while the username field is typed without it.
        app.account("09136000003", "old3")
        app.launch().tap("loginTxt")
        app.tap("forgotPasswordTxt")
        // An unknown number first, to check the refusal toast before the real number is used.
        app.type("usernameEditTxt", "9136000099")
        app.tap("continueRel")
        assertEquals("No account has this mobile number", app.toast())
        app.type("usernameEditTxt", "9136000003")
        // captured returns the SMS text sent during the block. The regex then takes the digits
        // after "password is" and uses them to log in.
        val sms = app.captured { app.tap("continueRel") }
        assertEquals("A new password was sent by SMS", app.toast())
        app.back()
        app.type("usernameEditTxt", "9136000003")
        app.type("passwordEditTxt", Regex("password is (\\d+)").find(sms)!!.groupValues[1])
        app.tap("continueRel")
        assertEquals("HomeFragment", app.screen())
    }

    @Test
    fun changePasswordFromTheParentsProfileChecksTheRepeatThenTheNewOneLogsIn() {
        val app = AppDriver()
        app.account("09136000004", "old4", "Sara")
        app.launch().login("09136000004", "old4")
        app.tap("parentsImg")
        app.tap("changePasswordTxt")
        app.type("oldPasswordEditTxt", "old4")
        app.type("newPasswordEditTxt", "new44")
        app.type("repeatNewPasswordEditTxt", "new45")
        app.tap("continueRel")
        // The repeat differs from the new password, so the form's refusal toast is expected. The
        // next tap, with a matching repeat, goes through.
        assertEquals("\u06a9\u0644\u0645\u0647 \u0639\u0628\u0648\u0631 \u062a\u06a9\u0631\u0627\u0631 \u0634\u062f\u0647 \u0627\u0634\u062a\u0628\u0627\u0647 \u0627\u0633\u062a.", app.toast())
        app.type("repeatNewPasswordEditTxt", "new44")
        app.tap("continueRel")
        assertEquals("The password was changed", app.toast())
        // A direct server login with the new password returns a Token only if the change was
        // stored.
        assertEquals(true, app.post("Auth/Login", """{"Username":"09136000004","Password":"new44"}""").has("Token"))
    }

    @Test
    fun logoutFromTheDrawerClearsTheSessionAndShowsPreLogin() {
        val app = AppDriver()
        app.account("09136000005", "pass5", "Sara")
        app.launch().login("09136000005", "pass5")
        app.tap("menuImg")
        app.tap("logoutLin")
        assertEquals("LogoutFragment", app.screen())
        app.tap("yesTv")
        assertEquals("PreLoginFragment" to "", app.screen() to ServiceHub.getToken())
        // A fresh launch also lands on pre-login, so the cleared session outlives the activity.
        assertEquals("PreLoginFragment", app.launch().screen())
    }
}
