package com.dalvitec.memory.cache.clear.performance.improve;

import android.app.Activity;
import android.view.View;

import com.dalvitec.memory.cache.clear.performance.improve.data.ProgressWheel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: opens the screen named by -Dscreen=ClassName as the launcher would, and prints its
 * title, each label with its value, and on the memory status its wheels.
 * mvn -q test -Dtest=ShowScreen -Dscreen=M_B_System_JVM_Info
 */
@RunWith(RobolectricTestRunner.class)
public class ShowScreen
{
	@Test
	@SuppressWarnings("unchecked")
	public void show() throws Exception
	{
		Device.thisMachine();
		Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(
				getClass().getPackage().getName() + "." + System.getProperty("screen", "M_B_Memory_Status"));
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		View root = activity.getWindow().getDecorView();
		for (String text : Device.texts(root))
			System.out.println(text);
		for (int id : new int[] { R.id.progressBar_ram, R.id.progressBar_intarnal, R.id.progressBar_external })
		{
			View wheel = root.findViewById(id);
			if (wheel != null && wheel.isShown())
				System.out.println(activity.getResources().getResourceEntryName(id) + ": " + Device.finalWheel((ProgressWheel) wheel));
		}
	}
}
