/*
 * Shows the runtime's Java and virtual-machine properties as eight rows, each pairing a label view
 * with a value view. onCreate inflates the layout, loads a banner ad, wires the back button and
 * finds every label, value and row container. It then gives labels one typeface constant and
 * values another, and fills each value from System.getProperty. Tapping a row reads that row's
 * label and value text as currently shown and passes both to DS_Share_Copy in a new Intent. Views
 * are looked up once in onCreate and kept in fields so the row listeners can read them later.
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

/**
 * Holds only view references; the values are read from the system once, in onCreate, and nothing
 * in this class refreshes them afterwards.
 */
public class M_B_System_JVM_Info extends Activity {

	/**
	 * Label views whose current text becomes the str_lbl extra when their row is tapped;
	 * txtinfoname is the screen title filled in onCreate.
	 */
	private TextView lblJava_Version, lblJava_Class_Version, lblJava_Vendor,
			lblJava_Home, txtinfoname;
	private TextView lblJVM_Specification_Name, lblJVM_Specification_Version,
			lblJVM_Specification_Vendor, lblJVM_Version;
	/**
	 * Value views filled from system properties; their current text becomes the str_data extra
	 * when their row is tapped.
	 */
	private TextView txtJava_Version, txtJava_Class_Version, txtJava_Vendor,
			txtJava_Home;
	private TextView txtJVM_Specification_Name,
			txtJVM_Specification_Version, txtJVM_Specification_Vendor,
			txtJVM_Version;

	/**
	 * Row containers that carry the click listeners, so a tap anywhere on a row shares that row's
	 * label and value pair.
	 */
	private LinearLayout llJava_Version, llJava_Class_Version, llJava_Vendor,
			llJava_Home;
	private LinearLayout llJVM_Specification_Name,
			llJVM_Specification_Version, llJVM_Specification_Vendor,
			llJVM_Version;
	private ImageButton imgbtnback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before every findViewById below, because they search this layout; without it
		// each lookup returns null and the first call on the result throws.
		setContentView(R.layout.m_b_system_jvm_info);

		/** Adding Ad Mob **/
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// A default request with no extra options; loadAd returns at once and the banner fills in
		// asynchronously.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		/** Adding Back Button **/
		imgbtnback = (ImageButton) findViewById(R.id.imgbtnback);
		txtinfoname = (TextView) findViewById(R.id.txtinfoname);
		txtinfoname.setText(getString(R.string.JVM_Info));

		imgbtnback.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// Sends the on-screen back button through the overridden onBackPressed below, so
				// it ends the screen the same way the system back key does.
				onBackPressed();

			}
		});

		// Rows, labels and values are matched to the layout by id; an id the layout lacks gives
		// null here and a crash at the first setTypeface or setOnClickListener on that field.
		llJava_Version = (LinearLayout) findViewById(R.id.llJava_Version);
		llJava_Class_Version = (LinearLayout) findViewById(R.id.llJava_Class_Version);
		llJava_Vendor = (LinearLayout) findViewById(R.id.llJava_Vendor);
		llJava_Home = (LinearLayout) findViewById(R.id.llJava_Home);
		llJVM_Version = (LinearLayout) findViewById(R.id.llJVM_Version);
		llJVM_Specification_Name = (LinearLayout) findViewById(R.id.llJVM_Specification_Name);
		llJVM_Specification_Version = (LinearLayout) findViewById(R.id.llJVM_Specification_Version);
		llJVM_Specification_Vendor = (LinearLayout) findViewById(R.id.llJVM_Specification_Vendor);

		/*------------------ Initialize TextView ------*/
		lblJava_Version = (TextView) findViewById(R.id.lblJava_Version);
		lblJava_Class_Version = (TextView) findViewById(R.id.lblJava_Class_Version);
		lblJava_Vendor = (TextView) findViewById(R.id.lblJava_Vendor);
		lblJava_Home = (TextView) findViewById(R.id.lblJava_Home);
		lblJVM_Version = (TextView) findViewById(R.id.lblJVM_Version);
		lblJVM_Specification_Name = (TextView) findViewById(R.id.lblJVM_Specification_Name);
		lblJVM_Specification_Version = (TextView) findViewById(R.id.lblJVM_Specification_Version);
		lblJVM_Specification_Vendor = (TextView) findViewById(R.id.lblJVM_Specification_Vendor);

		/* ------------------- Set Typeface ---------- */

		lblJava_Version.setTypeface(M_B_Constant_Data.font_style(this,
				M_B_Constant_Data.font_COPRGTB));

		// Labels all use the font_COPRGTB constant and values below use font_COPRGTL; font_style
		// is called again for each view rather than once and reused.
		lblJava_Class_Version.setTypeface(M_B_Constant_Data.font_style(this,
				M_B_Constant_Data.font_COPRGTB));
		lblJava_Vendor.setTypeface(M_B_Constant_Data.font_style(this,
				M_B_Constant_Data.font_COPRGTB));
		lblJava_Home.setTypeface(M_B_Constant_Data.font_style(this,
				M_B_Constant_Data.font_COPRGTB));
		lblJVM_Version.setTypeface(M_B_Constant_Data.font_style(this,
				M_B_Constant_Data.font_COPRGTB));
		lblJVM_Specification_Name.setTypeface(M_B_Constant_Data.font_style(
				this, M_B_Constant_Data.font_COPRGTB));
		lblJVM_Specification_Version.setTypeface(M_B_Constant_Data.font_style(
				this, M_B_Constant_Data.font_COPRGTB));
		lblJVM_Specification_Vendor.setTypeface(M_B_Constant_Data.font_style(
				this, M_B_Constant_Data.font_COPRGTB));
		lblJava_Version.setTypeface(M_B_Constant_Data.font_style(this,
				M_B_Constant_Data.font_COPRGTB));
		txtinfoname.setTypeface(M_B_Constant_Data.font_style(this,
				M_B_Constant_Data.font_COPRGTB));

		/*----------------- Initialize TextView ----------------------*/
		txtJava_Version = (TextView) findViewById(R.id.txtJava_Version);
		txtJava_Class_Version = (TextView) findViewById(R.id.txtJava_Class_Version);
		txtJava_Vendor = (TextView) findViewById(R.id.txtJava_Vendor);
		txtJava_Home = (TextView) findViewById(R.id.txtJava_Home);
		txtJVM_Version = (TextView) findViewById(R.id.txtJVM_Version);
		txtJVM_Specification_Name = (TextView) findViewById(R.id.txtJVM_Specification_Name);
		txtJVM_Specification_Version = (TextView) findViewById(R.id.txtJVM_Specification_Version);
		txtJVM_Specification_Vendor = (TextView) findViewById(R.id.txtJVM_Specification_Vendor);

		/* ----------------------- Set Typeface ------------------------*/
		txtJava_Version.setTypeface(M_B_Constant_Data.font_style(this,
				M_B_Constant_Data.font_COPRGTL));
		txtJava_Class_Version.setTypeface(M_B_Constant_Data.font_style(this,
				M_B_Constant_Data.font_COPRGTL));
		txtJava_Vendor.setTypeface(M_B_Constant_Data.font_style(this,
				M_B_Constant_Data.font_COPRGTL));
		txtJava_Home.setTypeface(M_B_Constant_Data.font_style(this,
				M_B_Constant_Data.font_COPRGTL));
		txtJVM_Version.setTypeface(M_B_Constant_Data.font_style(this,
				M_B_Constant_Data.font_COPRGTL));
		txtJVM_Specification_Name.setTypeface(M_B_Constant_Data.font_style(
				this, M_B_Constant_Data.font_COPRGTL));
		txtJVM_Specification_Version.setTypeface(M_B_Constant_Data.font_style(
				this, M_B_Constant_Data.font_COPRGTL));
		txtJVM_Specification_Vendor.setTypeface(M_B_Constant_Data.font_style(
				this, M_B_Constant_Data.font_COPRGTL));

		// ////// SET DETAILS //////////
		try {
			// getProperty returns null when the key is not defined, which selects the else branch;
			// e.g. if the runtime sets no java.version, the row shows the not_available string
			// instead of staying blank.
			String java_version = System.getProperty("java.version");
			if (java_version != null) {
				txtJava_Version.setText(java_version);
			} else {
				txtJava_Version.setText(getResources().getString(
						R.string.not_available));
			}
		} catch (Exception ex) {
		}

		// Each property sits in its own try block, so an exception from one lookup, such as a
		// SecurityException from getProperty, leaves only that value view with its layout text
		// while the later rows still get filled.
		try {
			String java_vendor = System.getProperty("java.vendor");
			if (java_vendor != null) {
				txtJava_Vendor.setText(java_vendor);
			} else {
				txtJava_Vendor.setText(getResources().getString(
						R.string.not_available));
			}
		} catch (Exception ex) {
		}

		try {
			String java_home = System.getProperty("java.home");
			if (java_home != null) {
				txtJava_Home.setText(java_home);
			} else {
				txtJava_Home.setText(getResources().getString(
						R.string.not_available));
			}
		} catch (Exception ex) {
		}

		try {
			// java.class.version is the supported class-file format version, shown exactly as the
			// property string returns it.
			String java_class_version = System.getProperty("java.class.version");
			if (java_class_version != null) {
				txtJava_Class_Version.setText(java_class_version);
			} else {
				txtJava_Class_Version.setText(getResources().getString(
						R.string.not_available));
			}
		} catch (Exception ex) {
		}

		try {
			// From here the four blocks read the virtual machine's own version and its
			// specification name, version and vendor, each written to its own value view.
			String java_vm_version = System.getProperty("java.vm.version");
			if (java_vm_version != null) {
				txtJVM_Version.setText(java_vm_version);
			} else {
				txtJVM_Version.setText(getResources().getString(
						R.string.not_available));
			}
		} catch (Exception ex) {
		}

		try {
			String java_vm_specification_name = System.getProperty("java.vm.specification.name");
			if (java_vm_specification_name != null) {
				txtJVM_Specification_Name
						.setText(java_vm_specification_name);
			} else {
				txtJVM_Specification_Name.setText(getResources().getString(
						R.string.not_available));
			}
		} catch (Exception ex) {
		}

		try {
			String java_vm_specification_version = System.getProperty("java.vm.specification.version");
			if (java_vm_specification_version != null) {
				txtJVM_Specification_Version
						.setText(java_vm_specification_version);
			} else {
				txtJVM_Specification_Version.setText(getResources().getString(
						R.string.not_available));
			}
		} catch (Exception ex) {
		}

		try {
			String java_vm_specification_vendor = System.getProperty("java.vm.specification.vendor");
			if (java_vm_specification_vendor != null) {
				txtJVM_Specification_Vendor
						.setText(java_vm_specification_vendor);
			} else {
				txtJVM_Specification_Vendor.setText(getResources().getString(
						R.string.not_available));
			}
		} catch (Exception ex) {
		}

		// /////// Set Click Listener ///////////////
		llJava_Version.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Reads the text now on screen, so what is shared is either the property value or
				// the not_available fallback set above.
				String str_data = txtJava_Version.getText().toString();
				String str_lbl = lblJava_Version.getText().toString();

				if (str_data == null) {
					str_data = "";
				}

				// Explicit Intent to DS_Share_Copy; the value travels under the key str_data and
				// the row's label under str_lbl, the only two extras set.
				Intent intdata = new Intent(M_B_System_JVM_Info.this,
						DS_Share_Copy.class);

				Bundle bndledata = new Bundle();
				bndledata.putString("str_data", str_data);
				bndledata.putString("str_lbl", str_lbl);
				intdata.putExtras(bndledata);

				// Starts the next screen on top of this one; this activity stays underneath on the
				// back stack.
				startActivity(intdata);

			}
		});

		llJava_Class_Version.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Same flow as the first row, sending the class-version pair.
				String str_data = txtJava_Class_Version.getText().toString();
				String str_lbl = lblJava_Class_Version.getText().toString();

				if (str_data == null) {
					str_data = "";
				}

				Intent intdata = new Intent(M_B_System_JVM_Info.this,
						DS_Share_Copy.class);

				Bundle bndledata = new Bundle();
				bndledata.putString("str_data", str_data);
				bndledata.putString("str_lbl", str_lbl);
				intdata.putExtras(bndledata);

				startActivity(intdata);

			}
		});

		llJava_Vendor.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Same flow, sending the vendor pair.
				String str_data = txtJava_Vendor.getText().toString();
				String str_lbl = lblJava_Vendor.getText().toString();

				if (str_data == null) {
					str_data = "";
				}

				Intent intdata = new Intent(M_B_System_JVM_Info.this,
						DS_Share_Copy.class);

				Bundle bndledata = new Bundle();
				bndledata.putString("str_data", str_data);
				bndledata.putString("str_lbl", str_lbl);
				intdata.putExtras(bndledata);

				startActivity(intdata);

			}
		});

		llJava_Home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				String str_data = txtJava_Home.getText().toString();
				String str_lbl = lblJava_Home.getText().toString();

				if (str_data == null) {
					str_data = "";
				}

				Intent intdata = new Intent(M_B_System_JVM_Info.this,
						DS_Share_Copy.class);

				Bundle bndledata = new Bundle();
				bndledata.putString("str_data", str_data);
				bndledata.putString("str_lbl", str_lbl);
				intdata.putExtras(bndledata);

				startActivity(intdata);

			}
		});

		llJVM_Version.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Same flow, sending the virtual-machine version pair.
				String str_data = txtJVM_Version.getText().toString();
				String str_lbl = lblJVM_Version.getText().toString();

				if (str_data == null) {
					str_data = "";
				}

				Intent intdata = new Intent(M_B_System_JVM_Info.this,
						DS_Share_Copy.class);

				Bundle bndledata = new Bundle();
				bndledata.putString("str_data", str_data);
				bndledata.putString("str_lbl", str_lbl);
				intdata.putExtras(bndledata);

				startActivity(intdata);

			}
		});

		llJVM_Specification_Name.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				String str_data = txtJVM_Specification_Name.getText()
						.toString();
				String str_lbl = lblJVM_Specification_Name.getText().toString();

				if (str_data == null) {
					str_data = "";
				}

				Intent intdata = new Intent(M_B_System_JVM_Info.this,
						DS_Share_Copy.class);

				Bundle bndledata = new Bundle();
				bndledata.putString("str_data", str_data);
				bndledata.putString("str_lbl", str_lbl);
				intdata.putExtras(bndledata);

				startActivity(intdata);

			}
		});

		llJVM_Specification_Version
				.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {

						// Same flow, sending the specification-version pair.
						String str_data = txtJVM_Specification_Version.getText()
								.toString();
						String str_lbl = lblJVM_Specification_Version.getText()
								.toString();

						if (str_data == null) {
							str_data = "";
						}

						Intent intdata = new Intent(M_B_System_JVM_Info.this,
								DS_Share_Copy.class);

						Bundle bndledata = new Bundle();
						bndledata.putString("str_data", str_data);
						bndledata.putString("str_lbl", str_lbl);
						intdata.putExtras(bndledata);

						startActivity(intdata);

					}
				});

		llJVM_Specification_Vendor.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Last row listener, sending the specification-vendor pair under the same two
				// keys.
				String str_data = txtJVM_Specification_Vendor.getText()
						.toString();
				String str_lbl = lblJVM_Specification_Vendor.getText()
						.toString();

				if (str_data == null) {
					str_data = "";
				}

				Intent intdata = new Intent(M_B_System_JVM_Info.this,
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
		// Requests the fade_in and fadeout animation resources for the pending transition, and
		// does so each time the screen resumes, not only on first start.
		overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
		super.onResume();
	}

	@Override
	public void onBackPressed() {

		// Both the system back key and the on-screen back button arrive here; finish closes this
		// activity so the previous screen shows again.
		super.onBackPressed();
		this.finish();
	}

}
