// Stand-in for the Google Mobile Ads SDK's AdView, which no registry reachable here serves: a
// plain empty frame that the layouts can hold. Like a banner with no ad loaded, it takes no room.
// It shows and loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout
{
	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void loadAd(AdRequest adRequest)
	{
	}
}
