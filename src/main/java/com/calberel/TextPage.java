/*
 * Shows one story in a WebView under a custom action bar that holds back and share icons, with a
 * banner ad pinned to the bottom. The page number and box id from the intent pick the headline,
 * story and image path out of g.pagedata. These are put into one HTML string that the WebView
 * loads. Icon sizes come from the screen height that MainActivity stored in Global. The share icon
 * sends the headline and story through a chooser, and onDestroy releases the ad view.
 */
package com.calberel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class TextPage extends Activity {

	private Activity activity;
	RelativeLayout supermain, ll;
	private AdView advertll;
	private AdRequest adRequest;
	private Global g = Global.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setDisplayShowHomeEnabled(false);
		getActionBar().setDisplayShowTitleEnabled(false);
		supermain = new RelativeLayout(this);
		supermain.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		ll = new RelativeLayout(this);
		ll.setBackgroundColor(Color.parseColor("#00aeef"));
		ll.setLayoutParams(
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		
		ImageView shareico = new ImageView(this);
		// Sizes are fractions of the screen height: with g.h = 1280 the share icon is 64 by 51 px
		// (51.2 truncated).
		RelativeLayout.LayoutParams shareparam = new RelativeLayout.LayoutParams((int)(g.h*0.05),(int)(g.h*0.04));
		shareparam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		shareparam.addRule(RelativeLayout.CENTER_VERTICAL);
		shareico.setLayoutParams(shareparam);
		
		ImageView backico = new ImageView(this);
		// A square of 8% of the height: 102 px for g.h = 1280.
		RelativeLayout.LayoutParams backparam = new RelativeLayout.LayoutParams((int)(g.h*0.08),(int)(g.h*0.08));
		backparam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		backparam.addRule(RelativeLayout.CENTER_VERTICAL);
		backico.setLayoutParams(backparam);
		backico.setImageResource(R.drawable.bc);
		shareico.setImageResource(R.drawable.socialmedia);
		
		backico.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
			// onTouch fires on the first touch event, so the page closes on press rather than on
			// release; returning false leaves the event unconsumed.
			TextPage.this.finish();
				
				return false;
			}
		});
		
		ll.addView(backico);
		ll.addView(shareico);
		ll.setPadding((int) (g.h * 0.01), 0, (int) (g.h * 0.01), 0);
		

		// boxid arrives as a string extra and is parsed, so a missing or non-numeric value throws
		// NumberFormatException; pageno defaults to 0.
		int boxidn = Integer.parseInt(getIntent().getStringExtra("boxid"));
		int pageno = getIntent().getIntExtra("pageno", 0);

		// Each page in pagedata holds parallel lists indexed by box id: index 0 headlines, 1
		// stories, 6 image paths.
		String headline = g.pagedata.get(pageno).get(0).get(boxidn);
		String imagepath = g.pagedata.get(pageno).get(6).get(boxidn);
		String story = g.pagedata.get(pageno).get(1).get(boxidn);

		WebView _web_vw = new WebView(this);
		_web_vw.getSettings().setBuiltInZoomControls(true);
			_web_vw.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		_web_vw.getSettings().setJavaScriptEnabled(true);
		_web_vw.getSettings().setDisplayZoomControls(false);
		_web_vw.setWebViewClient(new WebViewClient());
		_web_vw.setWebChromeClient(new WebChromeClient());

		_web_vw.getSettings().setDefaultTextEncodingName("utf-8");
		String html = "<html><head ><script language='javascript'>function rateit(){ratingbtn.showratepopup();}</script>";

		html += "<meta name=\"viewport\" content=\"target-densitydpi=device-dpi\" /><title></title> <style type=\"text/css\"> ";
		html += "    @font-face      {" + "        font-family:'Times New Roman';"
				+ "        src: url('file:///android_asset/Times New Roman.ttf');"
				+ "      } "
				+ "          </style></head><body>";
		html += "<div style='font-size:22px;font-weight:bold;color:#00aeef;font-family:Times New Roman;text-align:justify;'>"
				+ headline + "</div><hr/>";
		// An image is shown only when its path is longer than 5 characters. The 55px bottom margin
		// keeps the end of the content clear of the bottom banner. With an empty headline, that
		// margin moves from the story div to the image.
		if (imagepath.length() > 5) {

			if (!(headline.equals(""))) {
				html += "<img src=" + imagepath
						+ " style='float:left;padding:0px 5px 5px 0px;' width=100% /><div style='margin-bottom:55px;font-size:18px;font-family:Times New Roman;text-align:justify;'>"
						+ story + "</div></body></html>";
			} else
				html += "<img src=" + imagepath
						+ " style='margin-bottom:55px;float:left;padding:0px 5px 5px 0px;' width=100% /><div style='font-size:18px;font-family:Times New Roman;text-align:justify;'>"
						+ story + "</div></body></html>";
		} else {
			html += "<div style='margin-bottom:55px;font-size:18px;font-family:Times New Roman;text-align:justify;'>"
					+ story + "</div></body></html>";
		}

		// With a null base URL the HTML is loaded as given, decoded as UTF-8.
		_web_vw.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
		
		// Takes effect because custom display was enabled at the top of onCreate.
		getActionBar().setCustomView(ll);
		
		// SMART_BANNER adapts its size to the screen width; the RelativeLayout parent lets it
		// overlay the bottom of the WebView.
		advertll = new AdView(activity, AdSize.SMART_BANNER,
				"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		RelativeLayout.LayoutParams adparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		adparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		advertll.setLayoutParams(adparams);
		advertll.setGravity(Gravity.CENTER);
		adRequest = new AdRequest();
		advertll.loadAd(adRequest);

		supermain.addView(_web_vw);
		supermain.addView(advertll);
		setContentView(supermain);
		// The listener captures headline and story; Html.fromHtml turns their markup into styled
		// text for the subject and body.
		shareico.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Intent shareIntent = new Intent();
				shareIntent.setAction(Intent.ACTION_SEND);
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, Html.fromHtml(headline));
				shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(story));
				shareIntent.setType("text/html");
				startActivity(Intent.createChooser(shareIntent, "Share With.."));

				return false;
			}
		});
	}

	@Override
	protected void onDestroy() {
		// The ad view is destroyed before the activity's own teardown.
		advertll.destroy();
		super.onDestroy();
	}
}
