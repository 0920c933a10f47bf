/*
 * Downloads a list of files on a background thread while a horizontal progress dialog shows the
 * file count and bytes read. onPreExecute creates the dialog, so every later callback relies on it
 * existing; doInBackground hands its arguments to downloadFiles, whose publishProgress calls carry
 * file number, file count, reported size and bytes read on to updateProgress. Each file is written
 * to a .tmp sibling and renamed only when complete. Cancelling the dialog cancels the task, which
 * the read loop notices between chunks.
 */
package com.tordavel.android.engplayer.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.tordavel.android.engplayer.UiUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadTask extends AsyncTask<String, Integer, Boolean> implements DialogInterface.OnCancelListener {
	private Context context;
	private ProgressDialog progressDialog;
	private String message = "Downloading...";

	public DownloadTask(Context context, String message) {
		this.context = context;
		this.message = message;
	}

	/**
	 * Arguments come in pairs of source URL then destination path. Stops at the first failure or
	 * at a cancel and returns false; files finished earlier stay.
	 */
	protected Boolean downloadFiles(String... args) {
		OutputStream output = null;
		InputStream input = null;

		// An odd argument count makes args[i + 1] throw before the try, ending the task with an
		// exception rather than returning false.
		for (int i = 0; i < args.length; i += 2) {
			boolean success = false;
			String srcAddress = args[i];
			String destFile = args[i + 1];
			String tempFile = args[i + 1] + ".tmp";

			// For "dir/sub/b.mp3" the directory is "dir/sub"; a path with no slash makes substring
			// throw here.
			String destDir = destFile.substring(0, destFile.lastIndexOf("/"));
			new File(destDir + File.separator).mkdirs();

			try {
				URL url = new URL(srcAddress);
				URLConnection connection = url.openConnection();
				connection.setConnectTimeout(15000);
				connection.setReadTimeout(15000);
				connection.setRequestProperty("Connection", "Keep-Alive");
				connection.setRequestProperty("Source", "android");
				connection.connect();

				int totalSize = connection.getContentLength();
				long downloadedSize = 0;

				// For the third pair i is 4, so this reports file 3 of args.length / 2, with 0
				// bytes read so far.
				publishProgress(i / 2 + 1, args.length / 2, totalSize, 0);

				input = new BufferedInputStream(url.openStream());
				output = new FileOutputStream(tempFile);

				byte data[] = new byte[8192];
				int count;
				// Cancellation is checked before each 8 KB read, so a cancel stops within one
				// chunk and then fails the file below.
				while (!isCancelled() && (count = input.read(data)) != -1) {
					downloadedSize += count;

					publishProgress(i / 2 + 1, args.length / 2, totalSize,
							Integer.parseInt(String.valueOf(downloadedSize)));

					output.write(data, 0, count);
				}

				output.flush();
				output.close();
				// Nulled so the finally block does not close the output a second time.
				output = null;

				input.close();

				// Fewer bytes than the reported length fails the download, and so does a cancel;
				// otherwise a length of -1 (unknown) passes.
				if (totalSize <= downloadedSize && !isCancelled()) {
					success = true;
				} else {
					throw new Exception(
							"Filed to download file, please check your network setting and try again later.");
				}
			} catch (Exception e) {
				success = false;
				UiUtils.logException(e);
			} finally {
				if (output != null) {
					try {
						output.close();
					} catch (Exception e) {
						// ignore
					}
				}

				if (input != null) {
					try {
						input.close();
					} catch (Exception e) {
						// ignore
					}
				}
				
				// On failure the partial .tmp file is left in place and the destination file is
				// untouched.
				if (success) {
					(new File(tempFile)).renameTo(new File(destFile));
				}
			}

			if (!success) {
				return false;
			}
		}
		return true;
	}

	protected void dismissProgress(Boolean result) {
		progressDialog.dismiss();
	}

	protected void updateProgress(Integer... progress) {
		int fileCurrent = progress[0];
		int totalFiles = progress[1];
		int totalSize = progress[2];
		int downloadedSize = progress[3];

		// With message "Downloading..." and the second of three files this shows
		// "Downloading...(2/3)".
		if (totalFiles > 1) {
			progressDialog.setMessage(message + "(" + fileCurrent + "/" + totalFiles + ")");
		} else {
			progressDialog.setMessage(message);
		}

		progressDialog.setMax(totalSize);
		progressDialog.setProgress(downloadedSize);
	}

	@Override
	protected Boolean doInBackground(String... params) {
		return downloadFiles(params);
	}

	public void onCancel(DialogInterface dialog) {
		cancel(true);
		progressDialog.cancel();
		progressDialog.dismiss();
	}

	@Override
	protected void onPostExecute(Boolean result) {
		// The result is handed on, but dismissProgress only closes the dialog.
		dismissProgress(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		progressDialog = new ProgressDialog(context);
		progressDialog.setMessage(message);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setCancelable(true);
		progressDialog.setOnCancelListener(this);
		progressDialog.show();
	}

	@Override
	protected void onProgressUpdate(Integer... progress) {
		updateProgress(progress);
	}
}
