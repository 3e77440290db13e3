/*
 * Checks the network info screen against values placed in Robolectric's shadow telephony,
 * connectivity, Wi-Fi and Bluetooth services, and against this machine's own network interfaces.
 * The first test fills every service before opening the activity, because the screen reads them
 * while it is set up. The interface test works out on the host the values the screen should take
 * from NetworkInterface, then compares them with the rows.
 */
package com.dalvitec.memory.cache.clear.performance.improve;

import static com.dalvitec.memory.cache.clear.performance.improve.Device.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NetworkInfoTest
{
	/**
	 * Looks up a system service of the test application; callers cast the result to the manager
	 * they need.
	 */
	private static Object service(String name)
	{
		return RuntimeEnvironment.getApplication().getSystemService(name);
	}

	private static Activity open()
	{
		// Each call builds a new activity, so it reads whatever the shadows hold at that moment.
		return Robolectric.buildActivity(M_B_System_Network_Info.class).setup().get();
	}

	@Test
	public void showsTelephonyWifiAndBluetoothValues() throws Exception
	{
		TelephonyManager telephony = (TelephonyManager) service(Context.TELEPHONY_SERVICE);
		shadowOf(telephony).setNetworkOperatorName("Example Mobile");
		shadowOf(telephony).setNetworkOperator("310260");
		// The screen is expected to name NETWORK_TYPE_LTE as "LTE".
		shadowOf(telephony).setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
		shadowOf(telephony).setNetworkCountryIso("us");
		shadowOf(telephony).setVoiceMailNumber("+15550100");
		shadowOf(telephony).setVoiceMailAlphaTag("Voicemail");

		ConnectivityManager connectivity = (ConnectivityManager) service(Context.CONNECTIVITY_SERVICE);
		// Reports Wi-Fi as connected and available, the state in which the Wi-Fi rows below are
		// expected to carry the connection values.
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
		WifiManager wifi = (WifiManager) service(Context.WIFI_SERVICE);
		// The connection info is edited and then set back on the shadow manager, so the screen
		// receives this SSID, signal, speed, address and MAC.
		WifiInfo info = wifi.getConnectionInfo();
		shadowOf(info).setSSID("home");
		shadowOf(info).setRssi(-55);
		shadowOf(info).setLinkSpeed(72);
		shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
		shadowOf(info).setMacAddress("02:00:00:00:00:01");
		shadowOf(wifi).setConnectionInfo(info);
		// Leaves no access points in the scan results.
		shadowOf(wifi).setScanResults(Collections.emptyList());
		DhcpInfo dhcp = new DhcpInfo();
		dhcp.gateway = 0x0101a8c0; // 192.168.1.1, as the platform stores it
		shadowOf(wifi).setDhcpInfo(dhcp);

		// Bluetooth is turned on here; without this, the address row shows the prompt checked in
		// the next test.
		BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
		shadowOf(bluetooth).setEnabled(true);
		shadowOf(bluetooth).setAddress("00:11:22:AA:BB:CC");

		Activity activity = open();
		assertEquals("Network Info", text(activity, R.id.txtinfoname));
		assertEquals("Example Mobile", text(activity, R.id.txtOperator_Name));
		assertEquals("310260", text(activity, R.id.txtOperator_Code));
		assertEquals("LTE", text(activity, R.id.txtNetwork_Type));
		assertEquals("us", text(activity, R.id.txtNetwork_Country_ISO));
		// The SSID is expected in quotes, the signal with "dBm" appended and the link speed with
		// "mbps" appended.
		assertEquals("\"home\"", text(activity, R.id.txtWIFI_Network_ID));
		assertEquals("-55dBm", text(activity, R.id.txtWIFI_Signal_Strength));
		// The InetAddress set above is expected back in dotted form.
		assertEquals("192.168.1.23", text(activity, R.id.txtWIFI_IP_Address));
		assertEquals("192.168.1.1", text(activity, R.id.txtWIFI_Gateway));
		assertEquals("72mbps", text(activity, R.id.txtWIFI_Link_Speed));
		assertEquals("00:11:22:AA:BB:CC", text(activity, R.id.txtBluetooth_Mac_Address));
		assertEquals("+15550100", text(activity, R.id.txtVoice_mail_number));
		assertEquals("Voicemail", text(activity, R.id.txtVoice_mail_text_ID));
		// The UUID is not fixed, so only its length is checked: 36 characters, the size of a
		// hyphenated UUID string.
		assertEquals(36, text(activity, R.id.txtUUID).length());
	}

	@Test
	public void bluetoothOffShowsTheEnablePrompt()
	{
		// With Bluetooth not enabled in this test, the address row shows the prompt instead of an
		// address.
		assertEquals("Please enable the Bluetooth", text(open(), R.id.txtBluetooth_Mac_Address));
	}

	@Test
	public void interfaceRowsFollowThisMachinesInterfaces() throws Exception
	{
		// The defaults are the texts the screen is expected to show when no address of that kind
		// exists.
		String local = null, ipv4 = "not available", ipv6 = "not available";
		for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces()))
			for (InetAddress address : Collections.list(intf.getInetAddresses()))
			{
				// Loopback addresses are skipped, as in Utils.getIPAddress.
				if (address.isLoopbackAddress()) continue;
				// The local address is the first non-loopback address of either family.
				if (local == null) local = address.getHostAddress();
				if (address instanceof Inet4Address && ipv4.equals("not available")) ipv4 = address.getHostAddress();
				// Drops the %zone suffix, as Utils.getIPAddress does; split("%")[0] returns the
				// whole string when there is no '%'.
				if (!(address instanceof Inet4Address) && ipv6.equals("not available")) ipv6 = address.getHostAddress().split("%")[0];
			}
		// getByName returns null when the host has no interface named eth0, which leaves the "no
		// Ethernet" text.
		NetworkInterface eth0 = NetworkInterface.getByName("eth0");
		String ethernet = "Your device does not have Ethernet";
		if (eth0 != null && eth0.getHardwareAddress() != null)
		{
			StringBuilder mac = new StringBuilder();
			for (byte b : eth0.getHardwareAddress())
				mac.append(mac.length() > 0 ? ":" : "").append(String.format("%02X", b));
			ethernet = mac.toString();
		}

		Activity activity = open();
		// A host with no non-loopback address is expected to show "not available".
		assertEquals(local == null ? "not available" : local, text(activity, R.id.txtLocal_IP_Address));
		assertEquals(ipv4, text(activity, R.id.txtIPV4));
		assertEquals(ipv6, text(activity, R.id.txtIPV6));
		assertEquals(ethernet, text(activity, R.id.txtEthernet_Mac_Address));
	}
}
