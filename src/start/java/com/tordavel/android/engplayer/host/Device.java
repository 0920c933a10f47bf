/*
 * Sets up the simulated device and moves a run between screens, for the tests and for the start
 * runner alike. ready must come first: it mounts storage, gives stored mp3s a duration and hands
 * the app a created SimplePlayerService when it binds. launch and start then build activities, and
 * next passes control from one activity controller to the one the app starts. idleFor drives the
 * main looper on wall-clock time and is what next and its callers use to wait. drawableName and
 * screenshot read what a screen shows.
 */
package com.tordavel.android.engplayer.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.tordavel.android.engplayer.DrawableIds;
import com.tordavel.android.engplayer.service.SimplePlayerService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part of a run, which Robolectric leaves to the device and the system: the SD card,
 * the media decoder, binding the player service and following the activities the app starts.
 */
public final class Device {
	/** The lesson mp3s are constant 32 kbit/s, so their length gives their duration. */
	private static final int KBITS_PER_SECOND = 32;

	private Device() {
	}

	/** Mounts external storage, gives audio files their duration and binds the player service. */
	public static SimplePlayerService ready(final Application app) {
		// With storage mounted, the app's external files folder is where every stored lesson mp3
		// is looked up.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
			@Override
			public ShadowMediaPlayer.MediaInfo get(DataSource source) {
				// The folder is listed again on every call, so files stored after ready also get a
				// duration; a null listing is treated as empty.
				File[] files = app.getExternalFilesDir(null).listFiles();
				for (File file : files == null ? new File[0] : files) {
					Uri uri = Uri.parse("file://" + file.getAbsolutePath());
					if (source.equals(DataSource.toDataSource(app, uri))) {
						// Bytes times 8 is bits, and bits over kbit/s gives milliseconds: a
						// 40000-byte file is 320000 / 32 = 10000 ms.
						return new ShadowMediaPlayer.MediaInfo((int) (file.length() * 8 / KBITS_PER_SECOND), 0);
					}
				}
				// A source that matches no stored file gets no media info from this provider.
				return null;
			}
		});
		// A single service instance is created here, and its binder is what every bind with this
		// intent receives.
		SimplePlayerService service = Robolectric.buildService(SimplePlayerService.class).create().get();
		Intent intent = new Intent(app, SimplePlayerService.class);
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
				new ComponentName(app, SimplePlayerService.class), service.onBind(intent));
		return service;
	}

	/** Starts the launcher activity that the manifest names. */
	public static ActivityController<? extends Activity> launch(Application app) {
		// getLaunchIntentForPackage returns null when no launcher activity is declared, and start
		// then fails at getComponent.
		return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	public static ActivityController<? extends Activity> start(Intent intent) {
		try {
			// The intent must name its component explicitly; asSubclass throws ClassCastException
			// when the class is not an Activity.
			Class<? extends Activity> type =
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// setup takes the activity through create, start and resume and makes it visible.
			return Robolectric.buildActivity(type, intent).setup();
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Runs the main looper in real time, so that work on other threads can reach it. */
	public static void idleFor(long millis) {
		// Timing is on the wall clock, and the loop always makes at least one pass, even for 0 ms.
		long end = System.currentTimeMillis() + millis;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				// The sleep gives background threads time to post their results to the main looper
				// before the next idle runs them.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				// The interrupt flag is set again so the caller can see it, and waiting stops
				// early.
				Thread.currentThread().interrupt();
				return;
			}
		} while (System.currentTimeMillis() < end);
	}

	/**
	 * Runs the main looper until the app starts another activity, then shows that one; a finished
	 * activity is closed. Null when none starts within the time given.
	 */
	public static ActivityController<? extends Activity> next(ActivityController<? extends Activity> from,
			long timeoutMillis) {
		Application app = from.get().getApplication();
		long end = System.currentTimeMillis() + timeoutMillis;
		Intent intent;
		// getNextStartedActivity takes the intent off the shadow's queue, so each started activity
		// is returned once only.
		while ((intent = shadowOf(app).getNextStartedActivity()) == null) {
			if (System.currentTimeMillis() > end) {
				return null;
			}
			// Each wait also idles the main looper, which is what lets the app reach its next
			// startActivity.
			idleFor(20);
		}
		// An activity that is not finishing is left open, as it would stay below the new one.
		if (from.get().isFinishing()) {
			from.pause().stop().destroy();
		}
		return start(intent);
	}

	/** The DrawableIds name of a drawable that the app shows, or "none". */
	public static String drawableName(Context context, Drawable shown) {
		// Each public field of DrawableIds holds a drawable resource id; the first field whose
		// drawable matches gives the name.
		for (Field field : DrawableIds.class.getFields()) {
			try {
				Drawable drawable = context.getResources().getDrawable(field.getInt(null));
				// Drawables loaded from the same resource share one constant state, so this
				// matches even though the objects differ; a null shown drawable never matches and
				// gives "none".
				if (shown != null && shown.getConstantState().equals(drawable.getConstantState())) {
					return field.getName();
				}
			} catch (Exception notShipped) {
				// only the drawables the app ships are compared
			}
		}
		return "none";
	}

	/** Draws the activity's window into a PNG file. */
	public static void screenshot(Activity activity, File png) throws Exception {
		View view = activity.getWindow().getDecorView();
		// The decor view must already be laid out, because createBitmap throws on a width or
		// height of 0.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		png.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality argument of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
