/*
 * Checks the SIM info screen against values placed in Robolectric's shadow TelephonyManager. It
 * covers the filled case, the "not available" fallback, the device-id prefix for each phone type,
 * and the text for three SIM states. The shadow keeps its values across open calls within one
 * test, so each change applies to the next activity built.
 */
package com.dalvitec.memory.cache.clear.performance.improve;

import static com.dalvitec.memory.cache.clear.performance.improve.Device.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class SimInfoTest
{
	private static ShadowTelephonyManager telephony()
	{
		return shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE));
	}

	private static Activity open()
	{
		return Robolectric.buildActivity(M_B_System_SIM_Info.class).setup().get();
	}

	@Test
	public void showsTheSimCardsValues()
	{
		telephony().setDeviceId("490154203237518");
		telephony().setSubscriberId("310260000000000");
		telephony().setSimSerialNumber("8901260000000000000");
		telephony().setSimCountryIso("us");
		telephony().setSimOperator("310260");
		telephony().setSimOperatorName("Example Mobile");

		Activity activity = open();
		assertEquals("SIM Info", text(activity, R.id.txtinfoname));
		// With no phone type set, the screen is expected to show GSM and to prefix the id with
		// "GSM: IMEI=".
		assertEquals("GSM", text(activity, R.id.txtPhone_type));
		assertEquals("GSM: IMEI=490154203237518", text(activity, R.id.txtIMEI_MEID_AESN));
		assertEquals("310260000000000", text(activity, R.id.txtIMSI));
		assertEquals("8901260000000000000", text(activity, R.id.txtSIM_Card_Serial_Number));
		assertEquals("us", text(activity, R.id.txtSIM_card_country_ISO));
		assertEquals("310260", text(activity, R.id.txtSIM_card_operator_code));
		assertEquals("Example Mobile", text(activity, R.id.txtSIM_card_operator_name));
		// With no SIM state set, the state row is expected to read "Ready".
		assertEquals("Ready", text(activity, R.id.txtSIM_card_state));
	}

	@Test
	public void emptyOrMissingValuesShowNotAvailable()
	{
		Activity activity = open();
		// With nothing set, empty or missing values become "not available", inside the device-id
		// prefix as well.
		assertEquals("GSM: IMEI=not available", text(activity, R.id.txtIMEI_MEID_AESN));
		assertEquals("not available", text(activity, R.id.txtIMSI));
		assertEquals("not available", text(activity, R.id.txtSIM_card_country_ISO));
		assertEquals("not available", text(activity, R.id.txtSIM_card_operator_name));
	}

	@Test
	public void deviceIdPrefixFollowsThePhoneType()
	{
		telephony().setDeviceId("A0000012345678");
		telephony().setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
		// Each open after a type change builds a new screen; CDMA switches the prefix to "CDMA:
		// MEID/ESN=".
		assertEquals("CDMA: MEID/ESN=A0000012345678", text(open(), R.id.txtIMEI_MEID_AESN));
		telephony().setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
		Activity activity = open();
		assertEquals("NONE: ID=A0000012345678", text(activity, R.id.txtIMEI_MEID_AESN));
		assertEquals("No phone", text(activity, R.id.txtPhone_type));
		telephony().setPhoneType(TelephonyManager.PHONE_TYPE_SIP);
		activity = open();
		// SIP is named as the phone type but takes the "UNKNOWN: ID=" prefix.
		assertEquals("UNKNOWN: ID=A0000012345678", text(activity, R.id.txtIMEI_MEID_AESN));
		assertEquals("SIP", text(activity, R.id.txtPhone_type));
	}

	@Test
	public void simStateTexts()
	{
		telephony().setSimState(TelephonyManager.SIM_STATE_ABSENT);
		assertEquals("no SIM card is available in the device", text(open(), R.id.txtSIM_card_state));
		telephony().setSimState(TelephonyManager.SIM_STATE_PIN_REQUIRED);
		// The PIN text is trimmed before the comparison, so spaces around the screen's string do
		// not fail the test.
		assertEquals("Locked: requires the user's SIM PIN to unlock", text(open(), R.id.txtSIM_card_state).trim());
		telephony().setSimState(TelephonyManager.SIM_STATE_NOT_READY);
		// NOT_READY is expected to show "not available".
		assertEquals("not available", text(open(), R.id.txtSIM_card_state));
	}
}
