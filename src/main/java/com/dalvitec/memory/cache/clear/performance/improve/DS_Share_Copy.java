package com.dalvitec.memory.cache.clear.performance.improve;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows the label and value of the row tapped on an info screen, and shares the value as text or
 * copies it to the clipboard.
 */
public class DS_Share_Copy extends Activity
{
	private String str_data, str_lbl;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ds_share_copy);

		// The info screens hand the value and label on under these two keys.
		str_data = getIntent().getStringExtra("str_data");
		str_lbl = getIntent().getStringExtra("str_lbl");

		((TextView) findViewById(R.id.txtlbl)).setText(str_lbl);
		((TextView) findViewById(R.id.txtdata)).setText(str_data);

		((Button) findViewById(R.id.btnshare)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				Intent intshare = new Intent(Intent.ACTION_SEND);
				intshare.setType("text/plain");
				intshare.putExtra(Intent.EXTRA_SUBJECT, str_lbl);
				intshare.putExtra(Intent.EXTRA_TEXT, str_data);
				startActivity(Intent.createChooser(intshare, getString(R.string.share)));
			}
		});

		((Button) findViewById(R.id.btncopy)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setPrimaryClip(ClipData.newPlainText(str_lbl, str_data));
				Toast.makeText(DS_Share_Copy.this, getString(R.string.copied), Toast.LENGTH_SHORT).show();
			}
		});
	}
}
