/*
 * Converts between time strings and milliseconds, and reads text from assets or streams.
 */
package com.tordavel.android.engplayer.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class TimeFormat {
	public static long parseTime(String time) {
		time = time.replace(".", ":");
		String[] times = time.split(":");
		
		// Fields are minutes, seconds and hundredths: "01:02.50" gives (1*60+2)*1000 + 50*10 =
		// 62500 ms; fewer than three fields throws.
		return (Integer.parseInt(times[0]) * 60
				+ Integer.parseInt(times[1])) * 1000
		+ Integer.parseInt(times[2]) * 10;
	}
	
	public static String formatTime(int time)
	{
		String str;
		if (time < 0) {
			str = "00:00";
		} else {
			// Minutes are not wrapped into hours: 75000 gives "01:15" and 6000000 gives "100:00".
			int s = time / 1000;
			int m = s / 60;
			s = s % 60;
			if (m < 10) { 
				str = "0" + m + ":";
			} else {
				str = m + ":";
			}
			if (s < 10) {
				str += "0" +  s;
			} else {
				str += s;
			}
		}

		return str;
	}
	
    public static String readAsset(Context context, String fileName) throws IOException {
    	// The stream is closed even when reading fails.
    	InputStream is = context.getAssets().open(fileName);
    	try {
    		return readStream(is);
    	} finally {
    		is.close();
    	}
    }
    
	public static String readStream(InputStream is) {
        InputStreamReader isr = new InputStreamReader(is);
        BufferedReader reader = new BufferedReader(isr);
        StringBuilder builder = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
               // Every line, including the last, gets a trailing newline; an IOException discards
               // the text read so far and returns null.
               builder.append(line).append("\n");
            }
        } catch (IOException e) {
        	return null;
        }
        return builder.toString();
	}
}
