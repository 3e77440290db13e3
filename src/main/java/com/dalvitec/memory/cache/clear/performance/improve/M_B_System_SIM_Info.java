/*
 * Shows a screen of SIM and phone identity details read from the platform TelephonyManager, with a
 * banner ad at the top. onCreate loads the layout, finds each caption, value and row view, and
 * styles captions and values with two fonts from M_B_Constant_Data. It then fills each value from
 * one telephony query inside its own try block, so a failing query leaves only its own row
 * unfilled while the rest still load. Empty or null answers mostly show the not_available string.
 * Tapping a row starts DS_Share_Copy with that row's caption and current value, and getIMEI_id
 * builds the device-id text with a prefix chosen by phone type.
 */
package com.dalvitec.memory.cache.clear.performance.improve;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalvitec.memory.cache.clear.performance.improve.data.M_B_Constant_Data;

/**
 * Holds no state beyond its views and the telephony service handle, and all of them are set during
 * onCreate.
 */
public class M_B_System_SIM_Info extends Activity{
	/**
	 * Assigned in onCreate before any query runs; every telephony read in onCreate goes through
	 * it, and getIMEI_id receives it as a parameter.
	 */
	private TelephonyManager telephonyManager;

	private ImageButton imgbtnback;

	/**
	 * Captions (lbl…) and values (txt…) are paired by name suffix, one pair per row, and each
	 * row's click handler reads both members of its pair; txtinfoname is the screen title.
	 */
	private TextView lblPhone_type,lblIMEI_MEID_AESN,lblIMSI,lblSIM_Card_Serial_Number,lblSIM_card_country_ISO,lblSIM_card_operator_code,lblSIM_card_operator_name,lblSIM_card_state
	,txtinfoname,
	txtPhone_type,txtIMEI_MEID_AESN,txtIMSI,txtSIM_Card_Serial_Number,txtSIM_card_country_ISO,txtSIM_card_operator_code,txtSIM_card_operator_name,txtSIM_card_state;

	/**
	 * Row containers; each one gets its own click listener at the end of onCreate.
	 */
	private LinearLayout llPhone_type,llIMEI_MEID_AESN,llIMSI,llSIM_Card_Serial_Number,llSIM_card_country_ISO,llSIM_card_operator_code,llSIM_card_operator_name,llSIM_card_state;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run first, because every findViewById below searches this layout and would find
		// nothing before it is set.
		setContentView(R.layout.m_b_system_sim_info);

		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// A fresh default request is built and sent on every onCreate.
		adView.loadAd(adRequest);
		
		imgbtnback=(ImageButton)findViewById(R.id.imgbtnback);
		txtinfoname=(TextView)findViewById(R.id.txtinfoname);
		txtinfoname.setText(getString(R.string.SIM_Details));

		imgbtnback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Routes the on-screen back button through the same path as the hardware back key.
				onBackPressed();
			}
		});

		telephonyManager=(TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);

		llPhone_type=(LinearLayout)findViewById(R.id.llPhone_type);
		llIMEI_MEID_AESN=(LinearLayout)findViewById(R.id.llIMEI_MEID_AESN);
		llIMSI=(LinearLayout)findViewById(R.id.llIMSI);
		llSIM_Card_Serial_Number=(LinearLayout)findViewById(R.id.llSIM_Card_Serial_Number);
		llSIM_card_country_ISO=(LinearLayout)findViewById(R.id.llSIM_card_country_ISO);
		llSIM_card_operator_code=(LinearLayout)findViewById(R.id.llSIM_card_operator_code);
		llSIM_card_operator_name=(LinearLayout)findViewById(R.id.llSIM_card_operator_name);
		llSIM_card_state=(LinearLayout)findViewById(R.id.llSIM_card_state);
		lblPhone_type=(TextView)findViewById(R.id.lblPhone_type);
		lblIMEI_MEID_AESN=(TextView)findViewById(R.id.lblIMEI_MEID_AESN);
		lblIMSI=(TextView)findViewById(R.id.lblIMSI);
		lblSIM_Card_Serial_Number=(TextView)findViewById(R.id.lblSIM_Card_Serial_Number);
		lblSIM_card_country_ISO=(TextView)findViewById(R.id.lblSIM_card_country_ISO);
		lblSIM_card_operator_code=(TextView)findViewById(R.id.lblSIM_card_operator_code);
		lblSIM_card_operator_name=(TextView)findViewById(R.id.lblSIM_card_operator_name);
		lblSIM_card_state=(TextView)findViewById(R.id.lblSIM_card_state);

		// Captions use font_COPRGTB and values use font_COPRGTL; font_style is called once per
		// view with this activity as the context.
		lblPhone_type.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblIMEI_MEID_AESN.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblIMSI.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblSIM_Card_Serial_Number.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblSIM_card_country_ISO.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblSIM_card_operator_code.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblSIM_card_operator_name.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblSIM_card_state.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		txtinfoname.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));


		txtPhone_type=(TextView)findViewById(R.id.txtPhone_type);
		txtIMEI_MEID_AESN=(TextView)findViewById(R.id.txtIMEI_MEID_AESN);
		txtIMSI=(TextView)findViewById(R.id.txtIMSI);
		txtSIM_Card_Serial_Number=(TextView)findViewById(R.id.txtSIM_Card_Serial_Number);
		txtSIM_card_country_ISO=(TextView)findViewById(R.id.txtSIM_card_country_ISO);
		txtSIM_card_operator_code=(TextView)findViewById(R.id.txtSIM_card_operator_code);
		txtSIM_card_operator_name=(TextView)findViewById(R.id.txtSIM_card_operator_name);
		txtSIM_card_state=(TextView)findViewById(R.id.txtSIM_card_state);

		txtPhone_type.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtIMEI_MEID_AESN.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtIMSI.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtSIM_Card_Serial_Number.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtSIM_card_country_ISO.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtSIM_card_operator_code.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtSIM_card_operator_name.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtSIM_card_state.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));

		/**
		 * Sim Card Country ISO code
		 */
		try {
			// If this call throws, the empty catch leaves the view with its layout text, and the
			// sections below still run.
			String sim_country_ISO=telephonyManager.getSimCountryIso();

			// The literal comes first so a null answer does not throw here. An empty string shows
			// not_available, a null falls through to the final else with the same text, and any
			// other value, e.g. "us", is shown as returned.
			if("".equalsIgnoreCase(sim_country_ISO)){
				txtSIM_card_country_ISO.setText(getResources().getString(R.string.not_available));
			}else if(sim_country_ISO!=null){
				txtSIM_card_country_ISO.setText(sim_country_ISO);
			}else{	
				txtSIM_card_country_ISO.setText(getResources().getString(R.string.not_available));
			}
		} catch(Exception ex) {}

		/**
		 * Sim Card operator code
		 */
		try {
			// Uses the same empty/null handling as the country code; a non-empty operator code is
			// shown unchanged.
			String sim_getSimOperator=telephonyManager.getSimOperator();

			if("".equalsIgnoreCase(sim_getSimOperator)){
				txtSIM_card_operator_code.setText(getResources().getString(R.string.not_available));
			}else if(sim_getSimOperator!=null){
				txtSIM_card_operator_code.setText(sim_getSimOperator);
			}else{	
				txtSIM_card_operator_code.setText(getResources().getString(R.string.not_available));
			}
		} catch(Exception ex) {}

		/**
		 * operator name
		 */
		try {
			// Uses the same empty/null handling; a non-empty operator name is shown as returned.
			String sim_getSimOperatorName=telephonyManager.getSimOperatorName();

			if("".equalsIgnoreCase(sim_getSimOperatorName)){
				txtSIM_card_operator_name.setText(getResources().getString(R.string.not_available));
			}else if(sim_getSimOperatorName!=null){
				txtSIM_card_operator_name.setText(sim_getSimOperatorName);
			}else{	
				txtSIM_card_operator_name.setText(getResources().getString(R.string.not_available));
			}
		} catch(Exception ex) {}

		/**
		 * Sim Card phone type
		 */
		try {
			int sim_getPhoneType=telephonyManager.getPhoneType();

			// Only the four listed phone types set text; any other value leaves the layout text in
			// place.
			switch (sim_getPhoneType) {
			case TelephonyManager.PHONE_TYPE_NONE:
				txtPhone_type.setText("No phone");
				break;

			case TelephonyManager.PHONE_TYPE_GSM:
				txtPhone_type.setText("GSM");
				break;

			case TelephonyManager.PHONE_TYPE_CDMA:
				txtPhone_type.setText("CDMA");
				break;

			case TelephonyManager.PHONE_TYPE_SIP:
				txtPhone_type.setText("SIP");
				break;
			}
		} catch(Exception ex) {}

		/**
		 * Sim card state
		 */
		try {
			int sim_getSimState=telephonyManager.getSimState();

			// Six SIM states map to fixed English text; any other state value leaves the view as
			// the layout set it.
			switch (sim_getSimState) {
			case TelephonyManager.SIM_STATE_ABSENT:
				txtSIM_card_state.setText("no SIM card is available in the device");
				break;

			case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
				txtSIM_card_state.setText("Locked: requries a network PIN to unlock ");
				break;

			case TelephonyManager.SIM_STATE_PIN_REQUIRED:
				txtSIM_card_state.setText(" Locked: requires the user's SIM PIN to unlock ");
				break;

			case TelephonyManager.SIM_STATE_PUK_REQUIRED:
				txtSIM_card_state.setText("Locked: requires the user's SIM PUK to unlock ");
				break;

			case TelephonyManager.SIM_STATE_READY:
				txtSIM_card_state.setText("Ready");
				break;

			case TelephonyManager.SIM_STATE_UNKNOWN:
				txtSIM_card_state.setText("Unknown");
				break;
			}
		} catch(Exception ex) {}

		/**
		 * Device ids
		 */
		try {
			// getIMEI_id substitutes not_available for a missing device id and prefixes the result
			// by phone type, so the shown text carries that prefix.
			String ids = getIMEI_id(telephonyManager);
			if (ids != null) {
				txtIMEI_MEID_AESN.setText(ids);
			} else {	
				txtIMEI_MEID_AESN.setText(getResources().getString(R.string.not_available));
			}
		} catch (Exception ex){}
		
		/**
		 * IMSI code
		 */
		try {
			// Only null maps to not_available here; unlike the country and operator fields, an
			// empty string would be shown as empty text.
			String imsi = telephonyManager.getSubscriberId();
			if (imsi != null) {
				txtIMSI.setText(imsi);
			} else {	
				txtIMSI.setText(getResources().getString(R.string.not_available));
			}
		} catch (Exception ex){}
		
		/**
		 * SIM serial number
		 */
		try {
			// Uses the same null-only handling as the IMSI: a null shows not_available, and any
			// other value is displayed directly.
			String getSimSerialNumber = telephonyManager.getSimSerialNumber();
			if (getSimSerialNumber != null) {
				txtSIM_Card_Serial_Number.setText(getSimSerialNumber);
			} else {	
				txtSIM_Card_Serial_Number.setText(getResources().getString(R.string.not_available));
			}
		} catch (Exception ex){}

		/**
		 * Phone type
		 */
		llPhone_type.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reads the text on screen at tap time, so what is passed on is the displayed
				// string, which may be not_available or a switch label, not the raw telephony
				// value.
				String str_data = txtPhone_type.getText().toString();
				String str_lbl = lblPhone_type.getText().toString();
				str_data = str_data==null?"":str_data;
				// The value travels under key str_data and the caption under str_lbl; the seven
				// row listeners below repeat this with their own view pair.
				Intent intdata = new Intent(M_B_System_SIM_Info.this, DS_Share_Copy.class);
				Bundle bndledata = new Bundle();
				bndledata.putString("str_data", str_data);
				bndledata.putString("str_lbl", str_lbl);
				intdata.putExtras(bndledata);
				startActivity(intdata);
			}
		});
		
		/**
		 * IMEI/MEID id
		 */
		llIMEI_MEID_AESN.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// For this row the passed text includes the prefix added by getIMEI_id, e.g. GSM:
				// IMEI= followed by the id.
				String str_data = txtIMEI_MEID_AESN.getText().toString();
				String str_lbl = lblIMEI_MEID_AESN.getText().toString();
				str_data = str_data==null?"":str_data;
				Intent intdata = new Intent(M_B_System_SIM_Info.this, DS_Share_Copy.class);
				Bundle bndledata = new Bundle();
				bndledata.putString("str_data", str_data);
				bndledata.putString("str_lbl", str_lbl);
				intdata.putExtras(bndledata);
				startActivity(intdata);
			}
		});
		
		/**
		 * IMSI code
		 */
		llIMSI.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The IMSI is passed exactly as displayed, including not_available when the query
				// returned null.
				String str_data = txtIMSI.getText().toString();
				String str_lbl = lblIMSI.getText().toString();
				str_data = str_data==null?"":str_data;
				Intent intdata = new Intent(M_B_System_SIM_Info.this, DS_Share_Copy.class);
				Bundle bndledata = new Bundle();
				bndledata.putString("str_data", str_data);
				bndledata.putString("str_lbl", str_lbl);
				intdata.putExtras(bndledata);
				startActivity(intdata);
			}
		});

		/**
		 * SIM Card Serial Number
		 */
		llSIM_Card_Serial_Number.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String str_data = txtSIM_Card_Serial_Number.getText().toString();
				String str_lbl = lblSIM_Card_Serial_Number.getText().toString();
				str_data = str_data==null?"":str_data;
				Intent intdata = new Intent(M_B_System_SIM_Info.this, DS_Share_Copy.class);
				Bundle bndledata = new Bundle();
				bndledata.putString("str_data", str_data);
				bndledata.putString("str_lbl", str_lbl);
				intdata.putExtras(bndledata);
				startActivity(intdata);
			}
		});

		/**
		 * Sim Card Country ISO code
		 */
		llSIM_card_country_ISO.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Passes the country code as displayed, e.g. "us", or not_available when the query
				// gave an empty or null answer.
				String str_data = txtSIM_card_country_ISO.getText().toString();
				String str_lbl = lblSIM_card_country_ISO.getText().toString();
				str_data = str_data==null?"":str_data;
				Intent intdata = new Intent(M_B_System_SIM_Info.this, DS_Share_Copy.class);
				Bundle bndledata = new Bundle();
				bndledata.putString("str_data", str_data);
				bndledata.putString("str_lbl", str_lbl);
				intdata.putExtras(bndledata);
				startActivity(intdata);
				
			}
		});

		/**
		 * Sim Card operator code
		 */
		llSIM_card_operator_code.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String str_data = txtSIM_card_operator_code.getText().toString();
				String str_lbl = lblSIM_card_operator_code.getText().toString();
				str_data = str_data==null?"":str_data;
				Intent intdata = new Intent(M_B_System_SIM_Info.this, DS_Share_Copy.class);
				Bundle bndledata = new Bundle();
				bndledata.putString("str_data", str_data);
				bndledata.putString("str_lbl", str_lbl);
				intdata.putExtras(bndledata);
				startActivity(intdata);
				
			}
		});

		/**
		 * operator name
		 */
		llSIM_card_operator_name.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String str_data = txtSIM_card_operator_name.getText().toString();
				String str_lbl = lblSIM_card_operator_name.getText().toString();
				str_data = str_data==null?"":str_data;
				Intent intdata = new Intent(M_B_System_SIM_Info.this, DS_Share_Copy.class);
				Bundle bndledata = new Bundle();
				bndledata.putString("str_data", str_data);
				bndledata.putString("str_lbl", str_lbl);
				intdata.putExtras(bndledata);
				startActivity(intdata);
				
			}
		});

		/**
		 * Sim card state
		 */
		llSIM_card_state.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Passes the English state sentence shown on screen, not the numeric SIM state
				// constant.
				String str_data = txtSIM_card_state.getText().toString();
				String str_lbl = lblSIM_card_state.getText().toString();
				str_data = str_data==null?"":str_data;
				Intent intdata = new Intent(M_B_System_SIM_Info.this, DS_Share_Copy.class);
				Bundle bndledata = new Bundle();
				bndledata.putString("str_data", str_data);
				bndledata.putString("str_lbl", str_lbl);
				intdata.putExtras(bndledata);
				startActivity(intdata);
				
			}
		});
	}

	/**
	 * Builds the device-id text. It fetches getDeviceId, substitutes not_available when that is
	 * null, then prefixes the result by phone type. For example, a GSM phone reporting 123 yields
	 * GSM: IMEI=123, and a CDMA phone yields CDMA: MEID/ESN=123. PHONE_TYPE_NONE uses the NONE
	 * string, while SIP or any other type falls to default with the UNKNOWN_ID string. Every
	 * branch concatenates strings, so the result is never null.
	 */
	String getIMEI_id(TelephonyManager telephonyManager){
		String ids = telephonyManager.getDeviceId();
		if (ids == null){
			// The substitution happens before the prefix, so a missing id on a GSM phone yields
			// GSM: IMEI= followed by the not_available text.
			ids = getResources().getString(R.string.not_available);
		}
		// The phone type is queried here separately from the switch in onCreate, so it is read
		// twice each time the screen is created.
		int phoneType = telephonyManager.getPhoneType();
		switch(phoneType){
		case TelephonyManager.PHONE_TYPE_NONE:
			return getResources().getString(R.string.NONE)+ids;
		case TelephonyManager.PHONE_TYPE_GSM:
			return "GSM: IMEI="+ids;
		case TelephonyManager.PHONE_TYPE_CDMA:
			return "CDMA: MEID/ESN="+ids;
		default:
			return getResources().getString(R.string.UNKNOWN_ID)+ids;
		}
	}
	
	protected void onResume() {
		// Sets the fade_in/fadeout transition each time the screen resumes, before the superclass
		// resume runs.
		overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
		super.onResume();
	}
	
	/**
	 * Both the hardware back key and the on-screen back button end here; finish() runs after the
	 * default back handling to close this activity.
	 */
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
