package com.dalvitec.memory.cache.clear.performance.improve.data;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.StatFs;

import com.dalvitec.memory.cache.clear.performance.improve.M_B_System_Memory_Details;

import java.io.File;

/**
 * Values and readings shared by the screens: the two asset fonts, total RAM and the sizes of the
 * internal and external storage.
 */
public class M_B_Constant_Data
{
	// Asset paths of the bold face (labels, titles) and the light face (values).
	public static final String font_COPRGTB = "COPRGTB.TTF";
	public static final String font_COPRGTL = "COPRGTL.TTF";

	public static Typeface font_style(Context context, String font)
	{
		return Typeface.createFromAsset(context.getAssets(), font);
	}

	/**
	 * Total RAM in bytes, from the first line of /proc/meminfo ("MemTotal:  3825684 kB").
	 */
	public static long getTotalRAM()
	{
		String[] aline_arry = M_B_System_Memory_Details.getTotalRAM_old().split("\\s+");
		return Long.parseLong(aline_arry[1]) * 1024L;
	}

	/** Total bytes of the internal storage (the data directory). */
	public static long getTotalMemory()
	{
		return totalBytes(Environment.getDataDirectory());
	}

	/** Available bytes of the internal storage. */
	public static long getFreeMemory()
	{
		return availableBytes(Environment.getDataDirectory());
	}

	public static boolean externalMemoryAvailable()
	{
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/** Total bytes of the external storage. */
	public static long getTotalExternalMemorySize()
	{
		return totalBytes(Environment.getExternalStorageDirectory());
	}

	/** Available bytes of the external storage. */
	public static long getAvailableExternalMemorySize()
	{
		return availableBytes(Environment.getExternalStorageDirectory());
	}

	private static long totalBytes(File dir)
	{
		StatFs stat = new StatFs(dir.getPath());
		return stat.getBlockCountLong() * stat.getBlockSizeLong();
	}

	private static long availableBytes(File dir)
	{
		StatFs stat = new StatFs(dir.getPath());
		return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
	}
}
