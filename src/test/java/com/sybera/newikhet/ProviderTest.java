/*
 * Robolectric JUnit tests drive the service provider's screens end to end, talking to the test
 * backend through backend() and post() from AppTest. Each test registers or logs in a user and
 * walks the screens with the inherited click, type, select and check helpers. It then asserts on
 * views, dialogs, toasts, SMS texts and the stored booking, which farmersBooking() reads back. The
 * request, close, cancel and history tests share one fixture: request() or confirmedRequest()
 * seeds a single booking on DAY for FARMER, and each test then acts on it.
 */
package com.sybera.newikhet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.sybera.newikhet.CHC.BookingCancelScreen;
import com.sybera.newikhet.CHC.BookingClose;
import com.sybera.newikhet.CHC.BookingRequestStatus;
import com.sybera.newikhet.CHC.MachineInventoryDetails;
import com.sybera.newikhet.CHC.MyMachine;
import com.sybera.newikhet.CHC.OfflineBookingVendor;
import com.sybera.newikhet.CHC.UpdateMachineRent;
import com.sybera.newikhet.CHC.Vendor_Home_Screen;
import com.sybera.newikhet.CHC.ViewDetailSP;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/** Jobs 18-28: the service provider's home and screens (farmer SP, CHC, CSO). */
public class ProviderTest extends AppTest {

    /**
     * Mobile numbers used as logins. CHC and CSO log in with their own role radio. FAR_SP is
     * registered as a farmer who also provides service, and FARMER is the farmer whose bookings
     * the provider acts on.
     */
    static final String CHC = "9876500001", CSO = "9876500002", FAR_SP = "9811100002", FARMER = "9811100001";
    /**
     * Three days after the run date, fixed once when the class loads. Expected strings concatenate
     * it, so they use LocalDate's ISO yyyy-MM-dd form, as in DAY + " 09:00".
     */
    static final LocalDate DAY = LocalDate.now().plusDays(3);

    @Test
    public void homeOpensEachScreenAndHidesMyMachineWithoutMachines() {
        // The true flag plus both radios at login make this farmer a provider with no machines
        // yet, which is why My Machine must be GONE.
        registered("Kuldeep Singh", FAR_SP, true, "Kohara");
        Activity home = login(FAR_SP, R.id.farmerRB, R.id.serviceProviderRB);
        settle();
        assertEquals(View.GONE, home.findViewById(R.id.updateMachine).getVisibility());

        // The CHC already owns machines, so the same button must now be VISIBLE.
        home = login(CHC, R.id.chcRB);
        settle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.updateMachine).getVisibility());
        // Each entry pairs either a view id (Integer) or a button label (String) with the simple
        // class name of the screen it should open.
        Object[][] menu = {{R.id.addEquipment, "MachineInventoryDetails"}, {R.id.updateMachine, "MyMachine"},
                {R.id.machineBooking, "BookingRequest"}, {R.id.offlineBooking, "OfflineBookingVendor"},
                {"Close Booking", "BookingClose"}, {"Cancel Booking", "BookingCancelationSP"},
                {"Booking History", "BookingHistorySP"}, {R.id.profile, "VendorProfile"}, {"Feedback", "LoginFeedback"}};
        for (Object[] item : menu) {
            // The element type picks which click overload runs: by id or by visible text.
            if (item[0] instanceof Integer) click(home, (Integer) item[0]); else click(home, (String) item[0]);
            Intent opened = nextIntent(home);
            // The leading dot makes the check match a whole simple class name, not just a shared
            // tail of a longer name.
            assertTrue(opened.getComponent().getClassName().endsWith("." + item[1]));
            // Each opened intent is really started, so every screen must at least come up; only
            // screens with a callToll view get the toll-free check.
            Activity screen = start(home, opened);
            if (screen.findViewById(R.id.callToll) != null) assertTollFreeDials(screen);
        }
    }

    @Test
    public void farmerProviderAddsAMachineNumberedFrom101() {
        registered("Kuldeep Singh", FAR_SP, true, "Kohara");
        Activity home = login(FAR_SP, R.id.farmerRB, R.id.serviceProviderRB);
        // Adding needs no existing machine, so a provider with none can still reach the form.
        click(home, R.id.addEquipment);
        MachineInventoryDetails form = next(home, MachineInventoryDetails.class);
        addMachine(form, "Happy Seeder", "450");
        // The dialog title is matched with its leading space exactly as shown.
        ok(awaitDialog(" Successfull!"));

        home = next(form, Vendor_Home_Screen.class);
        click(home, R.id.updateMachine);
        // Back on the home screen the button is visible now, and the new machine is the only row
        // listed.
        String row = texts(rows(next(home, MyMachine.class), R.id.recyclerViewMachine, 1).get(0));
        // The code ends in _101, so the provider's first machine is numbered 101; each field is
        // expected as its own newline-terminated line in texts().
        assertTrue(row, row.contains("Code: LDH_FAR_20001_HS_101\n") && row.contains("Machine Name: Happy Seeder\n")
                && row.contains("Rental cost per hr. 450\n") && row.contains("Machine Desc: 9-row\n"));
    }

    @Test
    public void myMachineRowOpensUpdateWhichStoresNewRents() {
        // Rotavator and the two seeders are the CHC's seeded machines; this one opens on its
        // stored rent of 500.
        Activity machine = openMachine("LDH_CHC_1_HS_101");
        assertTollFreeDials(machine);
        assertEquals("500", text(machine, R.id.machineRentUpdate));
        type(machine, R.id.machineRentUpdate, "650");
        type(machine, R.id.withTractorUpdate, "350");
        type(machine, R.id.withOperatorUpdate, "250");
        type(machine, R.id.deliveryRentUpdate, "120");
        type(machine, R.id.machineDescUpdate, "Rebuilt 10-row");
        type(machine, R.id.machineprodctyUpdate, "1.2 acre per hour");
        // Update sends all six edited fields together; the row check below shows every one was
        // stored.
        click(machine, R.id.update);
        ok(awaitDialog("Detail Updated successfully!"));

        // After OK the app returns to the home screen, so the list is reopened to read the stored
        // values.
        Activity home = next(machine, Vendor_Home_Screen.class);
        click(home, R.id.updateMachine);
        String row = texts(row(next(home, MyMachine.class), "LDH_CHC_1_HS_101"));
        // The four rents appear as consecutive lines in this order, so the whole block is matched
        // at once.
        assertTrue(row, row.contains("Rental cost per hr. 650\nTractor Rent: 350\nOperator Rent: 250\nDelivery Rent: 120\n")
                && row.contains("Machine Desc: Rebuilt 10-row\nMachine Productivity: 1.2 acre per hour\n"));
    }

    @Test
    public void deleteYesRemovesTheMachineFromMyMachine() {
        Activity machine = openMachine("LDH_CHC_1_RTV_101");
        click(machine, "Delete");
        // Two dialogs in turn: first the confirmation naming the machine, then the result once Yes
        // is pressed.
        ok(awaitDialog("Are you sure you want to delete machine Rotavator"));
        ok(awaitDialog("Deleted Successfully!"));

        Activity list = next(machine, MyMachine.class);
        settle();
        List<View> left = rows(list, R.id.recyclerViewMachine, 1);
        // The CHC starts with three machines (the add-machine test counts 3), so two rows remain
        // and neither is the deleted code.
        assertEquals(2, left.size());
        for (View row : left) assertFalse(texts(row).contains("RTV_101"));
    }

    @Test
    public void confirmShowsTheBillStoresItAndTextsTheFarmer() {
        // 4 hours (9 to 13 h), with tractor, operator and delivery all billed.
        request("CHC", "tractoroperator", "drop");
        BookingRequestStatus status = openRequest(CHC, R.id.chcRB);
        assertTollFreeDials(status);
        assertEquals("500.0", text(status, R.id.machineRentBill));
        assertEquals("300.0", text(status, R.id.tractorRentBill));
        assertEquals("200.0", text(status, R.id.operatorRentBill));
        assertEquals("100.0", text(status, R.id.deliveryRentBill));
        // 500 + 300 + 200 + 100 = 1100 per hour.
        assertEquals("1100.0", text(status, R.id.totalCostBill));
        // 1100 × 4 hours = 4400.
        assertEquals("4400.0", text(status, R.id.total));
        assertEquals("3900.0", text(status, R.id.estCostBill));   // a small farmer at a CHC: one machine rent off

        // Confirm must be checked first; submitting with no choice only raises a toast (see the
        // CSO test).
        check(status, R.id.confirm);
        click(status, R.id.submit);
        ok(awaitDialog("Response Sent!"));
        assertEquals(Vendor_Home_Screen.class, next(status).getClass());
        // The SMS arrives asynchronously, so this polls. String.valueOf turns a still-null reply
        // into "null", so contains() cannot throw before it arrives.
        waitFor("the confirmation SMS", () -> String.valueOf(backend().lastSmsTo(FARMER)).contains("Happy Seeder has been confirmed"));
        JSONObject booking = farmersBooking();
        assertEquals("Confirmed", booking.optString("FINAL_STATUS"));
        // The stored estimate is the discounted one shown on screen, not the 4400 total.
        assertEquals("3900.0", booking.optString("EST_COST"));
    }

    @Test
    public void rejectWithAReasonStoresItAndTextsTheFarmer() {
        request("CHC", "onlyMachine", "drop");
        BookingRequestStatus status = openRequest(CHC, R.id.chcRB);
        check(status, R.id.reject);
        // Picking the "other" reason reveals a free-text field that must not be empty.
        check(status, R.id.otherRejectReason);
        type(status, R.id.remarks, "Machine in repair");
        click(status, R.id.submit);
        // Submitting with that field empty leaves the response unsent and marks the field with an
        // error.
        EditText reason = status.findViewById(R.id.rejectReasonET);
        assertTrue(reason.isShown());
        assertEquals("Other reason cannot be empty", reason.getError().toString());
        type(status, R.id.rejectReasonET, "Tractor sent to another village");
        click(status, R.id.submit);
        awaitDialog("Response Sent!");
        waitFor("the rejection SMS", () -> String.valueOf(backend().lastSmsTo(FARMER)).contains("rejected"));
        // The SMS carries the other-reason text, while the booking's REJECTION_REMARKS keeps the
        // remarks field; the two inputs are stored separately.
        assertTrue(backend().lastSmsTo(FARMER).endsWith("Reason: Tractor sent to another village"));
        JSONObject booking = farmersBooking();
        assertEquals("Rejected", booking.optString("FINAL_STATUS"));
        assertEquals("Machine in repair", booking.optString("REJECTION_REMARKS"));
    }

    @Test
    public void closingTakesUtilisationReturnAndRemarks() {
        // The confirmation is posted straight to UpdateVendorStatus, so the booking is already
        // Confirmed before the close list opens.
        confirmedRequest();
        Activity home = login(CHC, R.id.chcRB);
        click(home, "Close Booking");
        Activity list = next(home, BookingClose.class);
        rows(list, R.id.recyclerViewc, 1).get(0).performClick();
        Activity close = next(list);
        assertTollFreeDials(close);
        // Submitting before any hours are picked flags the utilisation field and goes no further.
        click(close, R.id.submit);
        assertEquals("Kindly select hours", ((EditText) close.findViewById(R.id.machineUtilizationEdit)).getError().toString());

        // The utilisation field opens a time-picker dialog instead of taking typed text.
        click(close, R.id.machineUtilizationEdit);
        TimePicker used = close.findViewById(R.id.timePicker1);
        used.setHour(3);
        used.setMinute(30);
        click(close, R.id.timeOK);
        // 3 hours 30 minutes is written as "hours : minutes" with spaces around the colon, and
        // that is how it is stored.
        assertEquals("3 : 30", text(close, R.id.machineUtilizationEdit));
        pickDate(close, R.id.machineReturnDate, DAY);
        pickTime(close, R.id.machineReturnTime, 14, 5);
        type(close, R.id.closingRemarks, "Returned clean");
        click(close, R.id.submit);
        ok(awaitDialog("Booking Close!"));
        assertEquals(BookingClose.class, next(close).getClass());

        JSONObject booking = farmersBooking();
        assertEquals("Closed", booking.optString("FINAL_STATUS"));
        assertEquals("3 : 30", booking.optString("MACHINE_UTILIZATION"));
        // The date and time pickers combine into one value, with the minute zero-padded: 14:05.
        assertEquals(DAY + " 14:05", booking.optString("RETURN_DATE_TIME"));
        assertEquals("Returned clean", booking.optString("CLOSING_REMARKS"));
    }

    @Test
    public void providerCancelsAConfirmedBookingWithAReason() {
        confirmedRequest();
        Activity home = login(CHC, R.id.chcRB);
        click(home, "Cancel Booking");
        Activity list = next(home);
        // The tap goes to the row's own cancel button, not to the row itself.
        rows(list, R.id.recyclerViewCancelSP, 1).get(0).findViewById(R.id.cancel).performClick();
        BookingCancelScreen cancel = (BookingCancelScreen) next(list);
        assertTollFreeDials(cancel);
        assertEquals("Gurdev Singh", text(cancel, R.id.farmerNameEdit));
        click(cancel, R.id.submit);
        // With no reason selected, submit only toasts.
        assertEquals("Kindly select reason", toast());
        select(cancel, R.id.cancelReason, "Machine Damage");
        click(cancel, R.id.submit);
        ok(awaitDialog("Booking Cancel!"));
        // After cancelling, the app lands on the close list, not on the cancel list it came from.
        assertEquals(BookingClose.class, next(cancel).getClass());
        assertEquals("Cancelled", farmersBooking().optString("FINAL_STATUS"));
        assertEquals("Machine Damage", farmersBooking().optString("CANCEL_REASON"));
    }

    @Test
    public void historyListsTheProvidersBookingsAndViewOpensTheDetail() {
        // Pick-up mode, left pending, so the history shows Pending for both statuses.
        request("CHC", "onlyMachine", "pick");
        Activity home = login(CHC, R.id.chcRB);
        click(home, "Booking History");
        Activity history = next(home);
        View row = rows(history, R.id.recyclerView, 1).get(0);
        assertTrue(texts(row).contains("Farmer Name: Gurdev Singh\nMobile no. " + FARMER + "\nMachine Name: Happy Seeder\n"
                + "Issue Status: Pending\nFinal Status: Pending\n"));
        row.findViewById(R.id.viewHistory).performClick();
        ViewDetailSP detail = (ViewDetailSP) next(history);
        assertTollFreeDials(detail);
        // The seeded booking is the first, so its request id is 1.
        assertEquals("1", text(detail, R.id.requestidEdit));
        assertEquals("LDH_CHC_1_HS_101", text(detail, R.id.machineCode));
        // The 9 to 13 h window of request(), shown as from - to with full dates.
        assertEquals(DAY + " 09:00 - " + DAY + " 13:00", text(detail, R.id.bookingDateTimeEdit));
        assertEquals("pick", text(detail, R.id.deliveryModeEdit));
        assertEquals("Pending", text(detail, R.id.finalStatusEdit));
    }

    @Test
    public void walkInBookingVerifiesTheFarmerValidatesAndRefusesAClash() {
        registered("Gurdev Singh", FARMER, false, "Kanech");
        Activity home = login(CHC, R.id.chcRB);
        click(home, R.id.offlineBooking);
        OfflineBookingVendor walkIn = next(home, OfflineBookingVendor.class);
        // before a farmer and a machine: the pickers go in order, and a choice makes no bill
        click(walkIn, R.id.fromTimeEditO);
        // Each time picker refuses to open until its own date is chosen.
        assertEquals("Select from date first", toast());
        click(walkIn, R.id.toTimeEditO);
        assertEquals("Select to date first", toast());
        check(walkIn, R.id.preference2);
        check(walkIn, R.id.deliveryMode2O);
        // Without a farmer and a machine, choosing preference and delivery leaves the bill empty.
        assertEquals("", text(walkIn, R.id.totalCostBill));

        type(walkIn, R.id.contactO, "9800000000");
        click(walkIn, R.id.verifyUser);
        ok(awaitDialog("User not found!"));
        type(walkIn, R.id.contactO, FARMER);
        click(walkIn, R.id.verifyUser);
        // The name is filled after an asynchronous lookup, so this polls for it.
        waitFor("the farmer's name", () -> text(walkIn, R.id.nameO).equals("Gurdev Singh"));

        select(walkIn, R.id.machineO, "Happy Seeder");
        settle();
        // The request count is recorded so the two refused Book clicks below can be shown to send
        // nothing.
        int sent = backend().requests;
        click(walkIn, "Book");
        assertEquals("Area cannot be empty", ((EditText) walkIn.findViewById(R.id.areaO)).getError().toString());
        type(walkIn, R.id.areaO, "6");
        click(walkIn, "Book");
        // The machine-code spinner shows its error on the selected item's TextView, because a
        // Spinner has no error of its own.
        assertEquals("Kindly select machine", ((TextView) ((Spinner) walkIn.findViewById(R.id.machineCode)).getSelectedView())
                .getError().toString());
        settle();
        assertEquals(sent, backend().requests);

        select(walkIn, R.id.machineCode, "LDH_CHC_1_HS_102");
        // Picking a code fetches its rent asynchronously; HS_102 rents at 550.
        waitFor("the rent", () -> text(walkIn, R.id.rentalCostO).equals("550"));
        pickDate(walkIn, R.id.fromDateEditO, DAY);
        pickTime(walkIn, R.id.fromTimeEditO, 9, 0);
        pickDate(walkIn, R.id.toDateEditO, DAY.plusDays(1));
        pickTime(walkIn, R.id.toTimeEditO, 17, 0);
        check(walkIn, R.id.preference1);
        check(walkIn, R.id.deliveryMode1O);
        check(walkIn, R.id.paymentMode1O);
        click(walkIn, "Total Hours");
        // 9:00 on DAY to 17:00 the next day is 24 + 8 = 32 hours.
        assertEquals("32.0hrs. 0.0min.", text(walkIn, R.id.totalHoursBill));
        assertEquals("20250.0", text(walkIn, R.id.estCostBill));   // 32 h x (550 + 100), one machine rent off

        click(walkIn, "Book");
        awaitDialog("Machine booked successfully");
        JSONObject booking = farmersBooking();
        assertEquals("LDH_CHC_1_HS_102", booking.optString("SP_MACHINE_CODE"));
        assertEquals(DAY + " 09:00", booking.optString("FROM_DATE_TIME"));
        assertEquals("32.0", booking.optString("TOTAL_HOURS"));
        assertEquals("20250.0", booking.optString("EST_COST"));
        // The same slot again clashes with the booking just made.
        click(walkIn, "Book");
        awaitToast("Already Booked");

        // a number that is not registered drops the farmer verified before: nothing is booked for them
        type(walkIn, R.id.contactO, "9800000000");
        click(walkIn, R.id.verifyUser);
        ok(awaitDialog("User not found!"));
        // The failed lookup also clears the farmer details filled in earlier.
        assertEquals("", text(walkIn, R.id.farmerCategoryO));
        pickDate(walkIn, R.id.fromDateEditO, DAY.plusDays(5));
        pickTime(walkIn, R.id.fromTimeEditO, 9, 0);
        pickDate(walkIn, R.id.toDateEditO, DAY.plusDays(5));
        pickTime(walkIn, R.id.toTimeEditO, 17, 0);
        click(walkIn, "Total Hours");
        click(walkIn, "Book");
        settle();
        // farmersBooking() reads the last row, so an unchanged FROM time shows that no booking was
        // added for the later dates.
        assertEquals(DAY + " 09:00", farmersBooking().optString("FROM_DATE_TIME"));
    }

    @Test
    public void profileShowsTheLoggedInProvider() {
        // The cooperative society logs in with its own radio; the profile is filled from the
        // logged-in user.
        Activity home = login(CSO, R.id.coopeartiveSocitiesRB);
        click(home, R.id.profile);
        Activity profile = next(home);
        // The CSO is user 2 with provider code LDH_CSO_1.
        assertEquals("2", text(profile, R.id.profileUseridEdit));
        assertEquals("Harjinder Kaur", text(profile, R.id.profileName));
        assertEquals(CSO, text(profile, R.id.contactEdit));
        assertEquals("LDH_CSO_1", text(profile, R.id.spcode));
        assertEquals("Pakhowal Cooperative Agricultural Service Society", text(profile, R.id.societyName));
        assertEquals("Pakhowal", text(profile, R.id.village));
    }

    // ---- rules and error paths

    @Test
    public void addMachineRefusesAZeroRentAndNumbersAfterTheProvidersHighestCode() throws Exception {
        Activity home = login(CHC, R.id.chcRB);
        click(home, R.id.addEquipment);
        MachineInventoryDetails form = next(home, MachineInventoryDetails.class);
        addMachine(form, "Happy Seeder", "0");
        // A zero rent is refused on the field itself, and the machine count just below stays at 3.
        assertEquals("Machine rent cannot be zero", ((EditText) form.findViewById(R.id.rentalCost)).getError().toString());
        settle();
        // The list is read straight from MyMachines; its "Student" array holds one entry per
        // machine.
        assertEquals(3, new JSONObject(post("MyMachines", "VendorCode", "LDH_CHC_1")).getJSONArray("Student").length());
        type(form, R.id.rentalCost, "600");
        // no new code yet for the machine picked (its lookups failed): Add waits and sends nothing
        backend().failing.put("FetchMachineCode", 500);
        select(form, R.id.machineAvailable, "Super Seeder");
        click(form, R.id.addNewMachine);
        // With no code yet, Add only asks the user to wait.
        assertEquals("Please wait", toast());
        backend().failing.clear();
        backend().failing.put("FetchSPMCode", 500);
        select(form, R.id.machineAvailable, "Happy Seeder");
        // The second lookup's failure is shown as soon as a machine is picked.
        assertEquals("server error null", toast());
        click(form, R.id.addNewMachine);
        assertEquals("Please wait", toast());
        settle();
        // Still three machines, so none of the refused Add clicks stored anything.
        assertEquals(3, new JSONObject(post("MyMachines", "VendorCode", "LDH_CHC_1")).getJSONArray("Student").length());
        backend().failing.clear();
        // Switching away and back makes Happy Seeder a new selection, so its lookups rerun once
        // nothing fails.
        select(form, R.id.machineAvailable, "Super Seeder");
        select(form, R.id.machineAvailable, "Happy Seeder");
        click(form, R.id.addNewMachine);
        ok(awaitDialog(" Successfull!"));
        home = next(form, Vendor_Home_Screen.class);
        click(home, R.id.updateMachine);
        // The CHC's codes run up to 102, so the new machine takes 103.
        assertTrue(texts(row(next(home, MyMachine.class), "LDH_CHC_1_HS_103")).contains("Rental cost per hr. 600\n"));
    }

    @Test
    public void requestNeedsAChoiceAndABillFollowsProviderPreferenceAndDelivery() {
        request("CSO", "machineoperator", "pick");
        BookingRequestStatus status = openRequest(CSO, R.id.coopeartiveSocitiesRB);
        assertEquals("450.0", text(status, R.id.machineRentBill));
        // Machine-plus-operator preference hides the tractor line and shows the operator line.
        assertEquals(View.GONE, status.findViewById(R.id.tractorLinear).getVisibility());
        assertEquals(View.VISIBLE, status.findViewById(R.id.operatorLinear).getVisibility());
        assertEquals("150.0", text(status, R.id.operatorRentBill));
        assertEquals("0.0", text(status, R.id.deliveryRentBill));   // self pick-up
        // 450 + 150 + 0 = 600 per hour; × 4 hours = 2400.
        assertEquals("600.0", text(status, R.id.totalCostBill));
        assertEquals("2400.0", text(status, R.id.estCostBill));     // no discount outside a CHC
        assertEquals(View.GONE, status.findViewById(R.id.discountLinear).getVisibility());

        click(status, R.id.submit);
        // Submitting with neither confirm nor reject checked only toasts; the trailing space is
        // part of the message.
        assertEquals("Select atleast one value ", toast());
        check(status, R.id.reject);
        click(status, R.id.submit);
        // Reject with no reason given leaves the booking Pending and sends no SMS.
        settle();
        assertEquals("Pending", farmersBooking().optString("FINAL_STATUS"));
        assertEquals(null, backend().lastSmsTo(FARMER));
    }

    @Test
    public void requestScreensTellOfAServerErrorOrAnUnreadableReply() {
        request("CHC", "onlyMachine", "drop");
        // The rent lookup made when a request opens fails, and the screen toasts the error.
        backend().failing.put("GETAllRent", 500);
        openRequest(CHC, R.id.chcRB);
        assertTrue(ShadowToast.showedToast("server error null"));

        Activity home = login(CHC, R.id.chcRB);
        backend().failing.put("GetBookingRequestList", 500);
        click(home, R.id.machineBooking);
        next(home);
        awaitToast("server error null");
        // A 200 reply with an HTML body cannot be parsed as JSON, so the toast begins with
        // org.json's "Value <html>" message.
        backend().failing.put("GetBookingRequestList", 200); // a server error page
        click(home, R.id.machineBooking);
        next(home);
        waitFor("the reply's error", () -> toast().startsWith("Value <html>"));
    }

    // ---- helpers

    static void addMachine(MachineInventoryDetails form, String machine, String rent) {
        // Fills every field with fixed values and only varies the machine and rent, then presses
        // Add.
        select(form, R.id.machineAvailable, machine);
        select(form, R.id.selectYear, "2019-20");
        type(form, R.id.description, "9-row");
        type(form, R.id.productivity, "1 acre per hour");
        type(form, R.id.rentalCost, rent);
        type(form, R.id.tractorCost, "250");
        type(form, R.id.operatorCost, "150");
        type(form, R.id.deliveryRent, "80");
        click(form, R.id.addNewMachine);
    }

    /** The CHC's My Machine row of that code, tapped: its UpdateMachineRent. */
    static Activity openMachine(String code) {
        // Logs in as CHC each time, so it opens a fresh home screen.
        Activity home = login(CHC, R.id.chcRB);
        click(home, R.id.updateMachine);
        Activity list = next(home, MyMachine.class);
        row(list, code).performClick();
        return next(list, UpdateMachineRent.class);
    }

    /**
     * Finds the row whose text contains "Code: <code>" plus a newline, so HS_10 cannot match
     * HS_101; fails the test naming the code if none does.
     */
    static View row(Activity myMachine, String code) {
        for (View row : rows(myMachine, R.id.recyclerViewMachine, 1)) if (texts(row).contains("Code: " + code + "\n")) return row;
        throw new AssertionError("no row " + code);
    }

    /** The provider's first booking request, opened once its bill is filled in. */
    static BookingRequestStatus openRequest(String mobile, int role) {
        // Logs in and opens the first listed request; settle() lets the bill fields fill before
        // callers read them.
        Activity home = login(mobile, role);
        click(home, R.id.machineBooking);
        Activity list = next(home);
        rows(list, R.id.recyclerView, 1).get(0).performClick();
        BookingRequestStatus status = (BookingRequestStatus) next(list);
        settle();
        return status;
    }

    /** A registered farmer's pending request of LDH_<CHC|CSO>_1_HS_101, 9-13 h on DAY, posted as BookingScreenActivity posts it. */
    static void request(String sp, String preference, String delivery) {
        // Registers the farmer whose name and number the history, cancel and walk-in tests expect.
        registered("Gurdev Singh", FARMER, false, "Kanech");
        // CHC machines rent at 500 and CSO machines at 450, the values the bill assertions start
        // from.
        booked(sp, "LDH_" + sp + "_1_HS_101", sp.equals("CHC") ? "500" : "450", DAY.atTime(9, 0), DAY.atTime(13, 0),
                preference, delivery);
    }

    /**
     * Makes the seeded request Confirmed directly through UpdateVendorStatus, skipping the request
     * screen.
     */
    static void confirmedRequest() {
        request("CHC", "onlyMachine", "drop");
        // RequestID 1 assumes this is the first booking in the test.
        post("UpdateVendorStatus", "RequestID", "1", "SelectedStatus", "Confirm", "Vendor_Remarks", "", "RentStatusGet", "1",
                "RejectionReason", "", "M_Rent", "500.0", "M_Tractor", "300.0", "M_Operator", "200.0", "M_Delivery", "100.0",
                "EstCostBill", "1500.0");
    }

    /** The farmer's booking as the farmer's history (GetBookingList.php) holds it. */
    static JSONObject farmersBooking() {
        try {
            // Asks GetBookingList for the history of farmer user id "1".
            JSONArray rows = new JSONObject(post("GetBookingList", "FarmerU_ID", "1")).getJSONArray("Student");
            // The last element is taken as the newest booking.
            return rows.getJSONObject(rows.length() - 1);
        } catch (org.json.JSONException e) {
            // The checked JSONException is rethrown as an AssertionError, so callers need no
            // throws clause and the test fails on bad JSON.
            throw new AssertionError(e);
        }
    }
}
