package com.calberel;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Pager of screens side by side, each the pager's full size. A horizontal drag moves them with
 * the finger; on release the pager settles on the nearest screen, or on the next or previous one
 * when flung that way, and tells the listener when the swipe landed on another screen.
 */
public class HorizontalPager extends ViewGroup {

	public interface OnScreenSwitchListener {
		void onScreenSwitched(int screen);
	}

	// Pixels per second past which a release counts as a fling to the next or previous screen.
	private static final int SNAP_VELOCITY = 600;
	/**
	 * Milliseconds a settle after release, or an animated setCurrentScreen, takes to reach its
	 * screen.
	 */
	private static final int SNAP_DURATION = 400;

	private Scroller scroller;
	private VelocityTracker velocityTracker;
	private int touchSlop;
	private float lastMotionX, lastMotionY;
	private boolean dragging = false;
	private int currentScreen = 0;
	private OnScreenSwitchListener onScreenSwitchListener;

	public HorizontalPager(Context context) {
		super(context);
		scroller = new Scroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setOnScreenSwitchListener(OnScreenSwitchListener listener) {
		onScreenSwitchListener = listener;
	}

	/**
	 * Shows the screen at once, or scrolls to it when animate is true. The listener is not called:
	 * the caller already knows which screen it asked for.
	 */
	public void setCurrentScreen(int screen, boolean animate) {
		// With no children the upper bound is -1, so the clamp lands on screen 0.
		currentScreen = Math.max(0, Math.min(screen, getChildCount() - 1));
		// Stops a running settle first; otherwise computeScroll would keep moving the pager and
		// undo an immediate scrollTo.
		scroller.forceFinished(true);
		if (animate) {
			scroller.startScroll(getScrollX(), 0, currentScreen * getWidth() - getScrollX(), 0, SNAP_DURATION);
			invalidate();
		} else {
			scrollTo(currentScreen * getWidth(), 0);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		int childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		for (int i = 0; i < getChildCount(); i++)
			getChildAt(i).measure(childWidth, childHeight);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int i = 0; i < getChildCount(); i++)
			getChildAt(i).layout(i * width, 0, (i + 1) * width, b - t);
		// Skipped while a settle runs so a relayout doesn't cut the animation short; when idle it
		// keeps the current screen in place if the width changes.
		if (scroller.isFinished())
			scrollTo(currentScreen * width, 0);
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			// Keeps frames coming until the scroller reports it is done.
			postInvalidate();
		}
	}

	/**
	 * Takes the touch from the child screen once the finger has moved sideways past the touch
	 * slop, so vertical scrolling and taps stay with the child.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastMotionX = ev.getX();
			lastMotionY = ev.getY();
			// A finger put down during a settle takes the touch at once, so it catches the moving
			// pager.
			dragging = !scroller.isFinished();
			break;
		case MotionEvent.ACTION_MOVE:
			float dx = Math.abs(ev.getX() - lastMotionX);
			// Only a move that is past the slop and more sideways than vertical starts a drag.
			if (dx > touchSlop && dx > Math.abs(ev.getY() - lastMotionY)) {
				dragging = true;
				// Resets the start point so the first drag step doesn't jump the content by the
				// slop distance.
				lastMotionX = ev.getX();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			break;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (velocityTracker == null)
			velocityTracker = VelocityTracker.obtain();
		velocityTracker.addMovement(ev);
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// The finger takes over from wherever a settle had got to.
			scroller.forceFinished(true);
			lastMotionX = ev.getX();
			break;
		case MotionEvent.ACTION_MOVE:
			// Positive when the finger moves left, which scrolls toward the next screen.
			int deltaX = (int) (lastMotionX - ev.getX());
			lastMotionX = ev.getX();
			int maxX = (getChildCount() - 1) * getWidth();
			// Clamped to the first and last screens; there is no overscroll.
			scrollTo(Math.max(0, Math.min(getScrollX() + deltaX, maxX)), 0);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			velocityTracker.computeCurrentVelocity(1000);
			float velocityX = velocityTracker.getXVelocity();
			// Nearest screen: width 320 and scrollX 170 give (170 + 160) / 320 = 1. A zero width
			// keeps the current screen rather than dividing by zero.
			int screen = getWidth() > 0 ? (getScrollX() + getWidth() / 2) / getWidth() : currentScreen;
			// Positive velocity is the finger moving right, so the previous screen. A fling moves
			// at most one screen from currentScreen, whatever the scroll reached.
			if (velocityX > SNAP_VELOCITY && currentScreen > 0)
				screen = currentScreen - 1;
			else if (velocityX < -SNAP_VELOCITY && currentScreen < getChildCount() - 1)
				screen = currentScreen + 1;
			// Recycled on every release; the next touch obtains a new tracker.
			velocityTracker.recycle();
			velocityTracker = null;
			dragging = false;
			snapToScreen(screen);
			break;
		}
		return true;
	}

	private void snapToScreen(int screen) {
		int previous = currentScreen;
		currentScreen = Math.max(0, Math.min(screen, getChildCount() - 1));
		scroller.startScroll(getScrollX(), 0, currentScreen * getWidth() - getScrollX(), 0, SNAP_DURATION);
		invalidate();
		// Called only when the screen changed, so a drag that settles back stays silent.
		if (currentScreen != previous && onScreenSwitchListener != null)
			onScreenSwitchListener.onScreenSwitched(currentScreen);
	}
}
