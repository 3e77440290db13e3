/*
 * Shows RAM, internal storage and, when it is a separate volume, external storage, each as text
 * and as a ProgressWheel dial. onCreate reads a device-size flag and two colours from the default
 * SharedPreferences, picks a layout, loads a banner ad, binds the views and sets their fonts. For
 * each memory kind it computes the free share as a whole percentage and turns it into degrees out
 * of 360. It then starts a background thread that steps the wheel before setting the final value
 * and a percent label. Each kind has its own step counter, running flag and percentage field, so
 * the three animations do not share state.
 */
package com.dalvitec.memory.cache.clear.performance.improve;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalvitec.memory.cache.clear.performance.improve.data.M_B_Constant_Data;
import com.dalvitec.memory.cache.clear.performance.improve.data.ProgressWheel;

public class M_B_Memory_Status extends Activity
{
	private ImageView imgbtnback;
	private ProgressWheel progressBar_ram,progressBar_internal,progressBar_external;
	private LinearLayout llExternal_Memory;
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;
	/**
	 * Read with a default of 2. Values up to 2 select the phone layout and anything larger selects
	 * the tablet layout.
	 */
	private int devicesize_flag;
	
	private TextView txtram_total,txtram_used,txtram_free,txtinternal_total,txtinternal_free,txtinternal_used,txtexternal_total,txtexternal_free,txtexternal_used,txtinfoname,
																			lblram_total,lblInternal_Memory,lblExternal_Memory;
	
	/**
	 * These hold the free share (not the used share) from 0 to 100, truncated by integer division.
	 */
	private int percentage_ram = 0,percentage_phone_Memory=0;
	/**
	 * Step counter for the RAM animation thread. The loop runs while it is below 361, so one pass
	 * makes 361 steps.
	 */
	private int progress=0;
	/**
	 * Set to true by the RAM thread while it animates and back to false when it finishes. onCreate
	 * checks it to choose between starting a thread and setting the wheel directly.
	 */
	protected boolean running;
	
	private long phone_getFreeMemory;
	private long phone_getTotalMemory;
	private long used_phone_Memory;
	
	private int progress_internal=0;
	protected boolean running_internal;
	
	//for external memory.. 
	 private long external_total_memory;
	 private long external_free_memory;
	 private long external_used_memory;
	 
	 private int progress_external=0;
     private int percentage_external_Memory=0;
	 
     /**
      * Preference values for the wheel colours. Each falls back to the matching resource colour in
      * free_color_code or used_color_code when no preference is stored.
      */
     private int free_Space_Color;
	 private int used_Space_Color;
	 private int free_color_code ,used_color_code;
	 
	 protected boolean running_external;
	 
	
	@SuppressLint("NewApi") @Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = preferences.edit();
		devicesize_flag = preferences.getInt("devicesize_flag", 2);
		
		free_color_code = getResources().getColor(R.color.bar_bg_color);
		used_color_code = getResources().getColor(R.color.rim_bg_color);
		
		// The free colour becomes each wheel's bar colour and the used colour becomes its rim
		// colour.
		free_Space_Color = preferences.getInt("free_Space_Color", free_color_code);
		used_Space_Color = preferences.getInt("used_Space_Color", used_color_code);
		
		if(devicesize_flag<= 2)
			setContentView(R.layout.m_b_status);
		else
			setContentView(R.layout.m_b_status_tablet);
		
		// The cast result is used without a null check, so both layouts need a view with this id.
		AdView adView = (AdView) this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
	    imgbtnback = (ImageView) findViewById(R.id.imgbtnback);
	    
	    txtinfoname = (TextView) findViewById(R.id.txtinfoname);
	    
	    llExternal_Memory = (LinearLayout) findViewById(R.id.llExternal_Memory);
	    
	    
	    lblram_total = (TextView) findViewById(R.id.lblram_total);
	    lblInternal_Memory = (TextView) findViewById(R.id.lblInternal_Memory);
	    lblExternal_Memory = (TextView) findViewById(R.id.lblExternal_Memory);
	    
	    txtram_total = (TextView) findViewById(R.id.txtram_total);
	    txtram_used = (TextView) findViewById(R.id.txtram_used);
	    txtram_free = (TextView) findViewById(R.id.txtram_free);
	    
	    txtinternal_total = (TextView) findViewById(R.id.txtinternal_total);
	    txtinternal_free= (TextView) findViewById(R.id.txtinternal_free);
	    txtinternal_used= (TextView) findViewById(R.id.txtinternal_used);
	    
	    txtexternal_total = (TextView) findViewById(R.id.txtexternal_total);
	    txtexternal_free= (TextView) findViewById(R.id.txtexternal_free);
	    txtexternal_used= (TextView) findViewById(R.id.txtexternal_used);
	    
	    
	    lblram_total.setTypeface(M_B_Constant_Data.font_style(M_B_Memory_Status.this, M_B_Constant_Data.font_COPRGTB));
	    lblInternal_Memory.setTypeface(M_B_Constant_Data.font_style(M_B_Memory_Status.this, M_B_Constant_Data.font_COPRGTB));
	    lblExternal_Memory.setTypeface(M_B_Constant_Data.font_style(M_B_Memory_Status.this, M_B_Constant_Data.font_COPRGTB));
	    
	    txtram_total.setTypeface(M_B_Constant_Data.font_style(M_B_Memory_Status.this, M_B_Constant_Data.font_COPRGTL));
	    txtram_used.setTypeface(M_B_Constant_Data.font_style(M_B_Memory_Status.this, M_B_Constant_Data.font_COPRGTL));
	    txtram_free.setTypeface(M_B_Constant_Data.font_style(M_B_Memory_Status.this, M_B_Constant_Data.font_COPRGTL));
	    
	    txtinternal_total.setTypeface(M_B_Constant_Data.font_style(M_B_Memory_Status.this, M_B_Constant_Data.font_COPRGTL));
	    txtinternal_free.setTypeface(M_B_Constant_Data.font_style(M_B_Memory_Status.this, M_B_Constant_Data.font_COPRGTL));
	    txtinternal_used.setTypeface(M_B_Constant_Data.font_style(M_B_Memory_Status.this, M_B_Constant_Data.font_COPRGTL));
	    
	    txtexternal_total.setTypeface(M_B_Constant_Data.font_style(M_B_Memory_Status.this, M_B_Constant_Data.font_COPRGTL));
	    txtexternal_free.setTypeface(M_B_Constant_Data.font_style(M_B_Memory_Status.this, M_B_Constant_Data.font_COPRGTL));
	    txtexternal_used.setTypeface(M_B_Constant_Data.font_style(M_B_Memory_Status.this, M_B_Constant_Data.font_COPRGTL));
	    
	    
	    txtinfoname.setTypeface(M_B_Constant_Data.font_style(M_B_Memory_Status.this, M_B_Constant_Data.font_COPRGTB));
	    
	    txtinfoname.setText(getString(R.string.Memory_Info));
	    
	    imgbtnback.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View v)
			{
				onBackPressed();
			}
		});
	    progressBar_ram = (ProgressWheel) findViewById(R.id.progressBar_ram);
	    progressBar_internal = (ProgressWheel) findViewById(R.id.progressBar_intarnal);
	    progressBar_external = (ProgressWheel) findViewById(R.id.progressBar_external);
	    
	    progressBar_ram.setBarColor(free_Space_Color);
	    progressBar_ram.setRimColor(used_Space_Color);
	    
	    progressBar_internal.setBarColor(free_Space_Color);
	    progressBar_internal.setRimColor(used_Space_Color);
	    
	    progressBar_external.setBarColor(free_Space_Color);
	    progressBar_external.setRimColor(used_Space_Color);
	    
	  //Ram Memory...
	    long total_ram = M_B_Constant_Data.getTotalRAM();
	    long available_ram = available_mem(M_B_Memory_Status.this);
	    // Used RAM is derived rather than queried: total minus what ActivityManager reports as
	    // available.
	    long used_ram = total_ram - available_ram;
	    
	    txtram_total.setText(getString(R.string.Total)+" "+M_B_System_Memory_Details.humanReadableByteCount(total_ram, true));
	    txtram_free.setText(getString(R.string.Free)+" "+M_B_System_Memory_Details.humanReadableByteCount(available_ram, true));
	    txtram_used.setText(getString(R.string.Used)+" "+M_B_System_Memory_Details.humanReadableByteCount(used_ram, true));
	    
	    // Multiplying by 100L before dividing keeps the arithmetic in long and avoids losing the
	    // fraction early. For example, 4,000,000,000 total and 1,000,000,000 available give 25.
	    percentage_ram = (int) ((available_ram * 100L) / total_ram);
	    
	    // Maps the percentage to degrees of the wheel. 25% becomes 90, and 33% becomes 118 because
	    // 11880/100 truncates.
	    int procee_value_ram = (360 * percentage_ram) / 100;
	    progressBar_ram.setProgress(procee_value_ram);
	    
	   Runnable r_ram = new Runnable()
		{
			public void run()
			{
				running = true;
				// Each of the 361 steps passes the free percentage to incrementProgress and then
				// sleeps 5 ms. The whole animation therefore takes at least about 1.8 seconds.
				while (progress < 361)
				{
					progressBar_ram.incrementProgress(percentage_ram);
					progress++;
					try {
						Thread.sleep(5);
					} catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}
				
				// After the steps, the wheel is pinned to the exact degree value and labelled, for
				// example "25 %".
				int procee_value = (360 * percentage_ram) / 100;
			    progressBar_ram.setProgress(procee_value);
			    progressBar_ram.setText(percentage_ram + " %");
				running = false;
			}
		};
		// The counter and the wheel's count are reset before the thread starts, so an animation
		// always begins from step 0.
		if (!running)
		{
			progress = 0;
			progressBar_ram.resetCount();
			Thread s = new Thread(r_ram);
			s.start();
		}
		else
		{
			// While a RAM animation is already running, only the static degree value is set and no
			// second thread starts.
			int procee_value = (360 * percentage_ram) / 100;
		    progressBar_ram.setProgress(procee_value);
		}
	    
	    
	    
       //phone memory..
	    
		phone_getFreeMemory = M_B_Constant_Data.getFreeMemory();
		phone_getTotalMemory = M_B_Constant_Data.getTotalMemory();
		// Used internal storage is total minus free, in the same byte units that M_B_Constant_Data
		// returns.
		used_phone_Memory = phone_getTotalMemory - phone_getFreeMemory;
		
		txtinternal_total.setText(getString(R.string.Total)+" "+M_B_System_Memory_Details.humanReadableByteCount(phone_getTotalMemory, true));
	    txtinternal_free.setText(getString(R.string.Free)+" "+M_B_System_Memory_Details.humanReadableByteCount(phone_getFreeMemory, true));
	    txtinternal_used.setText(getString(R.string.Used)+" "+M_B_System_Memory_Details.humanReadableByteCount(used_phone_Memory, true));
		
		// Same formula as for RAM: free bytes times 100L over total bytes, giving the free share
		// of internal storage.
		percentage_phone_Memory = (int) ((phone_getFreeMemory * 100L) / phone_getTotalMemory);
		
		int procee_value_phone_Memory = (360 * percentage_phone_Memory) / 100;
		progressBar_internal.setProgress(procee_value_phone_Memory);
		
		// Same animation scheme as for RAM, but it uses progress_internal and running_internal, so
		// it runs independently of the RAM thread.
		Runnable r_internal = new Runnable()
		{
			public void run()
			{
				running_internal = true;
				while (progress_internal < 361)
				{
					progressBar_internal.incrementProgress(percentage_phone_Memory);
					progress_internal++;
					try {
						Thread.sleep(5);
					} catch (InterruptedException e)
					{
						e.printStackTrace();
					}
				}
				
				int procee_value = (360 * percentage_phone_Memory) / 100;
			    progressBar_internal.setProgress(procee_value);
			    progressBar_internal.setText(percentage_phone_Memory + " %");
			    running_internal = false;
			}
		};
		// Start-or-set decision for the internal wheel, with the same reset-then-start order as
		// for RAM.
		if (!running_internal)
		{
			progress_internal = 0;
			progressBar_internal.resetCount();
			Thread s = new Thread(r_internal);
			s.start();
		}
		else
		{
			int procee_value = (360 * percentage_phone_Memory) / 100;
			progressBar_internal.setProgress(procee_value);
		}
	    
	  //external memory.....   
	    if (M_B_Constant_Data.externalMemoryAvailable())
	    {
	    	// These fields are only filled here. When no external memory is available they keep
	    	// their initial 0, and the check below then hides the section.
	    	external_total_memory = M_B_Constant_Data.getTotalExternalMemorySize();  
			external_free_memory = M_B_Constant_Data.getAvailableExternalMemorySize(); 
			external_used_memory = external_total_memory - external_free_memory;
		}
        // hide the external section when there is none or it only mirrors the internal storage
        if(external_total_memory == 0 || external_total_memory== phone_getTotalMemory || external_free_memory== phone_getFreeMemory || external_used_memory==used_phone_Memory)
        {
        	// INVISIBLE hides the views but keeps their space in the layout. GONE would remove the
        	// space.
        	llExternal_Memory.setVisibility(View.INVISIBLE); 
        	
        }
        else
        {
        	txtexternal_total.setText(getString(R.string.Total)+" "+M_B_System_Memory_Details.humanReadableByteCount(external_total_memory, true));
     	    txtexternal_free.setText(getString(R.string.Free)+" "+M_B_System_Memory_Details.humanReadableByteCount(external_free_memory, true));
     	    txtexternal_used.setText(getString(R.string.Used)+" "+M_B_System_Memory_Details.humanReadableByteCount(external_used_memory, true));
			
			// Reached only when the external total is non-zero. Example: 32,000,000,000 total and
			// 8,000,000,000 free give 25, which becomes 90 degrees on the next line.
			percentage_external_Memory = (int) ((external_free_memory * 100L) / external_total_memory);
			int procee_value_external_Memory = (360 * percentage_external_Memory) / 100;
			progressBar_external.setProgress(procee_value_external_Memory);
			
			// Third animation, driven by progress_external and running_external. It is created
			// only when the external section is shown.
			Runnable r_external = new Runnable()
			{
				public void run()
				{
					running_external = true;
					while (progress_external < 361)
					{	
						progressBar_external.incrementProgress(percentage_external_Memory);
						progress_external++;
						try {
							Thread.sleep(5);
						} catch (InterruptedException e)
						{
							e.printStackTrace();
						}
					}
					
					int procee_value = (360 * percentage_external_Memory) / 100;
				    progressBar_external.setProgress(procee_value);
				    progressBar_external.setText(percentage_external_Memory + " %");
				    running_external = false;
				}
			};
			// Same start-or-set decision as the other two wheels, applied to external storage.
			if (!running_external)
			{
				progress_external = 0;
				progressBar_external.resetCount();
				Thread s = new Thread(r_external);
				s.start();
			}
			else
			{
				int procee_value = (360 * percentage_external_Memory) / 100;
				progressBar_external.setProgress(procee_value);
			}
        }
	}
	
	/**
	 * Get the amount of available RAM in bytes using an ActivityManager
	 * 
	 * @param context
	 *            context to access ActivityManager
	 * @return long - available RAM in bytes
	 */
	public static long available_mem(Context context)
	{
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		activityManager.getMemoryInfo(mi);
		// availMem is the byte count that onCreate treats as free RAM. Total RAM comes separately
		// from M_B_Constant_Data.getTotalRAM.
		return mi.availMem;
	}
	
	@Override
	public void onBackPressed()
	{
		// The back image button also routes here. finish() after the superclass call closes this
		// activity.
		super.onBackPressed();
		finish();
	}
}
