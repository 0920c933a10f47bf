/*
 * Plain JUnit tests, run without the Android runtime, of the lesson-list parser, the lrc parser
 * and the time formatter.
 */
package com.tordavel.android.engplayer.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tordavel.android.engplayer.util.TimeFormat;

import org.junit.Test;

public class LessonParsingTest {

	@Test
	public void lessonLinesGiveNameAndTitleAndBlankLinesAreSkipped() {
		LessonParser parser = new LessonParser();
		// Only the first " - " splits the line, and both sides are trimmed: " u2 -  Second - part
		// " gives the name u2 and the title "Second - part".
		assertTrue(parser.parse("u1 - Hello there\n\n u2 -  Second - part \n"));
		assertEquals(2, parser.getLessons().size());
		Lesson second = (Lesson) parser.getLessons().get(1);
		assertEquals("Second - part", second.getTitle());
		assertEquals("u2.mp3", second.getMp3Name());
		assertEquals("u2.lrc", second.getLrcName());
	}

	@Test
	public void aLessonLineWithoutSeparatorFails() {
		// One bad line fails the whole parse, even after a good line.
		assertFalse(new LessonParser().parse("u1 - Hello\nu2 Hello\n"));
	}

	@Test
	public void lrcLinesGiveTimeAndTrimmedText() {
		LrcParser parser = new LrcParser();
		assertTrue(parser.parse("[00:00.50] Hello\n\n[01:02.50]Bye\n"));
		assertEquals(2, parser.getLines().size());
		LyricLine last = (LyricLine) parser.getLines().get(1);
		// 01:02.50 is 60000 + 2000 + 500 = 62500 ms, so the part after the dot counts hundredths
		// of a second.
		assertEquals(62500, last.getTime());
		assertEquals("Bye", last.getText());
		assertEquals(500, ((LyricLine) parser.getLines().get(0)).getTime());
	}

	@Test
	public void lrcLineWithoutTimeTagFails() {
		assertFalse(new LrcParser().parse("[00:00.50]Hello\nno tag\n"));
	}

	@Test
	public void timesFormatAsTruncatedMinutesAndSeconds() {
		// 62999 ms truncates to 62 s, shown as 01:02. A negative time shows 00:00. 6005000 ms is
		// 100 min 5 s, so minutes are not capped at two digits.
		assertEquals("01:02", TimeFormat.formatTime(62999));
		assertEquals("00:00", TimeFormat.formatTime(-1));
		assertEquals("100:05", TimeFormat.formatTime(6005000));
	}
}
