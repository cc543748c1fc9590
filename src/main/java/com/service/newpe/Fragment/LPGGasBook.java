/*
 * Lets a logged-in user pick an LPG operator, fetch a bill for a consumer number and pay it,
 * showing the result in a dialog. onCreateView reads the user id and login code from preferences,
 * loads the operator list into the spinner and starts a location lookup. Picking an operator
 * stores its codes in fields and decides which extra input row is shown. A successful fetch fills
 * the resp* fields and shows the bill details. The pay button then calls billRecharge, which sends
 * those fields plus any stored latitude and longitude, so the expected order is operator list,
 * selection, fetch, then pay.
 */
package com.service.newpe.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.service.newpe.Adpter.SpinnerBBPSDerviceAdapter;
import com.service.newpe.Config;
import com.service.newpe.Model.BBPSELECTRICMODEL;
import com.service.newpe.Model.OperatorModel;
import com.service.newpe.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LPGGasBook extends Fragment {
    private Spinner spnoperator;
    private EditText txtSearch_postpaid_number;
    private Button pay_proceed, fetchbill_btn;
    private LinearLayout fetch_bill_details,extra_layer;
    ArrayList<OperatorModel> optCodeList = new ArrayList<>();
    /**
     * u_id and log_code are read once in onCreateView and sent with every request. The operator
     * fields and mode are reset on each spinner selection. con_id is captured when fetch is tapped
     * and is reused unchanged for the payment.
     */
    String log_code, u_id ,selectedOperator,mob,selectedOperatorname,mode,displayname,con_id;
    /**
     * The ad*_d_name labels belong to the selected operator; they pick both the hint for the extra
     * input and the billRecharge branch. bbpsId is the selected operator's id, sent as
     * bbpsoperator.
     */
    String billdate,amt,ad1_name,ad1_d_name,ad2_name,ad2_d_name,ad3_name,ad3_d_name,bbpsId;
    SharedPreferences prefs_register;
    /**
     * Filled only by a successful fetch and kept until the next one. respAmt and respBillNo become
     * the payment's amount and bill_fetch value, and respCustname and respBillDueDate are sent by
     * the ad1 branch. All stay null until a fetch succeeds.
     */
    String respBillNo,respCustname,respBillDueDate,respAmt ;
    private TextView pay_date, cus_name, amt_bill, consumer_ID, till_date, elc_find_bill ,displaynm;
    FusedLocationProviderClient mFusedLocationClient;
    /**
     * Replaced by the parsed list when the operator call succeeds; the spinner adapter is built
     * from it.
     */
    ArrayList<BBPSELECTRICMODEL> bbpsServiceModels;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * carrying any other code are ignored there.
     */
    int PERMISSION_ID = 44;
    private TextView retun_msg;
    private EditText extra_number;
    private EditText bill_mount;
    /**
     * Extra input text as it was when fetch was tapped; the payment re-reads the field instead of
     * using this value.
     */
    private String extradata;


    public LPGGasBook() {
        // Required empty public constructor
    }


    /**
     * Nothing is set up here; views, preferences and requests all start in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_l_p_g_gas_book, container, false);
        // The location client must exist before getLastLocation runs at the end of this method,
        // because that method and its callbacks read it.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // Missing keys give empty strings, which are then sent as UserId and LoginCode as they
        // are.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID","");
        log_code =  prefs_register.getString("LOGIN_CODE","");
        bbpsServiceModels = new ArrayList<>();
        spnoperator = view.findViewById(R.id.spnoperator);
        txtSearch_postpaid_number = view.findViewById(R.id.txtSearch_postpaid_number);
        pay_proceed = view.findViewById(R.id.pay_proceed);
        cus_name = view.findViewById(R.id.cus_name);
        pay_date = view.findViewById(R.id.pay_date);
        till_date = view.findViewById(R.id.till_date);
        amt_bill = view.findViewById(R.id.amt_bill);
        fetchbill_btn = view.findViewById(R.id.fetchbill_btn);
        fetch_bill_details = view.findViewById(R.id.fetch_bill_details);
        extra_layer = view.findViewById(R.id.extra_layer);
        extra_number = view.findViewById(R.id.extra_number);
        displaynm = view.findViewById(R.id.displaynm);
        // The operators load asynchronously. Until the reply arrives and the spinner reports a
        // selection, selectedOperator, selectedOperatorname, bbpsId, mode and the ad*_d_name
        // labels are all still null.
        getOperatorList(u_id,log_code,"LPG");
        // Runs here and again in onResume. Coordinates are written into latitude and longitude
        // later, from callbacks, and stay empty strings until then.
        getLastLocation();


        // Both inputs are copied into fields before fetchBill is called, because fetchBill reads
        // extradata from its field rather than from a parameter.
        fetchbill_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                extradata = extra_number.getText().toString();
                con_id = txtSearch_postpaid_number.getText().toString();
               // The consumer number goes out as billno, together with the selected operator's
               // name. A successful reply lands in the resp* fields, which the pay button uses
               // afterwards.
               fetchBill(selectedOperatorname, "LPG",selectedOperator,con_id);

            }
        });


        pay_proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button is disabled before the confirm dialog appears. It is enabled again
                // when the recharge answer or a network error arrives, which stops a second tap
                // from submitting twice.
                pay_proceed.setEnabled(false);
                // The confirm dialog has only an OK button and cannot be cancelled by back or
                // outside touch, so once it is shown the only way on is to submit.
                final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                alertDialog.setMessage("Submit this request?");
                alertDialog.setCancelable(false);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The extra input is read again at this point, so edits made after
                                // the fetch are what the payment sends. con_id and respAmt stay as
                                // they were captured at fetch.
                                String extra_data = extra_number.getText().toString();
                                billRecharge(u_id,log_code,selectedOperatorname,selectedOperator,con_id,respAmt,respBillNo,extra_data);
                                // The green background marks a request in flight. Every response
                                // branch and onError in billRecharge restore button_background.
                                pay_proceed.setBackgroundResource(R.drawable.geen_backround);
                                alertDialog.dismiss();

                            }
                        });

                alertDialog.show();

            }
        });

        return  view;
    }

    /**
     * Posts the user id, login code and category code to the LPG operator list endpoint. On a
     * "success" status it parses main_array into the spinner and attaches the selection listener;
     * any other status shows a toast.
     */
    private void getOperatorList(String user_id, String login_code, String category) {
        AndroidNetworking.post(Config.BBPS_SERVICEOPERATOR_LPG_LIST)
                .addBodyParameter("UserId",user_id)
                .addBodyParameter("LoginCode",login_code)
                .addBodyParameter("code",category)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                       try {

                           // This is an exact, case-sensitive match on lower-case "success",
                           // whereas fetchBill looks for "Success".
                           if(response.getString("status").equals("success")) {
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<BBPSELECTRICMODEL>>() {
                                }.getType();

                                // main_array is read as a JSON string and handed to Gson with the
                                // TypeToken. The TypeToken keeps the generic element type, which a
                                // plain class literal would lose, so the list holds
                                // BBPSELECTRICMODEL items.
                                bbpsServiceModels = gson.fromJson(response.getString("main_array"), listType);
                                SpinnerBBPSDerviceAdapter adapter = new SpinnerBBPSDerviceAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, bbpsServiceModels);
                                spnoperator.setAdapter(adapter);
                                spnoperator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // getSelectedItem returns the adapter's item at the chosen
                                        // position, which is the matching model from
                                        // bbpsServiceModels.
                                        BBPSELECTRICMODEL myModel = (BBPSELECTRICMODEL) parent.getSelectedItem();
                                        selectedOperator = myModel.getOperator_code();
                                        selectedOperatorname  = myModel.getName();
                                        bbpsId = myModel.getId();
                                        mode = myModel.getMode();
                                        // All three labels are overwritten on every selection, so
                                        // a label left from the previous operator cannot steer the
                                        // branch chosen here or in billRecharge.
                                        ad1_d_name = myModel.getAd1_d_name();
                                        ad2_d_name = myModel.getAd2_d_name();
                                        ad3_d_name = myModel.getAd3_d_name();
                                        displayname=myModel.getDisplayname();
                                        displaynm.setText(displayname);
                                        // The first non-null label wins, checked in the order ad1,
                                        // ad2, ad3, the same order billRecharge tests. The row the
                                        // user fills is therefore the value the payment sends.
                                        // Example: labels null, "X", "Y" show hint "X" and pay
                                        // under ad2_name. If all three are null the row is hidden
                                        // and the default branch sends no extra value.
                                        if(ad1_d_name!=null){
                                            extra_layer.setVisibility(View.VISIBLE);
                                            ad1_name = myModel.getAd1_name();
                                            extra_number.setHint(ad1_d_name);
                                        }else if(ad2_d_name!=null) {
                                            extra_layer.setVisibility(View.VISIBLE);
                                            ad2_name = myModel.getAd2_name();
                                            extra_number.setHint(ad2_d_name);
                                        }else if( ad3_d_name!=null) {
                                            extra_layer.setVisibility(View.VISIBLE);
                                            ad3_name = myModel.getAd3_name();
                                            extra_number.setHint(ad3_d_name);
                                        }else{
                                            extra_layer.setVisibility(View.GONE);
                                        }


                                    }
                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                    }
                                });
                            }else {
                                // Shown for any status other than exact "success"; the spinner
                                // keeps its previous adapter.
                                Toast.makeText(getActivity(),"No Data Found",Toast.LENGTH_LONG).show();
                           }
                       }catch (JSONException e){
                           e.printStackTrace();
                       }
                    }

                    // Network failures are not reported to the user, and the spinner stays without
                    // operators.
                    @Override
                    public void onError(ANError error) {

                    }
                });
    }


    /**
     * Posts the consumer number, the selected operator's name and the extra text captured at tap
     * time. A "Success" reply stores the bill fields, shows them and hides the fetch button; any
     * other status shows the server message as a toast.
     */
    private void fetchBill(String name, String catgory, String operatorcd, String consumer_no) {
       // This dialog cannot be cancelled. It is closed in both status branches and in onError.
       final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();

        // ad1 carries the extra field's text as it was when fetch was tapped.
        AndroidNetworking.post(Config.ELECTRIC_BILL_FATCH)
                .addBodyParameter("UserId", u_id)
                .addBodyParameter("LoginCode", log_code)
                .addBodyParameter("billno", consumer_no)
                .addBodyParameter("operator", selectedOperatorname)
                .addBodyParameter("ad1",extradata)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Only the exact string "Success" counts. Any other status, including
                            // lower-case "success", goes to the toast branch.
                            if (response.getString("status").equals("Success")) {

                                mDialog.dismiss();
                                // Each getString throws if its key is missing, so a partial
                                // success reply jumps to the catch before any label is updated.
                                respBillNo =  response.getString("respBillNo");
                                respCustname = response.getString("respCustname");
                                respBillDueDate =  response.getString("respBillDueDate");
                                respAmt = response.getString("respAmt");
                                // billdate receives the same due-date value as respBillDueDate.
                                billdate =   response.getString("respBillDueDate");
                                cus_name.setText(respCustname);
                                till_date.setText(respBillDueDate);
                                amt_bill.setText(respAmt);
                                // Hiding the fetch button leaves the details panel as the only way
                                // forward. Nothing in this class makes the fetch button visible
                                // again.
                                fetchbill_btn.setVisibility(View.GONE);
                                fetch_bill_details.setVisibility(View.VISIBLE);
                            }else {

                                String msg =  response.getString("message");
                                Toast.makeText(getActivity(),msg,Toast.LENGTH_LONG).show();
                                mDialog.dismiss();
                            }
                        }catch(JSONException e){
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(ANError error) {
                             mDialog.dismiss();
                    }
                });
    }


    /**
     * Sends the payment, choosing the parameter set by which extra field the selected operator
     * defines. The progress dialog cannot be cancelled, and it is dismissed in every status branch
     * and in onError, which also re-enable the pay button.
     */
    private void billRecharge(String user_id, String login_code,  String op_name, String opCode,
                              String conum_id, String amt,String fetchencycode, String extra_data) {

        final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();

        if(ad1_d_name!=null) {
            // This branch uses its own parameter set: ckPayMode, the electricity* keys, the
            // consumer number repeated as Mobile, CustomerNumber and electricityBillNo, and is_stv
            // "false". It sends extra_data under "ad1_name", but not the location.
            AndroidNetworking.post(Config.ELECTRIC_BILL_RECHARGE)
                    .addBodyParameter("UserId", user_id)
                    .addBodyParameter("LoginCode", login_code)
                    .addBodyParameter("ckPayMode", "1")
                    .addBodyParameter("operator",selectedOperatorname)
                    .addBodyParameter("Amount", amt)
                    .addBodyParameter("Mobile", conum_id)
                    .addBodyParameter("CustomerNumber",conum_id)
                    .addBodyParameter("electricityCustname", respCustname)
                    .addBodyParameter("electricityDueDate", respBillDueDate)
                    .addBodyParameter("electricityBillNo", conum_id)
                    .addBodyParameter("is_stv", "false")
                    .addBodyParameter("ad1_name", extra_data)
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {

                                String statusAlart = response.getString("status");
                                String masg = response.getString("message");

                                // The consumer number field is cleared on any reply that yields
                                // status and message, before the status is checked. con_id keeps
                                // the old value.
                                txtSearch_postpaid_number.getText().clear();

                                // Status strings are compared ignoring case. "error" and "Failed"
                                // show the error dialog, "Success" the success dialog, and "On
                                // process" shows no dialog. Each of these re-enables the pay button
                                // and sends the local broadcast. Any other status closes the
                                // progress dialog and re-enables the pay button.
                                if(statusAlart.equalsIgnoreCase("error") || statusAlart.equalsIgnoreCase("Failed")) {
                                    mDialog.dismiss();
                                    ShowErrorDialog(masg);
                                    pay_proceed.setEnabled(true);
                                    pay_proceed.setBackgroundResource(R.drawable.button_background);
                                    // The broadcast goes out through LocalBroadcastManager, so
                                    // only receivers registered in this app process get it.
                                    // Tapping OK in the result dialog sends it a second time.
                                    Intent i = new Intent("message_subject_intent");
                                    i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
                                } else if(statusAlart.equalsIgnoreCase("Success")) {
                                    mDialog.dismiss();
                                    ShowSuccessDialog(masg);
                                    pay_proceed.setEnabled(true);
                                    pay_proceed.setBackgroundResource(R.drawable.button_background);
                                    Intent i = new Intent("message_subject_intent");
                                    i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
                                } else if(statusAlart.equalsIgnoreCase("On process")) {
                                    mDialog.dismiss();
                                    pay_proceed.setEnabled(true);
                                    pay_proceed.setBackgroundResource(R.drawable.button_background);
                                    Intent i = new Intent("message_subject_intent");
                                    i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
                                } else {
                                    mDialog.dismiss();
                                    pay_proceed.setEnabled(true);
                                    pay_proceed.setBackgroundResource(R.drawable.button_background);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        // Network errors close the dialog and re-enable the button without any
                        // message and without sending the broadcast.
                        @Override
                        public void onError(ANError error) {
                            mDialog.dismiss();
                            pay_proceed.setEnabled(true);
                            pay_proceed.setBackgroundResource(R.drawable.button_background);
                        }
                    });
        } else if (ad2_d_name!=null){
            // The ad2, ad3 and default branches send the same parameter set. They differ only in
            // carrying the extra text under ad2_name, under ad3_name, or not at all. latitude and
            // longitude are whatever the location lookup has stored so far, or empty strings if no
            // fix has arrived.
            AndroidNetworking.post(Config.ELECTRIC_BILL_RECHARGE)
                    .addBodyParameter("UserId", user_id)
                    .addBodyParameter("LoginCode", login_code)
                    .addBodyParameter("bbpsoperator", bbpsId)
                    .addBodyParameter("name",op_name)
                    .addBodyParameter("category","LPG")
                    .addBodyParameter("operator", opCode)
                    .addBodyParameter("canumber", conum_id)
                    .addBodyParameter("amount", amt)
                    .addBodyParameter("bill_fetch", fetchencycode)
                    .addBodyParameter("mode", mode)
                    .addBodyParameter("ad2_name", extra_data)
                    .addBodyParameter("latitude", latitude)
                    .addBodyParameter("longitude", longitude)
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {


                                String statusAlart = response.getString("status");
                                String masg = response.getString("message");

                                txtSearch_postpaid_number.getText().clear();

                                // Status handling matches the ad1 branch. The comparisons ignore
                                // case, so "success" here and "Success" there are the same test.
                                if(statusAlart.equalsIgnoreCase("error") || statusAlart.equalsIgnoreCase("Failed")) {
                                    mDialog.dismiss();
                                    ShowErrorDialog(masg);
                                    pay_proceed.setEnabled(true);
                                    pay_proceed.setBackgroundResource(R.drawable.button_background);
                                    Intent i = new Intent("message_subject_intent");
                                    i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
                                } else if(statusAlart.equalsIgnoreCase("success")) {
                                    mDialog.dismiss();
                                    ShowSuccessDialog(masg);
                                    pay_proceed.setEnabled(true);
                                    pay_proceed.setBackgroundResource(R.drawable.button_background);
                                    Intent i = new Intent("message_subject_intent");
                                    i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
                                } else if(statusAlart.equalsIgnoreCase("On process")) {
                                    mDialog.dismiss();
                                    pay_proceed.setEnabled(true);
                                    pay_proceed.setBackgroundResource(R.drawable.button_background);
                                    Intent i = new Intent("message_subject_intent");
                                    i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
                                } else {
                                    mDialog.dismiss();
                                    pay_proceed.setEnabled(true);
                                    pay_proceed.setBackgroundResource(R.drawable.button_background);
                                }
                            } catch (JSONException e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            mDialog.dismiss();
                            pay_proceed.setEnabled(true);
                            pay_proceed.setBackgroundResource(R.drawable.button_background);
                        }
                    });
        }else if (ad3_d_name!=null){
            // Reached only when the selected operator has neither an ad1 nor an ad2 label.
            AndroidNetworking.post(Config.ELECTRIC_BILL_RECHARGE)
                    .addBodyParameter("UserId", user_id)
                    .addBodyParameter("LoginCode", login_code)
                    .addBodyParameter("bbpsoperator", bbpsId)
                    .addBodyParameter("name",op_name)
                    .addBodyParameter("category","LPG")
                    .addBodyParameter("operator", opCode)
                    .addBodyParameter("canumber", conum_id)
                    .addBodyParameter("amount", amt)
                    .addBodyParameter("bill_fetch", fetchencycode)
                    .addBodyParameter("mode", mode)
                    .addBodyParameter("ad3_name", extra_data)
                    .addBodyParameter("latitude", latitude)
                    .addBodyParameter("longitude", longitude)
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {

                                String statusAlart = response.getString("status");
                                String masg = response.getString("message");

                                txtSearch_postpaid_number.getText().clear();

                                if(statusAlart.equalsIgnoreCase("error") || statusAlart.equalsIgnoreCase("Failed")) {
                                    mDialog.dismiss();
                                    ShowErrorDialog(masg);
                                    pay_proceed.setEnabled(true);
                                    pay_proceed.setBackgroundResource(R.drawable.button_background);
                                    Intent i = new Intent("message_subject_intent");
                                    i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
                                } else if(statusAlart.equalsIgnoreCase("success")) {
                                    mDialog.dismiss();
                                    ShowSuccessDialog(masg);
                                    pay_proceed.setEnabled(true);
                                    pay_proceed.setBackgroundResource(R.drawable.button_background);
                                    Intent i = new Intent("message_subject_intent");
                                    i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
                                } else if(statusAlart.equalsIgnoreCase("On process")) {
                                    mDialog.dismiss();
                                    pay_proceed.setEnabled(true);
                                    pay_proceed.setBackgroundResource(R.drawable.button_background);
                                    Intent i = new Intent("message_subject_intent");
                                    i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
                                } else {
                                    mDialog.dismiss();
                                    pay_proceed.setEnabled(true);
                                    pay_proceed.setBackgroundResource(R.drawable.button_background);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(ANError error) {
                              mDialog.dismiss();
                              pay_proceed.setEnabled(true);
                              pay_proceed.setBackgroundResource(R.drawable.button_background);
                        }
                    });
        }else{
            // Reached when the operator defines none of the three labels, which is also when the
            // extra input row is hidden.
            AndroidNetworking.post(Config.ELECTRIC_BILL_RECHARGE)
                    .addBodyParameter("UserId", user_id)
                    .addBodyParameter("LoginCode", login_code)
                    .addBodyParameter("bbpsoperator", bbpsId)
                    .addBodyParameter("name",op_name)
                    .addBodyParameter("category","LPG")
                    .addBodyParameter("operator", opCode)
                    .addBodyParameter("canumber", conum_id)
                    .addBodyParameter("amount", amt)
                    .addBodyParameter("bill_fetch", fetchencycode)
                    .addBodyParameter("mode", mode)
                    .addBodyParameter("latitude", latitude)
                    .addBodyParameter("longitude", longitude)
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {

                                String statusAlart = response.getString("status");
                                String masg = response.getString("message");

                                txtSearch_postpaid_number.getText().clear();

                                if(statusAlart.equalsIgnoreCase("error") || statusAlart.equalsIgnoreCase("Failed")) {
                                    mDialog.dismiss();
                                    ShowErrorDialog(masg);
                                    pay_proceed.setEnabled(true);
                                    pay_proceed.setBackgroundResource(R.drawable.button_background);
                                    Intent i = new Intent("message_subject_intent");
                                    i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
                                } else if(statusAlart.equalsIgnoreCase("success")) {
                                    mDialog.dismiss();
                                    ShowSuccessDialog(masg);
                                    pay_proceed.setEnabled(true);
                                    pay_proceed.setBackgroundResource(R.drawable.button_background);
                                    Intent i = new Intent("message_subject_intent");
                                    i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
                                } else if(statusAlart.equalsIgnoreCase("On process")) {
                                    mDialog.dismiss();
                                    pay_proceed.setEnabled(true);
                                    pay_proceed.setBackgroundResource(R.drawable.button_background);
                                    Intent i = new Intent("message_subject_intent");
                                    i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
                                } else {
                                    mDialog.dismiss();
                                    pay_proceed.setEnabled(true);
                                    pay_proceed.setBackgroundResource(R.drawable.button_background);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(ANError error) {
                              mDialog.dismiss();
                              pay_proceed.setEnabled(true);
                              pay_proceed.setBackgroundResource(R.drawable.button_background);
                        }
                    });
        }
    }

    /**
     * Written by the location callbacks, possibly after a payment has already been sent. They
     * start as empty strings, which is what billRecharge sends before any fix arrives.
     */
    String longitude = "";
    String latitude = "";
    /**
     * Asks for permissions first, then checks that a location provider is on, then reads the last
     * known fix. If location is off it opens the system settings; if permissions are missing it
     * requests them, and the lookup is retried from onRequestPermissionsResult or onResume.
     */
    private void getLastLocation() {
        if (checkPermissions()) {
            if (isLocationEnabled()) {
                mFusedLocationClient.getLastLocation().addOnCompleteListener(
                        new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(Task<Location> task) {
                                // A null last location triggers a single fresh request. Otherwise
                                // the coordinates are stored as decimal strings via
                                // String.valueOf.
                                Location location = task.getResult();
                                if (location == null) {
                                    requestNewLocationData();
                                } else {
                                      latitude = String.valueOf(location.getLatitude());
                                      longitude = String.valueOf(location.getLongitude());
                                }
                            }
                        }
                );
            } else {
                Toast.makeText(getActivity(), "Please turn on your location...", Toast.LENGTH_LONG).show();
                // When the user comes back from settings, onResume runs and retries the lookup if
                // location is now on.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        } else {
            // The answer is expected under PERMISSION_ID in onRequestPermissionsResult.
            requestPermissions();
        }
    }

    /**
     * The lint check is suppressed because the only caller reaches this method inside
     * getLastLocation's checkPermissions branch.
     */
    @SuppressLint("MissingPermission")
    private void requestNewLocationData() {
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // An interval of 5 ms and a fastest interval of 0 ask for a fix as soon as possible.
        // setNumUpdates(1) stops updates after the first result, so mLocationCallback runs once
        // per request.
        mLocationRequest.setInterval(5);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);

        // Looper.myLooper() delivers the callback on the calling thread. When this is reached from
        // the Task's onComplete listener, that is the main thread.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());

    }

    /**
     * Overwrites both coordinates with the newest fix from the one-shot request started by
     * requestNewLocationData.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location mLastLocation = locationResult.getLastLocation();
            latitude = String.valueOf(mLastLocation.getLatitude());
            longitude =  String.valueOf(mLastLocation.getLongitude());
        }
    };

    /**
     * Both coarse and fine location must be granted; either one alone returns false.
     */
    private boolean checkPermissions() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        return false;
    }

    private void requestPermissions() {
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_ID);
    }

    /**
     * Either the GPS provider or the network provider being on is enough to count as enabled.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Only grantResults[0] is checked, which is coarse location, the first entry in the requested
     * array. getLastLocation then runs checkPermissions again, and that check needs both
     * permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_ID) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLastLocation();
            }
        }
    }

    /**
     * Refreshes the coordinates on every resume, including the return from the settings screen. It
     * never prompts from here, because both checks must pass before getLastLocation is called.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (checkPermissions() && isLocationEnabled()) {
            getLastLocation();
        }
    }

    /**
     * Shows the server message in the success layout. The OK button leaves this screen for the
     * dashboard.
     */
    private void ShowSuccessDialog(String msg){
        // The content view is looked up only to give inflate a parent for layout parameters.
        // attachToRoot is false, so the dialog view is not added to it.
        ViewGroup viewGroup = getView().findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.sucess_dialog, viewGroup, false);
        Button buttonOk =  dialogView.findViewById(R.id.buttonOk);
        TextView retun_msg =  dialogView.findViewById(R.id.retun_msg);
        retun_msg.setText(msg);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK replaces whatever is in contentPanel with a new DashBoard tagged
                // Home_fragment. The transaction is not added to the back stack, so back does not
                // return to this screen.
                Fragment fm = new DashBoard();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction()
                        .replace(R.id.contentPanel, fm,"Home_fragment")
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .commit();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(),0);
                // This is the second "message_subject_intent" broadcast for the same result;
                // billRecharge already sent one when the reply arrived.
                Intent i = new Intent("message_subject_intent");
                i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
                alertDialog.dismiss();

            }
        });
        alertDialog.show();
    }

    /**
     * Same flow as ShowSuccessDialog, but it uses the fail layout and puts the text in
     * retun_msg_error.
     */
    private void ShowErrorDialog(String msg_error){
        ViewGroup viewGroup = getView().findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.fail_dialog, viewGroup, false);
        TextView retun_msg_error = dialogView.findViewById(R.id.retun_msg_error);
        retun_msg_error.setText(msg_error);

        Button buttonOk =  dialogView.findViewById(R.id.buttonOk);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment fm = new DashBoard();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction()
                        .replace(R.id.contentPanel, fm,"Home_fragment")
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .commit();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(),0);
                Intent i = new Intent("message_subject_intent");
                i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
                alertDialog.dismiss();

            }
        });
        alertDialog.show();
    }

    /**
     * Same flow as the success and error dialogs, but it uses the pending layout and puts the text
     * in pending_msg.
     */
    private void ShowPendingDialog(String pen_msg){
        ViewGroup viewGroup = getView().findViewById(android.R.id.content);
        final View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.pending_dialog, viewGroup, false);
        TextView pending_msg = dialogView.findViewById(R.id.pending_msg);
        pending_msg.setText(pen_msg);

        Button buttonOk =  dialogView.findViewById(R.id.buttonOk);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment fm = new DashBoard();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction()
                        .replace(R.id.contentPanel, fm,"Home_fragment")
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .commit();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard using the dialog view's window token, whereas the other two
                // dialogs use the tapped button's token. Both views belong to the same dialog
                // window.
                imm.hideSoftInputFromWindow(dialogView.getWindowToken(),0);
                Intent i = new Intent("message_subject_intent");
                i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
                alertDialog.dismiss();

            }
        });
        alertDialog.show();
    }
}
