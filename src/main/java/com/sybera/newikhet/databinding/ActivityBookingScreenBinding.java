/*
 * Gives typed access to the views of the activity_booking_screen layout, whose root must be a
 * ScrollView. Both inflate overloads build the view tree, optionally attach it to a parent, and
 * pass the root to bind. bind looks up 34 child views by id in a fixed order and hands them all to
 * the private constructor, which stores them in final fields. Either every reference is set and
 * non-null, or bind throws before any binding exists, so callers never get a partly filled object.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

/**
 * Keeps only the view references captured by bind and never queries the tree again, so a view
 * removed or replaced later stays referenced here.
 */
public final class ActivityBookingScreenBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts whatever view it is given to ScrollView before it
     * reaches this field.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each field name matches the id bind looks it up by, case included, so SpMachineCodeEdit
     * keeps its leading capital.
     */
    @NonNull
    public final EditText SpMachineCodeEdit;

    @NonNull
    public final EditText addressEdit;

    @NonNull
    public final EditText area;

    @NonNull
    public final Button booking;

    @NonNull
    public final TextView callToll;

    /**
     * The group and its buttons deliveryMode1 and deliveryMode2 are each found by a separate
     * search from the root, so bind does not check that the buttons sit inside this group.
     */
    @NonNull
    public final RadioGroup delivery;

    @NonNull
    public final RadioButton deliveryMode1;

    @NonNull
    public final RadioButton deliveryMode2;

    @NonNull
    public final TextView deliveryRentBill;

    @NonNull
    public final EditText deliveryRentO;

    @NonNull
    public final TextView estCostBill;

    @NonNull
    public final TextView free;

    /**
     * Typed LinearLayout, so the view with this id must be a LinearLayout or a subclass; otherwise
     * the assignment in bind throws ClassCastException before the null check runs.
     */
    @NonNull
    public final LinearLayout freeCost;

    @NonNull
    public final TextView machineNameBill;

    @NonNull
    public final TextView machineRentBill;

    @NonNull
    public final TextView machineTractorRent;

    @NonNull
    public final EditText mobileEdit;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final TextView operatorRentBill;

    /**
     * The only payment button bound is paymentMode1; any other buttons in this group have no field
     * and must be reached through the group.
     */
    @NonNull
    public final RadioGroup payment;

    @NonNull
    public final RadioButton paymentMode1;

    /**
     * Looked up alongside preference1 to preference4 and the EditText preferencesO, each as an
     * independent search from the root; the binding does not record which button is checked.
     */
    @NonNull
    public final RadioGroup preference;

    @NonNull
    public final RadioButton preference1;

    @NonNull
    public final RadioButton preference2;

    @NonNull
    public final RadioButton preference3;

    @NonNull
    public final RadioButton preference4;

    @NonNull
    public final EditText preferencesO;

    @NonNull
    public final EditText rentEdit;

    @NonNull
    public final TextView spBill;

    @NonNull
    public final TextView totalCostBill;

    @NonNull
    public final TextView totalHoursBill;

    /**
     * totalfree and totalfreeCost pair a TextView with a LinearLayout in the same way as free and
     * freeCost; the ids are distinct, so each pair is looked up separately.
     */
    @NonNull
    public final TextView totalfree;

    @NonNull
    public final LinearLayout totalfreeCost;

    @NonNull
    public final TextView tractorRentBill;

    /**
     * Private, so instances come only from bind after every lookup has succeeded, which is why it
     * does no checks and just stores each argument. Parameters follow the field order, and bind
     * passes them in that same order, so adding a view means changing the field, this list and the
     * call in bind in matching positions.
     */
    private ActivityBookingScreenBinding(@NonNull ScrollView rootView,
                                         @NonNull EditText SpMachineCodeEdit, @NonNull EditText addressEdit,
                                         @NonNull EditText area, @NonNull Button booking, @NonNull TextView callToll,
                                         @NonNull RadioGroup delivery, @NonNull RadioButton deliveryMode1,
                                         @NonNull RadioButton deliveryMode2, @NonNull TextView deliveryRentBill,
                                         @NonNull EditText deliveryRentO, @NonNull TextView estCostBill,
                                         @NonNull TextView free, @NonNull LinearLayout freeCost,
                                         @NonNull TextView machineNameBill, @NonNull TextView machineRentBill,
                                         @NonNull TextView machineTractorRent, @NonNull EditText mobileEdit,
                                         @NonNull EditText nameEdit, @NonNull TextView operatorRentBill,
                                         @NonNull RadioGroup payment, @NonNull RadioButton paymentMode1,
                                         @NonNull RadioGroup preference, @NonNull RadioButton preference1,
                                         @NonNull RadioButton preference2, @NonNull RadioButton preference3,
                                         @NonNull RadioButton preference4, @NonNull EditText preferencesO,
                                         @NonNull EditText rentEdit, @NonNull TextView spBill,
                                         @NonNull TextView totalCostBill, @NonNull TextView totalHoursBill,
                                         @NonNull TextView totalfree, @NonNull LinearLayout totalfreeCost,
                                         @NonNull TextView tractorRentBill) {
        this.rootView = rootView;
        this.SpMachineCodeEdit = SpMachineCodeEdit;
        this.addressEdit = addressEdit;
        this.area = area;
        this.booking = booking;
        this.callToll = callToll;
        this.delivery = delivery;
        this.deliveryMode1 = deliveryMode1;
        this.deliveryMode2 = deliveryMode2;
        this.deliveryRentBill = deliveryRentBill;
        this.deliveryRentO = deliveryRentO;
        this.estCostBill = estCostBill;
        this.free = free;
        this.freeCost = freeCost;
        this.machineNameBill = machineNameBill;
        this.machineRentBill = machineRentBill;
        this.machineTractorRent = machineTractorRent;
        this.mobileEdit = mobileEdit;
        this.nameEdit = nameEdit;
        this.operatorRentBill = operatorRentBill;
        this.payment = payment;
        this.paymentMode1 = paymentMode1;
        this.preference = preference;
        this.preference1 = preference1;
        this.preference2 = preference2;
        this.preference3 = preference3;
        this.preference4 = preference4;
        this.preferencesO = preferencesO;
        this.rentEdit = rentEdit;
        this.spBill = spBill;
        this.totalCostBill = totalCostBill;
        this.totalHoursBill = totalHoursBill;
        this.totalfree = totalfree;
        this.totalfreeCost = totalfreeCost;
        this.tractorRentBill = tractorRentBill;
    }

    /**
     * Returns the exact view bind received, narrowed from ViewBinding's View to ScrollView so
     * callers get the concrete type without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false: nothing is attached, and with no parent the
     * inflater has no parent layout params to apply to the root.
     */
    @NonNull
    public static ActivityBookingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBookingScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, because with true LayoutInflater returns the
        // parent instead of the layout's root, and bind would then search and cast the wrong view.
        // The parent is still passed so the root gets layout params suited to it.
        View root = inflater.inflate(R.layout.activity_booking_screen, parent, false);
        // With attachToParent true, parent must not be null: inflate(inflater, null, true) reaches
        // addView on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing, the root has already been added
        // to parent when bind throws.
        return bind(root);
    }

    /**
     * Also usable directly on a root that already exists; it neither inflates nor attaches
     * anything and only finds views under rootView.
     */
    @NonNull
    public static ActivityBookingScreenBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Example: if both addressEdit and area are absent, the addressEdit lookup breaks first
        // with id equal to R.id.addressEdit, so only that view is reported and area is never
        // searched.
        missingId: {
            id = R.id.SpMachineCodeEdit;
            // findViewById checks rootView itself and its descendants at any depth, so a view
            // nested inside other containers is still found; the generic result is cast to
            // EditText at this assignment.
            EditText SpMachineCodeEdit = rootView.findViewById(id);
            if (SpMachineCodeEdit == null) {
                break missingId;
            }

            // Setting id before each lookup is what lets the code after the block report the right
            // view; a lookup added without this step would report the previous id.
            id = R.id.addressEdit;
            EditText addressEdit = rootView.findViewById(id);
            if (addressEdit == null) {
                break missingId;
            }

            id = R.id.area;
            EditText area = rootView.findViewById(id);
            if (area == null) {
                break missingId;
            }

            id = R.id.booking;
            Button booking = rootView.findViewById(id);
            if (booking == null) {
                break missingId;
            }

            id = R.id.callToll;
            TextView callToll = rootView.findViewById(id);
            if (callToll == null) {
                break missingId;
            }

            id = R.id.delivery;
            RadioGroup delivery = rootView.findViewById(id);
            if (delivery == null) {
                break missingId;
            }

            id = R.id.deliveryMode1;
            RadioButton deliveryMode1 = rootView.findViewById(id);
            if (deliveryMode1 == null) {
                break missingId;
            }

            id = R.id.deliveryMode2;
            RadioButton deliveryMode2 = rootView.findViewById(id);
            if (deliveryMode2 == null) {
                break missingId;
            }

            id = R.id.deliveryRentBill;
            TextView deliveryRentBill = rootView.findViewById(id);
            if (deliveryRentBill == null) {
                break missingId;
            }

            id = R.id.deliveryRentO;
            EditText deliveryRentO = rootView.findViewById(id);
            if (deliveryRentO == null) {
                break missingId;
            }

            id = R.id.estCostBill;
            TextView estCostBill = rootView.findViewById(id);
            if (estCostBill == null) {
                break missingId;
            }

            id = R.id.free;
            TextView free = rootView.findViewById(id);
            if (free == null) {
                break missingId;
            }

            id = R.id.freeCost;
            LinearLayout freeCost = rootView.findViewById(id);
            if (freeCost == null) {
                break missingId;
            }

            id = R.id.machineNameBill;
            TextView machineNameBill = rootView.findViewById(id);
            if (machineNameBill == null) {
                break missingId;
            }

            id = R.id.machineRentBill;
            TextView machineRentBill = rootView.findViewById(id);
            if (machineRentBill == null) {
                break missingId;
            }

            id = R.id.machineTractorRent;
            TextView machineTractorRent = rootView.findViewById(id);
            if (machineTractorRent == null) {
                break missingId;
            }

            id = R.id.mobileEdit;
            EditText mobileEdit = rootView.findViewById(id);
            if (mobileEdit == null) {
                break missingId;
            }

            id = R.id.nameEdit;
            EditText nameEdit = rootView.findViewById(id);
            if (nameEdit == null) {
                break missingId;
            }

            id = R.id.operatorRentBill;
            TextView operatorRentBill = rootView.findViewById(id);
            if (operatorRentBill == null) {
                break missingId;
            }

            id = R.id.payment;
            RadioGroup payment = rootView.findViewById(id);
            if (payment == null) {
                break missingId;
            }

            id = R.id.paymentMode1;
            RadioButton paymentMode1 = rootView.findViewById(id);
            if (paymentMode1 == null) {
                break missingId;
            }

            id = R.id.preference;
            RadioGroup preference = rootView.findViewById(id);
            if (preference == null) {
                break missingId;
            }

            id = R.id.preference1;
            RadioButton preference1 = rootView.findViewById(id);
            if (preference1 == null) {
                break missingId;
            }

            id = R.id.preference2;
            RadioButton preference2 = rootView.findViewById(id);
            if (preference2 == null) {
                break missingId;
            }

            id = R.id.preference3;
            RadioButton preference3 = rootView.findViewById(id);
            if (preference3 == null) {
                break missingId;
            }

            id = R.id.preference4;
            RadioButton preference4 = rootView.findViewById(id);
            if (preference4 == null) {
                break missingId;
            }

            id = R.id.preferencesO;
            EditText preferencesO = rootView.findViewById(id);
            if (preferencesO == null) {
                break missingId;
            }

            id = R.id.rentEdit;
            EditText rentEdit = rootView.findViewById(id);
            if (rentEdit == null) {
                break missingId;
            }

            id = R.id.spBill;
            TextView spBill = rootView.findViewById(id);
            if (spBill == null) {
                break missingId;
            }

            id = R.id.totalCostBill;
            TextView totalCostBill = rootView.findViewById(id);
            if (totalCostBill == null) {
                break missingId;
            }

            id = R.id.totalHoursBill;
            TextView totalHoursBill = rootView.findViewById(id);
            if (totalHoursBill == null) {
                break missingId;
            }

            id = R.id.totalfree;
            TextView totalfree = rootView.findViewById(id);
            if (totalfree == null) {
                break missingId;
            }

            id = R.id.totalfreeCost;
            LinearLayout totalfreeCost = rootView.findViewById(id);
            if (totalfreeCost == null) {
                break missingId;
            }

            id = R.id.tractorRentBill;
            TextView tractorRentBill = rootView.findViewById(id);
            if (tractorRentBill == null) {
                break missingId;
            }

            // Reached only after all 34 lookups succeed. The ScrollView cast is the last check, so
            // a root of another type throws ClassCastException here rather than the missing-view
            // error.
            return new ActivityBookingScreenBinding((ScrollView) rootView, SpMachineCodeEdit,
                    addressEdit, area, booking, callToll, delivery, deliveryMode1, deliveryMode2,
                    deliveryRentBill, deliveryRentO, estCostBill, free, freeCost, machineNameBill,
                    machineRentBill, machineTractorRent, mobileEdit, nameEdit, operatorRentBill,
                    payment, paymentMode1, preference, preference1, preference2, preference3,
                    preference4, preferencesO, rentEdit, spBill, totalCostBill, totalHoursBill,
                    totalfree, totalfreeCost, tractorRentBill);
        }
        // Turns the numeric id into its full resource name (package, type and entry) so the
        // message names the view. The String may share the label's name because Java keeps labels
        // and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a layout with every view but tractorRentBill passes 33 lookups, breaks on the
        // last one, and throws with tractorRentBill's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
