/*
 * Supplies the fixed pig values for the three button labels, two date differences, the preference
 * store name, the background color and the pig drawable.
 */
package com.pelrelor.breedingLibrary.animalTypes;

import android.graphics.Color;

import com.pelrelor.breedingLibrary.R;

public class PigInfo implements AnimalInfo {

	public String getButton1Label()
	{
		return "Bred";
	}

	public String getButton2Label()
	{
		return "Palpate";
	}

	public String getButton3Label()
	{
		return "Farrow";
	}

	/**
	 * This shares the first date difference of 20 with cattle and goat.
	 */
	public int getDateDifference1()
	{
		return 20;
	}

	public int getDateDifference2()
	{
		return 114;
	}

	public String getAnimalStoreFileName()
	{
		return "PigCalcPrefs";
	}

	public int getBackground()
	{
		return Color.parseColor("#9e1f63");
	}

	public int getdesktopImageResource()
	{
		return R.drawable.pig;
	}

}
