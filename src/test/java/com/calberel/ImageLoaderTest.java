/*
 * Tests ImageLoader against the feed server by counting the requests the server records for one
 * path. A first display downloads the thumbnail once. A second loader is served from the shared
 * memory cache with the same Bitmap and no new request. clearCache forces a new download, and a
 * url the server can't serve leaves the view's drawable unchanged.
 */
package com.calberel;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

	static final String PATH = "/ipadepaperxml/thumb3/10122026/md/2ss.jpg";
	static final String URL = "http://www.publisher.example" + PATH;

	static int requests(String path) {
		// The server's request log is shared across tests, so callers compare against a count
		// taken beforehand rather than against zero.
		return Collections.frequency(App.feed.requests, path);
	}

	static Bitmap shown(ImageView view) throws Exception {
		// The loader posts the bitmap to the main looper from its executor thread, so the looper
		// is pumped until the drawable appears.
		App.waitFor(null, () -> view.getDrawable() instanceof BitmapDrawable);
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	@Test
	public void downloadsOnceThenServesFromTheCacheUntilItIsCleared() throws Exception {
		App.fresh();
		Context context = RuntimeEnvironment.getApplication();
		ImageLoader loader = new ImageLoader(context);
		// Clears any copy an earlier test left in memory or on disk, so the first display must
		// download.
		loader.clearCache();
		int before = requests(PATH);

		Bitmap first = shown(viewOf(loader, context, URL));
		assertEquals(83, first.getWidth());
		assertEquals(before + 1, requests(PATH));
		ImageView again = new ImageView(context);
		new ImageLoader(context).DisplayImage(URL, again);
		// memoryCache is static, so even a different loader sets the same Bitmap at once, without
		// pumping the looper.
		assertSame(first, ((BitmapDrawable) again.getDrawable()).getBitmap());
		assertEquals(before + 1, requests(PATH));

		loader.clearCache();
		shown(viewOf(loader, context, URL));
		// clearCache emptied both the memory cache and the files, so the path is fetched a second
		// time.
		assertEquals(before + 2, requests(PATH));
	}

	@Test
	public void anImageThatCantBeLoadedLeavesTheViewAsItWas() throws Exception {
		App.fresh();
		Context context = RuntimeEnvironment.getApplication();
		ImageView view = new ImageView(context);
		view.setImageResource(R.drawable.ic_launcher);
		Drawable before = view.getDrawable();
		new ImageLoader(context).DisplayImage("http://www.publisher.example/ipadepaperxml/missing.jpg", view);
		App.waitFor(null, () -> requests("/ipadepaperxml/missing.jpg") > 0);
		// One more pass of the main looper lets anything posted run before the drawable is
		// compared.
		App.waitFor(null, () -> true);
		// A failed load makes getBitmap return null, so nothing is posted and the ic_launcher
		// drawable stays.
		assertSame(before, view.getDrawable());
	}

	static ImageView viewOf(ImageLoader loader, Context context, String url) {
		ImageView view = new ImageView(context);
		loader.DisplayImage(url, view);
		return view;
	}
}
