// Stand-in for the crop library's CropImage activity, which no registry here serves: it shows the
// image at "image-path", lets the user drag out a rectangle over it, and Save writes that part back
// to the same file.
package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;

public class CropImage extends Activity {

	private String imagePath;
	private Bitmap bitmap;
	private CropView cropView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only "image-path" is read in this stub; other extras a caller may pass, such as the
		// aspect ratio ones the library's CropImage honours, are ignored here, so the dragged
		// rectangle is free-form.
		imagePath = getIntent().getStringExtra("image-path");
		bitmap = BitmapFactory.decodeFile(imagePath);

		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		cropView = new CropView(this);
		root.addView(cropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

		LinearLayout buttons = new LinearLayout(this);
		Button cancel = new Button(this);
		cancel.setText("Cancel");
		cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});
		Button save = new Button(this);
		save.setText("Save");
		save.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
		buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		buttons.addView(save, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		root.addView(buttons);
		setContentView(root);
	}

	private void save() {
		if (bitmap == null) {
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		Rect r = cropView.imageRect();
		if (r.width() <= 0 || r.height() <= 0)
			r = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		Bitmap cropped = Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
		try {
			FileOutputStream out = new FileOutputStream(imagePath);
			cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (IOException e) {
			setResult(RESULT_CANCELED);
			finish();
			return;
		}
		setResult(RESULT_OK, new Intent().putExtra("image-path", imagePath));
		finish();
	}

	/**
	 * Draws the image scaled to fit and the rectangle dragged over it, in view coordinates.
	 */
	private class CropView extends View {
		private float startX, startY, endX, endY;
		private Paint paint = new Paint();

		CropView(Context context) {
			super(context);
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(3);
			paint.setColor(Color.YELLOW);
		}

		private float scale() {
			return Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
		}

		@Override
		protected void onDraw(Canvas canvas) {
			if (bitmap == null)
				return;
			float s = scale();
			canvas.drawBitmap(bitmap, null, new RectF(0, 0, bitmap.getWidth() * s, bitmap.getHeight() * s), null);
			canvas.drawRect(Math.min(startX, endX), Math.min(startY, endY), Math.max(startX, endX), Math.max(startY, endY), paint);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
				startX = event.getX();
				startY = event.getY();
			}
			endX = event.getX();
			endY = event.getY();
			invalidate();
			return true;
		}

		/**
		 * The dragged rectangle in image pixels, clipped to the image.
		 */
		Rect imageRect() {
			float s = scale();
			Rect r = new Rect(Math.round(Math.min(startX, endX) / s), Math.round(Math.min(startY, endY) / s),
					Math.round(Math.max(startX, endX) / s), Math.round(Math.max(startY, endY) / s));
			if (!r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()))
				r.setEmpty();
			return r;
		}
	}
}
