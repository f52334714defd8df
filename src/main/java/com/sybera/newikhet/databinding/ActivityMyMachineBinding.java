/*
 * Binds the screen that lists the user's machines. inflate builds activity_my_machine and passes
 * its root to bind. bind finds the callToll and noData TextViews and the recyclerViewMachine list,
 * then stores them with the ScrollView root. bind throws on the first missing id, so a binding
 * always has all three references.
 */
package com.sybera.newikhet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sybera.newikhet.R;

public final class ActivityMyMachineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView callToll;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerViewMachine;

  private ActivityMyMachineBinding(@NonNull ScrollView rootView, @NonNull TextView callToll,
      @NonNull TextView noData, @NonNull RecyclerView recyclerViewMachine) {
    this.rootView = rootView;
    this.callToll = callToll;
    this.noData = noData;
    this.recyclerViewMachine = recyclerViewMachine;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation returns the layout root because attachToRoot is false. The root is attached
   * afterwards when asked, and that needs a non-null parent.
   */
  @NonNull
  public static ActivityMyMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three ids are checked in turn, and id holds the current one. If noData is missing, the
   * error names R.id.noData, and recyclerViewMachine is not looked up.
   */
  @NonNull
  public static ActivityMyMachineBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.callToll;
      TextView callToll = rootView.findViewById(id);
      if (callToll == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerViewMachine;
      RecyclerView recyclerViewMachine = rootView.findViewById(id);
      if (recyclerViewMachine == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed.
      return new ActivityMyMachineBinding((ScrollView) rootView, callToll, noData,
          recyclerViewMachine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
