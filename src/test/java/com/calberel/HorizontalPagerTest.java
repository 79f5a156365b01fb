package com.calberel;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HorizontalPagerTest {

	@Test
	public void onlyASwipeOntoAnotherScreenCallsTheListener() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		HorizontalPager pager = new HorizontalPager(activity);
		for (int i = 0; i < 3; i++)
			pager.addView(new TextView(activity));
		activity.setContentView(pager);
		List<Integer> switched = new ArrayList<Integer>();
		pager.setOnScreenSwitchListener(switched::add);
		// Dragging needs the pager laid out with a nonzero width.
		App.waitFor(activity, () -> pager.getWidth() > 0);

		// A quick flick lands on the next screen, though it moved the pager less than half a screen.
		App.drag(pager, 250, 100, 170, 100, 40);
		// 80 px in 40 ms is about 2000 px/s leftward, past SNAP_VELOCITY.
		App.waitFor(activity, () -> pager.getScrollX() == pager.getWidth());
		assertEquals(Arrays.asList(1), switched);

		// A short slow drag settles back on the screen it started from.
		App.drag(pager, 200, 100, 170, 100, 1000);
		// 30 px over 1000 ms is well under SNAP_VELOCITY, and less than half a screen, so the
		// nearest screen is still 1.
		App.waitFor(activity, () -> pager.getScrollX() == pager.getWidth());
		assertEquals(Arrays.asList(1), switched);

		pager.setCurrentScreen(2, true);
		App.waitFor(activity, () -> pager.getScrollX() == 2 * pager.getWidth());
		// Without animation the jump is immediate, so there is nothing to wait for.
		pager.setCurrentScreen(0, false);
		assertEquals(0, pager.getScrollX());
		// setCurrentScreen never calls the listener.
		assertEquals(Arrays.asList(1), switched);
	}
}
