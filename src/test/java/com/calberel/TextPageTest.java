/*
 * Calls the showtext method of the "boxconnect" interface on a SecondPage from App as the page's
 * script would, then checks what that starts: a TextPage whose WebView, share and close actions
 * are inspected, or, after the first child of ll2 is touched, no activity at all.
 */
package com.calberel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextPageTest {

	/** The page's "boxconnect" interface, as its JavaScript calls it when a box is tapped. */
	static SecondPage.BoxInterface boxconnect(SecondPage viewer) {
		// Robolectric's WebView shadow returns the object registered under that name on the first
		// WebView in wv; the cast fails if it is of another type.
		return (SecondPage.BoxInterface) shadowOf(viewer.wv[0]).getJavascriptInterface("boxconnect");
	}

	@Test
	public void aTappedBoxOpensItsArticleWhichSharesAndCloses() throws Exception {
		SecondPage viewer = App.pageViewer();
		boxconnect(viewer).showtext("0");
		TextPage article = App.follow(viewer, TextPage.class);
		// The HTML comes from the last loadDataWithBaseURL call on the WebView at child 0 of
		// supermain.
		String html = shadowOf((WebView) article.supermain.getChildAt(0)).getLastLoadDataWithBaseURL().data;
		assertTrue(html.contains(">Council opens the new river bridge, 12/12/2026</div>"));
		assertTrue(html.contains("<img src=http://www.publisher.example/ipadepaperxml/thumb3/12122026/md/1ss.jpg "));
		assertTrue(html.contains(">The bridge links the old town with the station district and carries two bus lanes. (md, page 1)</div>"));

		ViewGroup bar = (ViewGroup) article.getActionBar().getCustomView();
		// Child 1 of the custom action bar view shares and child 0 closes; reordering them breaks
		// this test.
		App.touch(bar.getChildAt(1));
		Intent chooser = shadowOf(article).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("Council opens the new river bridge, 12/12/2026", share.getCharSequenceExtra(Intent.EXTRA_SUBJECT).toString());
		assertEquals("The bridge links the old town with the station district and carries two bus lanes. (md, page 1)",
				share.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());

		App.touch(bar.getChildAt(0));
		assertTrue(article.isFinishing());
	}

	@Test
	public void aBoxTapIsIgnoredWhileTheThumbnailStripIsOpen() throws Exception {
		SecondPage viewer = App.pageViewer();
		App.touch(viewer.ll2.getChildAt(0));
		boxconnect(viewer).showtext("1");
		assertNull(shadowOf(viewer).getNextStartedActivity());
	}
}
