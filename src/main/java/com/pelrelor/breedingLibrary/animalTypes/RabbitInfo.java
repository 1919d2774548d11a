/*
 * Supplies the fixed rabbit values; its date differences, 12 and 31, are the smallest of all the
 * animal types, and getBackground returns the packed int that Color.parseColor builds from its hex
 * text.
 */
package com.pelrelor.breedingLibrary.animalTypes;

import android.graphics.Color;

import com.pelrelor.breedingLibrary.R;

public class RabbitInfo implements AnimalInfo {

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
		return "Kindling";
	}

	public int getDateDifference1()
	{
		return 12;
	}

	public int getDateDifference2()
	{
		return 31;
	}

	public String getAnimalStoreFileName()
	{
		return "RabbitCalcPrefs";
	}

	public int getBackground()
	{
		return Color.parseColor("#faaf40");
	}

	public int getdesktopImageResource()
	{
		return R.drawable.rabbit;
	}

}
