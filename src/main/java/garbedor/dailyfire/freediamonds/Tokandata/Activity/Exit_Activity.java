/*
 * Shows a three-column grid of other apps, built from a server JSON list that is cached in
 * preferences together with the time it was fetched. setAppInList reuses a cache younger than six
 * hours and otherwise fetches when online. callApiForApplist runs the request on a new thread; on
 * success it stores the response and timestamp, then re-enters setAppInList. showMoreApps parses
 * the cache into the static lists and sets the adapter. If the cache is empty or unparseable it
 * falls back to a fetch, unless one has already succeeded. Back shows an interstitial and then
 * moves to BackActvity.
 */
package garbedor.dailyfire.freediamonds.Tokandata.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pesonal.adsdk.AppManage;

import garbedor.dailyfire.freediamonds.R;
import garbedor.dailyfire.freediamonds.Tokandata.Adapter.AppList_Adapter_splash_1;
import garbedor.dailyfire.freediamonds.Tokandata.Subfile.CallAPI;
import garbedor.dailyfire.freediamonds.Tokandata.Subfile.Glob;
import garbedor.dailyfire.freediamonds.Tokandata.Subfile.PreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Exit_Activity extends AppCompatActivity {
    Dialog dialog;
    RecyclerView grid_More_Apps;
    /**
     * Becomes true after the first successful fetch. It stops showMoreApps from starting another
     * fetch when even the fresh response yields nothing to show.
     */
    private boolean isAlreadyCall = false;
    private PreferencesUtils pref;
    /**
     * Whole hours since the last fetch, set by setAppInList; 0 when the stored time can't be
     * parsed.
     */
    private int totalHours;

    /**
     * The static lists are shared by every instance, rebuilt by showMoreApps and handed to the
     * adapter.
     */
    public static ArrayList<String> listIcon = new ArrayList<>();
    public static ArrayList<String> listName= new ArrayList<>();
    public static ArrayList<String> listUrl = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_exit);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // This load is for the interstitial that onBackPressed shows.
        AppManage.getInstance(this).loadintertialads(this, AppManage.ADMOB_I1, AppManage.FACEBOOK_I1);


        pref = PreferencesUtils.getInstance(Exit_Activity.this);



        grid_More_Apps = findViewById(R.id.grid_More_Apps);

        // Three columns, scrolling vertically, not reversed.
        GridLayoutManager layoutManager
                = new GridLayoutManager(Exit_Activity.this, 3, RecyclerView.VERTICAL, false);

        grid_More_Apps.setLayoutManager(layoutManager);

        setAppInList();
    }

    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
    private void callApiForApplist() {
        Thread thread = new Thread(new Runnable() {
            public void run() {
                // The request path is "exit_27/" plus Glob.appID. The call is made from the new
                // thread, off the main thread.
                CallAPI.callGet("", "exit_27/" + Glob.appID, false, new CallAPI.ResultCallBack() {

                    @Override
                    public void onSuccess(int code, String response) {
                        // Set before re-entering setAppInList, so the later showMoreApps won't
                        // fetch again if the response has no usable data.
                        isAlreadyCall = true;
                        System.out.println("Response-" + response);
                        System.out.println("Code-" + code);

                        pref.setPrefString("exit_json", response);

                        // The time is stamped before setAppInList runs, so the new check sees
                        // about 0 hours and takes the cache branch with the fresh JSON. Reversing
                        // the two calls would measure against the old time and fetch again.
                        setTimeForApp();
                        setAppInList();

                    }

                    @Override
                    public void onFailure(int status, String errorResponse) {


                    }

                    @Override
                    public void onCancelled() {
                    }

                });
            }
        });
        thread.start();
    }
    private void setAppInList() {

        Calendar calendar;

        calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

        String currentDateandTime = simpleDateFormat.format(calendar.getTime());
        String timePref = pref.getPrefString("time_of_get_app_EXIT");
        try {
            // Formatting and re-parsing the current time drops the milliseconds, so both dates
            // have the same one-second precision.
            Date now = simpleDateFormat.parse(currentDateandTime);
            Date fetchedAt = simpleDateFormat.parse(timePref);

            // whole hours since the list was last fetched
            totalHours = (int) ((now.getTime() - fetchedAt.getTime()) / DateUtils.HOUR_IN_MILLIS);
        } catch (Exception e) {
            e.printStackTrace();
            // A missing or unparseable timestamp gives 0, so the cache branch runs. showMoreApps
            // then fetches if the cache is empty.
            totalHours = 0;
        }



        // Negative hours, meaning the stored time is later than now, fall through to the fetch
        // branch when online.
        if (totalHours >= 0 && totalHours < 6) {

            showMoreApps();
        } else if (isOnline()) {
            callApiForApplist();
        } else {
            // When offline, a stale cache is still shown rather than nothing.
            showMoreApps();
        }


    }

    private void showMoreApps() {

        String appJson = pref.getPrefString("exit_json");
        // TextUtils.isEmpty treats null and "" alike, so a missing cache goes straight to the
        // fetch branch.
        if (!TextUtils.isEmpty(appJson)) {
            try {


                JSONObject jsonObject = new JSONObject(appJson);
                // A missing or non-array "data" key, like a missing key inside an entry, throws
                // JSONException and lands in the catch below before any adapter is set.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonArray.length() > 0) {

                    // The lists are cleared first so that repeated calls don't append duplicates.
                    listIcon.clear();
                    listName.clear();
                    listUrl.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject appObject = jsonArray.getJSONObject(i);

                        String appName = appObject.getString("application_name");
                        String appLink = appObject.getString("application_link");
                        String appIcon = appObject.getString("icon");

                        System.out.println("photo_name -" + appName);
                        System.out.println("photo_link -" + appLink);
                        System.out.println("photo_icon -" + appIcon);

                        // Icon file names get Glob.baseUrl plus "images/" in front. The three
                        // lists stay index-aligned, so entry i in each belongs to the same app.
                        listIcon.add(Glob.baseUrl + "images/" + appIcon);
                        listName.add(appName);
                        listUrl.add(appLink);
                    }


                    AppList_Adapter_splash_1 adapterApp = new AppList_Adapter_splash_1(Exit_Activity.this, listUrl, listIcon, listName);
                    // showMoreApps can be reached from the fetch thread through onSuccess, and
                    // views may only be changed on the main thread.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            grid_More_Apps.setAdapter(adapterApp);
                        }
                    });




                } else {
                    // An empty array triggers a fetch only if none has succeeded yet. When a
                    // successful fetch returns an empty list, nothing is shown and the fetch is
                    // not repeated.
                    if (!isAlreadyCall) {
                        callApiForApplist();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                if (!isAlreadyCall) {
                    callApiForApplist();
                }
            }
        } else if (!isAlreadyCall) {
            callApiForApplist();
        }


    }
    /**
     * Stores the current time in the same dd-MM-yyyy HH:mm:ss pattern that setAppInList parses;
     * the two patterns must stay identical.
     */
    void setTimeForApp() {
        Calendar calendar;
        SimpleDateFormat simpleDateFormat;
        calendar = Calendar.getInstance();
        simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String currentDateandTime = simpleDateFormat.format(calendar.getTime());
        pref.setPrefString("time_of_get_app_EXIT", currentDateandTime);
    }

    @Override
    public void onBackPressed() {
        // The interstitial is shown first. Moving to BackActvity and finishing happen only inside
        // the callback.
        AppManage.getInstance(this).show_INTERSTIAL(this, new AppManage.MyCallback() {
            @Override
            public void callbackCall() {
                startActivity(new Intent(Exit_Activity.this, BackActvity.class));
                finish();
            }
        }, AppManage.ADMOB);
    }
}
