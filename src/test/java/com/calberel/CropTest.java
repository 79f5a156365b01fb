/*
 * Tests the page viewer's crop action from start to finish. A click on the crop icon saves the
 * loaded page image to a file and starts CropImage with that file's path under "image-path". The
 * cropper writes its crop over the same file, and on an OK result the viewer starts a chooser
 * around an ACTION_SEND of that file. A click before the page has finished loading starts nothing,
 * and neither does a cancelled crop.
 */
package com.calberel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import eu.janmuller.android.simplecropimage.CropImage;

@RunWith(RobolectricTestRunner.class)
public class CropTest {

	static View cropIcon(SecondPage viewer) {
		// The crop icon is the third child of the action bar's custom view, so these tests depend
		// on that order.
		return ((ViewGroup) viewer.getActionBar().getCustomView()).getChildAt(2);
	}

	/** The page's WebView reports that it has finished loading. */
	static void pageFinished(SecondPage viewer) {
		// The shadow WebView never loads anything, so the test calls the client's onPageFinished
		// itself. The crop icon does nothing until this has run.
		shadowOf(viewer.wv[0]).getWebViewClient().onPageFinished(viewer.wv[0], "file:///");
	}

	/** The cropper opened for the started intent: its content, the crop area over the buttons. */
	static ViewGroup cropper(Intent intent) throws Exception {
		CropImage crop = Robolectric.buildActivity(CropImage.class, intent).setup().get();
		ViewGroup root = (ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0);
		// Pumps and draws until the crop area has a width, because a drag over a view that is not
		// yet laid out would select nothing.
		App.waitFor(crop, () -> root.getChildAt(0).getWidth() > 0);
		return root;
	}

	@Test
	public void cropIconCropsTheLoadedPageAndSharesTheCrop() throws Exception {
		SecondPage viewer = App.pageViewer();
		pageFinished(viewer);
		cropIcon(viewer).performClick();
		Intent intent = shadowOf(viewer).getNextStartedActivity();
		assertEquals(CropImage.class.getName(), intent.getComponent().getClassName());
		String path = intent.getStringExtra("image-path");
		// Before any crop, the saved file holds the whole page image, 166 pixels wide; the width
		// check after the crop compares against this.
		assertEquals(166, BitmapFactory.decodeFile(path).getWidth());

		ViewGroup root = cropper(intent);
		// A 100 ms drag from (20,20) to (120,170) over the crop area changes the selection, so the
		// saved crop comes out narrower than the page.
		App.drag(root.getChildAt(0), 20, 20, 120, 170, 100);
		((ViewGroup) root.getChildAt(1)).getChildAt(1).performClick();
		// The cropper activity is recovered from the context of its content view.
		Activity crop = (Activity) root.getContext();
		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		Bitmap cropped = BitmapFactory.decodeFile(path);
		// The cropper has overwritten the same path with the smaller image.
		assertTrue(cropped.getWidth() > 0 && cropped.getWidth() < 166);

		// Delivers the cropper's result intent back to the viewer's result handler, as Android
		// would.
		shadowOf(viewer).receiveResult(intent, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
		// The activity started is a chooser, and the share intent sits in its EXTRA_INTENT.
		Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(Uri.parse("file://" + path), share.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void cropIconWaitsForThePageAndACancelledCropSharesNothing() throws Exception {
		SecondPage viewer = App.pageViewer();
		cropIcon(viewer).performClick();
		// Without onPageFinished, the icon click starts no activity.
		assertNull(shadowOf(viewer).getNextStartedActivity());

		pageFinished(viewer);
		cropIcon(viewer).performClick();
		Intent intent = shadowOf(viewer).getNextStartedActivity();
		ViewGroup root = cropper(intent);
		((ViewGroup) root.getChildAt(1)).getChildAt(0).performClick();
		Activity crop = (Activity) root.getContext();
		// The first button of the cropper's button row cancels the crop.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
		shadowOf(viewer).receiveResult(intent, Activity.RESULT_CANCELED, shadowOf(crop).getResultIntent());
		// A cancelled result does not start a share chooser.
		assertNull(shadowOf(viewer).getNextStartedActivity());
	}
}
