package com.sybera.newikhet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;
import com.sybera.newikhet.Farmer.FarmerRegistrationActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.backend.PhpBackend;

/**
 * Drives the app as its users do, against the backend stand-in: screens are started by the intents the app itself
 * sends, fields are typed and views clicked.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private static PhpBackend backend;

    /** The backend stand-in on a free port of this machine; Util reads its address before the first request. */
    public static synchronized PhpBackend backend() {
        if (backend == null) {
            backend = PhpBackend.start(0, Paths.get("stubs/backend"));
            System.setProperty("newikhet.backend", backend.baseUrl());
        }
        return backend;
    }

    @Before
    public void freshBackend() {
        backend().reset();
    }

    public static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        backend();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next Activity the app started, from this screen or from the application context (adapters). */
    public static Activity next(Activity from) {
        return start(from, nextIntent(from));
    }

    static Activity start(Activity from, Intent intent) {
        assertNotNull(from.getClass().getSimpleName() + " started no screen", intent);
        try {
            return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Activity screen = next(from);
        assertEquals(expected, screen.getClass());
        return (T) screen;
    }

    /** The next intent the app sent, the system's permission requests left out. */
    public static Intent nextIntent(Activity from) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    /** Waits, running the main looper (Volley delivers replies there), until the screen starts another. */
    public static Activity awaitNext(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(from.getClass().getSimpleName() + " to start a screen", () -> (started[0] = nextIntent(from)) != null);
        return start(from, started[0]);
    }

    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until the app has sent no request for a while: its replies are all handled. */
    public static void settle() {
        int seen = -1;
        long quietSince = 0;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (backend().requests != seen) {
                seen = backend().requests;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 250) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // ---- views

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static void check(Activity screen, int id) {
        ((CompoundButton) screen.findViewById(id)).setChecked(true);
    }

    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view showing exactly this text (the id-less buttons). */
    public static void click(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Every text the view and its children show. */
    public static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) all.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** Picks the item once a lookup has filled the spinner. */
    public static void select(Activity screen, int id, String item) {
        Spinner spinner = screen.findViewById(id);
        settle();
        waitFor(item + " in the list", () -> position(spinner, item) >= 0);
        spinner.setSelection(position(spinner, item));
        settle();
    }

    static int position(Spinner spinner, String item) {
        SpinnerAdapter items = spinner.getAdapter();
        for (int i = 0; i < items.getCount(); i++) if (item.equals(items.getItem(i).toString())) return i;
        return -1;
    }

    /** The rows a RecyclerView shows, once it shows at least that many. */
    public static List<View> rows(Activity screen, int id, int atLeast) {
        RecyclerView list = screen.findViewById(id);
        waitFor(atLeast + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= atLeast);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    // ---- toasts and dialogs

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void awaitToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The texts of the dialog showing now, once it shows this text. */
    public static Dialog awaitDialog(String text) {
        waitFor("dialog " + text, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(text));
        return ShadowDialog.getLatestDialog();
    }

    public static void ok(Dialog dialog) {
        Button ok = dialog instanceof android.app.AlertDialog
                ? ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- the stand-in, as the app posts to it

    /** Posts a form to the stand-in's endpoint, as the app does, and answers the reply. */
    public static String post(String endpoint, String... form) {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2)
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], UTF_8));
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(backend().baseUrl() + endpoint + ".php").openConnection();
            http.setDoOutput(true);
            http.getOutputStream().write(body.toString().getBytes(UTF_8));
            return new String(http.getInputStream().readAllBytes(), UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Farmer 1's (Gurdev Singh, Kanech) booking of a Happy Seeder of the CHC or CSO, as BookingScreenActivity posts it. */
    public static void booked(String sp, String machineCode, String rent, LocalDateTime from, LocalDateTime to,
                              String preference, String delivery) {
        String hours = (Duration.between(from, to).toMinutes() / 60f) + "";
        assertTrue(post("BookingTest", "SP_ID", sp.equals("CHC") ? "1" : "2", "SP_Code", "LDH_" + sp + "_1", "SP_Type", sp,
                "SP_M_Code", machineCode, "Machine_Name", "Happy Seeder", "U_ID", "1", "Farmer_Name", "Gurdev Singh",
                "Farmer_Mobile", "9811100001", "Farmer_District", "Ludhiana", "Farmer_Tehsil", "Ludhiana East",
                "Farmer_Block", "Sahnewal", "Farmer_Village", "Kanech", "Before_D_T", appTime(from.minusHours(1)),
                "From_D_T", appTime(from), "To_D_T", appTime(to), "After_D_T", appTime(to.plusHours(1)), "Area", "3",
                "SelectedPreference", preference, "SelectedDeliveryMode", delivery, "SelectedPaymentMode", "cash",
                "Rent_Status", "1", "Machine_Rent", rent, "Tractor_Rent", "0.0", "Operator_Rent", "0.0", "Both_TO", "0.0",
                "Delivery_Rent", "0.0", "Total_Cost", rent + ".0", "Total_hours", hours, "Est_Cost", "0.0").contains("Successful"));
    }

    /** The app's unpadded "yyyy-MM-dd H:m". */
    static String appTime(LocalDateTime time) {
        return time.toLocalDate() + " " + time.getHour() + ":" + time.getMinute();
    }

    // ---- the date and time dialogs

    public static void pickDate(Activity screen, int field, LocalDate day) {
        click(screen, field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void pickTime(Activity screen, int field, int hour, int minute) {
        click(screen, field);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- the account steps most jobs begin with

    public static LoginActivity loginScreen() {
        return launch(LoginActivity.class, LoginActivity.open(RuntimeEnvironment.getApplication(), "1"));
    }

    /** Fills in and sends the registration screen; provider: a farmer service provider. */
    public static FarmerRegistrationActivity register(String name, String mobile, boolean provider, String village) {
        FarmerRegistrationActivity form = registrationForm();
        check(form, provider ? R.id.farmerServiceProvider : R.id.farmerUser);
        if (!provider) check(form, R.id.small);
        fillIn(form, name, mobile, village);
        click(form, R.id.register);
        return form;
    }

    /** The registration screen, opened by Login's New User. */
    public static FarmerRegistrationActivity registrationForm() {
        LoginActivity login = loginScreen();
        click(login, R.id.newUser);
        return next(login, FarmerRegistrationActivity.class);
    }

    /** Types the names and mobile and picks a village of Sahnewal block, until its latitude shows. */
    public static void fillIn(FarmerRegistrationActivity form, String name, String mobile, String village) {
        type(form, R.id.farmerName, name);
        type(form, R.id.fatherName, "Father of " + name);
        type(form, R.id.aadharNum, "123412341234");
        type(form, R.id.mobileNumber, mobile);
        select(form, R.id.district, "Ludhiana");
        select(form, R.id.tehsil, "Ludhiana East");
        select(form, R.id.block, "Sahnewal");
        select(form, R.id.village, village);
        waitFor("the village's latitude", () -> text(form, R.id.latitudeTV).startsWith("Latitude: 3"));
    }

    public static void registered(String name, String mobile, boolean provider, String village) {
        register(name, mobile, provider, village);
        awaitDialog("Registered Successfully!");
    }

    /** Logs in by the login screen: role farmerRB+userRB, farmerRB+serviceProviderRB, chcRB or coopeartiveSocitiesRB. */
    public static ValidateOTP sendOtp(String mobile, int... roles) {
        LoginActivity login = loginScreen();
        for (int role : roles) check(login, role);
        type(login, R.id.mobLogin, mobile);
        click(login, R.id.sendOTP);
        return (ValidateOTP) awaitNext(login);
    }

    /** The OTP in the last SMS to that number. */
    public static String smsOtp(String mobile) {
        waitFor("an SMS to " + mobile, () -> backend().lastSmsTo(mobile) != null);
        Matcher otp = Pattern.compile("\\d{6}").matcher(backend().lastSmsTo(mobile));
        assertEquals(true, otp.find());
        return otp.group();
    }

    /** Logs in with the texted OTP and answers the home screen. */
    public static Activity login(String mobile, int... roles) {
        ValidateOTP otp = sendOtp(mobile, roles);
        type(otp, R.id.validateOTP, smsOtp(mobile));
        settle(); // the code is stored (UpdateOTP.php) before the server checks it
        click(otp, "Verify");
        return awaitNext(otp);
    }

    /** Volley's network threads alive now: four for each request queue the app keeps. */
    public static long requestThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher && t.isAlive()).count();
    }

    /** The screen's toll-free number opens the dialer; no permission is granted. */
    public static void assertTollFreeDials(Activity screen) {
        click(screen, R.id.callToll);
        Intent dial = nextIntent(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
    }
}
