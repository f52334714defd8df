/*
 * Covers the farmer's screens reached from the home screen after registering and logging in: the
 * menu, machine search on a map, booking, history, cancelling, offline booking, PDFs, profile and
 * logout. Most tests begin with farmerHome and then click a menu button. They start the next
 * screen from the intent the app sent, fill it in through AppTest's pickers and spinners, and
 * check the rows, dialogs, SMS and stored bookings. Bookings that should already exist are posted
 * straight to the backend with booked and post, so a test can set up clashes, rejections or
 * confirmations without going through the booking screen.
 */
package com.sybera.newikhet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Circle;
import com.sybera.newikhet.CHC.BookingCancelationUser;
import com.sybera.newikhet.Farmer.BookingCancelScreenUser;
import com.sybera.newikhet.Farmer.BookingList;
import com.sybera.newikhet.Farmer.BookingScreenActivity;
import com.sybera.newikhet.Farmer.FAQ;
import com.sybera.newikhet.Farmer.FAQ_List;
import com.sybera.newikhet.Farmer.HomeScreen;
import com.sybera.newikhet.Farmer.KnowYourMachine;
import com.sybera.newikhet.Farmer.Mapp;
import com.sybera.newikhet.Farmer.MyProfile;
import com.sybera.newikhet.Farmer.OfflineMachineBooking;
import com.sybera.newikhet.Farmer.ViewHistoryUser;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

/** Jobs 8-17: the farmer's screens, from the home screen a registered farmer reaches by logging in. */
public class FarmerTest extends AppTest {

    /**
     * The farmer's own mobile and the CHC provider's mobile. The latter is where booking and
     * cancel SMS are sent and what the booking screens show.
     */
    static final String FARMER = "9811100001", CHC_MOBILE = "9876500001";

    /**
     * The backend is reset before each test, so this farmer is the first user and gets id 1. That
     * is the U_ID that booked posts and the FarmerU_ID the tests query.
     */
    static HomeScreen farmerHome() {
        registered("Gurdev Singh", FARMER, false, "Kanech");
        return (HomeScreen) login(FARMER, R.id.farmerRB, R.id.userRB);
    }

    @Test
    public void homeMenuOpensEachFarmerScreenAndAsksForPermissions() {
        HomeScreen home = farmerHome();
        // HomeScreen requests its permissions on start; only the latest request is checked, and it
        // must include both location and phone.
        List<String> asked = List.of(shadowOf(home).getLastRequestedPermission().requestedPermissions);
        assertTrue(asked.containsAll(List.of(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE)));

        // This array and screens below run in parallel: button i must open the screen class at
        // index i.
        int[] buttons = {R.id.bookingList, R.id.offlineMachineBooking, R.id.knowYouMachine, R.id.machineBooking,
                R.id.bookingCancel, R.id.myProfile, R.id.faq, R.id.userfeedback};
        Class<?>[] screens = {BookingList.class, OfflineMachineBooking.class, KnowYourMachine.class, Mapp.class,
                BookingCancelationUser.class, MyProfile.class, FAQ_List.class, LoginFeedback.class};
        for (int i = 0; i < buttons.length; i++) {
            while (nextIntent(home) != null) ; // what the screen opened before (Know Your Machine's PDF)
            click(home, buttons[i]);
            Intent opened = nextIntent(home);
            // The class name is compared from the intent before the screen starts, so a wrong
            // target fails here rather than inside launch.
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            Activity screen = start(home, opened);
            // Only the screens that have a toll-free button are dialled.
            if (screen.findViewById(R.id.callToll) != null) assertTollFreeDials(screen);
        }
    }

    @Test
    @Config(qualifiers = "de") // a device that writes 5,1 for 5.1
    public void findListsTheMachinesWithTheirDistanceAndMapsThem() {
        Mapp mapp = (Mapp) next(clicked(farmerHome(), R.id.machineBooking));
        LocalDate day = LocalDate.now().plusDays(3);
        search(mapp, "Happy Seeder", "CHC", day, 9, day, 17);

        // rows waits for at least two items; the exact size of 2 then shows nothing else was
        // listed, and row order follows the machine codes.
        List<View> rows = rows(mapp, R.id.recyclerView, 2);
        assertEquals(2, rows.size());
        assertTrue(texts(rows.get(0)).contains("LDH_CHC_1_HS_101"));
        assertTrue(texts(rows.get(0)).contains("Distance: 5.1 KM"));
        assertTrue(texts(rows.get(1)).contains("LDH_CHC_1_HS_102"));

        GoogleMap map = map(mapp);
        // One marker for each listed machine, titled by machine name and provider code, plus the
        // user's own marker, last.
        assertEquals(List.of("Happy Seeder LDH_CHC_1", "Happy Seeder LDH_CHC_1", "My Location"),
                map.getMarkers().stream().map(m -> m.getTitle()).collect(Collectors.toList()));
        // The first four circles have radii 5, 10, 15 and 25 km, given in metres.
        assertEquals(List.of(5000.0, 10000.0, 15000.0, 25000.0), map.getCircles().stream().limit(4)
                .map(Circle::getRadius).collect(Collectors.toList()));
        // Opening a marker's window must render the custom info view inside the map fragment's
        // view, where tv_title is read.
        map.getMarkers().get(0).showInfoWindow();
        SupportMapFragment fragment = (SupportMapFragment) mapp.getSupportFragmentManager().findFragmentById(R.id.map);
        assertEquals("Happy Seeder LDH_CHC_1", ((TextView) fragment.getView().findViewById(R.id.tv_title)).getText().toString());

        // both machines clash with the search: neither is listed or mapped
        booked("CHC", "LDH_CHC_1_HS_101", "550", day.atTime(8, 0), day.atTime(10, 0), "onlyMachine", "pick");
        booked("CHC", "LDH_CHC_1_HS_102", "550", day.atTime(10, 0), day.atTime(12, 0), "onlyMachine", "pick");
        click(mapp, R.id.findVendor);
        settle();
        // rows with zero returns at once, so settle must first let the new search reply empty the
        // list.
        assertEquals(0, rows(mapp, R.id.recyclerView, 0).size());
        assertTrue(map.getMarkers().isEmpty());
    }

    @Test
    public void findRefusesMissingChoicesAToDayBeforeTheFromDayAndHoursOutsideSixToEighteen() {
        // clicked returns the home screen, so next reads the intent the click sent from it.
        Mapp mapp = (Mapp) next(clicked(farmerHome(), R.id.machineBooking));
        click(mapp, R.id.findVendor);
        // The spinner's refusal is an error set on its selected view, not a toast.
        assertEquals("Kindly select machine", ((TextView) ((Spinner) mapp.findViewById(R.id.equipmentSpinner)).getSelectedView())
                .getError().toString());
        select(mapp, R.id.equipmentSpinner, "Rotavator");
        select(mapp, R.id.vendorSpinner, "CHC");
        // the pickers go in order: from date, from time, to date, to time
        click(mapp, R.id.toTimeEdit);
        assertEquals("Select from time and to date first", toast());
        click(mapp, R.id.fromTimeEdit);
        assertEquals("Select from date first", toast());
        // The next expected toast has the same text as the last one, so the reset keeps toast()
        // from passing on a stale toast.
        ShadowToast.reset();
        click(mapp, R.id.toDateEdit);
        assertEquals("Select from date first", toast());
        LocalDate day = LocalDate.now().plusDays(4);
        pickDate(mapp, R.id.fromDateEdit, day);
        // 19:00 is outside the allowed 6-18 hours, so the field is cleared after the alert.
        pickTime(mapp, R.id.fromTimeEdit, 19, 0);
        assertTrue(ShadowToast.showedToast(mapp.getString(R.string.timeAlert)));
        assertEquals("", text(mapp, R.id.fromTimeEdit));
        pickTime(mapp, R.id.fromTimeEdit, 10, 0);
        // A to-day one day before the from-day is refused and cleared.
        pickDate(mapp, R.id.toDateEdit, day.minusDays(1));
        assertEquals("Select valid date", toast());
        assertEquals("", text(mapp, R.id.toDateEdit));
        pickDate(mapp, R.id.toDateEdit, day);
        // 9:00 on the same day falls before the 10:00 start, so the field stays empty, though no
        // toast text is checked.
        pickTime(mapp, R.id.toTimeEdit, 9, 0);
        assertEquals("", text(mapp, R.id.toTimeEdit));

        settle();
        // The request count is taken after settle, so an unchanged count after Find proves the
        // refused search sent nothing.
        int sent = backend().requests;
        click(mapp, R.id.findVendor);
        assertEquals("Kindly select time", ((EditText) mapp.findViewById(R.id.toTimeEdit)).getError().toString());
        settle();
        assertEquals(sent, backend().requests);
    }

    @Test
    public void bookingARowStoresItTextsTheProviderAndGoesBackToTheSearch() {
        Mapp mapp = (Mapp) next(clicked(farmerHome(), R.id.machineBooking));
        LocalDate day = LocalDate.now().plusDays(3);
        // From 9:00 on the day to 17:00 the next day is 24 + 8 = 32 hours, the total the bill
        // shows below.
        search(mapp, "Happy Seeder", "CHC", day, 9, day.plusDays(1), 17);
        rows(mapp, R.id.recyclerView, 2).get(0).performClick();
        BookingScreenActivity booking = next(mapp, BookingScreenActivity.class);
        assertTollFreeDials(booking);
        settle();
        assertEquals("Gurpreet Singh", text(booking, R.id.nameEdit));
        assertEquals(CHC_MOBILE, text(booking, R.id.mobileEdit));
        assertEquals("Dehlon ,Dehlon ,Ludhiana", text(booking, R.id.addressEdit));
        // The provider details and rent are filled in from the clicked row's machine, which is the
        // first one listed.
        assertEquals("500", text(booking, R.id.rentEdit));
        assertEquals("LDH_CHC_1_HS_101", text(booking, R.id.SpMachineCodeEdit));

        // Refusals come in order: area empty, then area zero, then the unchecked radio groups.
        click(booking, R.id.booking);
        assertEquals("Area cannot be empty", ((EditText) booking.findViewById(R.id.area)).getError().toString());
        type(booking, R.id.area, "0");
        click(booking, R.id.booking);
        assertEquals("Area cannot be zero acre", ((EditText) booking.findViewById(R.id.area)).getError().toString());
        type(booking, R.id.area, "2");
        click(booking, R.id.booking);
        assertEquals("Select atleast one value ", toast());
        check(booking, R.id.preference2);
        check(booking, R.id.deliveryMode1);
        check(booking, R.id.paymentMode1);
        // With preference2 and deliveryMode1 the expected total 900 is the sum of the 500 machine
        // rent, 300 tractor rent and 100 delivery rent.
        assertEquals("300", text(booking, R.id.tractorRentBill));
        assertEquals("100", text(booking, R.id.deliveryRentBill));
        assertEquals("900.0", text(booking, R.id.totalCostBill));
        assertEquals("32.0hrs. 0.0min.", text(booking, R.id.totalHoursBill));
        // a Small farmer booking from a CHC gets the machine rent free
        assertEquals(View.VISIBLE, booking.findViewById(R.id.freeCost).getVisibility());
        // 28800 is 900 for each of the 32 hours.
        assertEquals("28800.0", text(booking, R.id.totalfree));
        assertEquals("28300.0", text(booking, R.id.estCostBill));

        click(booking, R.id.booking);
        // The dialog is matched by the app's own string resource, so the check holds in any
        // locale.
        Dialog booked = awaitDialog(booking.getString(R.string.alertbookingmsg));
        waitFor("the SMS to the provider", () -> backend().lastSmsTo(CHC_MOBILE) != null);
        // The provider's SMS names the machine, the farmer, the with-tractor choice and the drop
        // delivery, taken from the checked options.
        assertTrue(backend().lastSmsTo(CHC_MOBILE).contains("Happy Seeder for Gurdev Singh (" + FARMER + "), with tractor, delivery: drop"));
        // The booking list is read back from the backend, to show that the form's choices were
        // stored in the backend's own values. preference2 is stored as "machinetractor",
        // deliveryMode1 as "drop", the hours as 32.0 and the status as Pending.
        String stored = post("GetBookingList", "FarmerU_ID", "1");
        for (String field : new String[]{"\"SP_MACHINE_CODE\":\"LDH_CHC_1_HS_101\"", "\"FROM_DATE_TIME\":\"" + day + " 09:00\"",
                "\"TO_DATE_TIME\":\"" + day.plusDays(1) + " 17:00\"", "\"AREA\":\"2\"", "\"PREFERENCE\":\"machinetractor\"",
                "\"DELIVERY_MODE\":\"drop\"", "\"TOTAL_HOURS\":\"32.0\"", "\"FINAL_STATUS\":\"Pending\""})
            assertTrue(field + " in " + stored, stored.contains(field));
        // Confirming the dialog opens the search screen again.
        ok(booked);
        assertEquals(Mapp.class, next(booking).getClass());
    }

    @Test
    public void bookingWithoutItsRentsTellsOfTheErrorAndMakesNoBill() {
        Mapp mapp = (Mapp) next(clicked(farmerHome(), R.id.machineBooking));
        LocalDate day = LocalDate.now().plusDays(3);
        search(mapp, "Happy Seeder", "CHC", day, 9, day, 17);
        // The failure is set before the row is clicked, so the rent lookup the booking screen
        // sends on start gets a 500.
        backend().failing.put("FetchAllRent", 500);
        rows(mapp, R.id.recyclerView, 2).get(0).performClick();
        BookingScreenActivity booking = next(mapp, BookingScreenActivity.class);
        awaitToast("Server Error null");
        check(booking, R.id.preference2);
        check(booking, R.id.deliveryMode2);
        // Without rents the radio choices leave the bill empty instead of computing it from
        // missing values.
        assertEquals("", text(booking, R.id.totalCostBill));
        assertEquals("", text(booking, R.id.estCostBill));
    }

    @Test
    public void bookingHistoryListsTheFarmersBookingsAndViewShowsEveryField() {
        HomeScreen home = farmerHome();
        LocalDate day = LocalDate.now().plusDays(3);
        booked("CHC", "LDH_CHC_1_HS_102", "550", day.atTime(9, 0), day.atTime(17, 0), "onlyMachine", "pick");
        // Marks request 1 rejected with a reason and remarks, so the detail screen has those
        // fields to show.
        post("UpdateVendorStatus", "RequestID", "1", "SelectedStatus", "Reject", "RejectionReason", "Bad Weather",
                "Vendor_Remarks", "Rain expected", "RentStatusGet", "1", "M_Rent", "0", "M_Tractor", "0", "M_Operator", "0", "M_Delivery", "0");

        BookingList list = next(clicked(home, R.id.bookingList), BookingList.class);
        View row = rows(list, R.id.recyclerView, 1).get(0);
        // texts ends each TextView's text with a newline, so this string fixes both the row's
        // texts and their order.
        assertEquals("Booking Id: 1\nFarmer ID: 1\nService Provider Name: Gurpreet Singh\nMobile No.: " + CHC_MOBILE
                + "\nService Provider Type: CHC\nView Details\nCall\n", texts(row));
        row.findViewById(R.id.viewHistory).performClick();
        ViewHistoryUser view = next(list, ViewHistoryUser.class);
        assertTollFreeDials(view);
        int[] ids = {R.id.requestidEdit, R.id.farmerID, R.id.spNameEdit, R.id.mobile_NumEdit, R.id.serviceProviderType,
                R.id.machineName, R.id.machineCode, R.id.addressEdit, R.id.bookingDateTimeEdit, R.id.totalareaEdit,
                R.id.preferenceEdit, R.id.deliveryModeEdit, R.id.machineRent, R.id.tractorRent, R.id.operatorRent,
                R.id.deliveryRent, R.id.totalHours, R.id.totalCost, R.id.issueStatusEdit, R.id.rejectReason, R.id.Remarks,
                R.id.finalStatusEdit, R.id.returnDateTimeEdit};
        // The values run in the same order as ids. 9:00 to 17:00 gives 8.0 hours, the total equals
        // the 550 rent, and the return time is still empty.
        String[] shown = {"1", "1", "Gurpreet Singh", CHC_MOBILE, "CHC", "Happy Seeder", "LDH_CHC_1_HS_102", "Ludhiana",
                day + " 09:00 - " + day + " 17:00", "3", "onlyMachine", "pick", "550", "0.0", "0.0", "0.0", "8.0", "550.0",
                "Rejected", "Bad Weather", "Rain expected", "Rejected", ""};
        for (int i = 0; i < ids.length; i++) assertEquals(shown[i], text(view, ids[i]));
        // Only the date part is checked, since the issue time is set when booked posts the
        // request.
        assertTrue(text(view, R.id.issueDateTimeEdit).startsWith(LocalDate.now().toString()));
    }

    @Test
    public void farmerCancelsABookingEndingMoreThanADayAheadButNotOneEndingSooner() {
        HomeScreen home = farmerHome();
        LocalDateTime now = LocalDateTime.now();
        LocalDate day = LocalDate.now().plusDays(3);
        // Requests 1, 2 and 3 in posting order. Request 1 ends 20 hours ahead, request 2 in three
        // days, and request 3 ends 24 h 40 min ahead.
        booked("CHC", "LDH_CHC_1_HS_101", "500", now.plusHours(1), now.plusHours(20), "onlyMachine", "pick");
        booked("CHC", "LDH_CHC_1_HS_102", "550", day.atTime(9, 0), day.atTime(17, 0), "onlyMachine", "pick");
        booked("CHC", "LDH_CHC_1_HS_102", "550", now.plusHours(22), now.plusHours(24).plusMinutes(40), "onlyMachine", "pick");
        post("UpdateVendorStatus", "RequestID", "1", "SelectedStatus", "Confirm", "RentStatusGet", "1", "M_Rent", "500",
                "M_Tractor", "0", "M_Operator", "0", "M_Delivery", "0", "Vendor_Remarks", "");

        BookingCancelationUser list = next(clicked(home, R.id.bookingCancel), BookingCancelationUser.class);
        // The rows follow request order: row 0 is request 1, confirmed below, and row 1 is request
        // 2, still pending.
        List<View> rows = rows(list, R.id.recyclerViewCancelUser, 3);
        assertTrue(texts(rows.get(0)).contains("Final Status: Confirmed"));
        assertTrue(texts(rows.get(1)).contains("Final Status: Pending"));
        Button soon = rows.get(0).findViewById(R.id.cancelU);
        // Request 1 ends within a day, so the click disables its button and relabels it instead of
        // opening a screen.
        soon.performClick();
        assertEquals("Cannot Cancel", soon.getText().toString());
        assertFalse(soon.isEnabled());
        assertNull(nextIntent(list));
        // its holder, recycled for another booking, can cancel again
        RecyclerView recycler = list.findViewById(R.id.recyclerViewCancelUser);
        // Binds request 2's data into row 0's holder, to check that binding resets the label and
        // enabled state it changed.
        recycler.getAdapter().bindViewHolder(recycler.findViewHolderForAdapterPosition(0), 1);
        assertEquals("Cancel Booking", soon.getText().toString());
        assertTrue(soon.isEnabled());
        // ending 24 h 40 min ahead is more than a day
        rows.get(2).findViewById(R.id.cancelU).performClick();
        // The cancel screen is opened for the request of the clicked row.
        assertEquals("3", text(next(list, BookingCancelScreenUser.class), R.id.requestidEdit));

        rows.get(1).findViewById(R.id.cancelU).performClick();
        BookingCancelScreenUser cancel = next(list, BookingCancelScreenUser.class);
        assertTollFreeDials(cancel);
        assertEquals("2", text(cancel, R.id.requestidEdit));
        click(cancel, R.id.submit);
        // Submitting first asks for a reason, then for the text when the reason is Other.
        assertEquals("Kindly select reason", toast());
        select(cancel, R.id.cancelReason, "Other");
        click(cancel, R.id.submit);
        assertEquals("Enter other reason", ((EditText) cancel.findViewById(R.id.otherCancelReason)).getError().toString());
        // No SMS goes out while the form is refused.
        assertEquals(null, backend().lastSmsTo(CHC_MOBILE));
        type(cancel, R.id.otherCancelReason, "Field flooded");
        click(cancel, R.id.submit);
        Dialog cancelled = awaitDialog("Booking Cancel!");
        waitFor("the SMS to the provider", () -> backend().lastSmsTo(CHC_MOBILE) != null);
        // The SMS carries the request id, machine, farmer, mobile and the typed reason.
        assertEquals("Booking 2 (Happy Seeder) was cancelled by Gurdev Singh (" + FARMER + "). Reason: Field flooded",
                backend().lastSmsTo(CHC_MOBILE));

        ok(cancelled);
        // Confirming reopens the list. With request 2 cancelled two rows remain, and request 1 is
        // still first.
        BookingCancelationUser again = next(cancel, BookingCancelationUser.class);
        settle();
        rows = rows(again, R.id.recyclerViewCancelUser, 2);
        assertEquals(2, rows.size());
        assertTrue(texts(rows.get(0)).startsWith("Request Id: 1\n"));
    }

    @Test
    @Config(qualifiers = "de") // a device that writes 13,2 for 13.2
    public void offlineBookingListsNearbyMachinesOnTheMapAndCallDialsTheProvider() {
        OfflineMachineBooking offline = next(clicked(farmerHome(), R.id.offlineMachineBooking), OfflineMachineBooking.class);
        select(offline, R.id.equipmentSpinner, "Happy Seeder");
        select(offline, R.id.vendorSpinner, "CSO");
        click(offline, R.id.findVendor);
        settle();
        List<View> rows = rows(offline, R.id.recyclerView, 1);
        assertEquals(1, rows.size());
        assertTrue(texts(rows.get(0)).contains("LDH_CSO_1_HS_101\nDistance: 13.2 KM"));
        GoogleMap map = map(offline);
        // Here the provider's marker has only the machine name as title, unlike Mapp's markers;
        // the four circles are the same.
        assertEquals(List.of("Happy Seeder", "My Location"), map.getMarkers().stream().map(m -> m.getTitle()).collect(Collectors.toList()));
        assertEquals(4, map.getCircles().size());
        // requestThreads counts live Volley dispatcher threads; an equal count after a second Find
        // shows it started no new request queue.
        long threads = requestThreads();
        click(offline, R.id.findVendor);
        settle();
        assertEquals(threads, requestThreads());

        rows.get(0).findViewById(R.id.callBtn).performClick();
        Intent dial = nextIntent(offline);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Call dials the CSO mobile of the listed machine.
        assertEquals("tel:9876500002", dial.getDataString());
    }

    @Test
    public void knowYourMachineOpensTheMachinePdf() {
        Activity know = next(clicked(farmerHome(), R.id.knowYouMachine));
        // Know Your Machine sends its PDF view as soon as it starts.
        assertViews(nextIntent(know), "About_Farm_Machine.pdf");
    }

    @Test
    public void faqListShowsTwoCardsEachOpeningItsPdf() {
        FAQ_List faq = next(clicked(farmerHome(), R.id.faq), FAQ_List.class);
        assertEquals("FAQ 1", text(faq, R.id.cardview1));
        assertEquals("FAQ 2", text(faq, R.id.cardview2));
        // clicked keeps the FAQ list, next starts the FAQ screen from its intent, and nextIntent
        // reads the PDF view that FAQ sends.
        assertViews(nextIntent(next(clicked(faq, R.id.cardview1), FAQ.class)), "FAQ1.pdf");
        assertViews(nextIntent(next(clicked(faq, R.id.cardview2), FAQ.class)), "FAQ2.pdf");
    }

    @Test
    public void profileShowsTheLoggedInFarmer() {
        MyProfile profile = next(clicked(farmerHome(), R.id.myProfile), MyProfile.class);
        int[] ids = {R.id.farmeridEdit, R.id.farmerName, R.id.fFatherName, R.id.farmerAadharNum, R.id.farmerContactEdit,
                R.id.farmerCategory, R.id.fdistrict, R.id.ftehsil, R.id.fblock, R.id.fvillage, R.id.flatitudeTV, R.id.flongitudeTV};
        // The values run in the same order as ids: registration's typed fields, the Small
        // category, and Kanech's coordinates.
        String[] shown = {"1", "Gurdev Singh", "Father of Gurdev Singh", "123412341234", FARMER, "Small", "Ludhiana",
                "Ludhiana East", "Sahnewal", "Kanech", "30.8263", "75.9478"};
        for (int i = 0; i < ids.length; i++) assertEquals(shown[i], text(profile, ids[i]));
    }

    @Test
    public void logoutClearsTheStoredLoginAndOpensLogin() {
        HomeScreen home = farmerHome();
        // Logout has no id, so it is clicked by its text.
        click(home, "Logout");
        // Every stored preference is removed, not only the login keys.
        assertTrue(EntryTest.prefs().getAll().isEmpty());
        assertTrue(home.isFinishing());
        assertEquals(LoginActivity.class, next(home).getClass());
    }

    // ---- helpers

    /** The app hands the backend's PDF to a viewer, and the backend serves it. */
    static void assertViews(Intent view, String pdf) {
        // The PDF URL is the backend's base address plus the file name, with no further path.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(backend().baseUrl() + pdf, view.getDataString());
        try {
            // A real HTTP request to the URL shows the backend serves the file; IOException is
            // turned into a test failure.
            assertEquals(200, ((HttpURLConnection) new URL(view.getDataString()).openConnection()).getResponseCode());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the screen it clicked, so a click and the next intent read fit in one expression.
     */
    static Activity clicked(Activity screen, int id) {
        click(screen, id);
        return screen;
    }

    /** Picks equipment, provider type, the from and to days and hours by the pickers, and presses Find. */
    static void search(Mapp mapp, String equipment, String provider, LocalDate from, int fromHour, LocalDate to, int toHour) {
        // The pickers are used in the order Mapp enforces: from date, from time, to date, to time.
        select(mapp, R.id.equipmentSpinner, equipment);
        select(mapp, R.id.vendorSpinner, provider);
        pickDate(mapp, R.id.fromDateEdit, from);
        pickTime(mapp, R.id.fromTimeEdit, fromHour, 0);
        pickDate(mapp, R.id.toDateEdit, to);
        pickTime(mapp, R.id.toTimeEdit, toHour, 0);
        click(mapp, R.id.findVendor);
        // Waits until the search replies stop arriving, so the rows and markers are complete.
        settle();
    }

    static GoogleMap map(Activity screen) {
        // A one-slot array lets the callback hand the map out. getMapAsync delivers it on the main
        // looper, so the idle below must run first or the map would be null.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }
}
