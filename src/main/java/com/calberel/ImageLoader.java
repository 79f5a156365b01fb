package com.calberel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows the image at a url in an ImageView: from a memory cache that every loader shares, else
 * in the background from a file under the app's cache directory, else downloaded into that file.
 * A loader may be created off the main thread, so results are posted to the main Looper.
 */
public class ImageLoader {

	/**
	 * Shared by every loader. Synchronized because pool threads put while the main thread gets.
	 */
	private static Map<String, Bitmap> memoryCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	/**
	 * At most three loads run at once, across all loaders.
	 */
	private static ExecutorService executorService = Executors.newFixedThreadPool(3);
	private Handler handler = new Handler(Looper.getMainLooper());
	private File cacheDir;

	public ImageLoader(Context context) {
		cacheDir = new File(context.getCacheDir(), "images");
		if (!cacheDir.exists())
			cacheDir.mkdirs();
	}

	/**
	 * A url that can't be loaded leaves the view as it was.
	 */
	public void DisplayImage(final String url, final ImageView imageView) {
		// A memory hit is shown at once on the calling thread, with nothing posted.
		Bitmap bitmap = memoryCache.get(url);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
			return;
		}
		executorService.submit(new Runnable() {
			@Override
			public void run() {
				final Bitmap loaded = getBitmap(url);
				if (loaded == null)
					return;
				// Cached before the post, so a later DisplayImage of the same url finds it in
				// memory.
				memoryCache.put(url, loaded);
				handler.post(new Runnable() {
					@Override
					public void run() {
						imageView.setImageBitmap(loaded);
					}
				});
			}
		});
	}

	private Bitmap getBitmap(String url) {
		// The same url always maps to the same file name.
		File f = new File(cacheDir, String.valueOf(url.hashCode()));
		// length() is 0 for a missing file too. A file that fails to decode falls through to a new
		// download.
		if (f.length() > 0) {
			Bitmap b = BitmapFactory.decodeFile(f.getPath());
			if (b != null)
				return b;
		}
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			// try-with-resources closes both streams even when the copy fails.
			try (InputStream is = conn.getInputStream(); OutputStream os = new FileOutputStream(f)) {
				byte[] buffer = new byte[4096];
				int count;
				while ((count = is.read(buffer)) != -1)
					os.write(buffer, 0, count);
			}
			conn.disconnect();
			// May be null for data that isn't an image; DisplayImage then leaves the view alone.
			return BitmapFactory.decodeFile(f.getPath());
		} catch (Exception e) {
			// Removes any partly written file, so the next call downloads again.
			f.delete();
			return null;
		}
	}

	/**
	 * Empties the memory cache and deletes the cached files.
	 */
	public void clearCache() {
		memoryCache.clear();
		// null when the directory is missing or unreadable.
		File[] files = cacheDir.listFiles();
		if (files != null)
			for (File f : files)
				f.delete();
	}
}
