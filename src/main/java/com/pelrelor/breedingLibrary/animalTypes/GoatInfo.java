/*
 * Supplies the fixed goat values: getDateDifference1 and getDateDifference2 return 20 and 150, and
 * each getter builds its result anew on every call, so nothing is cached or shared.
 */
package com.pelrelor.breedingLibrary.animalTypes;

import android.graphics.Color;

import com.pelrelor.breedingLibrary.R;

public class GoatInfo implements AnimalInfo{

	public String getButton1Label()
	{
		return "Bred";
	}

	public String getButton2Label()
	{
		return "Return";
	}

	public String getButton3Label()
	{
		return "Kidding";
	}

	public int getDateDifference1()
	{
		return 20;
	}

	public int getDateDifference2()
	{
		return 150;
	}

	public String getAnimalStoreFileName()
	{
		return "GoatCalcPrefs";
	}

	public int getBackground()
	{
		return Color.parseColor("#c8000f");
	}

	public int getdesktopImageResource()
	{
		return R.drawable.goat;
	}
}
