/*
 * Checks the memory status screen: the total, free and used texts of the internal, RAM and
 * external sections, the wheels that show the free share, the stored colors, and the back button.
 * Before each test the data directory gets 1000000 blocks with 250000 free, and the activity
 * manager reports a quarter of total RAM as free, so a default wheel should settle at 90 degrees
 * and "25 %". Wheels are read through Device.finalWheel, which polls until the animation thread
 * has written its percent text.
 */
package com.dalvitec.memory.cache.clear.performance.improve;

import static com.dalvitec.memory.cache.clear.performance.improve.Device.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;

import com.dalvitec.memory.cache.clear.performance.improve.data.M_B_Constant_Data;
import com.dalvitec.memory.cache.clear.performance.improve.data.ProgressWheel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MemoryStatusTest
{
	/**
	 * The colors the bar and the rim are expected to get when the preferences hold no colors.
	 */
	private static final String BAR = "bar ff2e7d32 ", RIM = "rim ffe57373 ";

	@Before
	public void device()
	{
		// 4.096 GB of internal storage, a quarter of it free, and a quarter of the RAM free
		Device.storage(Environment.getDataDirectory(), 1000000, 250000);
		// getTotalRAM reads the host's MemTotal, so the RAM sizes differ from machine to machine;
		// the expected RAM texts are computed from the same value.
		Device.freeRam(M_B_Constant_Data.getTotalRAM() / 4);
	}

	private static Activity open()
	{
		// Builds a fresh activity on each call, so each open reads the storage and preferences
		// registered just before it.
		return Robolectric.buildActivity(M_B_Memory_Status.class).setup().get();
	}

	private static String wheel(Activity activity, int id) throws InterruptedException
	{
		return Device.finalWheel((ProgressWheel) activity.findViewById(id));
	}

	@Test
	public void showsTotalFreeUsedAndTheFreeShareOnTheWheels() throws Exception
	{
		Activity activity = open();
		assertEquals("Memory Status", text(activity, R.id.txtinfoname));
		// 1000000 blocks × 4096 bytes = 4,096,000,000 bytes, which shows as 4.10 GB in SI units.
		// The free 250000 blocks give 1,024,000,000 bytes (1.02 GB), and the used 750000 blocks
		// give 3,072,000,000 bytes (3.07 GB).
		assertEquals("Total: 4.10 GB", text(activity, R.id.txtinternal_total));
		assertEquals("Free: 1.02 GB", text(activity, R.id.txtinternal_free));
		assertEquals("Used: 3.07 GB", text(activity, R.id.txtinternal_used));
		long ram = M_B_Constant_Data.getTotalRAM();
		assertEquals("Total: " + M_B_System_Memory_Details.humanReadableByteCount(ram, true), text(activity, R.id.txtram_total));
		assertEquals("Used: " + M_B_System_Memory_Details.humanReadableByteCount(ram - ram / 4, true), text(activity, R.id.txtram_used));
		// A quarter free gives 360 × 25 / 100 = 90 degrees of arc and the text "25 %"; the rim is
		// drawn before the bar.
		assertEquals(RIM + BAR + "90 deg 25 %", wheel(activity, R.id.progressBar_ram));
		assertEquals(RIM + BAR + "90 deg 25 %", wheel(activity, R.id.progressBar_intarnal));

		activity.findViewById(R.id.imgbtnback).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void externalSectionIsHiddenWhenAbsentOrAMirrorAndShownWhenItDiffers() throws Exception
	{
		// With no external storage mounted, the section is expected to be INVISIBLE rather than
		// GONE.
		assertEquals(View.INVISIBLE, open().findViewById(R.id.llExternal_Memory).getVisibility());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Device.storage(Environment.getExternalStorageDirectory(), 1000000, 250000);
		// An external volume with the same total and free blocks as the internal one is treated as
		// the same storage and stays hidden.
		assertEquals(View.INVISIBLE, open().findViewById(R.id.llExternal_Memory).getVisibility());

		// 500000 blocks give 2,048,000,000 bytes (2.05 GB) and 400000 free blocks give
		// 1,638,400,000 bytes (1.64 GB). The used 100000 blocks give 409,600,000 bytes (409.60
		// MB), and 80 % free gives 360 × 80 / 100 = 288 degrees.
		Device.storage(Environment.getExternalStorageDirectory(), 500000, 400000);
		Activity activity = open();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.llExternal_Memory).getVisibility());
		assertEquals("Total: 2.05 GB", text(activity, R.id.txtexternal_total));
		assertEquals("Free: 1.64 GB", text(activity, R.id.txtexternal_free));
		assertEquals("Used: 409.60 MB", text(activity, R.id.txtexternal_used));
		assertEquals(RIM + BAR + "288 deg 80 %", wheel(activity, R.id.progressBar_external));
	}

	@Test
	public void storedColorsWinAndALargeDeviceOpensTheTabletLayout() throws Exception
	{
		// commit() writes the values before the activity reads them. Flag 3 makes the screen open
		// the tablet layout, which must use the same view ids. The expected string shows that the
		// free color goes to the bar and the used color to the rim.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putInt("devicesize_flag", 3).putInt("free_Space_Color", 0xff0000ff).putInt("used_Space_Color", 0xffffff00).commit();
		Activity activity = open();
		assertEquals("Free: 1.02 GB", text(activity, R.id.txtinternal_free));
		assertEquals("rim ffffff00 bar ff0000ff 90 deg 25 %", wheel(activity, R.id.progressBar_intarnal));
	}

	@Test
	public void wheelStepsOneDegreeACallAndStopsAtItsShare()
	{
		// A wheel with no layout; Device.wheel draws it onto a recording canvas, so only the
		// colors, degrees and text are checked.
		ProgressWheel wheel = new ProgressWheel(RuntimeEnvironment.getApplication(), null);
		// The first call moves the arc from 0 to 1 degree, because 0 < 90.
		wheel.incrementProgress(25);
		assertTrue(Device.wheel(wheel).endsWith(" 1 deg "));
		// The 360 extra calls would overshoot, but the arc stops once progress reaches 360 × 25 /
		// 100 = 90.
		for (int i = 0; i < 360; i++)
			wheel.incrementProgress(25);
		assertTrue(Device.wheel(wheel).endsWith(" 90 deg "));
		wheel.setText("25 %");
		// resetCount clears the degrees as well as the text that was just set.
		wheel.resetCount();
		assertTrue(Device.wheel(wheel).endsWith(" 0 deg "));
	}
}
