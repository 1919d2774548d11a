/*
 * Supplies the fixed horse values: Bred, Palpate and Foaling labels, date differences 63 and 340,
 * the HorseCalcPrefs store name, a background color parsed from hex, and the horse drawable.
 */
package com.pelrelor.breedingLibrary.animalTypes;

import android.graphics.Color;

import com.pelrelor.breedingLibrary.R;

public class HorseInfo implements AnimalInfo {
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
		return "Foaling";
	}

	public int getDateDifference1()
	{
		return 63;
	}

	public int getDateDifference2()
	{
		return 340;
	}

	public String getAnimalStoreFileName()
	{
		return "HorseCalcPrefs";
	}

	public int getBackground()
	{
		return Color.parseColor("#009345");
	}

	public int getdesktopImageResource()
	{
		return R.drawable.horse;
	}
}
