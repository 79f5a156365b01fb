/*
 * Tests SecondPage, the page viewer opened from the home grid. It covers each page's WebView HTML
 * with the page image and clickable article boxes, and the article text lists. It also covers the
 * thumbnail strip, the text view whose pager swipes together with the page pager, and the order in
 * which back closes things. Further tests cover the offline hint, the render thread ending when
 * the viewer is destroyed, and a page text that fails to parse or download.
 */
package com.calberel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import publisher.FeedServer;

@RunWith(RobolectricTestRunner.class)
public class SecondPageTest {

	static String loaded(android.webkit.WebView web) {
		// The viewer fills its WebViews with loadDataWithBaseURL, so the HTML last passed to it is
		// what the page shows.
		return shadowOf(web).getLastLoadDataWithBaseURL().data;
	}

	static int background(View v) {
		return ((ColorDrawable) v.getBackground()).getColor();
	}

	/** The text icon, at the right of the action bar. */
	static View textIcon(SecondPage viewer) {
		// The text icon is the fifth child of the action bar's custom view.
		return ((ViewGroup) viewer.getActionBar().getCustomView()).getChildAt(4);
	}

	@Test
	public void pagesLoadTheirImageAndBoxesAndArticleLists() throws Exception {
		SecondPage viewer = App.pageViewer();
		String page = loaded(viewer.wv[0]);
		// Top 40, Bottom 300, Left 20 and Right 280 of the first article, scaled by 2.8 (left + 4).
		assertTrue(page.contains("top:112.0pt;left:60.0pt;z-index: 1;height:728.0pt;width:728.0pt;' onclick='connectit(0);'"));
		assertTrue(page.contains("onclick='connectit(1);'"));
		// The img src is a local file path, and a byte-for-byte match with the feed file shows the
		// page image was downloaded whole.
		String image = page.substring(page.indexOf("<img src=") + 9, page.indexOf(" style='float:left"));
		assertArrayEquals(Files.readAllBytes(new File(FeedServer.DATA, "ipadepaperxml/pages/12122026/md/1l.jpg").toPath()),
				Files.readAllBytes(new File(image).toPath()));
		assertEquals("Downloading 100%", viewer.proghint[0].getText().toString());
		String text = loaded(viewer._web_vw[1]);
		// The second page's article list numbers its headlines from 1, in bold.
		assertTrue(text.contains("<b>1. Library extends its opening hours, 12/12/2026</b>"));
		assertTrue(text.contains("<b>2. Local team wins the cup final, 12/12/2026</b>"));

		// Moving hp2 to page 2 shows a toast with the page number and gives that page's strip
		// thumbnail the pagercolor background, clearing the first one's.
		viewer.hp2.setCurrentItem(1);
		assertEquals("Page 2", ShadowToast.getTextOfLatestToast());
		assertEquals(Color.parseColor(Global.getInstance().pagercolor), background(viewer.supermain2in[1]));
		assertEquals(Color.TRANSPARENT, background(viewer.supermain2in[0]));
	}

	@Test
	public void thumbnailStripOpensAndATappedThumbnailJumpsToItsPage() throws Exception {
		SecondPage viewer = App.pageViewer();
		// Touching the page opens the thumbnail strip, sets popupflag and hides ll2.
		App.touch(viewer.ll2.getChildAt(0));
		assertTrue(viewer.popupflag);
		assertEquals(View.GONE, viewer.ll2.getVisibility());
		// Strip thumbnails load in the background, so the looper is pumped until the second one
		// shows.
		App.waitFor(viewer, () -> App.showsThumbnail((ImageView) viewer.supermain2in[1].getChildAt(0)));

		// Clicking a thumbnail closes the strip and moves hp2 to that thumbnail's page.
		viewer.supermain2in[1].performClick();
		assertFalse(viewer.popupflag);
		assertEquals(View.VISIBLE, viewer.ll2.getVisibility());
		assertEquals(1, viewer.hp2.getCurrentItem());

		App.touch(viewer.ll2.getChildAt(0));
		// A touch inside sm3 closes the strip without changing the page.
		App.touch(((ViewGroup) viewer.sm3.getChildAt(0)).getChildAt(0));
		App.waitFor(viewer, () -> !viewer.popupflag);
		assertEquals(1, viewer.hp2.getCurrentItem());
	}

	@Test
	public void textIconShowsTheArticleListsWhichSwipeWithThePages() throws Exception {
		SecondPage viewer = App.pageViewer();
		textIcon(viewer).performClick();
		assertTrue(viewer.tview);
		App.waitFor(viewer, () -> viewer.hp.getWidth() > 0);

		// The drag covers 210 pixels in 40 ms, about 5250 px/s, well past SNAP_VELOCITY. hp
		// therefore flings to screen 1, and its listener moves hp2 there too, which raises the
		// toast.
		App.drag(viewer.hp, 250, 100, 40, 100, 40);
		assertEquals(1, viewer.hp2.getCurrentItem());
		assertEquals("Page 2", ShadowToast.getTextOfLatestToast());
		App.waitFor(viewer, () -> viewer.hp.getScrollX() == viewer.hp.getWidth());

		viewer.hp2.setCurrentItem(0);
		// Setting hp2 moves hp at once, with no animation, since its scroll is already 0 without
		// pumping.
		assertEquals(0, viewer.hp.getScrollX());
		textIcon(viewer).performClick();
		assertFalse(viewer.tview);
	}

	@Test
	public void backClosesTheHintThenTheTextViewThenTheStripThenTheScreen() throws Exception {
		SecondPage viewer = App.pageViewer();
		App.touch(viewer.ll2.getChildAt(0));
		textIcon(viewer).performClick();
		View back = ((ViewGroup) viewer.getActionBar().getCustomView()).getChildAt(0);

		// Back closes things in order: the first press hides apphint, the second closes the text
		// view, and the action bar's back button then closes the strip before it finishes the
		// screen.
		viewer.onBackPressed();
		assertEquals(View.GONE, viewer.apphint.getVisibility());
		assertTrue(viewer.tview);
		viewer.onBackPressed();
		assertFalse(viewer.tview);
		assertTrue(viewer.popupflag);
		back.performClick();
		assertFalse(viewer.popupflag);
		assertFalse(viewer.isFinishing());
		back.performClick();
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void offlineThePageHintSaysNoInternetConnectionAndClosingEndsTheRenderThread() throws Exception {
		FirstPage home = App.home();
		// The home screen was built online; only the viewer opens without a network.
		shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		home._gridView.performItemClick(home._gridView.getChildAt(0), 0, 0);
		ActivityController<SecondPage> controller = Robolectric
				.buildActivity(SecondPage.class, shadowOf(home).getNextStartedActivity()).setup();
		SecondPage viewer = controller.get();
		Throwable[] crash = new Throwable[1];
		// Records any exception thrown on the render thread, so the test can assert that it ended
		// without one.
		viewer.t1.setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
		// Past its first 2 s wait, the render thread waits for the network once more.
		Thread.sleep(3000);

		viewer.hp2.setCurrentItem(1);
		// The render thread has written the offline message into page 2's hint.
		assertEquals("No Internet Connection", viewer.proghint[1].getText().toString());
		// Destroying the viewer must end the render thread within the join timeout.
		controller.destroy();
		viewer.t1.join(10000);
		assertFalse(viewer.t1.isAlive());
		assertNull(crash[0]);
	}

	@Test
	public void aPageTextThatFailsToParseOrDownloadLeavesTheOtherPagesWhole() throws Exception {
		FirstPage home = App.home();
		// A feed whose first date has a cut-off first page text.
		File root = Files.createTempDirectory("feed").toFile();
		File day = new File(root, "ipadepaperxml/12122026/md");
		day.mkdirs();
		Files.write(new File(day, "1.xml").toPath(), "<page><headline>Cut off".getBytes("UTF-8"));
		Files.copy(new File(FeedServer.DATA, "ipadepaperxml/12122026/md/2.xml").toPath(), new File(day, "2.xml").toPath());
		FeedServer feed = new FeedServer(root);
		// useAsProxy points HTTP traffic at this server in place of the shared one.
		feed.useAsProxy();

		SecondPage viewer = App.pageViewer(home, 0);
		// The second page's text still parses and fills its list.
		assertTrue(loaded(viewer._web_vw[1]).contains("<b>1. Library extends its opening hours, 12/12/2026</b>"));
		// The first page gets no article boxes because its text failed to parse.
		assertFalse(loaded(viewer.wv[0]).contains("connectit(0);'"));
		assertTrue(loaded(viewer.wv[1]).contains("connectit(1);'"));

		// With the server gone, another date's texts fail to download while the phone is online.
		feed.stop();
		viewer.finish();
		viewer = App.pageViewer(home, 1);
		// Neither page's article list is ever loaded.
		assertNull(shadowOf(viewer._web_vw[0]).getLastLoadDataWithBaseURL());
		assertNull(shadowOf(viewer._web_vw[1]).getLastLoadDataWithBaseURL());
	}
}
