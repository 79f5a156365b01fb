/*
 * Shows one edition as page images, each in its own WebView inside a ViewPager, with a second
 * pager of text views listing each page's articles, a slide-up thumbnail strip, and actions to
 * crop and share the current page. onCreate builds the views from the page list in the Global
 * singleton, then starts a ThreadRender worker. The worker goes page by page, jumping to the
 * visible page when that page is not done. For each page it downloads the XML and image into the
 * cache, parses the XML and posts HTML to the web views on the UI thread after a delay. flag2
 * holds the current page and is kept in step by both pagers and the thumbnail clicks, while
 * efinish and efreal record per page whether its WebView has loaded and whether the worker has
 * finished with it. Invisible boxes over each page image call back through a JavaScript bridge to
 * open TextPage for the tapped article.
 */
package com.calberel;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.util.Xml;
import android.view.Display;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;
import com.calberel.HorizontalPager.OnScreenSwitchListener;

import eu.janmuller.android.simplecropimage.CropImage;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

public class SecondPage extends Activity {

	/**
	 * Minimum fling distance in pixels and, on the next line, minimum fling speed in pixels per
	 * second that onFling compares against.
	 */
	private static final int SWIPE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;
	//integer and Strings	
	int w,grindex,pdfindex,thsize,thsizecopy,threadindex=0,threadjump=0,currentcrn = 0,prevscrn=0;
	/**
	 * fileurl and fileLocation hold the remote and cached paths of the page image the worker is
	 * fetching; the _s_web_data strings are scratch buffers reused by the two text builders.
	 */
	String  fileurl, fileLocation,_s_web_data,_s_web_data_1,_s_web_data_4;
	/**
	 * True while the first-run hint overlay is showing; the back icon and back key hide the hint
	 * first while it is set.
	 */
	boolean  apphintflag = true;
	/**
	 * vf toggles the bottom thumbnail strip, vf2 slides the text pager in and out, and each
	 * shuttervf entry covers one page with its thumbnail until that page finishes loading.
	 */
	ViewFlipper vf,vf2,shuttervf[];
	int swipecount=0,swipecount2=0;
	
	//layout and views
	LinearLayout ll2,ll3,llp,sm3,supermain2,tvl,textll,apphint,supermain2in[],gesturel,gesturel2,webviewlayout;
	HorizontalScrollView supermain2sv,webviewscroll,textviewscroll;
	RelativeLayout supermain,shutter[],textviewl;
	TextView errortv,proghint[];
	ImageView iv3;
	WebView wv[],_web_vw[];
	
	//integer long boolean final static
	public static final int PIC_HEIGHT = 2355;
	public static final int PIC_WIDTH = 1659;
	/**
	 * Request code that onActivityResult matches to recognise the crop result.
	 */
	public static final int REQUEST_CODE_CROP_IMAGE = 3;
	/**
	 * Copy of the current page image on external storage, handed to the crop screen and later
	 * shared.
	 */
	File  CropTemp;
	/**
	 * Per page: efinish turns true when that page's WebView reports onPageFinished, efreal when
	 * the worker has finished the page's download step; both start false for every page.
	 */
	Boolean efinish[],efreal[];
	/**
	 * Content length reported by the server for the image being downloaded; it stays 0 when no
	 * transfer was attempted, which the worker reads as nothing to check.
	 */
	long fileSizenet = 0;
	/**
	 * thsleep is set after downloadFile waited for a connection so the worker retries the same
	 * page; efinish1 ends the worker loop once every page is done; tview is true while the text
	 * pager is shown; tnonet2 marks a page whose XML could not be obtained.
	 */
	Boolean thsleep=false,cnet=false,efinish1=false,t1exit=false,tview=false,clickflag1=false,t2finish=false,clickflag2=false,threadrdy=false,tnonet2=false;
	/**
	 * flag2 is the index of the page on screen and is written by both pagers and the thumbnail
	 * clicks; as is the duration in milliseconds that the animation builders read when they are
	 * called.
	 */
	int tactive=0,flag2old = 0,clickcount=0,clickcount2=0,switchcount=0,as=500,flag2=0,flag22=-1,mProgressStatus = 0;
	/**
	 * popupflag tracks whether the thumbnail strip is open; nonet2 marks a page image that could
	 * not be fetched; nonet keeps the handlers from acting on that twice.
	 */
	Boolean nonet=false,nonet2=false,touchflag=false,popupflag=false,webpflag=false,wvtouchflag=false;
	/**
	 * Created while the activity is constructed on the UI thread, so runnables the worker posts to
	 * them run on the UI thread.
	 */
	Handler mHandler = new Handler(),mHandler2 = new Handler(),mHandler3 = new Handler();
	ProgressBar pd[],pd2;
	HorizontalPager hp;
	ViewPager hp2;
	
	//Strings and Objects
	Resources res;
	Context context;	
	InputStream stream,stream2;
	Thread t1,t2,t3;
	Toast toast1;
	/**
	 * Pointed at Global's edition list before the worker starts, and read by the worker when
	 * building cache paths.
	 */
	ArrayList<ArrayList<ArrayList<String>>> listEditionContents = new ArrayList<ArrayList<ArrayList<String>>>();
	/**
	 * Shared singleton holding the edition lists, the selected indices, screen size, colours and
	 * the per-page parsed data.
	 */
	private Global g = Global.getInstance();
	File fileOfXML,fileOfXML2;
	String fileurl2,fileLocation2;
	Activity mActivity,mActivity2;
	MainActivity.DownloadingTask dtask;
	ImageLoader imgl;
	ThreadRender th;
	PopupWindow webpopup;
	/**
	 * Screen density factor; dp sizes are multiplied by it, e.g. 15 times 2.0 gives a 30 px page
	 * label.
	 */
	float logicalDensity;
	int iconpadding;
	private AdRequest adRequest;
	private AdView advertl;
	private InterstitialAd adView;
	private Activity activity;
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		activity = this;

		// Starts loading an interstitial at once so it may be ready when the fifth page is
		// selected.
		this.adView = new InterstitialAd(this, "ca-app-pub-0000000000000000/0000000000" );
        this.adRequest = new AdRequest();
        adView.loadAd(adRequest);

		// The hint overlay appears only on the first run: the preference defaults to true and is
		// cleared as soon as it has been read as true.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);		
		SharedPreferences.Editor editor = prefs.edit();	
		g.apphint = prefs.getBoolean("apphintnew", true);
		if(g.apphint){
			editor.putBoolean("apphintnew", false);		
			editor.commit();
		}
		
		// The action bar shows only the custom view llp built below, with no home icon or title.
		getActionBar().setDisplayShowCustomEnabled(true);		
		getActionBar().setDisplayShowHomeEnabled(false);
		getActionBar().setDisplayShowTitleEnabled(false);	
		// One toast, given new text on every page change.
		toast1 = Toast.makeText(SecondPage.this, "page", Toast.LENGTH_SHORT);
		g.pagedata = new ArrayList<ArrayList<ArrayList<String>>>();		
	
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);		
		logicalDensity = dm.density; 
		g.density = logicalDensity;		
		// Two dp of padding in whole pixels, rounded up, e.g. 3 px at density 1.5.
		iconpadding =  (int) Math.ceil(2 * logicalDensity);
		
		Typeface fontfinal = Typeface.createFromAsset(getAssets(), "TimesNewRoman.ttf");
		
		mActivity = this;
		mActivity2= this;		
		context = this;		
		vf = new ViewFlipper(this);
		vf2 = new ViewFlipper(this);
							
		supermain2sv = new HorizontalScrollView(this);
		supermain2sv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));		
		
		supermain = new RelativeLayout(this);
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		supermain.setLayoutParams(rlp);
		
		sm3 = new LinearLayout(this);
		sm3.setOrientation(LinearLayout.VERTICAL);		
		LinearLayout.LayoutParams lp_sm3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		sm3.setLayoutParams(lp_sm3);
		
		// The strip is 0.42 of the stored screen height, leaving room for the 0.375-high
		// thumbnails built below, e.g. 420 px for a height of 1000.
		LinearLayout.LayoutParams snapshotparam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,(int) (g.h * 0.28 * 1.5));		
		supermain2 = new LinearLayout(this);
		supermain2.setLayoutParams(snapshotparam);		
		supermain2.setBackgroundColor(Color.parseColor("#d9C0C0C0"));
		supermain2.setOrientation(LinearLayout.HORIZONTAL);
		supermain2.setGravity(Gravity.CENTER_VERTICAL);
		
		ll3 = new LinearLayout(this);
		ll3.setGravity(Gravity.CENTER);
		ll3.setBackgroundColor(Color.parseColor("#A6ffffff"));
		LinearLayout.LayoutParams ll3param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		ll3.setLayoutParams(ll3param);
		ll3.setOrientation(LinearLayout.VERTICAL);
		
		ImageView iv22 = new ImageView(this);
		LinearLayout.LayoutParams iv22param = new LinearLayout.LayoutParams((int)(g.h * 0.05),(int)(g.h * 0.05)); 
		iv22.setLayoutParams(iv22param);
		iv22.setImageResource(R.drawable.adown);
		ll3.addView(iv22);
		sm3.addView(ll3);
		
		// The down arrow closes the strip: it clears the highlight on the current thumbnail and
		// gesturel's shade, flips vf back and restores the up-arrow bar. popupflag is toggled one
		// second later rather than at once.
		iv22.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {						
				supermain2in[flag2].setBackgroundColor(Color.parseColor("#00000000"));
				mHandler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						if(!popupflag) {
							popupflag=true;						
						}
						else{
							popupflag=false;		
						}
					}
				}, 1000);
				
				gesturel.setBackgroundColor(Color.parseColor("#00000000"));								
				as=500;
				vf.setInAnimation(inFromBottomAnimation());
		        vf.setOutAnimation(outFromBottomAnimation());
		        vf.showNext();
		        ll2.setVisibility(View.VISIBLE);
				return false;
			}
		});
		
		supermain2sv.addView(supermain2);
		sm3.addView(supermain2sv);		
		
		// All per-page arrays are sized by the page list of the chosen edition and issue; every
		// later index into them is a page index starting at 0.
		ImageView[] pagesimg = new ImageView[g.listPdfContents.get(g.gridindex).get(g.pdfindex).get(1).size()];
		ImageView[] pagesimg2 = new ImageView[g.listPdfContents.get(g.gridindex).get(g.pdfindex).get(1).size()];
		TextView[] pageno = new TextView[g.listPdfContents.get(g.gridindex).get(g.pdfindex).get(1).size()];
		supermain2in = new LinearLayout[g.listPdfContents.get(g.gridindex).get(g.pdfindex).get(1).size()];
		for (int i = 0; i < g.listPdfContents.get(g.gridindex).get(g.pdfindex).get(1).size(); i++) {	
			
			// Final copy of the loop index so each click listener keeps its own page.
			final int pageIndex = i;
			TextView emtytv = new TextView(this);
			LinearLayout.LayoutParams tvparam = new LinearLayout.LayoutParams(20, LinearLayout.LayoutParams.MATCH_PARENT);
			emtytv.setLayoutParams(tvparam);						
			
			supermain2in[i] = new LinearLayout(this);
			LinearLayout.LayoutParams snap_inner_pm = new LinearLayout.LayoutParams((int) (g.h * 0.25), (int) (g.h * 0.25 * 1.5));
			supermain2in[i].setLayoutParams(snap_inner_pm);
			supermain2in[i].setOrientation(LinearLayout.VERTICAL);
			supermain2in[i].setGravity(Gravity.CENTER_HORIZONTAL);			
			
			pageno[i] = new TextView(this);
			LinearLayout.LayoutParams ll_pno_pm = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			pageno[i].setLayoutParams(ll_pno_pm);
			pageno[i].setText("Page " + (i + 1));
			pageno[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) Math.ceil(15 * logicalDensity));
			pageno[i].setTextColor(Color.parseColor(g.pagertxtcolor));
			pageno[i].setBackgroundColor(Color.parseColor(g.pagertxtbgcolor));
			pageno[i].setGravity(Gravity.CENTER);
			pageno[i].setTypeface(fontfinal);
		
			// pagesimg sits in the strip, weighted to fill the space above the label; pagesimg2 is
			// the same thumbnail, used later as the cover over that page's WebView.
			pagesimg[i] = new ImageView(this);
			pagesimg[i].setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 112));
									
			pagesimg2[i] = new ImageView(this);
			pagesimg2[i].setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			
			imgl = new ImageLoader(this);
			pagesimg[i].setScaleType(ImageView.ScaleType.FIT_XY);
			pagesimg2[i].setScaleType(ImageView.ScaleType.FIT_XY);
						
			// The thumbnail URL is derived from the issue's first-page URL: "pages" becomes
			// "thumb3" and "1l.jpg" becomes the page number plus "ss.jpg", e.g. the third page
			// ends in "3ss.jpg".
			imgl
					.DisplayImage(
							g.listEditionContents
									.get(g.gridindex).get(2).get(g.pdfindex)										
									.replace("pages", "thumb3").replace("1l.jpg", (i + 1)+ "ss.jpg"),
							pagesimg[i]);
			
			imgl
					.DisplayImage(
							g.listEditionContents
									.get(g.gridindex).get(2).get(g.pdfindex)										
									.replace("pages", "thumb3").replace("1l.jpg", (i + 1)+ "ss.jpg"),
									pagesimg2[i]);
								
				supermain2in[i].addView(pagesimg[i]);
				supermain2in[i].addView(pageno[i]);
				supermain2in[i].setPadding(2, 2, 2, 2);
							
				
				// Tapping a thumbnail highlights it if it is not already current, closes the
				// strip, and moves both pagers and the image scroll to that page.
				supermain2in[i].setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						supermain2in[flag2].setBackgroundColor(Color
								.parseColor("#00000000"));
						popupflag = false;
						as = 500;
							
						if (pageIndex != flag2) {		
							v.setBackgroundColor(Color.parseColor(g.pagercolor));
							flag22 = pageIndex;													
						} 
						gesturel
								.setBackgroundColor(Color
										.parseColor("#00000000"));
						vf.setInAnimation(inFromBottomAnimation());
						vf.setOutAnimation(outFromBottomAnimation());
						vf.showNext();
						ll2.setVisibility(View.VISIBLE);

								// flag2 is updated last, so the highlight clearing at the top of
								// this method still acted on the old page.
								int x = (int) g.webcontainer[pageIndex].getX();
								hp.setCurrentScreen(pageIndex, false);	
								hp2.setCurrentItem(pageIndex, true);
								webviewscroll.smoothScrollTo(x, 0);
								flag2 = pageIndex;
					}

				});
				supermain2.addView(emtytv);
				supermain2.addView(supermain2in[i]);
					
		}
		
		ll2 = new LinearLayout(this);
		llp = new LinearLayout(this);
		llp.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT));
		llp.setBackgroundColor(Color.parseColor("#00aeef"));		
		// llp is the custom action bar content, holding the back icon, a weighted spacer, the crop
		// icon and the text-view icon.
		getActionBar().setCustomView(llp);
		
		// A ViewPager needs a view id to save and restore its state.
		hp2 = new ViewPager(this);
		hp2.setId(2232);
		webviewscroll = new HorizontalScrollView(this);
		webviewscroll.setId(2);		
		textviewscroll = new HorizontalScrollView(this);
		textviewscroll.setId(20);
		hp = new HorizontalPager(this);	
		hp.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		// The first page starts highlighted because flag2 starts at 0.
		supermain2in[0].setBackgroundColor(Color.parseColor(g.pagercolor));
		hp2.setOnPageChangeListener(new OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int screen) {
				
				// The interstitial is shown only when the fifth page, index 4, is selected and the
				// ad has finished loading.
				if(adView.isReady() && screen==4)
	                adView.show();
				
				prevscrn=currentcrn;
				currentcrn=screen;
				flag2 = screen;
				// A zoomed state left on the previous page is undone with fifteen zoomOut calls on
				// that page's WebView.
				if (g.iszoom) {
					for (int p = 0; p != 15; p++) {
						wv[prevscrn].zoomOut();
					}
					g.iszoom = false;
				}
				flag2 = screen;
				// threadjump follows the page on screen; hp follows without animation, and the
				// strip scrolls to the new thumbnail.
				threadjump = flag2;								
				hp.setCurrentScreen(flag2, false);
				toast1.setText("Page " + (flag2 + 1));
				toast1.setDuration(Toast.LENGTH_SHORT);
				toast1.show();	
				
				supermain2in[prevscrn].setBackgroundColor(Color.parseColor("#00000000"));
				int x2 = (int) supermain2in[flag2].getX();					
				supermain2in[flag2].setBackgroundColor(Color.parseColor(g.pagercolor));
				supermain2sv.smoothScrollTo(x2, 0);
				
				// The offline message goes to the new page's hint only; the hint stays hidden if
				// that page has already loaded.
				if(!_f_chk_internet_conn()) {			
					proghint[flag2].setText("No Internet Connection");					
				}							
			}
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
		
		// Runs when the text pager changes screen and moves the image pager, image scroll and
		// strip highlight to match.
		hp.setOnScreenSwitchListener(new OnScreenSwitchListener() {
			
			@Override
			public void onScreenSwitched(int screen) {
				flag2 = screen;	
				prevscrn=currentcrn;
				currentcrn=screen;
				int x = (int) g.webcontainer[flag2].getX();
				hp2.setCurrentItem(screen, false);
				webviewscroll.smoothScrollTo(x, 0);								
				toast1.setText("Page " + (flag2 + 1));
				toast1.setDuration(Toast.LENGTH_SHORT);
				toast1.show();		
				
				supermain2in[prevscrn].setBackgroundColor(Color.parseColor("#00000000"));										
				int x2 = (int) supermain2in[flag2].getX();					
				supermain2in[flag2].setBackgroundColor(Color.parseColor(g.pagercolor));
				supermain2sv.smoothScrollTo(x2, 0);
				
				if(!_f_chk_internet_conn()) {			
					proghint[flag2].setText("No Internet Connection");					
				}
				}
		});
		
		tvl = new LinearLayout(this);
		tvl.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));	
		tvl.setOrientation(LinearLayout.HORIZONTAL);		
		
		// emptyll is a zero-height black panel; flipping vf between it and sm3 hides or shows the
		// strip.
		LinearLayout emptyll = new LinearLayout(this);
		emptyll.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,0));
		RelativeLayout.LayoutParams apphintparam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,(int)(g.h*0.06));
		RelativeLayout.LayoutParams ll2param = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		RelativeLayout.LayoutParams ll2param1 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		// Both the arrow bar and the strip flipper sit on the bottom edge of supermain.
		ll2param1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);		
		ll2param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		ll2.setGravity(Gravity.CENTER);
		ll2.setBackgroundColor(Color.parseColor("#A6ffffff"));
		ll2.setLayoutParams(ll2param);
		vf.setLayoutParams(ll2param1);
		
		RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);		
		// Full-screen centred label for errors, added first so every later view draws over it; it
		// starts empty.
		errortv = new TextView(this);
		errortv.setLayoutParams(params2);
		errortv.setGravity(Gravity.CENTER);
		errortv.setText("");
		errortv.setTextColor(Color.WHITE);
		errortv.setTypeface(Typeface.DEFAULT_BOLD);
		errortv.setTextSize(TypedValue.COMPLEX_UNIT_PX, g.setTextSizeDisply()+20);
		supermain.addView(errortv);
				
		ImageView iv1 = new ImageView(this);
		LinearLayout.LayoutParams ll4param = new LinearLayout.LayoutParams((int)(g.h*0.08),(int)(g.h*0.08)); 
		iv1.setLayoutParams(ll4param);
		iv1.setImageResource(R.drawable.bc);
		
		ImageView iv2 = new ImageView(this);
		LinearLayout.LayoutParams ll5param = new LinearLayout.LayoutParams((int)(g.h*0.05),(int)(g.h*0.05)); 
		iv2.setLayoutParams(ll5param);
		iv2.setImageResource(R.drawable.aup);
		
		// The up arrow opens the strip: it flips vf, hides the arrow bar, shades gesturel and
		// scrolls the strip to the current thumbnail. The scroll is posted so it runs after this
		// touch has been handled.
		iv2.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(!popupflag) {
					popupflag=true;
				} 
				else {
					popupflag=false;
				}
				as=500;
				vf.setInAnimation(inFromBottomAnimation());
		        vf.setOutAnimation(outFromBottomAnimation());
				vf.showNext();
				mHandler.post(new Runnable() {
					
					@Override
					public void run() {
						int x2 = (int) supermain2in[flag2].getX();
						supermain2sv.smoothScrollTo(x2, 0);										
					}
				});
				ll2.setVisibility(View.GONE);
				gesturel.setBackgroundColor(Color.parseColor("#8CC0C0C0"));
				return false;
			}
		});
		
		
		
		ImageView iv33 = new ImageView(this);
		LinearLayout.LayoutParams ll6param = new LinearLayout.LayoutParams((int)(g.h*0.05),(int)(g.h*0.05));
		iv33.setLayoutParams(ll6param);
		iv33.setImageResource(R.drawable.ig);
		
		TextView tvfill = new TextView(this);
		LinearLayout.LayoutParams ll5 = new LinearLayout.LayoutParams((int)(g.h*0.01),LinearLayout.LayoutParams.MATCH_PARENT);
		tvfill.setLayoutParams(ll5);
		
		iv3 = new ImageView(this);
		LinearLayout.LayoutParams ll7param = new LinearLayout.LayoutParams((int)(g.h*0.06),(int)(g.h*0.06)); 
		iv3.setLayoutParams(ll7param);		
		iv3.setImageResource(R.drawable.ta);
		
		ImageView cropimg = new ImageView(this);
		RelativeLayout.LayoutParams paramcrop = new RelativeLayout.LayoutParams((int)(g.h*0.05),(int)(g.h*0.05));
		cropimg.setLayoutParams(paramcrop);
		TextView cropspace = new TextView(this);
		cropspace.setLayoutParams(new LinearLayout.LayoutParams((int)(g.h*0.02),(int)(g.h*0.02)));
		
		cropimg.setImageResource(R.drawable.cropico);
		
		TextView tvfill2 = new TextView(this);
		LinearLayout.LayoutParams ll5param2 = new LinearLayout.LayoutParams(0,LinearLayout.LayoutParams.MATCH_PARENT,7);
		tvfill2.setLayoutParams(ll5param2);
		
		iv3.setPadding(4, 4, 4, 4);
		iv33.setPadding(4, 4, 4, 4);
		ll2.addView(iv2);
		llp.addView(iv1);		
		llp.addView(tvfill2);
		llp.addView(cropimg);
		llp.addView(cropspace);
		llp.addView(iv3);
		
		// Cropping is offered only once the current page's WebView has finished loading, since the
		// crop starts from that page's cached image.
		cropimg.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				if(efinish[flag2]){
					cropit();
				}
			}
		});
		
		// The back icon closes, in order, the hint, the text view, and the strip, and otherwise
		// finishes the activity; only the first matching case runs.
		iv1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {	
				
				if(apphintflag){
					apphint.setVisibility(LinearLayout.GONE);
					apphintflag = false;
					g.apphint = false;					
				}
				else if(tview){					
					as=500;					
					vf2.setInAnimation(inFromRightAnimation());
			        vf2.setOutAnimation(outToRightAnimation());
			        vf2.showNext();									
					iv3.setImageResource(R.drawable.ta);	
					tview = false;					
				}
				else if(popupflag){
					supermain2in[flag2].setBackgroundColor(Color.parseColor("#00000000"));
					popupflag = false;
					as=500;
					vf.setInAnimation(inFromBottomAnimation());
				    vf.setOutAnimation(outFromBottomAnimation());
				    vf.showNext();
				    gesturel.setBackgroundColor(Color.parseColor("#00000000"));
					ll2.setVisibility(View.VISIBLE);
				}
				else{
					finish();
				}				
			}
		});
		
		
		llp.setGravity(Gravity.CENTER_VERTICAL);
		llp.setPadding((int) (0.01 * g.h), 0,(int) (0.01 * g.h), 0);
					
		emptyll.setBackgroundColor(Color.BLACK);
		// Child 0, the empty panel, is shown first, so the strip starts closed.
		vf.addView(emptyll);
		vf.addView(sm3);		
		
		gesturel =new LinearLayout(this);		
		gesturel2 = new LinearLayout(this);
		
		webviewlayout = new LinearLayout(this);
		webviewlayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		webviewscroll.addView(webviewlayout);
		
		// webparams and webparams2 are 95% of the stored screen height; webparams3 is 0 wide and
		// g.h minus that, so 5% high. For a height of 1000 px these are 950 and 50.
		RelativeLayout.LayoutParams webparams3 = new RelativeLayout.LayoutParams(0,(int)(g.h - ((g.h-(g.h*0.05)))));		
		RelativeLayout.LayoutParams webparams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,(int)(g.h - (g.h*0.05)));
		RelativeLayout.LayoutParams webparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,(int)(g.h - (g.h*0.05)));
		webviewscroll.setLayoutParams(webparams);
		hp2.setLayoutParams(webparams);
		apphint = new LinearLayout(this);
		apphint.setLayoutParams(webparams);
		apphint.setBackgroundResource(R.drawable.apphint);
		// Any touch on the hint hides it for this session; unlike the back icon it does not clear
		// g.apphint.
		apphint.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				v.setVisibility(LinearLayout.GONE);
				apphintflag=false;
				return false;
			}
		});
		
		
		textviewscroll.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
		gesturel.setLayoutParams(webparams2);
		gesturel2.setLayoutParams(webparams3);
		vf2.setLayoutParams(webparams);
		webviewlayout.setOrientation(LinearLayout.HORIZONTAL);
		
		// Page count taken from the same list again; thsize holds it for the worker and the loops
		// below.
		wv = new WebView[g.listPdfContents.get(g.gridindex).get(g.pdfindex).get(1).size()];
		g.webcontainer = new RelativeLayout[g.listPdfContents.get(g.gridindex).get(g.pdfindex).get(1).size()];		
		shutter = new RelativeLayout[g.listPdfContents.get(g.gridindex).get(g.pdfindex).get(1).size()];
					
		thsize = g.listPdfContents.get(g.gridindex).get(g.pdfindex).get(1).size();
		_web_vw = new WebView[thsize];
		pd = new ProgressBar[thsize];
		RelativeLayout.LayoutParams pdparam = new RelativeLayout.LayoutParams((int) (g.h*0.25*1.5),5);
		pdparam.addRule(RelativeLayout.CENTER_IN_PARENT);	
		RelativeLayout.LayoutParams pdparam2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		pdparam2.addRule(RelativeLayout.CENTER_IN_PARENT);	
		
		proghint  = new TextView[thsize];
		LinearLayout emptyvf[] = new LinearLayout[thsize];
		shuttervf = new ViewFlipper[thsize];
		efinish = new Boolean[thsize];		
		efreal = new Boolean[thsize];
		for(int index=0;index < thsize;index++){
			efinish[index]=false;
			efreal[index]=false;
			_web_vw[index] = new WebView(SecondPage.this);
			// Text web views are one stored screen width wide, matching the page containers.
			_web_vw[index].setLayoutParams(new LinearLayout.LayoutParams(g.w, LinearLayout.LayoutParams.MATCH_PARENT));
			_web_vw[index].getSettings().setJavaScriptEnabled(true);
			_web_vw[index].getSettings().setBuiltInZoomControls(false);
			_web_vw[index].getSettings().setDefaultTextEncodingName("utf-8");			
			_web_vw[index].getSettings().setDisplayZoomControls(false);			
			hp.addView(_web_vw[index]);
			pd[index] = new ProgressBar(this, null,
					android.R.attr.progressBarStyleHorizontal);
		// Resources are rebuilt from the activity's assets, metrics and configuration for each
		// page, then used to load the progress drawable.
		res = new Resources(super.getAssets(),
				super.getResources().getDisplayMetrics(), super
						.getResources().getConfiguration());
		pd[index].setProgressDrawable(res.getDrawable(R.drawable.customprogress));
			pd[index].setLayoutParams(pdparam);
			// Every progress bar has id 2342; each hint is placed below the bar in its own
			// container, so the rule resolves among that container's children.
			pd[index].setId(2342);					
			
			RelativeLayout.LayoutParams pdtparam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			pdtparam.addRule(RelativeLayout.BELOW,pd[index].getId());
			
			proghint[index] = new TextView(this);
			proghint[index].setGravity(Gravity.CENTER);
			proghint[index].setText("Downloading 0%");
			proghint[index].setBackgroundColor(Color.parseColor("#A6000000"));
			proghint[index].setTextColor(Color.parseColor(g.proghintcolor));
			proghint[index].setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) Math.ceil(20 * logicalDensity));
			proghint[index].setLayoutParams(pdtparam);
			
			// Each page container stacks, bottom to top, the page WebView, the thumbnail cover,
			// the progress bar and the progress text.
			g.webcontainer[index] = new RelativeLayout(SecondPage.this);
			g.webcontainer[index].setLayoutParams(new RelativeLayout.LayoutParams(
					g.w, RelativeLayout.LayoutParams.MATCH_PARENT));
			g.webcontainer[index].setBackgroundColor(Color.BLACK);
			
			// shuttervf child 0 is the thumbnail cover and child 1 an empty zero-width panel;
			// onPageFinished calls showNext once to uncover the page.
			shuttervf[index] = new ViewFlipper(this);						
			shuttervf[index].setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));			
			emptyvf[index] = new LinearLayout(this);
			emptyvf[index].setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT));
			shutter[index] = new RelativeLayout(this);
			shutter[index].setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			shutter[index].setBackgroundColor(Color.parseColor("#000000"));		
			
			final int index2 = index;
			wv[index] = new WebView(context);			
			wv[index].setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
			wv[index].addJavascriptInterface(new BoxInterface(context), "boxconnect");
			// The outer pages get more padding on their outer edge: 4 px at the start of the first
			// page and at the end of the last, 2 px elsewhere.
			if(index == 0)
				wv[index].setPadding(4,0,2,0);
			else if(index == (thsize-1))
				wv[index].setPadding(2,0,4,0);
			else
				wv[index].setPadding(2,0,2,0);
			wv[index].getSettings().setBuiltInZoomControls(true);										
			wv[index].setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
			wv[index].setScrollbarFadingEnabled(true);
			wv[index].getSettings().setUseWideViewPort(true);
			wv[index].getSettings().setLoadWithOverviewMode(true);
			wv[index].getSettings().setDisplayZoomControls(false);
			wv[index].getSettings().setJavaScriptEnabled(true);
			// Records in g.iszoom whether the page on screen is zoomed beyond fitting, using the
			// ViewPager's current page rather than this view's index. The visible share is view
			// height over content height minus 200, as a percent, and zoomed means that share is
			// below the scale as a percent. Height 950 with content height 1200 gives 95, and
			// scale 1.0 gives 100, so the page counts as zoomed. Before the page has loaded the
			// flag is cleared.
			wv[index].setOnTouchListener(new OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					int index2 = hp2.getCurrentItem();
					boolean flag= false;
					if(efinish[index2]){
						int total = wv[index2].getContentHeight() - 200;
						int actual = wv[index2].getHeight();						
						if (Build.VERSION.SDK_INT < 17) {
							@SuppressWarnings("deprecation")
							float scale = wv[index2].getScale();
							int actualindex = (int) (((float) actual / total) * 100);
							int x = (int) (scale * 100);
							if (actualindex < x)
								flag = true;
							else {
								flag = false;
							}
						} else {
							float scale = wv[index2].getScale();
							int actualindex = (int) (((float) actual / total) * 100);
							int x = (int) (scale * 100);
							if (actualindex < x)
								flag = true;
							else {
								flag = false;
							}
						}
					}
					g.iszoom = flag;					
					// Returning false lets the WebView still handle the touch for scrolling and
					// pinch zoom.
					return false;
				}
			});
			// When a page finishes loading, its progress bar and hint are hidden, it is marked
			// loaded, and the cover flips away.
			wv[index].setWebViewClient(new WebViewClient() {
				
				@Override
				public void onPageFinished(WebView view, String url) {
					pd[index2].setVisibility(ProgressBar.GONE);
					efinish[index2] = true;
					as = 1000;
					shuttervf[index2].showNext();
					proghint[index2].setVisibility(TextView.GONE);				
				}
			});
					
			shutter[index].addView(pagesimg2[index]);
			shuttervf[index].addView(shutter[index]);
			shuttervf[index].addView(emptyvf[index]);
			g.webcontainer[index].addView(wv[index]);
			g.webcontainer[index].addView(shuttervf[index]);
			g.webcontainer[index].addView(pd[index]);			
			g.webcontainer[index].addView(proghint[index]);
			pd[index].setVisibility(ProgressBar.VISIBLE);
			proghint[index].setVisibility(TextView.VISIBLE);
			
			// Empty placeholder per page so the worker can later replace entries by index with
			// set.
			ArrayList<ArrayList<String>> pagedatainit = new ArrayList<ArrayList<String>>();		
			g.pagedata.add(index, pagedatainit);	
		}		

		hp2.setAdapter(new PageAdapter(context));
		
		pd2 = new ProgressBar(SecondPage.this);
		pd2.setLayoutParams(pdparam2);
		textviewscroll.setBackgroundColor(Color.WHITE);
		textviewl = new RelativeLayout(this);
		textviewl.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		
		
		// Order of addView sets drawing order: later views draw on top, so the hint covers
		// everything and the strip and arrow bar cover the pagers.
		textviewl.addView(hp);
		supermain.addView(hp2);
		vf2.addView(gesturel2);
		vf2.addView(textviewl);
		supermain.addView(vf2);
		supermain.addView(ll2);
		supermain.addView(gesturel);
		supermain.addView(vf);		
		supermain.addView(apphint);		
				
		// On later runs the hint is hidden at once.
		if(!g.apphint){	      
			apphint.setVisibility(LinearLayout.GONE);
			apphintflag=false;
		}
		
		// Each tap runs this body twice. The first pass sets clickcount to -1 and calls
		// performClick with sound off, and that call raises it to 0 and turns sound back on.
		// popupflag is toggled twice and so ends unchanged, while the zoom reset and text-view
		// close take effect on the first pass.
		iv33.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				clickcount++;
				if(g.iszoom){
					for(int z=0;z!=15;z++)
						wv[currentcrn].zoomOut();
					g.iszoom=false;
				}
				if(!popupflag) {
					popupflag=true;			
				} 
				else {
					popupflag=false;		
				}	
				if(tview){					
					as=500;
					vf2.setInAnimation(inFromRightAnimation());
			        vf2.setOutAnimation(outToRightAnimation());
			        vf2.showNext();			
					tview = false;
				}
				
				if(clickcount == 1) {
				clickcount =-1;					
					iv33.setSoundEffectsEnabled(false);
					iv33.performClick();
				}					
				if(clickcount == 0) {
					iv33.setSoundEffectsEnabled(true);
				}
			}
		});
		

		
		// Same double-run pattern. The first pass, with clickcount2 at 1, toggles the text view,
		// swaps the icon and re-aligns hp to flag2. The silent second pass, at 0, only toggles
		// popupflag back and restores sound. The net effect is one text-view toggle with popupflag
		// unchanged.
		iv3.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {			
					clickcount2++;
					if(clickcount2 == 1) {
						as=500;
						if (!tview) {							
							iv3.setImageResource(R.drawable.ig);
							tview = true;
						} 
						else {
							iv3.setImageResource(R.drawable.ta);
							tview = false;
						}
						
						vf2.setInAnimation(inFromRightAnimation());
				        vf2.setOutAnimation(outToRightAnimation());
				        vf2.showNext();						
									
						mHandler.postDelayed(new Runnable() {
					
							@Override
							public void run() {
								hp.setCurrentScreen(flag2, false);						
								
							}
						},0);					
				}	
					
					if(!popupflag) {
						popupflag=true;			
					} 
					else {
						popupflag=false;		
					}	
																	
					if(clickcount2 == 1) {
						clickcount2 =-1;					
						iv3.setSoundEffectsEnabled(false);
						iv3.performClick();
					}					
					if(clickcount2 == 0) {
						iv3.setSoundEffectsEnabled(true);
					}
			}
		});
		
		// Both scroll views consume every touch so the user cannot scroll them; they move only
		// through smoothScrollTo calls.
		textviewscroll.setOnTouchListener(new OnTouchListener() {			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		
		webviewscroll.setOnTouchListener(new OnTouchListener() {			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return true;
			}
		});
		
		// Selection and size are copied into fields before the worker starts, for it to read
		// during its run.
		w = g.w;
		grindex = g.gridindex;
		pdfindex = g.pdfindex;
		thsizecopy = thsize;
		listEditionContents = g.listEditionContents;
		cnet = _f_chk_internet_conn();			
		// The worker has to start after all per-page arrays exist, since it indexes them from its
		// first pass.
		ThreadRender th =new ThreadRender();
		t1 = new Thread(th);
		t1.start();
		
		setContentView(supermain);	
	}
	
	/**
	 * Returns the path of a cache subdirectory named "com.CalbeRel" plus dire, creating it and any
	 * parents if missing; a failure to create is only logged and the path is still returned.
	 */
	public String getDir2(String dire) {		
		File mediaStorageDir  = new File(context.getCacheDir(), "com.CalbeRel"+dire);
		try {
			if (!mediaStorageDir.exists()) {
				mediaStorageDir.mkdirs();
			}
		}catch (Exception a) {
			a.printStackTrace();
		}
		return mediaStorageDir.toString();
	}

	
	/**
	 * Same as getDir2 but under the external storage root, where the crop copy is written.
	 */
	public String getcropDir(String dire) {		
		File mediaStorageDir  = new File(Environment.getExternalStorageDirectory(), "com.CalbeRel"+dire);
		try {
			if (!mediaStorageDir.exists()) {
				mediaStorageDir.mkdirs();
			}
		}catch (Exception a) {
			a.printStackTrace();
		}
		return mediaStorageDir.toString();
	}
	
	/**
	 * Same cache directory scheme as getDir2, used for page images and the crop source.
	 */
	public String getDir(String dire) {
		File mediaStorageDir  = new File(context.getCacheDir(), "com.CalbeRel"+dire);
		try {
			if (!mediaStorageDir.exists()) {
				mediaStorageDir.mkdirs();
			}
		}
		catch (Exception a) {
			a.printStackTrace();
		}
		return mediaStorageDir.toString();
	}
	
	/**
	 * Joins dire and filename as plain text, so filename must start with a separator, and creates
	 * an empty file if none exists. That empty file has length 0, which the download code treats
	 * as not yet fetched.
	 */
	public String getFile(String dire,String filename) {                       
	    File mediaStorageDir = new File(dire + filename);                    
	    try {                                                              
	        if (!mediaStorageDir.exists()){                                
	            mediaStorageDir.createNewFile();                                        
	        }                                                              
	    } catch (IOException e) {                                          
	        e.printStackTrace();                                           
	    }                                                                  
	    return mediaStorageDir.toString();                                 
	}
	
	/**
	 * Same as getFile; the worker uses it for the XML files.
	 */
	public String getFile2(String dire,String filename) {                       
	    File mediaStorageDir = new File(dire + filename);                    
	    try {                                                              
	        if (!mediaStorageDir.exists()){                                
	        	mediaStorageDir.createNewFile();
	        }                                                              
	    } catch (IOException e) {                                          
	        e.printStackTrace();                                           
	    }                                                                  
	    return mediaStorageDir.toString();                                 
	}
	
	/**
	 * Downloads a page image into fileSavePath on the worker thread, with progress. The transfer
	 * is skipped when the cached file length equals the server's content length, so a complete
	 * earlier download is reused. When offline with an empty cache file, it polls every two
	 * seconds until a connection returns, setting thsleep so the caller retries the page, then
	 * sets nonet2.
	 */
	private void downloadFile(String fileURL, String fileSavePath) {
		try {
			if (_f_chk_internet_conn()) {
				URL url = new URL(fileURL);
				URLConnection conn = url.openConnection();	
				// getContentLength gives -1 when the server does not say; then the sizes never
				// match, the file is always fetched and no percentage is shown.
				fileSizenet = conn.getContentLength();
				fileOfXML = new File(fileSavePath);
				long fileSize = fileOfXML.length();
				if(fileSize != fileSizenet){
				conn.connect();
				stream = new BufferedInputStream(url.openStream(), 8192);
				// The output stream truncates the cache file first; reads of up to 4096 bytes are
				// written as they arrive.
				try (FileOutputStream fos = new FileOutputStream(fileSavePath)) {
				byte data[] = new byte[4096];
				long total = 0;
				int count = 0;
				while ((count = stream.read(data)) != -1) {
					// This method runs on t1, so the check sees the interrupt from onDestroy and
					// stops mid-transfer.
					if(t1.isInterrupted()){
						break;
					}
					else{
					total += count;
					if (fileSizenet > 0) {
						// Percentage of the announced size, e.g. 50000 of 200000 bytes gives 25.
						publishProgress((int) (total * 100 / fileSizenet));
					}
					fos.write(data, 0, count);
					}
				}
				fos.flush();
				} finally {
					stream.close();
				}
				}
			}
			else{
				fileOfXML = new File(fileSavePath);
				if(fileOfXML.length() == 0){
					if (!_f_chk_internet_conn()) {
						boolean net=false;
						while (net==false) {							
							if(t1.isInterrupted()){
								break;
							}
							else{								
							Thread.sleep(2000);
							net = _f_chk_internet_conn();
							thsleep = true;
							}
						}						
						nonet2 = true;
					}					
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();	
		} catch (InterruptedException e) {
			// An interrupt during the sleep clears the thread's flag, so it is set again here for
			// the worker loop to see.
			t1.interrupt();
			nonet2 = true;
		} catch (Exception e) {
		}
	}

	/**
	 * Same transfer as downloadFile, here for the page XML, without progress and through its own
	 * stream field. tnonet2 is set when offline with an empty cached file, or after a failure that
	 * leaves the cached file empty; a failure with a non-empty file leaves it false, so the
	 * earlier XML is parsed.
	 */
	private void downloadFile2(String fileURL, String fileSavePath) {
		try {
			if (_f_chk_internet_conn()) {
				URL url = new URL(fileURL);
				URLConnection conn = url.openConnection();	
				long fileSizenet = conn.getContentLength();
				File fileOfXML = new File(fileSavePath);
				long fileSize = fileOfXML.length();
				if(fileSize != fileSizenet){
				conn.connect();
				stream2 = new BufferedInputStream(url.openStream(), 8192);
				try (FileOutputStream fos = new FileOutputStream(fileSavePath)) {
				byte data[] = new byte[4096];
				int count = 0;				
				while ((count = stream2.read(data)) != -1) {
					if(t1.isInterrupted()){
						break;
					}
					else{
					fos.write(data, 0, count);
					}
				}
				fos.flush();
				} finally {
					stream2.close();
				}
				}
			}
			else{
				File fileOfXML = new File(fileSavePath);
				if(fileOfXML.length() == 0){
					if (!_f_chk_internet_conn()) {
						tnonet2 = true;
					}
				}				
				
			}
		} catch (Exception e) {
			tnonet2 = new File(fileSavePath).length() == 0;
		}
	}
	
	/**
	 * Called on the worker thread for the page at threadindex. The bar is updated directly, while
	 * the text is posted to the UI thread; the posted runnable reads threadindex when it runs, not
	 * when it was posted.
	 */
	private void publishProgress(int i) {
		pd[threadindex].setIndeterminate(false);
		pd[threadindex].setMax(100);
		pd[threadindex].setProgress(i);		
		final int i4 = i;
		mActivity.runOnUiThread(new Runnable() {			
			@Override
			public void run() {
				proghint[threadindex].setText("Downloading "+i4+"%");			
			}
		});
	}
	
	/**
	 * True only when there is an active network that reports both available and connected.
	 */
	public boolean _f_chk_internet_conn() {	
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (conMgr.getActiveNetworkInfo() != null
				&& conMgr.getActiveNetworkInfo().isAvailable()
				&& conMgr.getActiveNetworkInfo().isConnected()) {
			return true;

		} else {
			return false;
		}
	}

	
	/**
	 * Back closes the top-most layer first: the hint, then a zoomed page through fifteen zoomOut
	 * calls, then the text view, then the strip. Only when none of these is open does it finish.
	 */
	@Override
	public void onBackPressed() {
		if(apphintflag){
			apphint.setVisibility(LinearLayout.GONE);
			apphintflag = false;
			g.apphint = false;
		}
		else {
		if(g.iszoom){
			for(int z=0;z!=15;z++)
				wv[currentcrn].zoomOut();
			g.iszoom=false;
		}
		else if(tview){					
			as=500;
			vf2.setInAnimation(inFromRightAnimation());
	        vf2.setOutAnimation(outToRightAnimation());
	        vf2.showNext();									
			iv3.setImageResource(R.drawable.ta);	
			tview = false;					
		}
		else{
			if (popupflag) {
				popupflag = false;
				supermain2in[flag2].setBackgroundColor(Color.parseColor("#00000000"));
				gesturel.setBackgroundColor(Color.parseColor("#00000000"));
				ll2.setVisibility(View.VISIBLE);
				as = 500;
				vf.setInAnimation(inFromBottomAnimation());
				vf.setOutAnimation(outFromBottomAnimation());
				vf.showNext();
			}			 
			else{
				finish();
			}
		}
		}
	}
	
	/**
	 * Slides a view out downwards by its parent's full height, over the duration held in as when
	 * called.
	 */
	private Animation outFromBottomAnimation() {
        Animation inFromTop = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
        	Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, +1.0f);
        inFromTop.setDuration(as);
        inFromTop.setInterpolator(new AccelerateInterpolator());
        return inFromTop;
    }
	
	/**
	 * Slides a view in from one parent height below its place.
	 */
	private Animation inFromBottomAnimation() {
        Animation inFromTop = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
        	Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromTop.setDuration(as);
        inFromTop.setInterpolator(new AccelerateInterpolator());
        return inFromTop;
    }
	
	/**
	 * Slides a view in from one parent height above.
	 */
	private Animation inFromTopAnimation() {
        Animation inFromTop = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
        	Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromTop.setDuration(as);
        inFromTop.setInterpolator(new AccelerateInterpolator());
        return inFromTop;
    }
	
	/**
	 * Slides a view out upwards by one parent height.
	 */
	private Animation outFromTopAnimation() {     
		
        Animation outtotop = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
        	Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1f);
        outtotop.setDuration(as);
        outtotop.setInterpolator(new AccelerateInterpolator());
        return outtotop;
    }
	
	/**
	 * Slides a view in from one parent width to the right; paired with outToRightAnimation
	 * whenever the text pager is toggled.
	 */
	private Animation inFromRightAnimation() {

	    Animation inFromRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
	        Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
	    inFromRight.setDuration(as);
	    inFromRight.setInterpolator(new AccelerateInterpolator());
	    return inFromRight;
	}
	/**
	 * Slides a view out to the left by one parent width.
	 */
	private Animation outToLeftAnimation()	{
	   

	    Animation outtoLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
	        Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
	    outtoLeft.setDuration(as);
	    outtoLeft.setInterpolator(new AccelerateInterpolator());
	    return outtoLeft;
	}
	/**
	 * Slides a view in from one parent width to the left.
	 */
	private Animation inFromLeftAnimation() {
	    Animation inFromLeft = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
	        Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
	    inFromLeft.setDuration(as);
	    inFromLeft.setInterpolator(new AccelerateInterpolator());
	    return inFromLeft;
	}
	
	/**
	 * Slides a view out to the right by one parent width.
	 */
	private Animation outToRightAnimation() {
	    Animation outtoRight = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, +1.0f,
	        Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
	    outtoRight.setDuration(as);
	    outtoRight.setInterpolator(new AccelerateInterpolator());
	    return outtoRight;
	}
   
   /**
    * Bridge exposed to page scripts as "boxconnect"; the invisible boxes built by ThreadRender
    * call showtext with their box index.
    */
   public class BoxInterface {
       Context mContext;
      
       BoxInterface(Context c) {
           mContext = c;
       }
 
       /**
        * The annotation lets JavaScript call this method from API 17 on. Taps are ignored while
        * the strip is open; otherwise TextPage opens for the tapped box and the current page.
        */
       @JavascriptInterface
       public void showtext(String boxid) {
    	   if(!popupflag) {
	           Intent textPage = new Intent(mContext,TextPage.class);			 
			   textPage.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			   textPage.putExtra("boxid",boxid);
			   textPage.putExtra("pageno",flag2);
			   mContext.startActivity(textPage);
    	   }
       }
	}
	
	/**
	 * Worker run on t1 that fetches and renders every page, repeating passes until each page's
	 * efreal is true or the thread is interrupted. Within a pass it jumps to the page on screen
	 * whenever that page is not done, then carries on with the pages after it.
	 */
	public class ThreadRender implements Runnable{
		@Override
		public void run() {
			// Gives the worker thread a Looper; Looper.loop is not called here.
			Looper.prepare();
			textll = new LinearLayout(context);
			textll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			textll.setOrientation(LinearLayout.HORIZONTAL);
			ScrollView[] textsv = new ScrollView[thsizecopy];
			LinearLayout[] textllv = new LinearLayout[thsizecopy];
			Parser p = new Parser();
			ArrayList<ArrayList<String>> pagedata = new ArrayList<ArrayList<String>>();
			boolean errorflag = false;
			while((!efinish1)&&(!t1.isInterrupted())){
				for(int index = 0;(index < thsize)&&(!t1.isInterrupted());index++){	
					// The jump sets index to flag2, and the loop's increment then continues from
					// flag2 + 1. For a pass at page 0 with flag2 at 5, page 5 is handled next,
					// then page 6.
					if (!efreal[flag2]) {
						index = flag2;
					}
					if (!efreal[index]) {
						final int pageIndex = index;															
						pagedata  = new ArrayList<ArrayList<String>>();	
												
						// daten is the issue's date text with slashes removed; it appears both in
						// the XML URL and as the cache folder name.
						String daten  = g.listEditionContents.get(grindex).get(1).get(pdfindex).replace("/", "");
						String ename = g.listEdition.get(0).get(grindex);
						ename = ename.replace(" ", "%20");
						// Order of replacements matters: "date_category" becomes the page number
						// before "date" is replaced, since otherwise the "date" inside it would be
						// replaced first. The edition name has spaces encoded as %20 for the URL,
						// while the folder name drops them.
						String fileurl2 = g._pdf_url.replace("date_category", (index+1) +"").replace("date", daten).replace("edition", ename);
						// Cache path: the issue folder, then the edition name without spaces, then
						// the page number as "N.xml", e.g. "/3.xml" for index 2.
						String fileLocation2 = getDir2("/"+ listEditionContents.get(grindex).get(1).get(pdfindex).replace("/", "")+ "/"+ g.listEdition.get(0).get(g.gridindex).replace(" ", ""));					
						fileLocation2 = getFile2(fileLocation2, "/" + (index + 1) + ".xml");						
						// Both flags are reset per page so an earlier page's failure does not skip
						// this one.
						tnonet2 = false;
						errorflag = false;
						downloadFile2(fileurl2, fileLocation2);
						// tnonet2 is set only when offline, or when the download failed, with an
						// empty cached XML. In that case parsing and the text view for this page
						// are skipped.
						if(!tnonet2){
						try {
							pagedata = p.pageParsing(fileLocation2);							
							g.pagedata.set(index, pagedata);
						} catch (XmlPullParserException e) {
							errorflag=true;
							e.printStackTrace();								
						} catch(Exception e){
							e.printStackTrace();	
							errorflag=true;
						}
					
						// The text view for this page is filled only when parsing succeeded.
						if (!errorflag) {
								default_webtext(pagedata, index);
						}
						}
						t2finish=true;
						
						
						// threadindex tells publishProgress which bar and hint to update.
						threadindex = index;											
						// The image URL comes from the page list, and its cache file is "N.png" in
						// the same folder scheme as the XML.
						fileurl = g.listPdfContents.get(g.gridindex)
								.get(g.pdfindex).get(1).get(index);
						fileLocation = getDir("/"
								+ g.listEditionContents.get(g.gridindex).get(1).get(g.pdfindex).replace("/", "")
								+ "/" + g.listEdition.get(0).get(g.gridindex).replace(" ", ""));
						fileLocation = getFile(fileLocation, "/" + (index + 1) + ".png");						
						nonet2 = false;
						// Reset so a page that did no transfer keeps fileSizenet at 0 and skips
						// the size check below.
						fileSizenet = 0;
						downloadFile(fileurl, fileLocation);	
						File fileOfXML2 = new File(fileLocation);						
						// A file whose length differs from the announced size is treated as
						// incomplete: it is deleted and the page is marked failed, e.g. 150000
						// bytes saved against 200000 announced.
						if((fileOfXML2.length() != fileSizenet)&&(fileSizenet!=0)){ 
							nonet2 = true;
							fileOfXML2.delete();
						}
						// After a wait for the network the index is stepped back, so the loop's
						// increment retries the same page; otherwise the page is marked done.
						if(thsleep){
							index = index -1;
							thsleep=false;
						}
						else{
							efreal[index]=true;
						}
							
						if(!nonet2){
						// The HTML starts with a script whose connectit forwards a box index to
						// the bridge.
						String webdata1 = "<html><head ><script language='javascript'>"
								+ "function connectit(boxid){boxconnect.showtext(boxid);}</script>" + "<title></title></head>";
								
						webdata1 = webdata1 +"<body>";

						if(!tnonet2 && !errorflag){
							// Row layout of pagedata used here: row 2 holds the top, 3 the bottom,
							// 4 the left and 5 the right edge of each article box, all parsed as
							// integers.
							for (int bx = 0; (bx < pagedata.get(0).size())&&(!t1.isInterrupted()); bx++) {			
							int top = Integer.parseInt(pagedata.get(2).get(bx));
							int bottom = Integer.parseInt(pagedata.get(3).get(bx));
							int left = Integer.parseInt(pagedata.get(4).get(bx));
							int w =  Integer.parseInt(pagedata.get(5).get(bx));															
							
							int diff1,heightpx;
							diff1 = (w-left);
							heightpx = bottom - top;
							
							// Each measure grows by 180 percent, which multiplies it by 2.8, and
							// the left edge gets 4 more. Top 100, bottom 160, left 50 and right
							// 150 give top 280, left 144, width 280 and height 168.
							double percent=180;
							// enlarge the box from image coordinates to the page's point scale
							double calctop = top + top*percent/100;
							double calcleft = left + left*percent/100 + 4;
							double calcw = diff1 + diff1*percent/100;
							double calch = heightpx + heightpx*percent/100;
							
							// Boxes are fully transparent and layered above the image at z-index
							// 1, so they catch taps without hiding it.
							webdata1 = webdata1 + "<div style='opacity:0;background-color: #ff0000;font-size:12px;position: absolute;top:"
									+ calctop
									+ "pt;left:"
									+ calcleft
									+ "pt;z-index: 1;height:"
									+ calch
									+ "pt;width:" + calcw + "pt;' onclick='connectit(" + bx + ");'></div>";

						}
					}							
						final String _s_web_data_1 = webdata1;
						final String _s_web_data_2 = "<div><img src=" + fileLocation+ " style='float:left;z-index: 0;'/></div>";
						// Posted to the UI thread three seconds later; the runnable holds final
						// copies, so later pages cannot change what it loads. The initial scale
						// fits the 1659-pixel-wide image to the screen width.
						mHandler2.postDelayed(new Runnable() {
							@Override
							public void run() {								
								wv[pageIndex].setInitialScale(getScale());
								wv[pageIndex].loadDataWithBaseURL("file:///",_s_web_data_1 + _s_web_data_2 + "</body></html>",
										"text/html", Xml.Encoding.UTF_8.toString(), null);
								proghint[pageIndex].setText("Downloading 100%");
							}
						},3000);			
						
						pd[index].setProgress(100);
						}						
							else{
								
								// For a failed image the page keeps its cover and progress bar;
								// only the hint text changes, two seconds later.
								mHandler2.postDelayed(new Runnable() {
									@Override
									public void run() {							
										proghint[pageIndex].setText("No Internet Connection");								
									}
								},2000);	
								
							}
						}
					
					// At the end of a pass, efinish1 becomes true only if every page's efreal is
					// true; otherwise the while loop starts another pass.
					if(index == (thsize-1)){
						efinish1 = true;									
						for(int i=0;i<thsize;i++){
							if(efreal[i]==false){
								efinish1 = false;
								break;
							}
						}
					}
				}
			}
			
			// Tells the UI-thread handler that the worker has finished.
			handle.sendEmptyMessage(102);
		}
	}
	
	/**
	 * On 102 it finishes the activity once when an image could not be fetched, with nonet keeping
	 * it from acting twice. Case 102 has no break and runs into 103, which does nothing.
	 */
	private Handler handle2 = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 102:					
				if((nonet2)&&(!nonet)){			
						nonet = true;                    
						finish();											
				}
			case 103:
				break;
			}
		}
	};		 
	
	/**
	 * Created on the UI thread, so the worker's 102 message is handled there. Case 102 marks the
	 * worker done and sets nonet if an image failed. It then runs on into 103, whose check sees
	 * nonet already set and shows no toast.
	 */
	private  Handler  handle  = new Handler() { 
		
		public void handleMessage(Message msg){
		switch(msg.what) {
			  case 0:
				  break;
			  case 102:	
				  threadrdy = true;	
				if((nonet2)&&(!nonet)){							
					nonet = true;                    
				}
			  case 103:
				    if((nonet2)&&(!nonet)){							
						nonet = true;
						Toast.makeText(SecondPage.this, "Sorry No Internet Connection!!!", Toast.LENGTH_SHORT).show();
						}				  		
					break;
		  }
		}
	};
	
	/**
	 * Builds the article list for one page's text view from pagedata rows 0 (titles) and 1
	 * (texts), both HTML-escaped. Entries whose title is one character or shorter are skipped, and
	 * numbering counts only kept entries, so titles "x", "Budget", "Rain" become "1. Budget" and
	 * "2. Rain". The load is posted to the UI thread three seconds later because this runs on the
	 * worker.
	 */
	void default_webtext(ArrayList<ArrayList<String>> pagedata, final int ind) {
		_s_web_data = "";
		_s_web_data_1 = "<div";
		_s_web_data_4 = "</body></html>";	
		int nsize = pagedata.get(0).size();
		int x=0;
		for (int i = 0; i < nsize; i++) {
			if(pagedata.get(0).get(i).length() > 1){
				
					// Titles use g.fontsize and texts two pixels less.
					String _s_sub = (x+1) + ". " + TextUtils.htmlEncode(pagedata.get(0).get(i)); 
					String _s_mess = TextUtils.htmlEncode(pagedata.get(1).get(i));
					String _s_web_data_2 = "<div style='font-size:"+g.fontsize+"px;font-family:Times New Roman;text-align:justify;'><b>" + _s_sub+ "</b><br/></div><hr/><div";
					String _s_web_data_3 = "<div style='font-size:"+(g.fontsize-2)+"px;font-weight:normal;font-family:Times New Roman;text-align:justify;'>"+ _s_mess + "</div>";
					_s_web_data = _s_web_data + _s_web_data_2 + _s_web_data_3+"<br/><br/>";
					x++;
			}	
		}
		_s_web_data = _s_web_data + _s_web_data_4;
		final String w2 = _s_web_data;
		final String w1 = _s_web_data_1;
		mHandler.postDelayed(new Runnable() {			
			@Override
			public void run() {
				// The markup loaded is w1, the number 20 and w2 joined as text.
				_web_vw[ind].loadDataWithBaseURL("file:///",
						w1 +20+ w2,
						"text/html", Xml.Encoding.UTF_8.toString(), null);					
			}
		},3000);			
		
	}
	
	/**
	 * Same builder as default_webtext, but it reads g.pagedata for the page and numbers every
	 * entry, short titles included.
	 */
	void default_web(final int ind) {
		_s_web_data = "";
		_s_web_data_1 = "<div";
		_s_web_data_4 = "</body></html>";
		int nsize = g.pagedata.get(ind).get(0).size();
		for (int i = 0; i < nsize; i++) {
				String _s_sub = (i + 1) + ". " + TextUtils.htmlEncode(g.pagedata.get(ind).get(0).get(i));
				String _s_mess = TextUtils.htmlEncode(g.pagedata.get(ind).get(1).get(i));
				String _s_web_data_2 = "<div style='font-size:"+g.fontsize+"px;font-family:Times New Roman;text-align:justify;'><b>" + _s_sub	+ "</b><br/></div><hr/><div";
				String _s_web_data_3 = "<div style='font-size:"+(g.fontsize-2)+"px;font-weight:normal;font-family:Times New Roman;text-align:justify;'>"+ _s_mess + "</div>";
				_s_web_data = _s_web_data + _s_web_data_2 + _s_web_data_3+"<br/><br/>";				
		}
		_s_web_data = _s_web_data + _s_web_data_4;
		final String w2 = _s_web_data;
		final String w1 = _s_web_data_1;
		mHandler.postDelayed(new Runnable() {			
			@Override
			public void run() {
				_web_vw[ind].loadDataWithBaseURL("file:///",
						w1 +20+ w2,
						"text/html", Xml.Encoding.UTF_8.toString(), null);					
			}
		},3000);				
	}

	/**
	 * Copies the whole source file into the destination through FileChannel.transferFrom; does
	 * nothing when the source is missing.
	 */
	private static void copycropimage(File sourceFile, File destFile) throws IOException {
	    if (sourceFile.exists()) {
	        if (!destFile.exists())
	        	destFile.createNewFile();
	        FileChannel source = new FileInputStream(sourceFile).getChannel();
	        FileChannel destination = new FileOutputStream(destFile).getChannel();
	        if (destination != null && source != null) {
	        	destination.transferFrom(source, 0, source.size());
	        }
	        if (source != null)
	            source.close();
	        if (destination != null)
	            destination.close();
	    }
	}
	
	/**
	 * Copies the current page's cached image to calberel.png on external storage and opens the
	 * crop screen on that copy with free aspect ratio. If the page image is not cached, getFile
	 * creates an empty file, and that empty file is what gets copied.
	 */
	public void cropit(){	
		
		getcropDir("/");		
		CropTemp = new File(Environment.getExternalStorageDirectory(), "com.CalbeRel/calberel.png");	
		String  fileLocation = getDir("/"+ g.listEditionContents.get(g.gridindex).get(1).get(g.pdfindex).replace("/", "")
				+ "/" + g.listEdition.get(0).get(g.gridindex).replace(" ", ""));
		fileLocation = getFile(fileLocation, "/" + (flag2+1) + ".png");
		
		File sourceFile = new File(fileLocation);
		
		try {		
			copycropimage(sourceFile,CropTemp);
	    	
		    Intent intent = new Intent(SecondPage.this, CropImage.class);						      
			intent.putExtra("image-path", CropTemp.getPath());
			intent.putExtra("scale", true);
			intent.putExtra("aspectX", 0);
			intent.putExtra("aspectY", 0);
			startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
	    
		} catch (IOException e1) {
			e1.printStackTrace();
		} 
		   
	}
	
	@Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ){
        
    if (resultCode == RESULT_OK){
     switch (requestCode) {
     case REQUEST_CODE_CROP_IMAGE:
       
		// The crop screen returns the path it wrote. Without one the result is ignored; otherwise
		// the temp file is offered to a share chooser.
		String path = data.getStringExtra("image-path");
		if (null == path) {
			return;
		}

		Intent share = new Intent ();
		share.setAction(Intent.ACTION_SEND);
		share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+CropTemp.getPath()));
		share.setType("image/jpeg");
		startActivity(Intent.createChooser(share, "Share With.."));

		        break;
     }
     // The superclass is called only for OK results that were not dropped for a missing path.
     super.onActivityResult( requestCode, resultCode, data );              
    }
         
    }
	
	
	/**
	 * Screen width over the 1659-pixel image width as a whole percent, rounded down, e.g. 1080
	 * gives 65; used as each page WebView's initial scale.
	 */
	private int getScale(){
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        Double val = new Double(width)/new Double(PIC_WIDTH);
        val = val * 100d;
        return val.intValue();
}
	
	/**
	 * Same calculation for height against 2355, e.g. 1920 gives 81.
	 */
	private int getScaleh(){
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int height = display.getHeight();
        Double val = new Double(height)/new Double(PIC_HEIGHT);
        val = val * 100d;
        return val.intValue();
}
@Override
public void onDestroy() {
	 super.onDestroy();
	 try{		 
		
		 t1exit=true;		
		 imgl.clearCache();
		 // Interrupting t1 makes the worker and its download loops stop at their next check.
		 t1.interrupt();
		 
		
	 }
	 catch (Exception e){
		 e.printStackTrace();
	 }
	 
}

/**
 * The event always goes to the views first. Two-finger touches not taken by the gesture detector
 * bring back the current page's progress bar and hint while that page has not loaded, with the
 * offline text when there is no connection. The return value comes from feeding the detector the
 * same event again.
 */
@Override
public boolean dispatchTouchEvent(MotionEvent ev) {
    super.dispatchTouchEvent(ev);

    if (!gestureDetector.onTouchEvent(ev) && ev.getPointerCount() == 2) {
    	if((webpflag)||(!efinish[flag2])||(tview)){
    	if(efinish[flag2]==false){
   			pd[flag2].setVisibility(ProgressBar.VISIBLE);
   			proghint[flag2].setVisibility(TextView.VISIBLE);
   			if(!_f_chk_internet_conn()) {			
   				proghint[flag2].setText("No Internet Connection");					
   			}
   		}
    	}
	}	  
    return gestureDetector.onTouchEvent(ev);
    }

@Override
public boolean onTouchEvent(MotionEvent event){
    return gestureDetector.onTouchEvent(event);
}

SimpleOnGestureListener simpleOnGestureListener = new SimpleOnGestureListener(){
    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return super.onDoubleTap(e);
    }

    // Returns true for any fling unless reading the events throws.
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean result = false;
        try {
            float diffY = e2.getY() - e1.getY();
            float diffX = e2.getX() - e1.getX();
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                       
                    } else {
                    
                    }
                }
                result = true;

            } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                if (diffY > 0) {
                    
                } else {
                  
                }
            }
            result = true;

        } catch (Exception exception) {

        }
        return result;
    }
    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
    }
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return super.onSingleTapConfirmed(e);
    }
    
};

/**
 * Receives the events passed on by onTouchEvent and dispatchTouchEvent.
 */
GestureDetector gestureDetector = new GestureDetector(simpleOnGestureListener);

/**
 * Touch listener that forwards to the same detector.
 */
OnTouchListener gestureListener = new OnTouchListener() {
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return gestureDetector.onTouchEvent(motionEvent);
    }
};
}
