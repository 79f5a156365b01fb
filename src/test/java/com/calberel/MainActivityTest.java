/*
 * Tests MainActivity's start. With a network, it reads the feed into Global's edition, date and
 * page lists and then starts FirstPage. With no active network and nothing cached, it shows a
 * toast and starts nothing.
 */
package com.calberel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startFillsGlobalFromTheFeedAndOpensHome() throws Exception {
		App.fresh();
		MainActivity main = App.launch();
		Global g = Global.getInstance();
		// listEdition row 0 holds the edition names as the edition file lists them.
		assertEquals(Arrays.asList("md", "City News"), g.listEdition.get(0));
		// For the first edition, row 1 holds its five dates, newest first, and row 0 holds the
		// matching weekdays.
		assertEquals(5, g.listEditionContents.get(0).get(1).size());
		assertEquals("12/12/2026", g.listEditionContents.get(0).get(1).get(0));
		assertEquals("Saturday", g.listEditionContents.get(0).get(0).get(0));
		// md's four dates get their page lists, then the other edition's two.
		assertEquals(4, g.listPdfContents.get(0).size());
		assertEquals(2, g.listPdfContents.get(1).size());
		assertEquals("http://www.publisher.example/ipadepaperxml/pages/11122026/cn/2l.jpg",
				g.listPdfContents.get(1).get(1).get(1).get(1));
		// The category file's path holds the edition name with its space, as the server recorded
		// it.
		assertTrue(App.feed.requests.contains("/ipadepaperxml/11122026/City News/11122026_category.xml"));
		App.follow(main, FirstPage.class);
	}

	@Test
	public void offlineWithNothingCachedToastsAndFinishes() throws Exception {
		App.fresh();
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network info, the app sees itself as offline.
		shadowOf(cm).setActiveNetworkInfo(null);
		MainActivity main = App.launch();
		assertEquals("Sorry No Internet Connection", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(main).getNextStartedActivity());
	}
}
