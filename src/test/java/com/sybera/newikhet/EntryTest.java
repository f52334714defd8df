/*
 * Covers logging in, the OTP and its resend, registration, feedback and the login screen's links.
 * Each test runs against a backend that AppTest resets before every test, so the same mobiles can
 * be registered again. The tests drive the screens through AppTest's helpers, then check what
 * reached the backend: texted SMS, stored codes and the failing map that forces an endpoint's
 * status. They also read the app's "MyShared" preferences through prefs().
 */
package com.sybera.newikhet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.sybera.newikhet.CHC.Vendor_Home_Screen;
import com.sybera.newikhet.Farmer.FarmerRegistrationActivity;
import com.sybera.newikhet.Farmer.HomeScreen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import android.os.Looper;

import java.time.Duration;

/** Jobs 2-7: login with the texted OTP, resend, registration, feedback, links. */
public class EntryTest extends AppTest {

    /**
     * Provider accounts the backend already holds, since providersLogInToTheProviderHome logs in
     * with them without registering first.
     */
    static final String CHC_MOBILE = "9876500001", CSO_MOBILE = "9876500002";

    @Test
    public void farmerLogsInWithTheTextedOtpAndAWrongOneIsRefused() throws Exception {
        registered("Gurdev Singh", "9811100001", false, "Kanech");
        ValidateOTP otp = sendOtp("9811100001", R.id.farmerRB, R.id.userRB);
        String code = smsOtp("9811100001");
        // Waits until the backend holds the texted code for ids "1","1" before typing, so Verify
        // compares against the stored code and not an earlier one.
        waitFor("the code stored", () -> code.equals(backend().otpFor("1", "1")));

        // Chooses a code that can never be the real one: if the texted code is 111111 the test
        // types 222222, otherwise it types 111111.
        type(otp, R.id.validateOTP, code.equals("111111") ? "222222" : "111111");
        click(otp, "Verify");
        awaitToast("OTP doesn't matched.");
        // A null here shows that the refused code opened no screen.
        assertNull(nextIntent(otp));

        type(otp, R.id.validateOTP, code);
        click(otp, "Verify");
        assertEquals(HomeScreen.class, awaitNext(otp).getClass());

        // codes come from the whole six-digit range, not only 100000-199999
        LoginActivity login = loginScreen();
        boolean loginAbove = false, resendAbove = false;
        // Twenty draws from each generator. If codes spread evenly over 100000-999999, each draw
        // stays below 200000 with chance 1/9, so all twenty do so with chance (1/9)^20. A
        // generator limited to 100000-199999 fails every time.
        for (int i = 0; i < 20; i++) {
            loginAbove |= login.generateOTP() >= 200000;
            resendAbove |= otp.generateOTP() >= 200000;
        }
        assertTrue(loginAbove && resendAbove);
    }

    @Test
    public void anEmptyOrShortNumberIsRefusedOnTheField() {
        LoginActivity login = loginScreen();
        check(login, R.id.chcRB);
        click(login, R.id.sendOTP);
        // The refusal shows as an error on the EditText itself, read back through getError.
        assertEquals("Username cannot be empty", ((android.widget.EditText) login.findViewById(R.id.mobLogin)).getError().toString());
        type(login, R.id.mobLogin, "98765");
        click(login, R.id.sendOTP);
        assertEquals("Contact number cannot be less than 10 digits",
                ((android.widget.EditText) login.findViewById(R.id.mobLogin)).getError().toString());
        // settle gives any request the clicks might have sent time to reach the backend, so an
        // empty sms list proves no OTP was texted.
        settle();
        assertTrue(backend().sms.isEmpty());
    }

    @Test
    public void providersLogInToTheProviderHome() {
        registered("Kuldeep Singh", "9811100002", true, "Kohara");
        assertEquals(Vendor_Home_Screen.class, login("9811100002", R.id.farmerRB, R.id.serviceProviderRB).getClass());
        assertEquals(Vendor_Home_Screen.class, login(CHC_MOBILE, R.id.chcRB).getClass());
        assertEquals(Vendor_Home_Screen.class, login(CSO_MOBILE, R.id.coopeartiveSocitiesRB).getClass());
        // Only the last login's code is left, so each provider login overwrites Vendor_CODE.
        assertEquals("LDH_CSO_1", prefs().getString("Vendor_CODE", ""));
    }

    @Test
    public void resendTextsAndStoresANewCodeAfterTheTimer() {
        registered("Gurdev Singh", "9811100001", false, "Kanech");
        ValidateOTP otp = sendOtp("9811100001", R.id.farmerRB, R.id.userRB);
        String first = smsOtp("9811100001");
        // Resend starts disabled right after the OTP is sent.
        assertTrue(!otp.findViewById(R.id.resend).isEnabled());

        // idleFor moves the main looper's clock three minutes ahead and runs the timer callbacks
        // due by then, so resend enables without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertTrue(otp.findViewById(R.id.resend).isEnabled());
        // The count is taken before the click because lastSmsTo would already return the first
        // message; only a larger size proves a second SMS.
        int sent = backend().sms.size();
        click(otp, R.id.resend);
        waitFor("the second SMS", () -> backend().sms.size() > sent);
        String second = smsOtp("9811100001");
        assertNotEquals(first, second);
        waitFor("the new code stored", () -> second.equals(backend().otpFor("1", "1")));

        type(otp, R.id.validateOTP, second);
        click(otp, "Verify");
        assertEquals(HomeScreen.class, awaitNext(otp).getClass());
    }

    @Test
    public void registrationOpensLoginAndTheSameMobileIsAlreadyRegistered() {
        Activity form = register("Gurdev Singh", "9811100001", false, "Kanech");
        // The latitude fillIn waited for, from the lookup of Kanech.
        assertEquals("Latitude: 30.8263", text(form, R.id.latitudeTV));
        ok(awaitDialog("Registered Successfully!"));
        assertEquals(LoginActivity.class, next(form).getClass());
        register("Kuldeep Singh", "9811100002", true, "Kohara");
        awaitDialog("Registered Successfully!");
        // The same mobile a second time: the backend answers Already Registered instead of adding
        // a second user.
        register("Kuldeep Singh", "9811100002", true, "Kohara");
        awaitDialog("Already Registered!");

        login("9811100001", R.id.farmerRB, R.id.userRB);
        assertEquals("30.8263", prefs().getString("UserVillLat", ""));
        login("9811100002", R.id.farmerRB, R.id.serviceProviderRB);
        // A farmer provider gets a code of its own, stored under Vendor_CODE when it logs in.
        assertEquals("LDH_FAR_20001", prefs().getString("Vendor_CODE", ""));
    }

    @Test
    public void registrationReadsTheUserTypeAtSubmitAndWaitsForCoordinatesAndCode() {
        FarmerRegistrationActivity form = registrationForm();
        // the place before the user type
        fillIn(form, "Gurdev Singh", "9811100001", "Kanech");
        // a category picked, then provider, then farmer again: the category is asked for again
        check(form, R.id.farmerUser);
        // Small is checked for a farmer, then provider and farmer again are checked. Register must
        // now ask for the category once more, so the user type is read when Register is pressed.
        check(form, R.id.small);
        check(form, R.id.farmerServiceProvider);
        check(form, R.id.farmerUser);
        click(form, R.id.register);
        assertEquals("Select atleast one value ", toast());
        check(form, R.id.small);

        // another village whose coordinates have not come: Register waits, and sends not the old ones
        backend().failing.put("lattlongg", 500);
        select(form, R.id.village, "Kohara");
        click(form, R.id.register);
        assertEquals("Please wait", ((TextView) form.findViewById(R.id.latitudeTV)).getError().toString());
        // Clearing the failure and picking Kanech again restores coordinates before the next step.
        backend().failing.clear();
        select(form, R.id.village, "Kanech");

        // a server error page is no registration
        backend().failing.put("FarmerUserRegistration", 200);
        click(form, R.id.register);
        awaitToast("Please try again later");
        // No dialog has been shown in this test, so null proves no success or duplicate dialog
        // appeared.
        assertNull(ShadowDialog.getLatestDialog());

        // a provider whose code lookup failed is not registered with no code
        backend().failing.put("FetchSPCode", 500);
        check(form, R.id.farmerServiceProvider);
        select(form, R.id.village, "Kohara");
        // This toast appears as soon as the provider's village is picked, because picking it
        // triggers the code lookup.
        awaitToast("server error null");
        click(form, R.id.register);
        assertEquals("Please wait", toast());
        settle();
        // The backend is asked directly whether it can log in a provider with this mobile; no
        // Successful reply means nothing was registered.
        assertFalse(post("loginFarmerSP", "MobileNum", "9811100001").contains("Successful"));
    }

    @Test
    public void feedbackIsSent() {
        LoginActivity login = loginScreen();
        click(login, R.id.loginFeedback);
        LoginFeedback feedback = next(login, LoginFeedback.class);
        type(feedback, R.id.yourName, "Gurdev Singh");
        type(feedback, R.id.yourMobile, "9811100001");
        type(feedback, R.id.subject, "Booking");
        type(feedback, R.id.message, "Works well");
        click(feedback, R.id.send);
        // The leading space is part of the dialog text; awaitDialog matches by contains over every
        // text in the dialog.
        awaitDialog(" Feedback Sent!");
    }

    @Test
    public void dashboardOpensThePortalAndTollFreeDialsWithoutThePhonePermission() {
        LoginActivity login = loginScreen();
        click(login, R.id.dashboard);
        Activity dashboard = next(login);
        // The dashboard screen sends its view intent on start, with no click needed.
        Intent portal = nextIntent(dashboard);
        assertEquals(Intent.ACTION_VIEW, portal.getAction());
        assertEquals("https://ikhet.Punjab.gov.in/", portal.getDataString());

        // ACTION_DIAL only opens the dialer with the number, so it needs no CALL_PHONE grant.
        click(login, R.id.tollfreeNumber);
        Intent dial = nextIntent(login);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
    }

    /**
     * The preference file the app keeps its login in; FarmerTest's logout test reads it through
     * this method too.
     */
    static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyShared", Context.MODE_PRIVATE);
    }
}
