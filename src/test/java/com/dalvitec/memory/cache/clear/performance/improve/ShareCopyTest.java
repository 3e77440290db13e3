/*
 * Follows a tapped row from an info screen into DS_Share_Copy and through its share and copy
 * buttons, then checks that every row of five info screens passes on its own label and value. A
 * row hands its data on in the "str_lbl" and "str_data" extras, which DS_Share_Copy reads in
 * onCreate.
 */
package com.dalvitec.memory.cache.clear.performance.improve;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareCopyTest
{
	@Test
	public void tappedRowIsSharedAndCopied()
	{
		Activity screen = Robolectric.buildActivity(M_B_System_JVM_Info.class).setup().get();
		screen.findViewById(R.id.llJava_Vendor).performClick();
		// Takes the intent the click started without running it; the share screen is then built
		// from that intent by hand.
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(DS_Share_Copy.class.getName(), started.getComponent().getClassName());

		// Building with the started intent makes getIntent return it, so the extras reach
		// onCreate.
		Activity share = Robolectric.buildActivity(DS_Share_Copy.class, started).setup().get();
		String vendor = System.getProperty("java.vendor");
		assertEquals("Java Vendor", ((TextView) share.findViewById(R.id.txtlbl)).getText().toString());
		assertEquals(vendor, ((TextView) share.findViewById(R.id.txtdata)).getText().toString());

		share.findViewById(R.id.btnshare).performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		// createChooser wraps the send intent in ACTION_CHOOSER and keeps the original under
		// EXTRA_INTENT.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(vendor, send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Java Vendor", send.getStringExtra(Intent.EXTRA_SUBJECT));

		share.findViewById(R.id.btncopy).performClick();
		ClipData clip = ((ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
		// newPlainText puts the value in the clip's first item and the label in the clip
		// description.
		assertEquals(vendor, clip.getItemAt(0).getText().toString());
		assertEquals("Java Vendor", clip.getDescription().getLabel().toString());
		// The toast text comes from R.string.copied.
		assertEquals("Copied to the clipboard", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void everyRowOfEveryInfoScreenHandsOnItsOwnLabelAndValue()
	{
		Class<?>[] screens = { M_B_System_Memory_Details.class, M_B_System_Network_Info.class,
				M_B_System_SIM_Info.class, M_B_System_JVM_Info.class, M_B_System_Platform_Info.class };
		// Expected row counts, in the order of screens; 24 matches the ROWS list of
		// MemoryDetailsTest.
		int[] rowCounts = { 24, 17, 8, 8, 4 };
		for (int s = 0; s < screens.length; s++)
		{
			Activity screen = Robolectric.buildActivity(screens[s].asSubclass(Activity.class)).setup().get();
			int rows = 0;
			// Device.rows collects every clickable ViewGroup, so any other clickable container
			// would be counted as a row and break the tally.
			for (View row : Device.rows(screen.getWindow().getDecorView()))
			{
				row.performClick();
				// If a row starts nothing, started is null and the assertions below throw.
				Intent started = shadowOf(screen).getNextStartedActivity();
				// The row's resource name is the failure message, so a broken row is named.
				String name = screen.getResources().getResourceEntryName(row.getId());
				// The row's first child is its label and its second child is its value; the extras
				// must equal those texts.
				assertEquals(name, ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString(), started.getStringExtra("str_lbl"));
				assertEquals(name, ((TextView) ((ViewGroup) row).getChildAt(1)).getText().toString(), started.getStringExtra("str_data"));
				rows++;
			}
			assertEquals(screens[s].getSimpleName(), rowCounts[s], rows);
		}
	}
}
