/*
 * Checks that AnimalFactory maps each animal type name to its three date labels, two day offsets,
 * background colour, desktop picture and preferences store name. It also checks that an unknown
 * name and null both get the cattle settings.
 */
package com.pelrelor.breedingLibrary.animalTypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;

import com.pelrelor.breedingLibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AnimalFactoryTest {

	/**
	 * Checks that the picture resource loads, then flattens every value into one list string, so a
	 * single assertEquals compares a whole type and its failure message shows every field that
	 * differs.
	 */
	private static String describe(AnimalInfo info) {
		assertNotNull(RuntimeEnvironment.getApplication().getDrawable(info.getdesktopImageResource()));
		return Arrays.asList(info.getButton1Label(), info.getButton2Label(), info.getButton3Label(),
				info.getDateDifference1(), info.getDateDifference2(), info.getBackground(),
				info.getdesktopImageResource(), info.getAnimalStoreFileName()).toString();
	}

	private static void assertType(String type, String label1, String label2, String label3, int days1, int days2,
			String colour, int picture, String storeFile) {
		// Color.parseColor turns the "#rrggbb" text into an int with full alpha, so "#2e3191" is
		// compared as 0xff2e3191.
		assertEquals(Arrays.asList(label1, label2, label3, days1, days2, Color.parseColor(colour), picture,
				storeFile).toString(), describe(AnimalFactory.getAnimalInfo(type)));
	}

	@Test
	public void eachTypeHasItsLabelsOffsetsColourPictureAndStore() {
		// The first offset is the gap to the second date and the second the gap to the third, both
		// from the first date. For cattle these are the 20 and 281 days the calculator screen
		// tests trace.
		assertType("cattle", "Service", "Return", "Calving", 20, 281, "#2e3191", R.drawable.cattle, "CattleCalcPrefs");
		assertType("canine", "Bred", "Show", "Whelping", 30, 63, "#26a9e0", R.drawable.dog, "CanineCalcPrefs");
		assertType("feline", "Bred", "Palpate", "Litter", 30, 63, "#511a7f", R.drawable.cat, "FelineCalcPrefs");
		assertType("rabbit", "Bred", "Palpate", "Kindling", 12, 31, "#faaf40", R.drawable.rabbit, "RabbitCalcPrefs");
		assertType("horse", "Bred", "Palpate", "Foaling", 63, 340, "#009345", R.drawable.horse, "HorseCalcPrefs");
		assertType("goat", "Bred", "Return", "Kidding", 20, 150, "#c8000f", R.drawable.goat, "GoatCalcPrefs");
		assertType("sheep", "Bred", "Return", "Lambing", 17, 147, "#ff7200", R.drawable.sheep, "SheepCalcPrefs");
		assertType("pig", "Bred", "Palpate", "Farrow", 20, 114, "#9e1f63", R.drawable.pig, "PigCalcPrefs");
	}

	@Test
	public void unknownTypeAndNullFallBackToCattle() {
		// Both the unknown name "llama" and null must match the cattle description field by field.
		String cattle = describe(AnimalFactory.getAnimalInfo("cattle"));
		assertEquals(cattle, describe(AnimalFactory.getAnimalInfo("llama")));
		assertEquals(cattle, describe(AnimalFactory.getAnimalInfo(null)));
	}
}
