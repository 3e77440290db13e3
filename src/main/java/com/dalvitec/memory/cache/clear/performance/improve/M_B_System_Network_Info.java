/*
 * Reads carrier, Wi-Fi, Bluetooth, Ethernet and IP details from platform services and prints each
 * one into a label/value row on a single screen. All the work happens in onCreate, in a fixed
 * order: inflate the layout, bind each row's container, label and value views, apply the two
 * typefaces, fill every value in its own try block, and finally attach the click handlers. Because
 * each query has its own try block, a query that throws leaves only its own row at the text the
 * layout gave it. Each click handler copies the row's on-screen label and value text into a Bundle
 * and starts DS_Share_Copy with it. The helper methods at the end turn raw interface and Wi-Fi
 * data into strings for onCreate.
 */
package com.dalvitec.memory.cache.clear.performance.improve;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dalvitec.memory.cache.clear.performance.improve.data.M_B_Constant_Data;
import com.dalvitec.memory.cache.clear.performance.improve.data.Utils;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;

public class M_B_System_Network_Info extends Activity{

	/**
	 * Label views (lbl prefix) hold the row titles and value views (txt prefix) hold the data,
	 * each in its own typeface. A row's click handler reads one pair of them, so the pairs must
	 * stay matched by name. txtinfoname is the screen title.
	 */
	private TextView txtinfoname,lblOperator_Name,txtOperator_Name,lblOperator_Code,txtOperator_Code,
	 				 lblNetwork_Type,txt_Network_type,lblWIFI_Network_ID,txtWIFI_Network_ID,
	 				 lblWIFI_Signal_Strength,txtWIFI_Signal_Strength,lblWIFI_IP_Address,
	 				 txtWIFI_IP_Address,lblWIFI_Gateway,txtWIFI_Gateway,lblWIFI_Link_Speed,
	 				 txtWIFI_Link_Speed,lblBluetooth_Mac_Address,txtBluetooth_Mac_Address,
	 				 lblEthernet_Mac_Address,txtEthernet_Mac_Address,lblLocal_IP_Address,
	 				 txtLocal_IP_Address,lblIPV4,txtIPV4,lblIPV6,txtIPV6,lblUUID,txtUUID,
	 				 lblVoice_mail_text_ID,txtVoice_mail_text_ID,lblVoice_mail_number,
	 				 txtVoice_mail_number,lblNetwork_Country_ISO,txtNetwork_Country_ISO;
	private ImageButton imgbtnback;
	    
	 
	/**
	 * Kept as a field because onCreate reuses it for signal strength, link speed, gateway and the
	 * UUID. getCurrentSsid and wifiIpAddress each fetch their own WifiManager from the Context
	 * passed to them.
	 */
	private WifiManager wifiManager;	
	/**
	 * Assigned in the Bluetooth step of onCreate and read only there.
	 */
	private BluetoothAdapter mBtAdapter;
	
	 /**
	  * Clickable row containers. Their handlers read the current text of the matching txt and lbl
	  * views rather than any stored value, so whatever text a row shows is what gets passed on.
	  */
	 private LinearLayout llOperator_Name,llOperator_Code,llNetwork_Type,llWIFI_Network_ID,
	 					  llWIFI_Signal_Strength,llWIFI_IP_Address,llWIFI_Gateway,
	 					  llWIFI_Link_Speed,llBluetooth_Mac_Address,llEthernet_Mac_Address,
	 					  llLocal_IP_Address,llIPV4,llIPV6,llUUID,llVoice_mail_text_ID,
	 					  llVoice_mail_number,llNetwork_Country_ISO;
	 
	/**
	 * Source of the operator name and code, network type, country ISO and both voicemail values.
	 */
	private TelephonyManager telephonyManager;
	 
	/**
	 * setContentView must run before any findViewById call, and every view must be bound before
	 * the value blocks write to it. Otherwise the writes hit null references, and the surrounding
	 * catch blocks would silently swallow them, leaving rows blank.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.m_b_system_network_info);
		
		/*img btn back*/
		imgbtnback = (ImageButton) findViewById(R.id.imgbtnback);
		
		/*txt name*/
		txtinfoname = (TextView) findViewById(R.id.txtinfoname);
		txtinfoname.setText(getString(R.string.Network_Details));
		
		/*img back*/
		imgbtnback.setOnClickListener(new OnClickListener() 
		{			
		@Override
		public void onClick(View arg0) 
		{
		// Routes the header button through onBackPressed, so it takes the same path as the system
		// back key, including the finish() call there.
		onBackPressed();		
		}
		});
		
		/*Ads*/
		 AdView adView = (AdView) findViewById(R.id.adView);
         // A default ad request. Loading starts before any data row is filled, and the data work
         // below does not wait for it.
         AdRequest adRequest = new AdRequest.Builder()
         .build();
        
         adView.loadAd(adRequest);
		
		telephonyManager = (TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE);
		
		wifiManager = (WifiManager)this.getSystemService(Context.WIFI_SERVICE);
		
		llOperator_Name = (LinearLayout) findViewById(R.id.llOperator_Name);
		llOperator_Code = (LinearLayout) findViewById(R.id.llOperator_Code);
		llNetwork_Type = (LinearLayout) findViewById(R.id.llNetwork_Type);
		llWIFI_Network_ID = (LinearLayout) findViewById(R.id.llWIFI_Network_ID);
		llWIFI_Signal_Strength = (LinearLayout) findViewById(R.id.llWIFI_Signal_Strength);
		llWIFI_IP_Address = (LinearLayout) findViewById(R.id.llWIFI_IP_Address);
		llWIFI_Gateway = (LinearLayout) findViewById(R.id.llWIFI_Gateway);
		llWIFI_Link_Speed = (LinearLayout) findViewById(R.id.llWIFI_Link_Speed);
		llBluetooth_Mac_Address = (LinearLayout) findViewById(R.id.llBluetooth_Mac_Address);
		llEthernet_Mac_Address = (LinearLayout) findViewById(R.id.llEthernet_Mac_Address);
		llLocal_IP_Address = (LinearLayout) findViewById(R.id.llLocal_IP_Address);
		llIPV4 = (LinearLayout) findViewById(R.id.llIPV4);
		llIPV6 = (LinearLayout) findViewById(R.id.llIPV6);
		llUUID = (LinearLayout) findViewById(R.id.llUUID);
		llVoice_mail_text_ID = (LinearLayout) findViewById(R.id.llVoice_mail_text_ID);
		llVoice_mail_number = (LinearLayout) findViewById(R.id.llVoice_mail_number);
		llNetwork_Country_ISO = (LinearLayout) findViewById(R.id.llNetwork_Country_ISO);
		
		lblOperator_Name = (TextView) findViewById(R.id.lblOperator_Name);
		lblOperator_Code = (TextView) findViewById(R.id.lblOperator_Code);
		lblNetwork_Type = (TextView) findViewById(R.id.lblNetwork_Type);
		lblWIFI_Network_ID = (TextView) findViewById(R.id.lblWIFI_Network_ID);
		lblWIFI_Signal_Strength = (TextView) findViewById(R.id.lblWIFI_Signal_Strength);
		lblWIFI_IP_Address = (TextView) findViewById(R.id.lblWIFI_IP_Address);
		lblWIFI_Gateway = (TextView) findViewById(R.id.lblWIFI_Gateway);
		lblWIFI_Link_Speed = (TextView) findViewById(R.id.lblWIFI_Link_Speed);
		lblBluetooth_Mac_Address = (TextView) findViewById(R.id.lblBluetooth_Mac_Address);
		lblEthernet_Mac_Address = (TextView) findViewById(R.id.lblEthernet_Mac_Address);
		lblLocal_IP_Address = (TextView) findViewById(R.id.lblLocal_IP_Address);
		lblIPV4 = (TextView) findViewById(R.id.lblIPV4);
		lblIPV6 = (TextView) findViewById(R.id.lblIPV6);
		lblUUID = (TextView) findViewById(R.id.lblUUID);
		lblVoice_mail_text_ID = (TextView) findViewById(R.id.lblVoice_mail_text_ID);
		lblVoice_mail_number = (TextView) findViewById(R.id.lblVoice_mail_number);
		lblNetwork_Country_ISO = (TextView) findViewById(R.id.lblNetwork_Country_ISO);
		
		/*label fonts*/
		lblOperator_Name.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblOperator_Code.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblNetwork_Type.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblWIFI_Network_ID.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblWIFI_Signal_Strength.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblWIFI_IP_Address.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblWIFI_Gateway.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblWIFI_Link_Speed.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblBluetooth_Mac_Address.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblEthernet_Mac_Address.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblLocal_IP_Address.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblIPV4.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblIPV6.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblUUID.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblVoice_mail_text_ID.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblVoice_mail_number.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		lblNetwork_Country_ISO.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		
		txtinfoname.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTB));
		
		
		txtOperator_Name = (TextView) findViewById(R.id.txtOperator_Name);
		txtOperator_Code = (TextView) findViewById(R.id.txtOperator_Code);
		txt_Network_type = (TextView) findViewById(R.id.txtNetwork_Type);
		txtWIFI_Network_ID = (TextView) findViewById(R.id.txtWIFI_Network_ID);
		txtWIFI_Signal_Strength = (TextView) findViewById(R.id.txtWIFI_Signal_Strength);
		txtWIFI_IP_Address = (TextView) findViewById(R.id.txtWIFI_IP_Address);
		txtWIFI_Gateway = (TextView) findViewById(R.id.txtWIFI_Gateway);
		txtWIFI_Link_Speed = (TextView) findViewById(R.id.txtWIFI_Link_Speed);
		txtBluetooth_Mac_Address = (TextView) findViewById(R.id.txtBluetooth_Mac_Address);
		txtEthernet_Mac_Address = (TextView) findViewById(R.id.txtEthernet_Mac_Address);
		txtLocal_IP_Address = (TextView) findViewById(R.id.txtLocal_IP_Address);
		txtIPV4 = (TextView) findViewById(R.id.txtIPV4);
		txtIPV6 = (TextView) findViewById(R.id.txtIPV6);
		txtUUID = (TextView) findViewById(R.id.txtUUID);
		txtVoice_mail_text_ID = (TextView) findViewById(R.id.txtVoice_mail_text_ID);
		txtVoice_mail_number = (TextView) findViewById(R.id.txtVoice_mail_number);
		txtNetwork_Country_ISO = (TextView) findViewById(R.id.txtNetwork_Country_ISO);
		
		/*value fonts*/
		txtOperator_Name.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtOperator_Code.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txt_Network_type.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtWIFI_Network_ID.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtWIFI_Signal_Strength.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtWIFI_IP_Address.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtWIFI_Gateway.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtWIFI_Link_Speed.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtBluetooth_Mac_Address.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtEthernet_Mac_Address.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtLocal_IP_Address.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtIPV4.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtIPV6.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtUUID.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtVoice_mail_text_ID.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtVoice_mail_number.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		txtNetwork_Country_ISO.setTypeface(M_B_Constant_Data.font_style(this, M_B_Constant_Data.font_COPRGTL));
		
		
		
		 /*network pro*/
		 try
		 {
			// Only null switches to not_available, so an empty operator name is shown as an empty
			// value.
			String carrierName = telephonyManager.getNetworkOperatorName();
		          if (carrierName != null) 
		          {
		        	  txtOperator_Name.setText(carrierName);
		          } 
		          else 
		          {
		        	  txtOperator_Name.setText(getResources().getString(R.string.not_available));
		          }
		 }catch(Exception e){}
		 
		 try
		 {
			 // The operator code is the digit string of a country code followed by a network code,
			 // for example six digits read as three plus three. It is shown unchanged, and an
			 // empty string stays empty.
			 String networkOperator_code = telephonyManager.getNetworkOperator();
			 
			 if (networkOperator_code != null) 
			 {
				 txtOperator_Code.setText(networkOperator_code);
			 } 
			 else 
			 {
				 txtOperator_Code.setText(getResources().getString(R.string.not_available));
			 }
		 }catch(Exception e){}
		 
		 try
		 {
			// Each listed type constant maps to a display name. A code with no matching case sets
			// nothing, so the row keeps its layout text.
			int netType = telephonyManager.getNetworkType();
			
			switch (netType) 
			{
				case TelephonyManager.NETWORK_TYPE_1xRTT:
					txt_Network_type.setText("1xRTT");
				break;
				case TelephonyManager.NETWORK_TYPE_CDMA:
					txt_Network_type.setText("CDMA");
			    break;
				case TelephonyManager.NETWORK_TYPE_EDGE:
					txt_Network_type.setText("EDGE");
				break;
				case TelephonyManager.NETWORK_TYPE_EHRPD:
					txt_Network_type.setText("eHRPD");
				break;
				case TelephonyManager.NETWORK_TYPE_EVDO_0:
					txt_Network_type.setText("EVDO rev. 0");
				break;
				case TelephonyManager.NETWORK_TYPE_EVDO_A:
					txt_Network_type.setText("EVDO rev. A");
				break;
				case TelephonyManager.NETWORK_TYPE_EVDO_B:
					txt_Network_type.setText("EVDO rev. B");
				break;
				case TelephonyManager.NETWORK_TYPE_GPRS:
					txt_Network_type.setText("GPRS");
				break;
				case TelephonyManager.NETWORK_TYPE_HSDPA:
					txt_Network_type.setText("HSDPA");
				break;
				case TelephonyManager.NETWORK_TYPE_HSPA:
					txt_Network_type.setText("HSPA");
				break;
				case TelephonyManager.NETWORK_TYPE_HSPAP:
					txt_Network_type.setText("HSPA+");
				break;
				case TelephonyManager.NETWORK_TYPE_HSUPA:
					txt_Network_type.setText("HSUPA");
				break;
				case TelephonyManager.NETWORK_TYPE_IDEN:
					txt_Network_type.setText("iDen");
				break;
				case TelephonyManager.NETWORK_TYPE_LTE:
					txt_Network_type.setText("LTE");
				break;
				 case TelephonyManager.NETWORK_TYPE_UMTS:
					 txt_Network_type.setText("UMTS");
				 break;
				 case TelephonyManager.NETWORK_TYPE_UNKNOWN:
					 txt_Network_type.setText("Unknown");
				 break;
			}
		 }
		 catch(Exception e){}
		 try{
			// The country ISO is the two-letter country code the telephony service reports for the
			// current network, shown as returned.
			String net_count_iso = telephonyManager.getNetworkCountryIso();
			
			if (net_count_iso != null) 
			{
				txtNetwork_Country_ISO.setText(net_count_iso);
			} 
			else 
			{
				txtNetwork_Country_ISO.setText(getResources().getString(R.string.not_available));
			}
		 }
		 catch(Exception e){}
		 try
		 {
			// getCurrentSsid returns null when Wi-Fi is not connected or the SSID is empty, and
			// that null is shown as not_available.
			String wifi_network_id = getCurrentSsid(M_B_System_Network_Info.this) ;
		   
			if (wifi_network_id != null) 
			{
				txtWIFI_Network_ID.setText(wifi_network_id);
			} 
			else 
			{
				txtWIFI_Network_ID.setText(getResources().getString(R.string.not_available));
			}
		  }
		 catch(Exception e){}
		 try
		 {
			 // The RSSI is a dBm reading, normally negative. For example, -61 is shown as
			 // "-61dBm". Zero is treated as "no reading" and shows not_available.
			 int signal_strength = wifiManager.getConnectionInfo().getRssi();
			if (signal_strength != 0) 
			{
				txtWIFI_Signal_Strength.setText(signal_strength+"dBm");
			} 
			else 
			{
			    txtWIFI_Signal_Strength.setText(getResources().getString(R.string.not_available));
			}
		 }
		 catch(Exception e){}
		 try
		 {
			// wifiIpAddress returns null when the packed address cannot be turned into 4 or 16
			// bytes. This is the case for 0, the value seen without a Wi-Fi address.
			String str_wifiIpAddress = wifiIpAddress(M_B_System_Network_Info.this);
			 
			if (str_wifiIpAddress != null) 
			{
				txtWIFI_IP_Address.setText(str_wifiIpAddress);
			} 
			else 
			{
				txtWIFI_IP_Address.setText(getResources().getString(R.string.not_available));
			}
		 }
		 catch(Exception e){}
		 
		 // The outer try guards fetching WifiInfo. The two inner try blocks are separate, so a
		 // failure reading link speed does not skip the gateway row.
		 try
		{
			WifiInfo wifiInfo=wifiManager.getConnectionInfo();
			if(wifiInfo!=null)
			{
				try
				{
					// The link speed is in Mbps. For example, 72 is shown as "72mbps", and 0 shows
					// not_available.
					int linkSpeed = wifiInfo.getLinkSpeed();
					 
					if (linkSpeed != 0) 
					{
						txtWIFI_Link_Speed.setText(linkSpeed+"mbps");
					} 
					else 
					{
						txtWIFI_Link_Speed.setText(getResources().getString(R.string.not_available));
					}
				 }
				catch(Exception e){}
				try
				{
					DhcpInfo dhcp=wifiManager.getDhcpInfo();
					
					String address = Formatter.formatIpAddress(dhcp.gateway);
					
					if (address != null) 
					{
						txtWIFI_Gateway.setText(address);
					} 
					else 
					{
						txtWIFI_Gateway.setText(getResources().getString(R.string.not_available));
					}
				 }
				catch(Exception e){}
			}
		}catch(Exception e){}
		
		try
		{
			// Builds a name-based identifier from two 32-bit hash codes, each sign-extended into
			// one 64-bit half of the UUID. For example, an ANDROID_ID hash of 5 and a MAC hash of
			// -1 give "00000000-0000-0005-ffff-ffffffffffff". The same inputs always produce the
			// same value. A null macAddr throws here, and the row keeps its layout text.
			WifiInfo wifiInf = wifiManager.getConnectionInfo();
		    String macAddr = wifiInf.getMacAddress();
		    String androidId;
		    
		    // Prefixing "" turns a null ANDROID_ID into the text "null" instead of throwing, so
		    // hashCode always has a string to work on.
		    androidId = "" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		    UUID deviceUuid = new UUID(androidId.hashCode(), macAddr.hashCode());

		  
			if (deviceUuid != null) 
			{
				txtUUID.setText(deviceUuid+"");
			} 
			else 
			{
				txtUUID.setText(getResources().getString(R.string.enable_the_wifi));
			}
			
			
		 }
		catch(Exception e)
		{
			
		}
		
		try
		{
			// If the device has no adapter, getDefaultAdapter gives null and isEnabled throws. The
			// catch below then leaves the row at its layout text.
			mBtAdapter = BluetoothAdapter.getDefaultAdapter();
			if(mBtAdapter.isEnabled())
			{
				String deviceMacAddress = mBtAdapter.getAddress();

				// An empty address and a disabled adapter both show the enable_the_bluetooth
				// message rather than a blank value.
				if(deviceMacAddress.equalsIgnoreCase(""))
				{
					txtBluetooth_Mac_Address.setText(getResources().getString(R.string.enable_the_bluetooth));
				} else if (deviceMacAddress != null) {
					txtBluetooth_Mac_Address.setText(deviceMacAddress);
				} else {
					txtBluetooth_Mac_Address.setText(getResources().getString(R.string.enable_the_bluetooth));
				}
			}
			else
			{
				txtBluetooth_Mac_Address.setText(getResources().getString(R.string.enable_the_bluetooth));	
			}
			
			
		 }
		catch(Exception e){}
		
		
		 try 
		 {
		    // Only the interface named "eth0" is checked. The helper returns "" when that
		    // interface is absent, has no hardware address, or enumeration fails, and "" shows the
		    // no-Ethernet message.
		    String ether_mac=getMACAddress("eth0");
		    
		    if(ether_mac.equalsIgnoreCase(""))
		    {
		    	txtEthernet_Mac_Address.setText(getResources().getString(R.string.Your_device_does_not_have_Ethernet));
		    }
		    else if(ether_mac!=null)
		    {
		    	txtEthernet_Mac_Address.setText(ether_mac);	
		    }
		    else
		    {
		    	txtEthernet_Mac_Address.setText(getResources().getString(R.string.Your_device_does_not_have_Ethernet));	
		    }
			
		} catch (Exception e) { }
		 
		 
		 try
		 {
			// This is the first non-loopback address found in interface enumeration order, so it
			// may be IPv4 or IPv6 depending on which interface and address come first.
			String my_LocalIpAddress = getLocalIpAddress();

			if (my_LocalIpAddress != null) 
			{
				txtLocal_IP_Address.setText(my_LocalIpAddress);
			}
			else 
			{
				txtLocal_IP_Address.setText(getResources().getString(R.string.not_available));
			}
		 }
		 catch(Exception e){}
		 
		 try
		 {
			// The flag passed is true here and false in the IPv6 block below. An empty result is
			// shown as not_available.
			String ipv4 = Utils.getIPAddress(true);
			
			if(ipv4.equalsIgnoreCase(""))
			{
				txtIPV4.setText(getResources().getString(R.string.not_available));	
			}
			else if(ipv4!=null)
			{
				txtIPV4.setText(ipv4);	
			}
			else
			{
				txtIPV4.setText(getResources().getString(R.string.not_available));		
			}
		  }
		 catch(Exception e){}
		 
		 
		 
		try
		 {
			String ipv6 = Utils.getIPAddress(false);
			
			if(ipv6.equalsIgnoreCase(""))
			{
				txtIPV6.setText(getResources().getString(R.string.not_available));	
			}
			else if(ipv6!=null)
			{
				txtIPV6.setText(ipv6);	
			}
			else
			{
				txtIPV6.setText(getResources().getString(R.string.not_available));		
			}
		  }
		 catch(Exception e){}
		
	try 
	{	
		// The voicemail number comes from the telephony service, and null shows not_available.
		String sim_getVoiceMailNumber = telephonyManager.getVoiceMailNumber();
		
		if (sim_getVoiceMailNumber != null) 
		{
			txtVoice_mail_number.setText(sim_getVoiceMailNumber);
		}
		else 
		{
			txtVoice_mail_number.setText(getResources().getString(R.string.not_available));
		}
	}
	catch (Exception e){}
		
	try 
	{	
		// The alpha tag is the text identifier attached to the voicemail number, and null shows
		// not_available.
		String sim_getVoiceMailAlphaTag = telephonyManager.getVoiceMailAlphaTag();
		
		if (sim_getVoiceMailAlphaTag != null) 
		{
			txtVoice_mail_text_ID.setText(sim_getVoiceMailAlphaTag);
		}
		else 
		{
			txtVoice_mail_text_ID.setText(getResources().getString(R.string.not_available));
		}
	}
	catch (Exception e){}	
	
	/*Click */
	llOperator_Name.setOnClickListener(new OnClickListener() 
	{
	@Override
	public void onClick(View v) 
	{
	 String str_data = txtOperator_Name.getText().toString();
	 String  str_lbl = lblOperator_Name.getText().toString();
		if(str_data==null)
		{
			str_data = "";
		}
		
		Intent intdata = new Intent(M_B_System_Network_Info.this,DS_Share_Copy.class);
		Bundle bndledata=new Bundle();
		
		bndledata.putString("str_data",str_data);
		bndledata.putString("str_lbl",str_lbl);
		
		intdata.putExtras(bndledata);
		startActivity(intdata);
	}
	});
	
	
	llOperator_Code.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			 // The code is passed as displayed, so an operator code shown as an empty string is
			 // shared as an empty string.
			 String str_data = txtOperator_Code.getText().toString();
			 String  str_lbl = lblOperator_Code.getText().toString();
				if(str_data==null)
				{
					str_data = "";
				}
				
				Intent intdata = new Intent(M_B_System_Network_Info.this,DS_Share_Copy.class);
				Bundle bndledata=new Bundle();
				
				bndledata.putString("str_data",str_data);
				bndledata.putString("str_lbl",str_lbl);
				
				intdata.putExtras(bndledata);
				startActivity(intdata);
			
		}
	});
	
	
	
	llNetwork_Type.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
			
			 // The shared text is the display name chosen by the switch, not the numeric type
			 // code.
			 String str_data = txt_Network_type.getText().toString();
			 String  str_lbl = lblNetwork_Type.getText().toString();
			if(str_data==null)
			{
				str_data = "";
			}
			
			Intent intdata = new Intent(M_B_System_Network_Info.this,DS_Share_Copy.class);
			Bundle bndledata=new Bundle();
			
			bndledata.putString("str_data",str_data);
			bndledata.putString("str_lbl",str_lbl);
			
			intdata.putExtras(bndledata);
			startActivity(intdata);
			
		}
	});
	
	
	
	llWIFI_Network_ID.setOnClickListener(new OnClickListener()
	{
		@Override
		public void onClick(View v) 
		{
			
			 // The SSID is passed exactly as shown, including any quote characters the platform
			 // put around it.
			 String str_data = txtWIFI_Network_ID.getText().toString();
			 String  str_lbl = lblWIFI_Network_ID.getText().toString();
				if(str_data==null)
				{
					str_data = "";
				}
				
				Intent intdata = new Intent(M_B_System_Network_Info.this,DS_Share_Copy.class);
				Bundle bndledata=new Bundle();
				
				bndledata.putString("str_data",str_data);
				bndledata.putString("str_lbl",str_lbl);
				
				intdata.putExtras(bndledata);
				startActivity(intdata);
			
		     
		}
	});
	
	
	
	llWIFI_Network_ID.setOnClickListener(new OnClickListener()
	{
		
		@Override
		public void onClick(View v) 
		{
			
			String str_data = txtWIFI_Network_ID.getText().toString();
			String  str_lbl = lblWIFI_Network_ID.getText().toString();
			if(str_data==null)
			{
				str_data = "";
			}
			
			Intent intdata = new Intent(M_B_System_Network_Info.this,DS_Share_Copy.class);
			Bundle bndledata=new Bundle();
			
			bndledata.putString("str_data",str_data);
			bndledata.putString("str_lbl",str_lbl);
			
			intdata.putExtras(bndledata);
			startActivity(intdata);
			
		}
	});
	
	llWIFI_Signal_Strength.setOnClickListener(new OnClickListener()
	{
		
		@Override
		public void onClick(View v) 
		{
			
			// The shared value includes the "dBm" suffix added in onCreate, for example "-61dBm".
			String str_data = txtWIFI_Signal_Strength.getText().toString();
			String  str_lbl = lblWIFI_Signal_Strength.getText().toString();
			if(str_data==null)
			{
				str_data = "";
			}
			
			Intent intdata = new Intent(M_B_System_Network_Info.this,DS_Share_Copy.class);
			Bundle bndledata=new Bundle();
			
			bndledata.putString("str_data",str_data);
			bndledata.putString("str_lbl",str_lbl);
			
			intdata.putExtras(bndledata);
			startActivity(intdata);
			
		     
		}
	});
	
	llWIFI_IP_Address.setOnClickListener(new OnClickListener()
	{ 
		
		@Override
		public void onClick(View v) 
		{
			
			// When the address could not be built, the shared value is the not_available text
			// rather than an address.
			String str_data = txtWIFI_IP_Address.getText().toString();
			String  str_lbl = lblWIFI_IP_Address.getText().toString();
			if(str_data==null)
			{
				str_data = "";
			}
			
			Intent intdata = new Intent(M_B_System_Network_Info.this,DS_Share_Copy.class);
			Bundle bndledata=new Bundle();
			
			bndledata.putString("str_data",str_data);
			bndledata.putString("str_lbl",str_lbl);
			
			intdata.putExtras(bndledata);
			startActivity(intdata);
			
		     
		}
	});
	
	
	llWIFI_Gateway.setOnClickListener(new OnClickListener()
	{
		
		@Override
		public void onClick(View v) 
		{
			
			String str_data = txtWIFI_Gateway.getText().toString();
			String  str_lbl = lblWIFI_Gateway.getText().toString();
			if(str_data==null)
			{
				str_data = "";
			}
			
			Intent intdata = new Intent(M_B_System_Network_Info.this,DS_Share_Copy.class);
			Bundle bndledata=new Bundle();
			
			bndledata.putString("str_data",str_data);
			bndledata.putString("str_lbl",str_lbl);
			
			intdata.putExtras(bndledata);
			startActivity(intdata);
			
		     
		}
	});
	
	llWIFI_Link_Speed.setOnClickListener(new OnClickListener()
	{
		
		@Override
		public void onClick(View v) 
		{
			
			// The shared value includes the "mbps" suffix, for example "72mbps".
			String str_data = txtWIFI_Link_Speed.getText().toString();
			String  str_lbl = lblWIFI_Link_Speed.getText().toString();
			if(str_data==null)
			{
				str_data = "";
			}
			
			Intent intdata = new Intent(M_B_System_Network_Info.this,DS_Share_Copy.class);
			Bundle bndledata=new Bundle();
			
			bndledata.putString("str_data",str_data);
			bndledata.putString("str_lbl",str_lbl);
			
			intdata.putExtras(bndledata);
			startActivity(intdata);
			
		     
		}
	});
	

	llBluetooth_Mac_Address.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) 
		{
			
			// This can be the enable_the_bluetooth message rather than an address, because the
			// handler forwards whatever the row shows.
			String str_data = txtBluetooth_Mac_Address.getText().toString();
			String  str_lbl = lblBluetooth_Mac_Address.getText().toString();
			if(str_data==null)
			{
				str_data = "";
			}
			
			Intent intdata = new Intent(M_B_System_Network_Info.this,DS_Share_Copy.class);
			Bundle bndledata=new Bundle();
			
			bndledata.putString("str_data",str_data);
			bndledata.putString("str_lbl",str_lbl);
			
			intdata.putExtras(bndledata);
			startActivity(intdata);
			
		     
		}
	});
	

	llEthernet_Mac_Address.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) 
		{
			
			// This can be the no-Ethernet message when eth0 was missing or had no hardware
			// address.
			String str_data = txtEthernet_Mac_Address.getText().toString();
			String  str_lbl = lblEthernet_Mac_Address.getText().toString();
			if(str_data==null)
			{
				str_data = "";
			}
			
			Intent intdata = new Intent(M_B_System_Network_Info.this,DS_Share_Copy.class);
			Bundle bndledata=new Bundle();
			
			bndledata.putString("str_data",str_data);
			bndledata.putString("str_lbl",str_lbl);
			
			intdata.putExtras(bndledata);
			startActivity(intdata);
			
		     
		}
	});
	
	llLocal_IP_Address.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) 
		{
			
			// The value may be an IPv6 form with a scope suffix, since getLocalIpAddress returns
			// the first non-loopback address of either family.
			String str_data = txtLocal_IP_Address.getText().toString();
			String  str_lbl = lblLocal_IP_Address.getText().toString();
			if(str_data==null)
			{
				str_data = "";
			}
			
			Intent intdata = new Intent(M_B_System_Network_Info.this,DS_Share_Copy.class);
			Bundle bndledata=new Bundle();
			
			bndledata.putString("str_data",str_data);
			bndledata.putString("str_lbl",str_lbl);
			
			intdata.putExtras(bndledata);
			startActivity(intdata);
			
		     
		}
	});
	
	

	llIPV4.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) 
		{
			
			String str_data = txtIPV4.getText().toString();
			String  str_lbl = lblIPV4.getText().toString();
			if(str_data==null)
			{
				str_data = "";
			}
			
			Intent intdata = new Intent(M_B_System_Network_Info.this,DS_Share_Copy.class);
			Bundle bndledata=new Bundle();
			
			bndledata.putString("str_data",str_data);
			bndledata.putString("str_lbl",str_lbl);
			
			intdata.putExtras(bndledata);
			startActivity(intdata);
			
		     
		}
	});
	
	
	llIPV6.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) 
		{
			
			String str_data = txtIPV6.getText().toString();
			String  str_lbl = lblIPV6.getText().toString();
			if(str_data==null)
			{
				str_data = "";
			}
			
			Intent intdata = new Intent(M_B_System_Network_Info.this,DS_Share_Copy.class);
			Bundle bndledata=new Bundle();
			
			bndledata.putString("str_data",str_data);
			bndledata.putString("str_lbl",str_lbl);
			
			intdata.putExtras(bndledata);
			startActivity(intdata);
			
		     
		}
	});
	
	
	llUUID.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) 
		{
			
			// The shared value is the UUID's string form, in five hyphen-separated hex groups.
			String str_data = txtUUID.getText().toString();
			String  str_lbl = lblUUID.getText().toString();
			if(str_data==null)
			{
				str_data = "";
			}
			
			Intent intdata = new Intent(M_B_System_Network_Info.this,DS_Share_Copy.class);
			Bundle bndledata=new Bundle();
			
			bndledata.putString("str_data",str_data);
			bndledata.putString("str_lbl",str_lbl);
			
			intdata.putExtras(bndledata);
			startActivity(intdata);
			
		     
		}
	});
	
	
	llVoice_mail_text_ID.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) 
		{
			
			// The voicemail alpha tag is forwarded as shown, or as the not_available text when it
			// was null.
			String str_data = txtVoice_mail_text_ID.getText().toString();
			String  str_lbl = lblVoice_mail_text_ID.getText().toString();
			if(str_data==null)
			{
				str_data = "";
			}
			
			Intent intdata = new Intent(M_B_System_Network_Info.this,DS_Share_Copy.class);
			Bundle bndledata=new Bundle();
			
			bndledata.putString("str_data",str_data);
			bndledata.putString("str_lbl",str_lbl);
			
			intdata.putExtras(bndledata);
			startActivity(intdata);
			
		     
		}
	});
	
	llVoice_mail_number.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) 
		{
			
			String str_data = txtVoice_mail_number.getText().toString();
			String  str_lbl = lblVoice_mail_number.getText().toString();
			if(str_data==null)
			{
				str_data = "";
			}
			
			Intent intdata = new Intent(M_B_System_Network_Info.this,DS_Share_Copy.class);
			Bundle bndledata=new Bundle();
			
			bndledata.putString("str_data",str_data);
			bndledata.putString("str_lbl",str_lbl);
			
			intdata.putExtras(bndledata);
			startActivity(intdata);
			
		     
		}
	});
	
	llNetwork_Country_ISO.setOnClickListener(new OnClickListener() {
		
		@Override
	public void onClick(View v) 
	{
		
		String str_data = txtNetwork_Country_ISO.getText().toString();
		String  str_lbl = lblNetwork_Country_ISO.getText().toString();
		if(str_data==null)
		{
			str_data = "";
		}
		
		Intent intdata = new Intent(M_B_System_Network_Info.this,DS_Share_Copy.class);
		Bundle bndledata=new Bundle();
		
		bndledata.putString("str_data",str_data);
		bndledata.putString("str_lbl",str_lbl);
		
		intdata.putExtras(bndledata);
		startActivity(intdata);
		
	     
	}
	});
	
  }

			@Override
		protected void onResume()
		{
			// Sets the fade-in and fade-out transition for this screen. Because it lives in
			// onResume, it runs on every return to the screen, not only the first show.
			overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
			super.onResume();
		}

			@Override
		public void onBackPressed()
		{
			// Default back handling runs first, and then finish() is called. The header button
			// reaches this same path.
			super.onBackPressed();
			finish();
		}
			
	/**
	 * Walks every interface and every address on it, returning the first address that is not
	 * loopback. Both loops stop at that first hit, so later interfaces are never examined.
	 */
	public String getLocalIpAddress() 
	{
	    try 
		{
			for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) 
			{
			    NetworkInterface intf = en.nextElement();
			    	for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();) 
			    	{
				        InetAddress inetAddress = enumIpAddr.nextElement();
				        
			    		// Only loopback is excluded. Link-local addresses pass, and an IPv6
			    		// address's text can carry a scope suffix naming its interface.
			    		if (!inetAddress.isLoopbackAddress()) 
			    		{
		    			String ip = inetAddress.getHostAddress();
		    			// Logs only the one address that is about to be returned.
		    			Log.i("getLocalIpAddress", "***** IP=" + ip);
		    			return ip;
			    		}
			    	}
			}
	    }
		catch (SocketException e) 
		{
		}
	    // Reached when no non-loopback address exists or enumeration threw a SocketException.
	    // onCreate shows not_available for this null.
	    return null;
	}
	    
	    
	/**
	 * Formats the hardware address of the interface with the given name as colon-separated hex. It
	 * returns "" whenever nothing can be formatted.
	 */
	@SuppressLint("NewApi")
	public static String getMACAddress(String interfaceName)
	{
		try 
		{
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			
			for (NetworkInterface intf : interfaces) 
			{
				// A null name skips the name filter, so the first enumerated interface is used.
				if (interfaceName != null) 
				{
					if (!intf.getName().equalsIgnoreCase(interfaceName)) continue;
				}
				byte[] mac = intf.getHardwareAddress();
					// The method returns on the first name match even when that interface has no
					// hardware address, so the search ends there with "".
					if (mac == null) return "";
						StringBuilder buf = new StringBuilder();
						for (int idx=0; idx<mac.length; idx++)
						buf.append(String.format("%02X:", mac[idx]));
						if (buf.length()>0) buf.deleteCharAt(buf.length()-1);
						return buf.toString();
			}
		} 
		catch (Exception ex) { } // exceptions are ignored
		// Reached when no interface name matched or any call threw.
		return "";
	}
	  
	                   
	 /*Wifi Id*/              
	 public String getCurrentSsid(Context context)
	 {
				// ssid stays null unless Wi-Fi is connected and a non-empty SSID is reported.
				String ssid = null;
			// The connection state is taken from the TYPE_WIFI NetworkInfo. Any exception from
			// this method reaches the caller's catch in onCreate, and the SSID row then keeps its
			// layout text.
			ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo networkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if (networkInfo.isConnected())
			{
			WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
				WifiInfo connectionInfo = wifiManager.getConnectionInfo();
			// The SSID is returned as WifiInfo gives it, with no quote stripping or trimming.
			if (connectionInfo != null && !connectionInfo.getSSID().equals("")) 
			{
			    	ssid = connectionInfo.getSSID();
			}
				
				WifiInfo info = wifiManager.getConnectionInfo();
				
				String textStatus = "";
				    textStatus += "\n\nWiFi Status: " + info.toString();
					info.getBSSID();
					  info.getMacAddress();
				List<ScanResult> results = wifiManager.getScanResults();
				String etWifiList="";
				int i=1;
				for (ScanResult result : results) 
				{
				    etWifiList=etWifiList+i+"."+" "+result.SSID+" : "+result.level+"\n"+result.BSSID+"\n"+result.capabilities+"\n"+"\n=======================\n";
				    i++;
				}
			    	
				List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
				for (WifiConfiguration config : configs) 
				{
				     textStatus += "\n\n" + config.toString();
				}
			}
			// Returns null when Wi-Fi is not connected or the SSID is empty.
			return ssid;
	 }

	/*Wifi IP*/
	 protected String wifiIpAddress(Context context) 
	  {
	    // WifiInfo packs the IPv4 address into an int with the first octet in the lowest byte.
	    // This method reorders those bytes and builds an InetAddress from them to get dotted text.
	    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
	    int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
	    String ipAddressString=null;
	    
	    // Convert little-endian to big-endian if needed
	    if (ByteOrder.nativeOrder().equals(ByteOrder.LITTLE_ENDIAN)) 
	    {
	      ipAddress = Integer.reverseBytes(ipAddress);
	    }
	 
	    byte[] ipByteArray = BigInteger.valueOf(ipAddress).toByteArray();
	 
	    try 
	    {
	      // getByAddress accepts only 4 or 16 bytes. The one-byte array from 0, or the shorter
	      // array from any address whose first octet is 0, throws UnknownHostException, and the
	      // method then returns null.
	      ipAddressString = InetAddress.getByAddress(ipByteArray).getHostAddress();
	    } 
	    catch (UnknownHostException ex) 
	    {
	      
	    }
	 
	    // Null here makes onCreate show not_available for the Wi-Fi IP row.
	    return ipAddressString;
	  }
}
