/*
 * Supplies the fixed feline values for labels, the two date differences, the store name, the
 * background color and the cat drawable.
 */
package com.pelrelor.breedingLibrary.animalTypes;

import android.graphics.Color;

import com.pelrelor.breedingLibrary.R;

public class FelineInfo implements AnimalInfo{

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
		return "Litter";
	}

	/**
	 * Both date differences match CanineInfo's 30 and 63, so only the labels, store name, color
	 * and image set the two apart.
	 */
	public int getDateDifference1()
	{
		return 30;
	}

	public int getDateDifference2()
	{
		return 63;
	}

	public String getAnimalStoreFileName()
	{
		return "FelineCalcPrefs";
	}

	public int getBackground()
	{
		return Color.parseColor("#511a7f");
	}

	public int getdesktopImageResource()
	{
		return R.drawable.cat;
	}

}
