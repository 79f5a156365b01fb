/*
 * Builds the launch screen: a DrawerLayout whose main area shows a grid of edition page thumbnails
 * with a banner ad, and whose left drawer lists edition names taken from the shared Global.
 * Tapping an edition name moves the highlight, stores that edition's index in Global.gridindex and
 * installs a new ImageAdapter, which reads the index to choose its thumbnails. Tapping a thumbnail
 * stores its position in Global.pdfindex and starts SecondPage. The whole build runs in one try
 * block, and any exception there shows a toast and finishes the activity, so Global.listEdition
 * must already hold at least one list.
 */
package com.calberel;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.File;

public class FirstPage extends Activity {
	private ViewPager mPager;
	private AdView advertl;
	private AdRequest adRequest;
	private Activity activity;

	TextView[] ednametv;
	RelativeLayout.LayoutParams params;
	DrawerLayout dlayout;
	RelativeLayout supermain;
	float logicalDensity;
	private Global g = Global.getInstance();
	Bundle _bun;
	Intent _int;
	GridView _gridView;
	int h, w;
	String fileLocation;
	File fileOfXML;
	String fileurl;
	WebView wv;
	boolean menuflag = false;
	AlarmManager alarm;
	PendingIntent pintent;
	int prevstate = 0, currentstate = 0;
	float _density;
	/**
	 * Held statically so other code can reach this activity; cleared when it is destroyed.
	 */
	static Context context;

	@SuppressLint({ "ResourceAsColor", "ClickableViewAccessibility" })
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context=this;
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Pixel scale for dp values; it sets the menu icon margins and the grid's top padding.
		logicalDensity = dm.density;

		activity = this;
		final ActionBar bar = getActionBar();
		bar.setDisplayShowCustomEnabled(true);
		bar.setDisplayShowHomeEnabled(false);
		bar.setDisplayShowTitleEnabled(false);
		Display dis = getWindowManager().getDefaultDisplay();
		w = dis.getWidth();
		h = dis.getHeight();

		// 24 is kept for densities the switch does not list, such as medium density; an
		// extra-high-density screen gets 18.
		g.fontsize = 24;
		switch (getResources().getDisplayMetrics().densityDpi) {
		case DisplayMetrics.DENSITY_HIGH:
			g.fontsize = 16;
			break;
		case DisplayMetrics.DENSITY_XHIGH:
			g.fontsize = 18;
			break;
		case DisplayMetrics.DENSITY_XXHIGH:
			g.fontsize = 20;
			break;
		case DisplayMetrics.DENSITY_XXXHIGH:
			g.fontsize = 22;
			break;
		default:
		}
		dis.getMetrics(dm);
		// Fixed at 1.5 whatever the screen, and shared through Global; the grid spacings below
		// scale from it.
		_density = 1.5f;
		g.density = _density;
		try {
			dlayout = new DrawerLayout(this);

			RelativeLayout.LayoutParams params4 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT);

			dlayout.setLayoutParams(params4);

			supermain = new RelativeLayout(this);
			dlayout.addView(supermain);
			supermain.setLayoutParams(new DrawerLayout.LayoutParams(
					DrawerLayout.LayoutParams.MATCH_PARENT,
					DrawerLayout.LayoutParams.MATCH_PARENT));
			// DrawerLayout treats its first child, supermain, as the content and the Gravity.START
			// child added later, l2scroll, as the sliding drawer, so the two views must be added
			// in this order.
			setContentView(dlayout);

			Typeface face = Typeface.createFromAsset(getAssets(),
                    "BodytextBold.ttf");

			ImageView iv = new ImageView(this);
			iv.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT));
			iv.setScaleType(ScaleType.CENTER_INSIDE);
			iv.setImageResource(R.drawable.logoa);

			ImageView ivmenu = new ImageView(this);
			ivmenu.setImageResource(R.drawable.menuico);
			// Square icon whose side is 5% of Global.h; at density 3.0 the margins work out to
			// ceil(15.0)=15 px left and ceil(36.0)=36 px top.
			RelativeLayout.LayoutParams paramsmenu = new RelativeLayout.LayoutParams(
					(int) (g.h * 0.05), (int) (g.h * 0.05));
			paramsmenu.setMargins((int) Math.ceil(5 * logicalDensity),
					(int) Math.ceil(12 * logicalDensity), 0, 0);
			ivmenu.setLayoutParams(paramsmenu);
			ivmenu.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// The icon toggles the drawer: it closes an open drawer and opens a closed
					// one.
					if (dlayout.isDrawerOpen(Gravity.START)) {
						dlayout.closeDrawer(Gravity.START);
						menuflag = true;
					} else {
						dlayout.openDrawer(Gravity.START);
						menuflag = false;
					}
				}
			});

			final LinearLayout l1 = new LinearLayout(this);
			RelativeLayout l1p = new RelativeLayout(this);
			l1p.setLayoutParams(new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT));
			RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, (int) (g.h * 0.08));
			l1.setOrientation(LinearLayout.HORIZONTAL);

			params1.addRule(RelativeLayout.ALIGN_PARENT_TOP);

			l1.setLayoutParams(params1);
			l1.setId(1);

			l1p.addView(iv);
			l1p.addView(ivmenu);
			// Logo and menu icon are shown as the action bar's custom view, since the title and
			// home parts are turned off above.
			bar.setCustomView(l1p);

			l1.setBackgroundResource(R.drawable.border1);
			l1p.setBackgroundColor(Color.WHITE);

			final ScrollView l2scroll = new ScrollView(this);
			l2scroll.setBackgroundColor(Color.WHITE);
			// Drawer width is 70% of the screen width, so a 1080 px wide display gives a 756 px
			// drawer.
			l2scroll.setLayoutParams(new DrawerLayout.LayoutParams(
					(int) (w * 0.7), RelativeLayout.LayoutParams.MATCH_PARENT,
					Gravity.START));

			final LinearLayout l2 = new LinearLayout(this);
			RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
					(int) (w * 0.7), RelativeLayout.LayoutParams.MATCH_PARENT);
			l2.setOrientation(LinearLayout.VERTICAL);

			params2.addRule(RelativeLayout.BELOW, l1.getId());

			l2.setLayoutParams(params2);
			l2.setId(2);

			LinearLayout l2p = new LinearLayout(this);
			l2p.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT));
			l2.addView(l2p);
			l2p.setBackgroundColor(Color.parseColor(g.edbarcolor));
			l2p.setOrientation(LinearLayout.VERTICAL);
			l2scroll.addView(l2);

			dlayout.addView(l2scroll);

			// This border replaces the background of l2 but not of l2p, which keeps the edbarcolor
			// background and holds the edition labels.
			l2.setBackgroundResource(R.drawable.border4);

			advertl = new AdView(activity, AdSize.SMART_BANNER,
					"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			RelativeLayout.LayoutParams adparams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

			// The banner is pinned to the top of l3 and is added there after the grid, so it is
			// drawn over the grid's top edge.
			adparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

			advertl.setLayoutParams(adparams);
			advertl.setGravity(Gravity.CENTER);

			adRequest = new AdRequest();

			advertl.loadAd(adRequest);

			// One label per entry in the first edition list; if listEdition is empty, get(0)
			// throws and the catch below closes the screen.
			ednametv = new TextView[g.listEdition.get(0).size()];
			for (int i = 0; i < g.listEdition.get(0).size(); i++) {
				// Copied into a final local so the click listener can capture this label's index.
				final int finali = i;
				TextView tvul = new TextView(this);
				tvul.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 1));
				tvul.setBackgroundColor(Color.BLACK);

				ednametv[i] = new TextView(this);
				ednametv[i].setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) (h * 0.1)));

				ednametv[i].setGravity(Gravity.CENTER);
				// An entry equal to "md", ignoring case, is shown as "Main Edition"; any other
				// entry is shown as it is.
				if (g.listEdition.get(0).get(i).equalsIgnoreCase("md"))
					ednametv[i].setText("Main Edition");
				else
					ednametv[i].setText(g.listEdition.get(0).get(i));

				// Labels are two sizes larger than the grid captions, for example 20 on an
				// extra-high-density screen.
				ednametv[i].setTextSize(g.fontsize + 2);
				ednametv[i].setTypeface(face, Typeface.BOLD);
				ednametv[i].setTextColor(Color.parseColor(g.ednametxcolor));

				ednametv[i].setBackgroundColor(Color.parseColor(g.ednamecolor2));

				l2p.addView(ednametv[i]);
				// tvul is a one-pixel black divider placed under each label.
				l2p.addView(tvul);

				ednametv[i].setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						try {
							// The old label is reset while gridindex still points to it, then
							// changegrid updates the index, and only then is the new label
							// highlighted; doing it in another order would leave the old label
							// highlighted.
							ednametv[g.gridindex].setBackgroundColor(Color
									.parseColor(g.ednamecolor2));
							changegrid(finali);
							ednametv[g.gridindex].setBackgroundColor(Color
									.parseColor(g.ednamecolor1));
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				});
			}

			// The first label starts highlighted to match gridindex, which is set to 0 before the
			// first adapter is created.
			ednametv[0].setBackgroundColor(Color.parseColor(g.ednamecolor1));

			RelativeLayout l3 = new RelativeLayout(this);
			RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT);

			// l3 is placed below l1 and to the right of l2, and it fills the rest of supermain.
			params3.addRule(RelativeLayout.BELOW, l1.getId());
			params3.addRule(RelativeLayout.RIGHT_OF, l2.getId());

			l3.setLayoutParams(params3);
			l3.setId(3);

			supermain.addView(l3);

			supermain.setBackgroundColor(Color.parseColor(g.gridviewbgcolor));

			// -----------------Grid View---------------//

			_gridView = new GridView(this);
			_gridView.setVerticalScrollBarEnabled(false);

			_gridView.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.MATCH_PARENT));

			// Adding 0.5 before the int cast rounds the result: 20 * 1.5 + 0.5 = 30.5 gives 30 px
			// between rows.
			_gridView.setVerticalSpacing((int) (20 * _density + 0.5f));
			// The top padding is 52 dp converted to pixels. Because clipToPadding is off, the
			// items can scroll into this padded strip.
			_gridView.setPadding(10, (int) Math.ceil(52 * logicalDensity), 10,
					10);

			_gridView.setGravity(Gravity.CENTER);
			// Works the same way as the vertical spacing: 10 * 1.5 + 0.5 gives 15 px between
			// columns.
			_gridView.setHorizontalSpacing((int) (10 * _density + 0.5f));
			// ImageAdapter reads gridindex whenever it counts or builds items, so the index must
			// be reset before the adapter is installed.
			g.gridindex = 0;

			_gridView.setAdapter(new ImageAdapter(this));
			// AUTO_FIT lets the grid fit as many columns as its width allows.
			_gridView.setNumColumns(GridView.AUTO_FIT);
			_gridView.setClipToPadding(false);
			l3.addView(_gridView);
			l3.addView(advertl);

			_gridView
					.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> arg0, View arg1,
								int position, long arg3) {
							// The tapped position is stored in the shared Global before SecondPage
							// is started.
							g.pdfindex=position;
							
							Intent _intent = new Intent(FirstPage.this,SecondPage.class);
				            
				            startActivity(_intent); 
						}
						
					});

			
		}
		catch (Exception e1) {
			
			// This handler catches any failure during the build, not only network ones, and always
			// ends with the same toast and finish().
			e1.printStackTrace();
			Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
			finish();
		}

	}
	
	@Override
	protected void onDestroy() {
		// Releases the banner view's resources; the null check covers a build that failed before
		// the AdView was created.
		if (advertl != null)
			advertl.destroy();
		// Clears the static reference only if it still points to this instance, so a newer
		// FirstPage's reference is not wiped.
		if (context == this)
			context = null;
		super.onDestroy();
	}

	/**
	 * Installs a new adapter rather than refreshing the old one; the new adapter reads the updated
	 * gridindex, so the grid shows the chosen edition's pages.
	 */
	public void changegrid(int position){		
			g.gridindex = position;			
		_gridView.setAdapter(new ImageAdapter(this));
	}
}
