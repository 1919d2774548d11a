/*
 * Supplies the fixed sheep values: labels Bred, Return and Lambing, date differences 17 and 147,
 * store name SheepCalcPrefs, a background color parsed from hex, and the sheep drawable.
 */
package com.pelrelor.breedingLibrary.animalTypes;

import android.graphics.Color;

import com.pelrelor.breedingLibrary.R;

public class SheepInfo implements AnimalInfo {

	public String getButton1Label() {
		return "Bred";
	}

	public String getButton2Label() {
		return "Return";
	}

	public String getButton3Label() {
		return "Lambing";
	}

	public int getDateDifference1() {
		return 17;
	}

	public int getDateDifference2()	{
		return 147;
	}

	public String getAnimalStoreFileName() {
		return "SheepCalcPrefs";
	}

	public int getBackground() {
		return Color.parseColor("#ff7200");
	}

	public int getdesktopImageResource() {
		return R.drawable.sheep;
	}

}
