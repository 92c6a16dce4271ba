/*
 * Gate screen that asks for storage and internet permissions once and then forwards to
 * MainActivity. A boolean in the permissiondone preferences records that every permission was
 * granted. When it is set, onCreate forwards immediately; otherwise the button runs a Dexter
 * request. Only a fully granted result stores the flag and moves on. Any other result shows a
 * toast and leaves the button available to try again.
 */
package garbedor.dailyfire.freediamonds.Tokandata.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import garbedor.dailyfire.freediamonds.Actvity.MainActivity;
import garbedor.dailyfire.freediamonds.R;

import java.util.List;

public class Permissions_Activity extends AppCompatActivity {

    TextView permission_done_btn;

    SharedPreferences.Editor editor;
    SharedPreferences preferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_permissions);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The "myper" key in this file is read on every start and written only after a full grant.
        preferences = getApplicationContext().getSharedPreferences("permissiondone",  Context.MODE_PRIVATE);
        editor = preferences.edit();




        // With the flag set, the activity starts MainActivity and finishes without ever binding
        // the button.
        if (preferences.getBoolean("myper",false)){

            startActivity(new Intent(Permissions_Activity.this, MainActivity.class));
            finish();
        }else {

            permission_done_btn=findViewById(R.id.permission_done_btn);
            permission_done_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Dexter.withActivity(Permissions_Activity.this)
                            .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.INTERNET,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new MultiplePermissionsListener() {
                                @Override
                                public void onPermissionsChecked(MultiplePermissionsReport report) {

                                    // Every listed permission must be granted; a partial grant
                                    // only shows the toast and stays on this screen.
                                    if (report.areAllPermissionsGranted()){


                                        // putBoolean returns the same editor, so the reassignment
                                        // keeps the pending change.
                                        editor=editor.putBoolean("myper", true);
                                        // commit() writes synchronously, so the flag is stored
                                        // before MainActivity starts; apply() then queues the same
                                        // contents again.
                                        editor.commit();
                                        editor.apply();
                                        startActivity(new Intent(Permissions_Activity.this, MainActivity.class));
                                        // Finishing removes this screen, so back from MainActivity
                                        // does not return here.
                                        finish();

                                    }else {
                                        Toast.makeText(Permissions_Activity.this, "Please Give permission to access This App", Toast.LENGTH_LONG).show();
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

                                    // Continuing the token lets the request go on to the system
                                    // prompt without first showing an explanation.
                                    token.continuePermissionRequest();
                                }
                            }).check();
                }
            });





        }
    }
}
