/*
 * Splash activity that shows a full-screen background drawable while a background task downloads
 * XML data and fills the shared Global singleton. The task saves the edition XML in a folder on
 * external storage and parses its category names. For each category it then downloads and parses
 * that category's XML, and for each of its first g.maxdate dates it downloads and parses one more
 * XML into g.listPdfContents. downloadFile reports an empty local copy through the nonet2 flag,
 * which the task checks after each download. When the task ends, the activity finishes and either
 * opens FirstPage or shows a toast.
 */
package com.calberel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;

import org.xmlpull.v1.XmlPullParserException;

public class MainActivity extends Activity {
	LinearLayout _img_vw_main, _lin_lay_main;
	StringBuffer _s_buff;
	int w, h;
	public int catsize;
	static String edition;
	private Global g = Global.getInstance();
	Parser p;
	private File fileOfXML;
	Context context;
	Intent _int;

	boolean refresh;
	/**
	 * Set by doInBackground when an exception escapes its work; onPostExecute then handles the run
	 * like a missing connection.
	 */
	boolean crash = false;
	/**
	 * Set by downloadFile when no usable local copy exists; nothing shown clears it, so once true,
	 * later categories in the same run skip parsing.
	 */
	boolean nonet2 = false;
	boolean crashflag;
	String st = "";

	private ArrayList<Integer> previous;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		context = this;
		_int = getIntent();
		refresh = _int.getBooleanExtra("refresh", false);
		Display dis = getWindowManager().getDefaultDisplay();
		w = dis.getWidth(); // deprecated
		h = dis.getHeight(); // deprecated

		// Screen size is kept in Global so other screens, such as TextPage, can size their views
		// from it.
		g.w = w;
		g.h = h;

		// Absolute URL of the category list: the shared base URL with edition.xml appended.
		edition = g._str_url + "edition.xml";
		_s_buff = new StringBuffer();
		_img_vw_main = new LinearLayout(this);

		_img_vw_main.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));
		_img_vw_main.setOrientation(LinearLayout.VERTICAL);
		_img_vw_main.setBackgroundResource(R.drawable.aistartlogo);
		_lin_lay_main = new LinearLayout(this);
		_lin_lay_main.setGravity(Gravity.TOP);
		_lin_lay_main.addView(_img_vw_main);
		setContentView(_lin_lay_main);

		// Network and file work runs in the AsyncTask, so onCreate returns and the splash layout
		// is drawn first.
		DownloadingTask task = new DownloadingTask();
		task.execute();
	}

	public void parseXML(String fileName) {
		Parser p = new Parser();

		try {
			// On a parse or read error the error is only printed and g.listEdition keeps its
			// previous value.
			g.listEdition = p.editionParsing(fileName);
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Joins dir and fileName by plain concatenation, so callers pass names starting with a slash,
	 * e.g. "/category.xml". A name whose canonical path leaves dir, such as "/../x.xml", is
	 * rejected. A missing file is created empty, so later length checks see 0; a failed create is
	 * only printed.
	 */
	public String getFile(String dir, String fileName) {
		String sst = dir + fileName;
		File file = new File(sst);
		if (!isWithin(new File(dir), file))
			throw new IllegalArgumentException("Invalid file name: " + fileName);
		if (!file.exists())
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		return file.toString();
	}

	public String getDir() {
		// Fixed folder under the external storage root; the mkdirs result is not checked, so the
		// path is returned even if creation failed.
		File directory1 = new File(Environment.getExternalStorageDirectory(), "com.CalbeRel/");
		try {
			if (!directory1.exists()) {
				directory1.mkdirs();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return directory1.toString();
	}

	public String getDir2(String s) {
		// Same root as getDir with s appended; s may hold several levels, such as a date folder
		// and a category folder, and mkdirs creates all of them.
		File directory1 = new File(Environment.getExternalStorageDirectory(), "com.CalbeRel/" + s);
		if (!isWithin(new File(Environment.getExternalStorageDirectory(), "com.CalbeRel"), directory1))
			throw new IllegalArgumentException("Invalid directory name: " + s);
		try {
			if (!directory1.exists()) {
				directory1.mkdirs();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return directory1.toString();
	}

	private static boolean isWithin(File base, File file) {
		try {
			String basePath = base.getCanonicalPath();
			String path = file.getCanonicalPath();
			// Appending the separator keeps a sibling whose name only starts with the base name,
			// e.g. com.CalbeRelX, from matching. If canonical paths can't be resolved, the file
			// counts as outside and callers throw.
			return path.equals(basePath) || path.startsWith(basePath + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	public boolean _f_chk_internet_conn() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// True only with an active network that reports itself both available and connected; no
		// active network gives false.
		return conMgr.getActiveNetworkInfo() != null && conMgr.getActiveNetworkInfo().isAvailable()
				&& conMgr.getActiveNetworkInfo().isConnected();
	}

	private void downloadFile(final String path, final String fileName) {
		try {
			if (_f_chk_internet_conn()) {

				URL url = new URL(path);
				URLConnection conn = url.openConnection();
				double fileSizenet = conn.getContentLength();
				fileOfXML = new File(fileName);
				double fileSize = fileOfXML.length();
				if (fileSize != fileSizenet || fileSize == fileSizenet) {
					conn.connect();
					// Opening FileOutputStream truncates the local copy before the first byte
					// arrives, so an interrupted transfer leaves it short or empty; both streams
					// close on leaving the block.
					try (InputStream stream = conn.getInputStream();
							FileOutputStream fos = new FileOutputStream(fileName)) {
					// Copies in 1 KB chunks until read returns -1 at the end of the stream.
					byte[] buffer = new byte[1024];
					int count;
					while ((count = stream.read(buffer)) != -1)
						fos.write(buffer, 0, count);

					fos.flush();
					}
				}
			} else {
				fileOfXML = new File(fileName);
				// Offline, a non-empty file from an earlier run counts as usable, so only an empty
				// copy sets nonet2.
				if (fileOfXML.length() == 0 && !(_f_chk_internet_conn())) {
					nonet2 = true;

				}
			}

		} catch (final Exception e) {
			// The |= keeps an earlier true, and a failure with data already on disk does not flag
			// the run.
			nonet2 |= new File(fileName).length() == 0;
		}

	}

	/**
	 * Returns today as day.month.year without zero padding, e.g. day 5 of month 3 gives "5.3."
	 * followed by the year. It also refills previous with the day of month minus 0 through 30,
	 * which drops to zero or below early in the month: day 3 gives 3, 2, 1, 0, -1 and so on.
	 */
	protected String createDate() {
		Calendar cal = Calendar.getInstance();

		previous = new ArrayList<Integer>();

		for (int i = 0; i <= 30; i++) {
			previous.add(cal.get(Calendar.DATE) - i);
		}

		int date = cal.get(Calendar.DATE);
		int month = cal.get(Calendar.MONTH) + 1;
		int year = cal.get(Calendar.YEAR);

		String date_latestpaper = new StringBuilder().append(date).append(".").append(month).append(".").append(year)
				.toString();
		return date_latestpaper;
	}

	/**
	 * Runs the download-and-parse chain off the UI thread behind a spinner that can't be
	 * cancelled; results travel only through Global and the outer flags.
	 */
	class DownloadingTask extends AsyncTask<String, Void, Void> {
		private ProgressDialog dialog;
		private String xmlFile, xmledition, xmllatestnews;
		private String xmlsports, xmlbusiness, xmlentertainment;
		private String xmlspecialFocus, xmlworld, xmlafrica, xmlAncFile;
		private String xmlspotliteSyria, xmlscience, xmlprovinces, xmlroadmangaung, dir;
		private String xmlbrics, xmlbizbrief, xmllifestyle;
		private String[] Catcontents;
		private String[] xmlcatcont;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = new ProgressDialog(MainActivity.this, R.style.MyTheme);
			dialog.setCancelable(false);
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.show();
		}

		@Override
		protected Void doInBackground(String... params) {

			int cats;

			try {

				Calendar.getInstance();
				dir = getDir();

				xmledition = getFile(dir, "/" + "category.xml");
				// st gets today's date as ddMMyyyy.
				st = getXMLDate(0);

				downloadFile(edition, xmledition);

				if (!(nonet2)) {
					parseXML(xmledition);

					// The first list of the parsed edition holds the category names; each name
					// yields one local file and one remote URL.
					ArrayList<String> s = g.listEdition.get(0);
					cats = s.size();
					Catcontents = new String[cats];
					xmlcatcont = new String[cats];
					for (int i = 0; i < cats; i++) {
						ArrayList<ArrayList<ArrayList<String>>> listPdfContents = new ArrayList<ArrayList<ArrayList<String>>>();
						// The local name keeps spaces, while the URL encodes them as %20: a name
						// "A B" is stored as "/A B.xml" but fetched as "A%20B.xml".
						Catcontents[i] = getFile(dir, "/" + s.get(i) + ".xml");

						xmlcatcont[i] = g._str_url + s.get(i).replace(" ", "%20") + ".xml";
						downloadFile(xmlcatcont[i], Catcontents[i]);
						p = new Parser();
						if (!nonet2) {
							// get(i) below reads this entry only if the list held exactly i
							// entries beforehand, since each category adds one.
							g.listEditionContents.add(p.editionParsing2(Catcontents[i]));
							
							// g.maxdate only shrinks, to the shortest date list so far: from 10, a
							// category with 7 dates lowers it to 7, and a later one with 9 still
							// loops 7 times.
							if (g.listEditionContents.get(i).get(1).size() < g.maxdate)
								g.maxdate = g.listEditionContents.get(i).get(1).size();
							
							for (int j = 0; j < g.maxdate; j++) {
								ImageView dummyimg = new ImageView(context);
								// The thumbnail URL is the image URL with "images" replaced by
								// "thumb3"; the ImageView is not added to any layout.
								ImageLoader imgLoader = new ImageLoader(context);
								imgLoader.DisplayImage(
										g.listEditionContents.get(i).get(2).get(j).replace("images", "thumb3"),
										dummyimg);

								// Slashes are removed so the date forms a single folder level; the
								// category folder drops spaces entirely, e.g. "A B" becomes "AB".
								String daten = g.listEditionContents.get(i).get(1).get(j).replace("/", "");
								getDir2(daten + "/" + s.get(i).replace(" ", "") + "/");
								String pdfdir = getFile(dir, "/" + daten + "/" + s.get(i).replace(" ", "") + "/"
										+ s.get(i) + ".xml");
								// Fills the URL template: "edition" becomes the encoded category
								// and "date" becomes the folder date.
								downloadFile(g._pdf_url.replace("edition", s.get(i).replace(" ", "%20")).replace("date",
										daten), pdfdir);
								listPdfContents.add(p.editionParsing3(pdfdir));
							}
							g.listPdfContents.add(listPdfContents);

						}
					}
				}

			} catch (Exception e) {
				crash = true;
			}

			Thread th = new Thread(new Runnable() {

				@Override
				public void run() {

				}
			});

			// Holds the splash about one second longer after the work, before onPostExecute runs.
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			th.start();

			return null;

		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);

			// A missing connection and a caught exception both end with the same toast and close
			// this activity.
			if (nonet2 || crash) {
				dialog.dismiss();
				Toast.makeText(MainActivity.this, "Sorry No Internet Connection", Toast.LENGTH_SHORT).show();
				MainActivity.this.finish();
			}

			else {
				dialog.dismiss();
				Intent firstPage = new Intent(MainActivity.this, FirstPage.class);
				// Finishing first removes the splash from the back stack, so Back from FirstPage
				// does not return here.
				MainActivity.this.finish();
				startActivity(firstPage);
			}
		}

		/**
		 * Formats today shifted by a days as ddMMyyyy with zero padding, e.g. a = 0 on day 5 of
		 * month 3 gives "0503" followed by the year; a negative a gives earlier days.
		 */
		protected String getXMLDate(int a) {
			final Calendar c = Calendar.getInstance();
			c.add(Calendar.DATE, a);

			String mYear = String.valueOf(c.get(Calendar.YEAR));
			String mMonth = String.valueOf(c.get(Calendar.MONTH) + 1);
			String mDay = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
			if (mDay.length() < 2) {
				mDay = "0" + mDay;
			}
			if (mMonth.length() < 2) {
				mMonth = "0" + mMonth;
			}
			String retvalue = new StringBuilder().append(mDay).append(mMonth).append(mYear).toString();

			return retvalue;
		}

		public boolean existsPath(String URLName) {
			boolean resval = false;
			HttpURLConnection con = null;

			try {
				// This setting is static and applies to every HttpURLConnection in the process;
				// with it off, a redirect answers 3xx and so counts as absent.
				HttpURLConnection.setFollowRedirects(false);
				con = (HttpURLConnection) new URL(URLName).openConnection();
				con.setRequestMethod("GET");
				int rescode = con.getResponseCode();
				// Only 200 counts; any other code or an exception gives false.
				if (rescode == HttpURLConnection.HTTP_OK) {
					resval = true;
				}

			} catch (Exception e) {
				e.printStackTrace();
				resval = false;
			} finally {
				if (con != null) {
					con.disconnect();
				}
			}

			return resval;
		}

	}

}
