package com.calberel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;

import publisher.FeedServer;

/**
 * Starts the app as Android would, against the feed stand-in, and follows the intents it starts.
 */
class App {

	/**
	 * One server for the whole JVM, reused by every test.
	 */
	static FeedServer feed;

	/** A fresh Global, and the JVM's HTTP proxy pointed at the feed stand-in. */
	static void fresh() throws Exception {
		// Clears the Global singleton so each test starts without the previous test's data.
		Field instance = Global.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		if (feed == null)
			feed = new FeedServer(FeedServer.DATA);
		// Set again each time because a test may point the proxy at a different FeedServer.
		feed.useAsProxy();
	}

	/**
	 * Runs the main looper on, drawing the screen's frames as a display would (scrolls and drawers
	 * move as they are drawn), until the condition holds; background work runs between.
	 */
	static void waitFor(Activity screen, Callable<Boolean> condition) throws Exception {
		View decor = screen == null ? null : screen.getWindow().getDecorView();
		Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
		long end = System.currentTimeMillis() + 30000;
		while (true) {
			// Advancing the looper clock lets animations and delayed posts run. The sleep below
			// gives background threads real time.
			shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
			if (decor != null)
				decor.draw(canvas);
			if (condition.call())
				return;
			// Gives up 30 seconds of wall time after the call.
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}

	/** Whether the view shows a downloaded thumbnail (83 pixels wide) rather than ic_launcher. */
	static boolean showsThumbnail(ImageView view) {
		return view.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == 83;
	}

	/** A finger put down on the view. */
	static void touch(View view) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
	}

	/** A finger drawn across the view from one point to another in the given time, then lifted. */
	static void drag(View view, float fromX, float fromY, float toX, float toY, long millis) {
		long start = SystemClock.uptimeMillis();
		for (int i = 0; i <= 4; i++) {
			// Five events: DOWN, three evenly spaced MOVEs, then UP. For example, 250 to 170 in 40
			// ms moves 20 px every 10 ms, about 2000 px/s.
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			view.dispatchTouchEvent(MotionEvent.obtain(start, start + millis * i / 4, action, fromX + (toX - fromX) * i / 4,
					fromY + (toY - fromY) * i / 4, 0));
		}
	}

	/** Launches MainActivity and waits for its download task to finish it. */
	static MainActivity launch() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		// setup() runs the activity through create, start and resume.
		MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
		waitFor(main, () -> main.isFinishing());
		return main;
	}

	/** Starts the activity that the given one started last, as Android would. */
	static <T extends Activity> T follow(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertTrue("started " + intent, intent != null && type.getName().equals(intent.getComponent().getClassName()));
		T next = Robolectric.buildActivity(type, intent).setup().get();
		// Runs the main-thread work queued by setup.
		shadowOf(Looper.getMainLooper()).idle();
		return next;
	}

	/** The page viewer of the home grid's first date, once its render thread has loaded every page. */
	static SecondPage pageViewer() throws Exception {
		return pageViewer(home(), 0);
	}

	/** The page viewer of the home grid's date at the given position, once its pages are loaded. */
	static SecondPage pageViewer(FirstPage home, int date) throws Exception {
		home._gridView.performItemClick(home._gridView.getChildAt(date), date, 0);
		SecondPage viewer = follow(home, SecondPage.class);
		// Waits up to 30 s for the render thread, then advances the clock so the work it posted,
		// delayed or not, runs.
		viewer.t1.join(30000);
		shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
		return viewer;
	}

	/** The home screen, reached from the launcher. */
	static FirstPage home() throws Exception {
		fresh();
		return follow(launch(), FirstPage.class);
	}
}
