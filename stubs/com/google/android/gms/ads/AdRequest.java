// Stand-in for the Google Mobile Ads SDK's AdRequest: a request that carries nothing, for the
// AdView stand-in beside it.
package com.google.android.gms.ads;

public class AdRequest
{
	public static class Builder
	{
		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
