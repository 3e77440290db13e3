/*
 * Shows the kernel memory statistics from /proc/meminfo as a list of rows, each with a label and a
 * value. onCreate looks up every row, label and value view, sets their fonts and starts a banner
 * ad. It then calls getTotalRAM, which reads the file line by line and writes the number and unit
 * of each recognised key into the matching value view. Each row container gets a click listener
 * that finds the tapped row's label and value by view id and passes both to DS_Share_Copy in a
 * Bundle. The value views are the shared state: getTotalRAM writes them in onCreate, and every tap
 * reads them back, so a tap sends exactly the text on screen. Static byte-size formatters and a
 * first-line reader of the same file sit beside this flow.
 */
package com.dalvitec.memory.cache.clear.performance.improve;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalvitec.memory.cache.clear.performance.improve.data.M_B_Constant_Data;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;

/**
 * One screen instance holds three parallel sets of views (row container, label, value) that share
 * a suffix, such as llCached, lblCached and txtCached; the click handler and the parser both
 * depend on that pairing.
 */
public class M_B_System_Memory_Details extends Activity {


	/**
	 * Header back button; a tap goes through onBackPressed, so it behaves like the system back
	 * key.
	 */
	private ImageButton imgbtnback;

	/**
	 * Tappable row containers; their view ids are the cases that Dialog_OnClickListener switches
	 * on to pick which label and value to send.
	 */
	private LinearLayout lltotal_Memory, llFree_Memory, llBuffers, llCached,

	llSwapCached, llActive, llInActive, llActive_anon, llInActive_anon,

	llActive_file, llInActive_file, llUnevictable, llMlocked, llSwap_Total,

	llSwap_Free, llDirty, llWrite_Back, llAnon_Pages, llMapped, llShmem, llSlab,

	llSReclaimable, llSUnreclain, llKernelStack;

	/**
	 * Label views whose text becomes the "str_lbl" extra on tap; txtinfoname is the screen title
	 * and is set from a string resource rather than from the layout.
	 */
	private TextView lbltotal_Memory, lblFree_Memory, lblBuffers, lblCached,

	lblSwapCached, lblActive, lblInActive, lblActive_anon, lblInActive_anon,

	lblActive_file, lblInActive_file, lblUnevictable, lblMlocked,

	lblSwap_Total, lblSwap_Free, lblDirty, lblWrite_Back, lblAnon_Pages,

	lblMapped, lblShmem, lblSlab, lblSReclaimable, lblSUnreclain,

	lblKernelStack, txtinfoname;

	/**
	 * Value views: getTotalRAM writes "number unit" into each one, and a tap reads the same text
	 * back as the "str_data" extra.
	 */
	private TextView txttotal_Memory, txtFree_Memory, txtBuffers, txtCached,

	txtSwapCached, txtActive, txtInActive, txtActive_anon, txtInActive_anon,

	txtActive_file, txtInActive_file, txtUnevictable, txtMlocked,

	txtSwap_Total, txtSwap_Free, txtDirty, txtWrite_Back, txtAnon_Pages,

	txtMapped, txtShmem, txtSlab, txtSReclaimable, txtSUnreclain,

	txtKernelStack;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set first: every findViewById below returns null before it, and the
		// later setText and setTypeface calls would then throw.
		setContentView(R.layout.m_b_system_memory_details);
		imgbtnback = (ImageButton) findViewById(R.id.imgbtnback);
		txtinfoname = (TextView) findViewById(R.id.txtinfoname);
		txtinfoname.setText(getString(R.string.Memory_Details));
		imgbtnback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Routing through onBackPressed keeps a single exit path, and that override also
				// calls finish.
				onBackPressed();
			}
		});

		// ---get the AdView---

		AdView adView = (AdView) findViewById(R.id.adView);

		// ---request a generic ad---

		AdRequest adRequest = new AdRequest.Builder().build();

		// The request carries no custom settings, and loadAd does not block, so the rest of
		// onCreate carries on while the ad loads.
		adView.loadAd(adRequest);
		// Containers are looked up here and get their click listeners only at the end of onCreate,
		// after the values are filled, so a tap always finds its txt and lbl views already bound.
		lltotal_Memory = (LinearLayout) findViewById(R.id.llTotal_Memory);
		llFree_Memory = (LinearLayout) findViewById(R.id.llFree_Memory);
		llBuffers = (LinearLayout) findViewById(R.id.llBuffers);
		llCached = (LinearLayout) findViewById(R.id.llCached);
		llSwapCached = (LinearLayout) findViewById(R.id.llSwapCached);
		llActive = (LinearLayout) findViewById(R.id.llActive);
		llInActive = (LinearLayout) findViewById(R.id.llInActive);
		llActive_anon = (LinearLayout) findViewById(R.id.llActive_anon);
		llInActive_anon = (LinearLayout) findViewById(R.id.llInActive_anon);
		llActive_file = (LinearLayout) findViewById(R.id.llActive_file);
		llInActive_file = (LinearLayout) findViewById(R.id.llInActive_file);
		llUnevictable = (LinearLayout) findViewById(R.id.llUnevictable);
		llMlocked = (LinearLayout) findViewById(R.id.llMlocked);
		llSwap_Total = (LinearLayout) findViewById(R.id.llSwap_Total);
		llSwap_Free = (LinearLayout) findViewById(R.id.llSwap_Free);
		llDirty = (LinearLayout) findViewById(R.id.llDirty);
		llWrite_Back = (LinearLayout) findViewById(R.id.llWrite_Back);
		llAnon_Pages = (LinearLayout) findViewById(R.id.llAnon_Pages);
		llMapped = (LinearLayout) findViewById(R.id.llMapped);
		llShmem = (LinearLayout) findViewById(R.id.llShmem);
		llSlab = (LinearLayout) findViewById(R.id.llSlab);
		llSReclaimable = (LinearLayout) findViewById(R.id.llSReclaimable);
		llSUnreclain = (LinearLayout) findViewById(R.id.llSUnreclain);
		llKernelStack = (LinearLayout) findViewById(R.id.llKernelStack);
		lbltotal_Memory = (TextView) findViewById(R.id.lblTotal_Memory);
		lblFree_Memory = (TextView) findViewById(R.id.lblFree_Memory);
		lblBuffers = (TextView) findViewById(R.id.lblBuffers);
		lblCached = (TextView) findViewById(R.id.lblCached);
		lblSwapCached = (TextView) findViewById(R.id.lblSwapCached);
		lblActive = (TextView) findViewById(R.id.lblActive);
		lblInActive = (TextView) findViewById(R.id.lblInActive);
		lblActive_anon = (TextView) findViewById(R.id.lblActive_anon);
		lblInActive_anon = (TextView) findViewById(R.id.lblInActive_anon);
		lblActive_file = (TextView) findViewById(R.id.lblActive_file);
		lblInActive_file = (TextView) findViewById(R.id.lblInActive_file);
		lblUnevictable = (TextView) findViewById(R.id.lblUnevictable);
		lblMlocked = (TextView) findViewById(R.id.lblMlocked);
		lblSwap_Total = (TextView) findViewById(R.id.lblSwap_Total);
		lblSwap_Free = (TextView) findViewById(R.id.lblSwap_Free);
		lblDirty = (TextView) findViewById(R.id.lblDirty);
		lblWrite_Back = (TextView) findViewById(R.id.lblWrite_Back);
		lblAnon_Pages = (TextView) findViewById(R.id.lblAnon_Pages);
		lblMapped = (TextView) findViewById(R.id.lblMapped);
		lblShmem = (TextView) findViewById(R.id.lblShmem);
		lblSlab = (TextView) findViewById(R.id.lblSlab);
		lblSReclaimable = (TextView) findViewById(R.id.lblSReclaimable);
		lblSUnreclain = (TextView) findViewById(R.id.lblSUnreclain);
		lblKernelStack = (TextView) findViewById(R.id.lblKernelStack);
		// Labels use the font_COPRGTB typeface and values use font_COPRGTL; each call asks
		// M_B_Constant_Data for the typeface again instead of sharing one local instance.
		lbltotal_Memory.setTypeface(M_B_Constant_Data.font_style(this,M_B_Constant_Data.font_COPRGTB ));
		lblFree_Memory.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblBuffers.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblCached.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblSwapCached.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblActive.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblInActive.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblActive_anon.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblInActive_anon.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblActive_file.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblInActive_file.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblUnevictable.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblMlocked.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblSwap_Total.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblSwap_Free.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblDirty.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblWrite_Back.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblAnon_Pages.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblMapped.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblShmem.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblSlab.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblSReclaimable.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblSUnreclain.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblKernelStack.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		txtinfoname.setTypeface(M_B_Constant_Data
				.font_style(this, M_B_Constant_Data.font_COPRGTB));
		// The value views must be found before getTotalRAM runs below, because each recognised
		// line of /proc/meminfo calls setText on one of them.
		txttotal_Memory = (TextView) findViewById(R.id.txtTotal_Memory);
		txtFree_Memory = (TextView) findViewById(R.id.txtFree_Memory);
		txtBuffers = (TextView) findViewById(R.id.txtBuffers);
		txtCached = (TextView) findViewById(R.id.txtCached);
		txtSwapCached = (TextView) findViewById(R.id.txtSwapCached);
		txtActive = (TextView) findViewById(R.id.txtActive);
		txtInActive = (TextView) findViewById(R.id.txtInActive);
		txtActive_anon = (TextView) findViewById(R.id.txtActive_anon);
		txtInActive_anon = (TextView) findViewById(R.id.txtInActive_anon);
		txtActive_file = (TextView) findViewById(R.id.txtActive_file);
		txtInActive_file = (TextView) findViewById(R.id.txtInActive_file);
		txtUnevictable = (TextView) findViewById(R.id.txtUnevictable);
		txtMlocked = (TextView) findViewById(R.id.txtMlocked);
		txtSwap_Total = (TextView) findViewById(R.id.txtSwap_Total);
		txtSwap_Free = (TextView) findViewById(R.id.txtSwap_Free);
		txtDirty = (TextView) findViewById(R.id.txtDirty);
		txtWrite_Back = (TextView) findViewById(R.id.txtWrite_Back);
		txtAnon_Pages = (TextView) findViewById(R.id.txtAnon_Pages);
		txtMapped = (TextView) findViewById(R.id.txtMapped);
		txtShmem = (TextView) findViewById(R.id.txtShmem);
		txtSlab = (TextView) findViewById(R.id.txtSlab);
		txtSReclaimable = (TextView) findViewById(R.id.txtSReclaimable);
		txtSUnreclain = (TextView) findViewById(R.id.txtSUnreclain);
		txtKernelStack = (TextView) findViewById(R.id.txtKernelStack);
		// Values get font_COPRGTL so that they look different from the labels styled above.
		txttotal_Memory.setTypeface(M_B_Constant_Data.font_style(this,M_B_Constant_Data.font_COPRGTL ));
		txtFree_Memory.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtBuffers.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtCached.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtSwapCached.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtActive.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtInActive.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtActive_anon.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtInActive_anon.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtActive_file.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtInActive_file.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtUnevictable.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtMlocked.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtSwap_Total.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtSwap_Free.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtDirty.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtWrite_Back.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtAnon_Pages.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtMapped.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtShmem.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtSlab.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtSReclaimable.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtSUnreclain.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtKernelStack.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		M_B_Constant_Data.getTotalRAM();
		// Fills the value views by reading /proc/meminfo synchronously on the UI thread. The
		// static M_B_Constant_Data.getTotalRAM call just above takes no reference to this screen,
		// so it cannot fill these views.
		getTotalRAM();

		// Each row gets its own listener instance, but they all behave the same and tell rows
		// apart only by v.getId(), so a new row in the layout also needs a case in the switch
		// below.
		lltotal_Memory.setOnClickListener(new Dialog_OnClickListener());
		llFree_Memory.setOnClickListener(new Dialog_OnClickListener());
		llBuffers.setOnClickListener(new Dialog_OnClickListener());
		llCached.setOnClickListener(new Dialog_OnClickListener());
		llSwapCached.setOnClickListener(new Dialog_OnClickListener());
		llActive.setOnClickListener(new Dialog_OnClickListener());
		llInActive.setOnClickListener(new Dialog_OnClickListener());
		llActive_anon.setOnClickListener(new Dialog_OnClickListener());
		llInActive_anon.setOnClickListener(new Dialog_OnClickListener());
		llActive_file.setOnClickListener(new Dialog_OnClickListener());
		llInActive_file.setOnClickListener(new Dialog_OnClickListener());
		llUnevictable.setOnClickListener(new Dialog_OnClickListener());
		llMlocked.setOnClickListener(new Dialog_OnClickListener());
		llSwap_Free.setOnClickListener(new Dialog_OnClickListener());
		llSwap_Total.setOnClickListener(new Dialog_OnClickListener());
		llDirty.setOnClickListener(new Dialog_OnClickListener());
		llWrite_Back.setOnClickListener(new Dialog_OnClickListener());
		llAnon_Pages.setOnClickListener(new Dialog_OnClickListener());
		llMapped.setOnClickListener(new Dialog_OnClickListener());
		llShmem.setOnClickListener(new Dialog_OnClickListener());
		llSlab.setOnClickListener(new Dialog_OnClickListener());
		llSReclaimable.setOnClickListener(new Dialog_OnClickListener());
		llSUnreclain.setOnClickListener(new Dialog_OnClickListener());
		llKernelStack.setOnClickListener(new Dialog_OnClickListener());

	}

	// Opens the share/copy screen with the value and label of the tapped row.
	private class Dialog_OnClickListener implements View.OnClickListener
	{

		@Override
		public void onClick(View v) {
			// Both strings start empty, so a view whose id matches no case still opens the share
			// screen, with an empty label and value.
			String str_data="";
			String str_lbl="";
			// The cases compare against R.id constants, so each case id must match the android:id
			// of a container in m_b_system_memory_details.
			switch(v.getId()){

			case R.id.llTotal_Memory:
				// The text is read at tap time: it is whatever getTotalRAM wrote, or the layout's
				// default text if /proc/meminfo had no line for that row.
				str_data=txttotal_Memory.getText().toString();
				str_lbl=lbltotal_Memory.getText().toString();
				break;
			case R.id.llFree_Memory:
				str_data=txtFree_Memory.getText().toString();
				str_lbl=lblFree_Memory.getText().toString();
				break;
			case R.id.llBuffers:
				str_data=txtBuffers.getText().toString();
				str_lbl=lblBuffers.getText().toString();
				break;
			case R.id.llCached:
				str_data=txtCached.getText().toString();
				str_lbl=lblCached.getText().toString();				
				break;
			case R.id.llSwapCached:
				str_data=txtSwapCached.getText().toString();
				str_lbl=lblSwapCached.getText().toString();
				break;
			case R.id.llActive:
				str_data=txtActive.getText().toString();
				str_lbl=lblActive.getText().toString();
				break;
			case R.id.llInActive:				
				str_data=txtInActive.getText().toString();
				str_lbl=lblInActive.getText().toString();
				break;
			case R.id.llActive_anon:
				str_data=txtActive_anon.getText().toString();
				str_lbl=lblActive_anon.getText().toString();
				break;
			case R.id.llInActive_anon:
				str_data=txtInActive_anon.getText().toString();
				str_lbl=lblInActive_anon.getText().toString();
				break;
			case R.id.llActive_file:
				str_data=txtActive_file.getText().toString();
				str_lbl=lblActive_file.getText().toString();
				break;
			case R.id.llInActive_file:
				str_data=txtInActive_file.getText().toString();
				str_lbl=lblInActive_file.getText().toString();
				break;
			case R.id.llUnevictable:
				str_data=txtUnevictable.getText().toString();
				str_lbl=lblUnevictable.getText().toString();
				break;
			case R.id.llMlocked:
				str_data=txtMlocked.getText().toString();
				str_lbl=lblMlocked.getText().toString();
				break;
			// Swap_Free is listed before Swap_Total here, while the parser tests them the other
			// way round; neither order affects the result because each case compares one exact id.
			case R.id.llSwap_Free:
				str_data=txtSwap_Free.getText().toString();
				str_lbl=lblSwap_Free.getText().toString();
				break;
			case R.id.llSwap_Total:
				str_data=txtSwap_Total.getText().toString();
				str_lbl=lblSwap_Total.getText().toString();
				break;
			case R.id.llDirty:
				str_data=txtDirty.getText().toString();
				str_lbl=lblDirty.getText().toString();
				break;
			case R.id.llWrite_Back:
				str_data=txtWrite_Back.getText().toString();
				str_lbl=lblWrite_Back.getText().toString();
				break;
			case R.id.llAnon_Pages:
				str_data=txtAnon_Pages.getText().toString();
				str_lbl=lblAnon_Pages.getText().toString();
				break;
			case R.id.llMapped:
				str_data=txtMapped.getText().toString();
				str_lbl=lblMapped.getText().toString();
				break;
			case R.id.llShmem:
				str_data=txtShmem.getText().toString();
				str_lbl=lblShmem.getText().toString();
				break;
			case R.id.llSlab:
				str_data=txtSlab.getText().toString();
				str_lbl=lblSlab.getText().toString();
				break;
			case R.id.llSReclaimable:
				str_data=txtSReclaimable.getText().toString();
				str_lbl=lblSReclaimable.getText().toString();
				break;

			case R.id.llSUnreclain:
				str_data=txtSUnreclain.getText().toString();
				str_lbl=lblSUnreclain.getText().toString();
				break;
			case R.id.llKernelStack:
				str_data=txtKernelStack.getText().toString();
				str_lbl=lblKernelStack.getText().toString();
				break;	
			}
			// Keeps the "str_data" extra a non-empty reference even if the text were null; str_lbl
			// has no such guard.
			if(str_data==null)
			{
				str_data="";
			}
			// An explicit Intent to DS_Share_Copy; the two strings travel in one Bundle attached
			// with putExtras.
			Intent intdata=new Intent(M_B_System_Memory_Details.this,DS_Share_Copy.class);
			Bundle bndledata=new Bundle();
			// The keys are plain string literals, so whatever reads these extras must use exactly
			// "str_data" and "str_lbl".
			bndledata.putString("str_data", str_data);	
			bndledata.putString("str_lbl", str_lbl);	
			intdata.putExtras(bndledata);
			startActivity(intdata);
		}

	}
	/**
	 * Formats a byte count with binary (si false: Ki, Mi, …) or decimal (si true: k, M, …)
	 * prefixes, to two decimal places.
	 */
	public static String humanReadableByteCount(long bytes, boolean si) {
		// Picks the base: 1024 for binary prefixes, 1000 for decimal ones.
		int unit = si ? 1000 : 1024;
		// Counts below one unit are returned unscaled, for example 999 with si true gives "999 B".
		// Zero and negative counts also take this path, which keeps Math.log away from values of
		// zero or less.
		if (bytes < unit) return bytes + " B";
		// exp is the floor of log base unit of bytes. For 1536 with si false, log(1536)/log(1024)
		// ≈ 1.058, so exp = 1.
		int exp = (int) (Math.log(bytes) / Math.log(unit));
		// exp is at least 1 here, so charAt(exp-1) is in range from K upward. For exp 1 and si
		// false the prefix is "K" plus "i", which gives "Ki"; the largest long gives exp 6, which
		// is "E".
		String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp-1) + (si ? "" : "i");
		// Divides by unit^exp: 1536 / 1024 = 1.5, which gives "1.50 KiB". String.format uses the
		// default locale, so the decimal separator can be a comma.
		return String.format("%.2f %sB", bytes / Math.pow(unit, exp), pre);
	}
	/**
	 * Formats a size in 1024-based steps with at most one decimal and grouping separators, using
	 * B, KB, MB, GB or TB.
	 */
	public static String getFileSize(long size) {
		// Zero and negative sizes return "0" with no unit; this also keeps log10 away from values
		// of zero or less.
		if (size <= 0)
			return "0";
		final String[] units = new String[] { "B", "KB", "MB", "GB", "TB" };
		// digitGroups is the floor of log base 1024 of size. For 1536 it is 1, and for 1048576
		// (1024²) it is 2.
		int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
		// For 1536: 1536 / 1024 = 1.5, which "#,##0.#" formats as "1.5", giving "1.5 KB". The
		// pattern drops a trailing ".0", so 2048 gives "2 KB".
		return new DecimalFormat("#,##0.#").format(size/ Math.pow(1024, digitGroups)) + " " + units[digitGroups];
	}
	// Reads /proc/meminfo and fills the detail fields; the first matching key wins for each line.
	public void getTotalRAM() {

		// The file is read line by line. Each line has the form "Key:   value unit", and some
		// lines have no unit.
		String path = "/proc/meminfo";
		// Any IOException, whether from opening or from reading, is swallowed by the empty catch
		// below. Rows set before the failure keep their new text, and the rest keep the layout's
		// text.
		try {
			FileReader fileReader = new FileReader(path);
			// An 8192-character buffer; the whole file is read through it one line at a time until
			// readLine returns null.
			BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
			String aLine;
			// The else-if chain uses substring matching, so a key that contains another key must
			// be tested first. "SwapCached" comes before "Cached", and
			// "Active(anon)"/"Active(file)" come before "Active". "Inactive" never matches
			// "Active" because contains is case-sensitive. Reordering these branches sends lines
			// to the wrong field. A later line that matches the same branch overwrites the earlier
			// value, so "Mapped", "Shmem" and "Writeback" match only at the start of their own lines,
			// and newer kernels' "ShmemHugePages", "ShmemPmdMapped", "FilePmdMapped" and the
			// "WritebackTmp" line, which has no row of its own, leave them alone.
			while ((aLine = bufferedReader.readLine()) != null) {

				if (aLine.contains("MemTotal")) {
					// Splitting on runs of whitespace turns "MemTotal:     2048000 kB" into
					// ["MemTotal:", "2048000", "kB"]. Element 0 is the key with its colon, element
					// 1 the number and element 2 the unit.
					String[] aline_arry=aLine.split("\\s+");
					// With three or more parts the number and unit are shown, for example "2048000
					// kB"; anything after the unit is ignored.
					if (aline_arry.length>=3) {
						txttotal_Memory.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						// A line with a number but no unit shows the number followed by a trailing
						// space.
						txttotal_Memory.setText(aline_arry[1]+" ");
					}
					else {
						// Only a line that splits into a single part, such as a bare "MemTotal:",
						// falls back to the not_available string.
						txttotal_Memory.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.contains("MemFree")) {
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtFree_Memory.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtFree_Memory.setText(aline_arry[1]+" ");
					}
					else {
						txtFree_Memory.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.contains("Buffers")) {
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtBuffers.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtBuffers.setText(aline_arry[1]+" ");
					}
					else {
						txtBuffers.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.contains("SwapCached")) {
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtSwapCached.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtSwapCached.setText(aline_arry[1]+" ");
					}
					else {
						txtSwapCached.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.contains("Cached")) {
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtCached.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtCached.setText(aline_arry[1]+" ");
					}
					else {
						txtCached.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.contains("Active(anon)")) {
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtActive_anon.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtActive_anon.setText(aline_arry[1]+" ");
					}
					else {
						txtActive_anon.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.contains("Inactive(anon)")) {
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtInActive_anon.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtInActive_anon.setText(aline_arry[1]+" ");
					}
					else {
						txtInActive_anon.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.contains("Active(file)")) {
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtActive_file.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtActive_file.setText(aline_arry[1]+" ");
					}
					else {
						txtActive_file.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.contains("Inactive(file)")) {
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtInActive_file.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtInActive_file.setText(aline_arry[1]+" ");
					}
					else {
						txtInActive_file.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.contains("Active")) {
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtActive.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtActive.setText(aline_arry[1]+" ");
					}
					else {
						txtActive.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.contains("Inactive")) {
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtInActive.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtInActive.setText(aline_arry[1]+" ");
					}
					else {
						txtInActive.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.contains("Unevictable")) {
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtUnevictable.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtUnevictable.setText(aline_arry[1]+" ");
					}
					else {
						txtUnevictable.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.contains("Mlocked")){
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtMlocked.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtMlocked.setText(aline_arry[1]+" ");
					}
					else {
						txtMlocked.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.contains("SwapTotal")){
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtSwap_Total.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtSwap_Total.setText(aline_arry[1]+" ");
					}
					else {
						txtSwap_Total.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.contains("SwapFree")){
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtSwap_Free.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtSwap_Free.setText(aline_arry[1]+" ");
					}
					else {
						txtSwap_Free.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.contains("Dirty")){
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtDirty.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtDirty.setText(aline_arry[1]+" ");
					}
					else {
						txtDirty.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.startsWith("Writeback:")){
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtWrite_Back.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtWrite_Back.setText(aline_arry[1]+" ");
					}
					else {
						txtWrite_Back.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.contains("AnonPages")){
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtAnon_Pages.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtAnon_Pages.setText(aline_arry[1]+" ");
					}
					else {
						txtAnon_Pages.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.startsWith("Mapped:")){
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtMapped.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtMapped.setText(aline_arry[1]+" ");
					}
					else {
						txtMapped.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.contains("Slab")){
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtSlab.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtSlab.setText(aline_arry[1]+" ");
					}
					else {
						txtSlab.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.contains("SReclaimable")){
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtSReclaimable.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtSReclaimable.setText(aline_arry[1]+" ");
					}
					else {
						txtSReclaimable.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.contains("SUnreclaim")){
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtSUnreclain.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtSUnreclain.setText(aline_arry[1]+" ");
					}
					else {
						txtSUnreclain.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.contains("PageTables")){
					// This branch and the later ones that only split the line update no row; a
					// matching line stops the chain there and leaves every value view as it was.
					String[] aline_arry=aLine.split("\\s+");
				}
				else if (aLine.contains("NFS_Unstable")){
					String[] aline_arry=aLine.split("\\s+");
				}
				else if (aLine.startsWith("Shmem:")){
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtShmem.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtShmem.setText(aline_arry[1]+" ");
					}
					else {
						txtShmem.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.contains("KernelStack")){
					String[] aline_arry=aLine.split("\\s+");
					if (aline_arry.length>=3) {
						txtKernelStack.setText(aline_arry[1]+" "+aline_arry[2]);
					}
					else if (aline_arry.length>=2) {
						txtKernelStack.setText(aline_arry[1]+" ");
					}
					else {
						txtKernelStack.setText(getString(R.string.not_available));
					}
				}
				else if (aLine.contains("Bounce")){
					String[] aline_arry=aLine.split("\\s+");
				}

				else if (aLine.contains("WritebackTmp")){
					String[] aline_arry=aLine.split("\\s+");
				}
				else if (aLine.contains("CommitLimit")){
					String[] aline_arry=aLine.split("\\s+");
				}
				else if (aLine.contains("Committed_AS")){
					String[] aline_arry=aLine.split("\\s+");
				}
				else if (aLine.contains("VmallocTotal")){
					String[] aline_arry=aLine.split("\\s+");
				}
				else if (aLine.contains("VmallocUsed")){
					String[] aline_arry=aLine.split("\\s+");
				}
				else if (aLine.contains("VmallocChunk")){
					String[] aline_arry=aLine.split("\\s+");
				}
			}

			// Closes the reader, and with it the FileReader, once readLine returns null at end of
			// file.
			bufferedReader.close();
		} catch (IOException e) {
		}

	}
	/**
	 * Returns the first line of /proc/meminfo as it appears in the file, key and unit included,
	 * for example "MemTotal:   2048000 kB", without parsing it.
	 */
	public static String getTotalRAM_old() {
		RandomAccessFile reader = null;
		String load = null;
		try {
			// Opened read-only. If opening fails, load stays null, so the method returns null
			// after printing the stack trace.
			reader = new RandomAccessFile("/proc/meminfo", "r");
			// RandomAccessFile.readLine decodes each byte as one character, which is enough for
			// the ASCII text of this file. It returns null for an empty file, and null is then the
			// result.
			load = reader.readLine();

			byte[] buffer = new byte[1024];
			// Reads and discards the rest of the file in 1024-byte chunks until end of file;
			// nothing from these chunks reaches the return value.
			while (reader.read(buffer) != -1) {
			}
			reader.close();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		// On an IOException after the first line was read, that line is still returned.
		return load;
	}
	@Override
	public void onBackPressed() {
		// The call to finish after super.onBackPressed makes the back button in the header and the
		// system back key both close this screen.
		super.onBackPressed();
		finish(); 
	}
	@Override
	protected void onResume() {
		// Sets the fade_in and fadeout transition for this screen each time it resumes, including
		// its first start and returns from DS_Share_Copy.
		overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
		super.onResume();
	}
}
