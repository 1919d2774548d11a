package com.pelrelor.breedingCalculator;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test: Robolectric stands in for the phone and starts CalcMain the way Android
 * does, then this prints what the screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		CalcMain calcMain = Robolectric.buildActivity(CalcMain.class).setup().get();
		int[][] rows = { { R.id.dateLabel1, R.id.dateDisplay1 }, { R.id.dateLabel2, R.id.dateDisplay2 },
				{ R.id.dateLabel3, R.id.dateDisplay3 } };
		for (int[] row : rows) {
			System.out.println(((TextView) calcMain.findViewById(row[0])).getText() + ": ["
					+ ((TextView) calcMain.findViewById(row[1])).getText() + "]");
		}
	}
}
