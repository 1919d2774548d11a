/*
 * Holds the cattle values, which AnimalFactory also returns for a null or unrecognised type
 * string, so these labels, intervals, store name, color and image act as the default.
 */
package com.pelrelor.breedingLibrary.animalTypes;

import android.graphics.Color;

import com.pelrelor.breedingLibrary.R;

public class CattleInfo implements AnimalInfo{

	public String getButton1Label()
	{
		return "Service";
	}

	public String getButton2Label()
	{
		return "Return";
	}

	public String getButton3Label()
	{
		return "Calving";
	}

	public int getDateDifference1()	{
		return 20;
	}

	public int getDateDifference2() {
		return 281;
	}

	public String getAnimalStoreFileName() {
		return "CattleCalcPrefs";
	}

	public int getBackground() {
		return Color.parseColor("#2e3191");
	}

	public int getdesktopImageResource() {
		return R.drawable.cattle;
	}
}
