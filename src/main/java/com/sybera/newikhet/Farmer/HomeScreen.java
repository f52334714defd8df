/*
 * Serves as the farmer's main menu: each public method taking a View starts one screen or logs
 * out, in the shape of a click handler. On creation it requests all permissions in PERMISSIONS if
 * any is missing, and onRequestPermissionsResult counts the denials and shows one Toast when any
 * counted permission is refused. The up arrow in the action bar behaves like the back button.
 */
package com.sybera.newikhet.Farmer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.sybera.newikhet.CHC.BookingCancelationUser;
import com.sybera.newikhet.LoginActivity;
import com.sybera.newikhet.LoginFeedback;
import com.sybera.newikhet.R;

import java.util.Objects;

public class HomeScreen extends AppCompatActivity {

    private int k = 0;
    /**
     * Request code passed to requestPermissions; it must stay equal to the case 1 label in
     * onRequestPermissionsResult or the result is ignored.
     */
    int PERMISSION_ALL = 1;
    /**
     * Normal permissions such as INTERNET and ACCESS_NETWORK_STATE are granted at install, so only
     * the others can bring up a dialog.
     */
    String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.INTERNET,
            Manifest.permission.CALL_PHONE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);

        // The request is sent only when at least one permission is missing; the user's answer
        // arrives asynchronously in onRequestPermissionsResult.
        if (!hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
            hasPermissions(this, PERMISSIONS);
        }

        ActionBar supportActionBar = getSupportActionBar();
        // Throws NullPointerException here if the theme gives no action bar, before any title is
        // set.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setTitle(R.string.home);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and is handled as a back
        // press.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // take to booking list activity
    public void BookingHistory(View view) {
        startActivity(new Intent(HomeScreen.this, BookingList.class));
    }

    public void OfflineMachineBooking(View view) {
        startActivity(new Intent(HomeScreen.this,OfflineMachineBooking.class));
    }

    public void knowYourMachine(View view) {
      startActivity(new Intent(HomeScreen.this,KnowYourMachine.class));
    }

    public void Logout(View view) {
        LoginActivity.logout(this);
    }

    // take to mapp activity
    public void MachineBooking(View view) {
        startActivity(new Intent(HomeScreen.this, Mapp.class));
    }

    public void BookingCancel(View view)
    {
        startActivity(new Intent(HomeScreen.this, BookingCancelationUser.class));
    }

    /**
     * Returns true below Android M, where permissions are granted at install, and also when
     * context or permissions is null; otherwise it returns false at the first permission not
     * granted, so CAMERA granted with CALL_PHONE denied gives false.
     */
    public boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                int flag = 0;
                // Walks permissions and grantResults in step, since the two arrays index the same
                // requests.
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int grantResult = grantResults[i];

                    // Only denials of coarse location, write storage, camera and call phone add to
                    // flag; a denied fine location, for example, is not counted, so denying just
                    // that shows no Toast.
                    if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        } else {
                            flag++;
                        }
                    }
                    else if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        } else {
                            flag++;
                        }
                    }

                    else if (permission.equals(Manifest.permission.CAMERA)) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        } else {
                            flag++;
                        }
                    }
                    else if (permission.equals(Manifest.permission.CALL_PHONE)) {
                        if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        } else {
                            flag++;
                        }
                    }

                    else if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
                    }

                }
                    // One Toast covers any number of counted denials: camera and call phone both
                    // denied gives flag 2 and still one message.
                    if (flag >= 1) {

                        Toast.makeText(getApplicationContext(), "One or ALL Permissions are  denied by you .You can change them in Settings>Apps", Toast.LENGTH_LONG).show();

                }
                break;

            default:
                break;
        }
    }

    public void MyProfile(View view) {
        startActivity(new Intent(HomeScreen.this, MyProfile.class));
    }

    public void faq(View view) {
        startActivity(new Intent(HomeScreen.this, FAQ_List.class));
    }

    public void feedback(View view) {
        startActivity(new Intent(HomeScreen.this, LoginFeedback.class));
    }
}
