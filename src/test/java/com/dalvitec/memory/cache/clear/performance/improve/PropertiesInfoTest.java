/*
 * Checks that the JVM info and platform info screens show the running VM's Java system properties
 * and the default charset. The expected values come from the same System.getProperty calls, so the
 * tests hold on any host.
 */
package com.dalvitec.memory.cache.clear.performance.improve;

import static com.dalvitec.memory.cache.clear.performance.improve.Device.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.Charset;

@RunWith(RobolectricTestRunner.class)
public class PropertiesInfoTest
{
	@Test
	public void jvmInfoShowsTheJavaProperties()
	{
		Activity activity = Robolectric.buildActivity(M_B_System_JVM_Info.class).setup().get();
		assertEquals("JVM Info", text(activity, R.id.txtinfoname));
		assertEquals(System.getProperty("java.version"), text(activity, R.id.txtJava_Version));
		assertEquals(System.getProperty("java.class.version"), text(activity, R.id.txtJava_Class_Version));
		assertEquals(System.getProperty("java.vendor"), text(activity, R.id.txtJava_Vendor));
		assertEquals(System.getProperty("java.home"), text(activity, R.id.txtJava_Home));
		assertEquals(System.getProperty("java.vm.version"), text(activity, R.id.txtJVM_Version));
		assertEquals(System.getProperty("java.vm.specification.name"), text(activity, R.id.txtJVM_Specification_Name));
		assertEquals(System.getProperty("java.vm.specification.version"), text(activity, R.id.txtJVM_Specification_Version));
		assertEquals(System.getProperty("java.vm.specification.vendor"), text(activity, R.id.txtJVM_Specification_Vendor));
		// The activity is expected to call overridePendingTransition with fade_in and fadeout
		// while opening; the shadow records both resource ids.
		assertEquals(R.anim.fade_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.fadeout, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void platformInfoShowsTheOsAndCharset()
	{
		// visible() attaches the window so that layout runs and the visible-rect check below sees
		// measured views.
		Activity activity = Robolectric.buildActivity(M_B_System_Platform_Info.class).setup().visible().get();
		assertEquals("Platform Info", text(activity, R.id.txtinfoname));
		assertEquals(System.getProperty("os.name"), text(activity, R.id.txtSystem_OS));
		assertEquals(System.getProperty("os.version"), text(activity, R.id.txtSystem_OS_Version));
		assertEquals(System.getProperty("os.arch"), text(activity, R.id.txtSystem_architecture));
		// The screen is expected to show the display name of the default charset, such as "UTF-8".
		assertEquals(Charset.defaultCharset().displayName(), text(activity, R.id.txtSystem_Encoding));
		// the rows have room on screen beside the banner
		assertTrue(activity.findViewById(R.id.txtSystem_OS).getLocalVisibleRect(new Rect()));
	}
}
