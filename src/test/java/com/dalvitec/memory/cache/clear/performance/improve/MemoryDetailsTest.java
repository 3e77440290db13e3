/*
 * Checks the memory details screen against this machine's /proc/meminfo, and checks the two
 * byte-count formatters on their own. The screen tests open the activity under Robolectric and
 * compare each row's text with the line that Device.meminfo reads from the same file. The
 * formatter test calls the static helpers directly, with no screen.
 */
package com.dalvitec.memory.cache.clear.performance.improve;

import static com.dalvitec.memory.cache.clear.performance.improve.Device.meminfo;
import static com.dalvitec.memory.cache.clear.performance.improve.Device.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemoryDetailsTest
{
	/**
	 * The 24 value views the screen must fill; each one must read as digits followed by " kB".
	 */
	private static final int[] ROWS = { R.id.txtTotal_Memory, R.id.txtFree_Memory, R.id.txtBuffers, R.id.txtCached,
			R.id.txtSwapCached, R.id.txtActive, R.id.txtInActive, R.id.txtActive_anon, R.id.txtInActive_anon,
			R.id.txtActive_file, R.id.txtInActive_file, R.id.txtUnevictable, R.id.txtMlocked, R.id.txtSwap_Total,
			R.id.txtSwap_Free, R.id.txtDirty, R.id.txtWrite_Back, R.id.txtAnon_Pages, R.id.txtMapped, R.id.txtShmem,
			R.id.txtSlab, R.id.txtSReclaimable, R.id.txtSUnreclain, R.id.txtKernelStack };

	/**
	 * Takes the number before the first space of a row, so "3825684 kB" gives 3825684; a row that
	 * does not start with digits throws NumberFormatException and fails the test.
	 */
	private static long kB(Activity activity, int id)
	{
		return Long.parseLong(text(activity, id).split(" ")[0]);
	}

	@Test
	public void fillsEveryRowFromProcMeminfo() throws Exception
	{
		// setup() runs create, start and resume, so the rows are filled before the assertions read
		// them.
		Activity activity = Robolectric.buildActivity(M_B_System_Memory_Details.class).setup().get();
		assertEquals("Memory Details", text(activity, R.id.txtinfoname));
		// The row's own text is the assertion message, so a failing row shows what it held.
		for (int id : ROWS)
			assertTrue(text(activity, id), text(activity, id).matches("\\d+ kB"));
		// Device.meminfo returns the trimmed text after "MemTotal:", for example "3825684 kB", so
		// the row must carry the line's value and unit exactly.
		assertEquals(meminfo("MemTotal"), text(activity, R.id.txtTotal_Memory));
		assertEquals(meminfo("SwapTotal"), text(activity, R.id.txtSwap_Total));
	}

	@Test
	public void eachLineReachesItsOwnRow() throws Exception
	{
		Activity activity = Robolectric.buildActivity(M_B_System_Memory_Details.class).setup().get();
		// one read of the file: Active and Inactive are the sums of their anon and file parts
		assertEquals(kB(activity, R.id.txtActive), kB(activity, R.id.txtActive_anon) + kB(activity, R.id.txtActive_file));
		// Same check for the inactive rows.
		assertEquals(kB(activity, R.id.txtInActive), kB(activity, R.id.txtInActive_anon) + kB(activity, R.id.txtInActive_file));
		// Cached holds the page cache, not SwapCached; Mapped is not a later *PmdMapped line
		long cached = Long.parseLong(meminfo("Cached").split(" ")[0]);
		// Memory changes between the screen's read and this one, so the test allows a deviation of
		// half the file's value: with Cached at 800000 kB, anything from 400000 to 1200000 kB
		// passes, and a value taken from another line outside that band fails.
		assertTrue(Math.abs(kB(activity, R.id.txtCached) - cached) <= cached / 2);
		long mapped = Long.parseLong(meminfo("Mapped").split(" ")[0]);
		// Device.meminfo matches "Mapped:" at the start of a line, so lines such as FilePmdMapped
		// never stand in for the expected value.
		assertTrue(Math.abs(kB(activity, R.id.txtMapped) - mapped) <= mapped / 2);
	}

	@Test
	public void byteCountsInSiAndBinaryUnits()
	{
		// In SI units 1536 / 1000 = 1.536, shown with two decimals as "1.54 kB"; in binary units
		// 1536 / 1024 = 1.5, shown as "1.50 KiB".
		assertEquals("1.54 kB", M_B_System_Memory_Details.humanReadableByteCount(1536, true));
		assertEquals("1.50 KiB", M_B_System_Memory_Details.humanReadableByteCount(1536, false));
		assertEquals("1.00 GiB", M_B_System_Memory_Details.humanReadableByteCount(1L << 30, false));
		// Below the step size the count stays in plain bytes with no decimals: 999 < 1000 in SI,
		// and 1000 < 1024 in binary.
		assertEquals("999 B", M_B_System_Memory_Details.humanReadableByteCount(999, true));
		assertEquals("1000 B", M_B_System_Memory_Details.humanReadableByteCount(1000, false));
		// getFileSize steps by 1024, uses uppercase units and drops trailing zeros: 1536 gives
		// "1.5 KB" and 2^20 gives "1 MB".
		assertEquals("1.5 KB", M_B_System_Memory_Details.getFileSize(1536));
		assertEquals("1 MB", M_B_System_Memory_Details.getFileSize(1L << 20));
		// 1023 stays in bytes and is shown with a grouping comma; zero gives a bare "0" with no
		// unit.
		assertEquals("1,023 B", M_B_System_Memory_Details.getFileSize(1023));
		assertEquals("0", M_B_System_Memory_Details.getFileSize(0));
	}
}
