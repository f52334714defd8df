/*
 * Inflates or wraps activity_offline_booking_vendor and gathers its ScrollView root and descendant
 * views into one object, so each view is reached through a typed field. The two inflate overloads
 * build the hierarchy and then call bind. bind looks the views up one at a time and either passes
 * all of them to the private constructor or throws. Several widget kinds are mixed here: EditText,
 * TextView, Spinner, RadioGroup, RadioButton, LinearLayout and Button. Each field's declared type
 * is what its lookup casts to, so a type change in the layout must be matched here.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

/**
 * Holds the 47 views of activity_offline_booking_vendor. All fields are final and non-null, since
 * bind is the only route to an instance and it throws on the first absent view. The references
 * point at the live views, so text read through them is current.
 */
public final class ActivityOfflineBookingVendorBinding implements ViewBinding {
  /**
   * Held privately and handed out only by getRoot. Its ScrollView type comes from the cast in
   * bind, not from any check of the layout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText areaO;

  @NonNull
  public final TextView blockO;

  /**
   * callToll carries the same R.id.callToll used by the other bindings here. Each binding searches
   * only inside its own root, so the shared id does not clash between them.
   */
  @NonNull
  public final TextView callToll;

  @NonNull
  public final EditText contactO;

  /**
   * deliveryMode, deliveryMode1O and deliveryMode2O are three independent lookups. The binding
   * records no link between the group and these buttons beyond their separate ids.
   */
  @NonNull
  public final RadioGroup deliveryMode;

  @NonNull
  public final RadioButton deliveryMode1O;

  @NonNull
  public final RadioButton deliveryMode2O;

  @NonNull
  public final TextView deliveryRentBill;

  @NonNull
  public final EditText deliveryRentO;

  @NonNull
  public final TextView discount;

  /**
   * Typed as LinearLayout. If the layout turns this element into another ViewGroup class, bind
   * fails with ClassCastException at its lookup rather than reporting a missing view.
   */
  @NonNull
  public final LinearLayout discountLinear;

  @NonNull
  public final TextView districtO;

  @NonNull
  public final TextView estCostBill;

  @NonNull
  public final EditText farmerCategoryO;

  @NonNull
  public final EditText farmerIdO;

  @NonNull
  public final EditText fatherNameO;

  @NonNull
  public final EditText fromDateEditO;

  @NonNull
  public final EditText fromTimeEditO;

  @NonNull
  public final TextView latitudeTV;

  @NonNull
  public final TextView longitudeTV;

  /**
   * machineCode and machineO are the two Spinner fields. This class sets no adapter or listener on
   * either of them.
   */
  @NonNull
  public final Spinner machineCode;

  @NonNull
  public final TextView machineNameBill;

  @NonNull
  public final Spinner machineO;

  @NonNull
  public final TextView machineRentBill;

  @NonNull
  public final TextView machineTractorRent;

  @NonNull
  public final EditText nameO;

  @NonNull
  public final TextView operatorRentBill;

  /**
   * Only one RadioButton, paymentMode1O, is bound next to this group, against two for deliveryMode
   * and four for preference. The binding covers exactly the ids it looks up, whatever else the
   * group contains.
   */
  @NonNull
  public final RadioGroup paymentMode;

  @NonNull
  public final RadioButton paymentMode1O;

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
  public final EditText rentalCostO;

  @NonNull
  public final TextView spBill;

  @NonNull
  public final TextView tehsilO;

  @NonNull
  public final EditText toDateEditO;

  @NonNull
  public final EditText toTimeEditO;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalCostBill;

  @NonNull
  public final TextView totalHoursBill;

  @NonNull
  public final LinearLayout totalLinear;

  @NonNull
  public final TextView tractorRentBill;

  /**
   * The only Button field. No click listener is attached to it anywhere in this class.
   */
  @NonNull
  public final Button verifyUser;

  @NonNull
  public final TextView villageO;

  /**
   * Private, so instances come only from bind. The 48 parameters are positional and many share a
   * type, so two TextViews or EditTexts passed in swapped order would compile and bind each field
   * to the wrong view.
   */
  private ActivityOfflineBookingVendorBinding(@NonNull ScrollView rootView, @NonNull EditText areaO,
      @NonNull TextView blockO, @NonNull TextView callToll, @NonNull EditText contactO,
      @NonNull RadioGroup deliveryMode, @NonNull RadioButton deliveryMode1O,
      @NonNull RadioButton deliveryMode2O, @NonNull TextView deliveryRentBill,
      @NonNull EditText deliveryRentO, @NonNull TextView discount,
      @NonNull LinearLayout discountLinear, @NonNull TextView districtO,
      @NonNull TextView estCostBill, @NonNull EditText farmerCategoryO, @NonNull EditText farmerIdO,
      @NonNull EditText fatherNameO, @NonNull EditText fromDateEditO, @NonNull EditText fromTimeEditO,
      @NonNull TextView latitudeTV, @NonNull TextView longitudeTV, @NonNull Spinner machineCode,
      @NonNull TextView machineNameBill, @NonNull Spinner machineO,
      @NonNull TextView machineRentBill, @NonNull TextView machineTractorRent,
      @NonNull EditText nameO, @NonNull TextView operatorRentBill,
      @NonNull RadioGroup paymentMode, @NonNull RadioButton paymentMode1O,
      @NonNull RadioGroup preference, @NonNull RadioButton preference1,
      @NonNull RadioButton preference2, @NonNull RadioButton preference3,
      @NonNull RadioButton preference4, @NonNull EditText preferencesO,
      @NonNull EditText rentalCostO, @NonNull TextView spBill, @NonNull TextView tehsilO,
      @NonNull EditText toDateEditO, @NonNull EditText toTimeEditO, @NonNull TextView total,
      @NonNull TextView totalCostBill, @NonNull TextView totalHoursBill,
      @NonNull LinearLayout totalLinear, @NonNull TextView tractorRentBill,
      @NonNull Button verifyUser, @NonNull TextView villageO) {
    // Plain assignments with no null checks, since bind has already verified every argument before
    // calling.
    this.rootView = rootView;
    this.areaO = areaO;
    this.blockO = blockO;
    this.callToll = callToll;
    this.contactO = contactO;
    this.deliveryMode = deliveryMode;
    this.deliveryMode1O = deliveryMode1O;
    this.deliveryMode2O = deliveryMode2O;
    this.deliveryRentBill = deliveryRentBill;
    this.deliveryRentO = deliveryRentO;
    this.discount = discount;
    this.discountLinear = discountLinear;
    this.districtO = districtO;
    this.estCostBill = estCostBill;
    this.farmerCategoryO = farmerCategoryO;
    this.farmerIdO = farmerIdO;
    this.fatherNameO = fatherNameO;
    this.fromDateEditO = fromDateEditO;
    this.fromTimeEditO = fromTimeEditO;
    this.latitudeTV = latitudeTV;
    this.longitudeTV = longitudeTV;
    this.machineCode = machineCode;
    this.machineNameBill = machineNameBill;
    this.machineO = machineO;
    this.machineRentBill = machineRentBill;
    this.machineTractorRent = machineTractorRent;
    this.nameO = nameO;
    this.operatorRentBill = operatorRentBill;
    this.paymentMode = paymentMode;
    this.paymentMode1O = paymentMode1O;
    this.preference = preference;
    this.preference1 = preference1;
    this.preference2 = preference2;
    this.preference3 = preference3;
    this.preference4 = preference4;
    this.preferencesO = preferencesO;
    this.rentalCostO = rentalCostO;
    this.spBill = spBill;
    this.tehsilO = tehsilO;
    this.toDateEditO = toDateEditO;
    this.toTimeEditO = toTimeEditO;
    this.total = total;
    this.totalCostBill = totalCostBill;
    this.totalHoursBill = totalHoursBill;
    this.totalLinear = totalLinear;
    this.tractorRentBill = tractorRentBill;
    this.verifyUser = verifyUser;
    this.villageO = villageO;
  }

  /**
   * Covariant override: it returns ScrollView where ViewBinding declares View, so callers get the
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate. It passes a null parent and attachToParent false, so the
   * root has no parent and no layout params derived from one.
   */
  @NonNull
  public static ActivityOfflineBookingVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards. The method therefore
   * returns a binding around the layout root, never around the parent, whatever attachToParent is.
   */
  @NonNull
  public static ActivityOfflineBookingVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still shapes the result here, because LayoutInflater uses it to create the
    // root's layout params even without attaching.
    View root = inflater.inflate(R.layout.activity_offline_booking_vendor, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException. Nothing here checks for that combination.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If binding then fails, the inflated root stays added to parent
    // even though no binding is returned.
    return bind(root);
  }

  /**
   * Accepts any view, including a hierarchy inflated elsewhere, provided every one of the 47 ids
   * sits in its subtree. Because findViewById also matches the view itself, an id carried by
   * rootView counts too.
   */
  @NonNull
  public static ActivityOfflineBookingVendorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labelled block lets each failed check leave with a single break. Control then lands on
    // the throw after the block, with id still set to the view that was missing.
    missingId: {
      // Lookups follow the field order of the class, alphabetical from areaO to villageO. If areaO
      // and villageO were both missing, the exception would name areaO.
      id = R.id.areaO;
      EditText areaO = rootView.findViewById(id);
      if (areaO == null) {
        break missingId;
      }

      id = R.id.blockO;
      TextView blockO = rootView.findViewById(id);
      if (blockO == null) {
        break missingId;
      }

      id = R.id.callToll;
      TextView callToll = rootView.findViewById(id);
      if (callToll == null) {
        break missingId;
      }

      id = R.id.contactO;
      EditText contactO = rootView.findViewById(id);
      if (contactO == null) {
        break missingId;
      }

      id = R.id.deliveryMode;
      RadioGroup deliveryMode = rootView.findViewById(id);
      if (deliveryMode == null) {
        break missingId;
      }

      id = R.id.deliveryMode1O;
      RadioButton deliveryMode1O = rootView.findViewById(id);
      if (deliveryMode1O == null) {
        break missingId;
      }

      id = R.id.deliveryMode2O;
      RadioButton deliveryMode2O = rootView.findViewById(id);
      if (deliveryMode2O == null) {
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

      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountLinear;
      LinearLayout discountLinear = rootView.findViewById(id);
      if (discountLinear == null) {
        break missingId;
      }

      id = R.id.districtO;
      TextView districtO = rootView.findViewById(id);
      if (districtO == null) {
        break missingId;
      }

      id = R.id.estCostBill;
      TextView estCostBill = rootView.findViewById(id);
      if (estCostBill == null) {
        break missingId;
      }

      id = R.id.farmerCategoryO;
      EditText farmerCategoryO = rootView.findViewById(id);
      if (farmerCategoryO == null) {
        break missingId;
      }

      id = R.id.farmerIdO;
      EditText farmerIdO = rootView.findViewById(id);
      if (farmerIdO == null) {
        break missingId;
      }

      id = R.id.fatherNameO;
      EditText fatherNameO = rootView.findViewById(id);
      if (fatherNameO == null) {
        break missingId;
      }

      id = R.id.fromDateEditO;
      EditText fromDateEditO = rootView.findViewById(id);
      if (fromDateEditO == null) {
        break missingId;
      }

      id = R.id.fromTimeEditO;
      EditText fromTimeEditO = rootView.findViewById(id);
      if (fromTimeEditO == null) {
        break missingId;
      }

      id = R.id.latitudeTV;
      TextView latitudeTV = rootView.findViewById(id);
      if (latitudeTV == null) {
        break missingId;
      }

      id = R.id.longitudeTV;
      TextView longitudeTV = rootView.findViewById(id);
      if (longitudeTV == null) {
        break missingId;
      }

      id = R.id.machineCode;
      // This lookup casts to the platform Spinner. An AppCompatSpinner or any other Spinner
      // subclass with this id passes, while a view of an unrelated class throws ClassCastException
      // before the null check.
      Spinner machineCode = rootView.findViewById(id);
      if (machineCode == null) {
        break missingId;
      }

      id = R.id.machineNameBill;
      TextView machineNameBill = rootView.findViewById(id);
      if (machineNameBill == null) {
        break missingId;
      }

      id = R.id.machineO;
      Spinner machineO = rootView.findViewById(id);
      if (machineO == null) {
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

      id = R.id.nameO;
      EditText nameO = rootView.findViewById(id);
      if (nameO == null) {
        break missingId;
      }

      id = R.id.operatorRentBill;
      TextView operatorRentBill = rootView.findViewById(id);
      if (operatorRentBill == null) {
        break missingId;
      }

      id = R.id.paymentMode;
      RadioGroup paymentMode = rootView.findViewById(id);
      if (paymentMode == null) {
        break missingId;
      }

      id = R.id.paymentMode1O;
      RadioButton paymentMode1O = rootView.findViewById(id);
      if (paymentMode1O == null) {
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

      id = R.id.rentalCostO;
      EditText rentalCostO = rootView.findViewById(id);
      if (rentalCostO == null) {
        break missingId;
      }

      id = R.id.spBill;
      TextView spBill = rootView.findViewById(id);
      if (spBill == null) {
        break missingId;
      }

      id = R.id.tehsilO;
      TextView tehsilO = rootView.findViewById(id);
      if (tehsilO == null) {
        break missingId;
      }

      id = R.id.toDateEditO;
      EditText toDateEditO = rootView.findViewById(id);
      if (toDateEditO == null) {
        break missingId;
      }

      id = R.id.toTimeEditO;
      EditText toTimeEditO = rootView.findViewById(id);
      if (toTimeEditO == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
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

      id = R.id.totalLinear;
      LinearLayout totalLinear = rootView.findViewById(id);
      if (totalLinear == null) {
        break missingId;
      }

      id = R.id.tractorRentBill;
      TextView tractorRentBill = rootView.findViewById(id);
      if (tractorRentBill == null) {
        break missingId;
      }

      id = R.id.verifyUser;
      // Any Button subclass with this id satisfies the cast, so the layout element may be a
      // specialised button without changing this field.
      Button verifyUser = rootView.findViewById(id);
      if (verifyUser == null) {
        break missingId;
      }

      // villageO is checked last. If it alone is missing, all 46 earlier lookups have already run
      // and their results are simply discarded.
      id = R.id.villageO;
      TextView villageO = rootView.findViewById(id);
      if (villageO == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all 47 lookups succeed. A wrong root type therefore
      // surfaces as ClassCastException, after any missing view has been reported.
      return new ActivityOfflineBookingVendorBinding((ScrollView) rootView, areaO, blockO,
          callToll, contactO, deliveryMode, deliveryMode1O, deliveryMode2O, deliveryRentBill,
          deliveryRentO, discount, discountLinear, districtO, estCostBill, farmerCategoryO,
          farmerIdO, fatherNameO, fromDateEditO, fromTimeEditO, latitudeTV, longitudeTV,
          machineCode, machineNameBill, machineO, machineRentBill, machineTractorRent, nameO,
          operatorRentBill, paymentMode, paymentMode1O, preference, preference1, preference2,
          preference3, preference4, preferencesO, rentalCostO, spBill, tehsilO, toDateEditO,
          toTimeEditO, total, totalCostBill, totalHoursBill, totalLinear, tractorRentBill,
          verifyUser, villageO);
    }
    // Reached only by a break. getResourceName gives the full name of the id in the form
    // package:id/entry, so a missing totalLinear produces a message ending in id/totalLinear.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
