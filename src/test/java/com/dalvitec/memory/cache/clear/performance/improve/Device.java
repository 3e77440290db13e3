package com.dalvitec.memory.cache.clear.performance.improve;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvitec.memory.cache.clear.performance.improve.data.ProgressWheel;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** The device's part under Robolectric: storage and free memory, and what a screen shows. */
class Device
{
	/** Registers a storage of the given blocks (4096 bytes each) at the data or external directory. */
	static void storage(File dir, int blocks, int availableBlocks)
	{
		ShadowStatFs.registerStats(dir, blocks, availableBlocks, availableBlocks);
	}

	static void freeRam(long bytes)
	{
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		mi.availMem = bytes;
		ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(am).setMemoryInfo(mi);
	}

	/** This machine's own figures: its file system for the data directory, MemAvailable as free RAM. */
	static void thisMachine() throws Exception
	{
		File root = new File("/");
		storage(Environment.getDataDirectory(), (int) (root.getTotalSpace() / 4096), (int) (root.getUsableSpace() / 4096));
		freeRam(Long.parseLong(meminfo("MemAvailable").split(" ")[0]) * 1024);
	}

	/** The value and unit of a /proc/meminfo line, as the memory details screen shows them. */
	static String meminfo(String key) throws Exception
	{
		for (String line : Files.readAllLines(Paths.get("/proc/meminfo")))
			if (line.startsWith(key + ":"))
				return line.split("\\s+", 2)[1].trim();
		return null;
	}

	static String text(Activity activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The text of every shown TextView under view, in layout order. */
	static List<String> texts(View view)
	{
		List<String> texts = new ArrayList<>();
		if (view.getVisibility() != View.VISIBLE) return texts;
		if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
		return texts;
	}

	/** The clickable rows under view: each a label and its value. */
	static List<View> rows(View view)
	{
		List<View> rows = new ArrayList<>();
		if (view instanceof ViewGroup)
		{
			if (view.isClickable()) rows.add(view);
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				rows.addAll(rows(((ViewGroup) view).getChildAt(i)));
		}
		return rows;
	}

	/** What the wheel draws: "rim <color> bar <color> <degrees> deg <text>". */
	static String wheel(ProgressWheel wheel)
	{
		StringBuilder drawn = new StringBuilder();
		wheel.draw(new Canvas() {
			@Override
			public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint)
			{
				if (startAngle == 0)
					drawn.append(String.format("rim %08x ", paint.getColor()));
				else
					drawn.append(String.format("bar %08x %d deg ", paint.getColor(), (int) sweepAngle));
			}

			@Override
			public void drawText(String text, float x, float y, Paint paint)
			{
				drawn.append(text);
			}
		});
		return drawn.toString();
	}

	/** Waits for the wheel's animation thread to set its text, then returns what it draws. */
	static String finalWheel(ProgressWheel wheel) throws InterruptedException
	{
		for (int i = 0; i < 200 && !wheel(wheel).contains("%"); i++)
			Thread.sleep(50);
		return wheel(wheel);
	}
}
