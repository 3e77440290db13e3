/*
 * Shows the operating-system name, version, CPU architecture and default character encoding as
 * four rows, each a label view beside a value view. onCreate inflates the layout, loads a banner
 * ad, wires the back button and applies typefaces. It then fills the OS rows from
 * System.getProperty and the encoding row from Charset.defaultCharset, and attaches a listener to
 * each row container. A tap sends that row's on-screen label and value to DS_Share_Copy as the
 * str_lbl and str_data extras.
 */
package com.dalvitec.memory.cache.clear.performance.improve;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalvitec.memory.cache.clear.performance.improve.data.M_B_Constant_Data;

import java.nio.charset.Charset;

/**
 * Holds only view references, all found once in onCreate and read again by the row listeners.
 */
public class M_B_System_Platform_Info extends Activity {

	private TextView lblSystem_OS, lblSystem_OS_Version, lblSystem_Encoding,
			lblSystem_architecture, txtinfoname;
	private TextView txtSystem_OS, txtSystem_OS_Version, txtSystem_Encoding,
			txtSystem_architecture;

	private LinearLayout llSystem_OS, llSystem_OS_Version, llSystem_Encoding,
			llSystem_architecture;
	private ImageButton imgbtnback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before every findViewById below, because they search this layout; otherwise
		// each lookup returns null.
		setContentView(R.layout.m_b_system_platform_info);

		/** Adding Ad Mob **/
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		// loadAd returns at once and the banner fills in asynchronously.
		adView.loadAd(adRequest);

		/** Adding Back Button **/
		imgbtnback = (ImageButton) findViewById(R.id.imgbtnback);
		txtinfoname = (TextView) findViewById(R.id.txtinfoname);
		txtinfoname.setText(getString(R.string.Platform_Info));

		imgbtnback.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// This class does not override onBackPressed, so the button gets Activity's
				// default back handling.
				onBackPressed();

			}
		});

		// Each id must exist in this layout; a missing one gives null and a crash at its first
		// setTypeface or setOnClickListener call.
		llSystem_OS = (LinearLayout) findViewById(R.id.llSystem_OS);
		llSystem_OS_Version = (LinearLayout) findViewById(R.id.llSystem_OS_Version);
		llSystem_Encoding = (LinearLayout) findViewById(R.id.llSystem_Encoding);
		llSystem_architecture = (LinearLayout) findViewById(R.id.llSystem_architecture);

		/*------------------ Initialize TextView ------*/
		lblSystem_OS = (TextView) findViewById(R.id.lblSystem_OS);
		lblSystem_OS_Version = (TextView) findViewById(R.id.lblSystem_OS_Version);
		lblSystem_Encoding = (TextView) findViewById(R.id.lblSystem_Encoding);
		lblSystem_architecture = (TextView) findViewById(R.id.lblSystem_architecture);

		/* ------------------- Set Typeface ---------- */

		lblSystem_OS.setTypeface(M_B_Constant_Data.font_style(this,
				M_B_Constant_Data.font_COPRGTB));
		// Labels use the font_COPRGTB constant and values below use font_COPRGTL, with font_style
		// called again for each view.
		lblSystem_OS_Version.setTypeface(M_B_Constant_Data.font_style(this,
				M_B_Constant_Data.font_COPRGTB));
		lblSystem_Encoding.setTypeface(M_B_Constant_Data.font_style(this,
				M_B_Constant_Data.font_COPRGTB));
		lblSystem_architecture.setTypeface(M_B_Constant_Data.font_style(this,
				M_B_Constant_Data.font_COPRGTB));
		lblSystem_OS.setTypeface(M_B_Constant_Data.font_style(this,
				M_B_Constant_Data.font_COPRGTB));
		txtinfoname.setTypeface(M_B_Constant_Data.font_style(this,
				M_B_Constant_Data.font_COPRGTB));

		/*----------------- Initialize TextView ----------------------*/
		txtSystem_OS = (TextView) findViewById(R.id.txtSystem_OS);
		txtSystem_OS_Version = (TextView) findViewById(R.id.txtSystem_OS_Version);
		txtSystem_Encoding = (TextView) findViewById(R.id.txtSystem_Encoding);
		txtSystem_architecture = (TextView) findViewById(R.id.txtSystem_architecture);


		txtSystem_OS.setTypeface(M_B_Constant_Data.font_style(this,
				M_B_Constant_Data.font_COPRGTL));
		txtSystem_OS_Version.setTypeface(M_B_Constant_Data.font_style(this,
				M_B_Constant_Data.font_COPRGTL));
		txtSystem_Encoding.setTypeface(M_B_Constant_Data.font_style(this,
				M_B_Constant_Data.font_COPRGTL));
		txtSystem_architecture.setTypeface(M_B_Constant_Data.font_style(this,
				M_B_Constant_Data.font_COPRGTL));

		// ////// SET DETAILS //////////
		try {
			// A null result means the property is not defined and selects the not_available
			// string; e.g. a runtime without os.name shows that string on the first row.
			String kernel_OS_name = System.getProperty("os.name");
			if (kernel_OS_name != null) {
				txtSystem_OS.setText(kernel_OS_name);
			} else {
				txtSystem_OS.setText(getResources().getString(
						R.string.not_available));
			}
		} catch (Exception ex) {
		}

		// Separate try blocks mean an exception from one lookup leaves only that value view with
		// its layout text, and the later rows still get filled.
		try {
			String kernel_OS_Version = System.getProperty("os.version");
			if (kernel_OS_Version != null) {
				txtSystem_OS_Version.setText(kernel_OS_Version);
			} else {
				txtSystem_OS_Version.setText(getResources().getString(
						R.string.not_available));
			}
		} catch (Exception ex) {
		}

		try {
			// The architecture string is shown exactly as os.arch returns it.
			String os_arch = System.getProperty("os.arch");
			if (os_arch != null) {
				txtSystem_architecture.setText(os_arch);
			} else {
				txtSystem_architecture.setText(getResources().getString(
						R.string.not_available));
			}
		} catch (Exception ex) {
		}

		try {
			// The encoding row is the only one not read from a system property; it shows the
			// display name of the runtime's default charset.
			String System_code = Charset.defaultCharset().displayName();
			if (System_code != null) {
				txtSystem_Encoding.setText(System_code);
			} else {
				txtSystem_Encoding.setText(getResources().getString(
						R.string.not_available));
			}
		} catch (Exception ex) {
		}

		// /////// Set Click Listener ///////////////
		llSystem_OS.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Reads the text now on screen, which is either the looked-up value or the
				// not_available fallback.
				String str_data = txtSystem_OS.getText().toString();
				String str_lbl = lblSystem_OS.getText().toString();

				if (str_data == null) {
					str_data = "";
				}

				// Explicit Intent to DS_Share_Copy, carrying the value under str_data and the
				// row's label under str_lbl, the only two extras set.
				Intent intdata = new Intent(M_B_System_Platform_Info.this,
						DS_Share_Copy.class);

				Bundle bndledata = new Bundle();
				bndledata.putString("str_data", str_data);
				bndledata.putString("str_lbl", str_lbl);
				intdata.putExtras(bndledata);

				// Starts the next screen on top of this one, leaving this activity underneath on
				// the back stack.
				startActivity(intdata);

			}
		});

		llSystem_OS_Version.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				String str_data = txtSystem_OS_Version.getText().toString();
				String str_lbl = lblSystem_OS_Version.getText().toString();

				if (str_data == null) {
					str_data = "";
				}

				Intent intdata = new Intent(M_B_System_Platform_Info.this,
						DS_Share_Copy.class);

				Bundle bndledata = new Bundle();
				bndledata.putString("str_data", str_data);
				bndledata.putString("str_lbl", str_lbl);
				intdata.putExtras(bndledata);

				startActivity(intdata);

			}
		});

		llSystem_Encoding.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Same flow, sending the encoding pair.
				String str_data = txtSystem_Encoding.getText().toString();
				String str_lbl = lblSystem_Encoding.getText().toString();

				if (str_data == null) {
					str_data = "";
				}

				Intent intdata = new Intent(M_B_System_Platform_Info.this,
						DS_Share_Copy.class);

				Bundle bndledata = new Bundle();
				bndledata.putString("str_data", str_data);
				bndledata.putString("str_lbl", str_lbl);
				intdata.putExtras(bndledata);

				startActivity(intdata);

			}
		});

		llSystem_architecture.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Last row, sending the architecture pair under the same two keys.
				String str_data = txtSystem_architecture.getText()
						.toString();
				String str_lbl = lblSystem_architecture.getText().toString();

				if (str_data == null) {
					str_data = "";
				}

				Intent intdata = new Intent(M_B_System_Platform_Info.this,
						DS_Share_Copy.class);

				Bundle bndledata = new Bundle();
				bndledata.putString("str_data", str_data);
				bndledata.putString("str_lbl", str_lbl);
				intdata.putExtras(bndledata);

				startActivity(intdata);

			}
		});


	}

	@Override
	protected void onResume() {
		// Requests the fade_in and fadeout animation resources for the pending transition each
		// time the screen resumes, before the superclass call.
		overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
		super.onResume();
	}

}
