package com.dalvitec.memory.cache.clear.performance.improve.data;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class Utils
{
	/**
	 * Returns the first non-loopback address of the device's interfaces: an IPv4 address in dotted
	 * form when useIPv4 is true, else an IPv6 address without its %zone suffix. Returns "" when
	 * there is none.
	 */
	public static String getIPAddress(boolean useIPv4)
	{
		try
		{
			for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces()))
			{
				for (InetAddress addr : Collections.list(intf.getInetAddresses()))
				{
					if (addr.isLoopbackAddress() || (addr instanceof Inet4Address) != useIPv4) continue;
					String sAddr = addr.getHostAddress();
					int zone = sAddr.indexOf('%');
					return zone < 0 ? sAddr : sAddr.substring(0, zone);
				}
			}
		}
		catch (Exception ex) { } // no interfaces to list
		return "";
	}
}
