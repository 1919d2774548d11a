/*
 * Drives a three-date breeding calculator screen whose labels, colour, image, day offsets and
 * storage file all come from the AnimalInfo that a subclass returns from getDefaultAnimalInfo in
 * onCreate. Tapping any date button or display records which field was picked and opens a date
 * picker. Its listener stores the chosen day, and updateDisplay derives the other two fields from
 * the offsets. Named results are saved to and loaded from a SharedPreferences file as one
 * colon-joined string per animal name, and the options menu drives send, save, load, delete and
 * help. The display texts and the picked field survive recreation through the instance-state
 * bundle.
 */
package com.pelrelor.breedingLibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelrelor.breedingLibrary.animalTypes.AnimalInfo;
import com.pelrelor.breedingLibrary.dialogs.AnimalNameDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class CalcMain_Base extends Activity {
			

	/**
	 * mDateDisplay holds whichever of the three displays the user picked last; updateDisplay
	 * writes the chosen date there and derives the other two.
	 */
	private TextView mDateDisplay, mDateDisplay1, mDateDisplay2, mDateDisplay3, mLabel1, mLabel2, mLabel3;		
		
	/**
	 * Dialog ids passed to showDialog and onCreateDialog; Android caches each created dialog under
	 * its id until removeDialog is called.
	 */
	static final int DATE_DIALOG_ID = 0;
	static final int ANIMAL_DELETE_DIALOG_ID = 1;
	static final int ANIMAL_PICKER_DIALOG_ID = 2;
	static final int HELP_DIALOG_ID = 3;
	
	private Button mButton1, mButton2, mButton3;
	
    private ImageView helpingHand;  
    private LinearLayout desktop;
    /**
     * Name typed into the save dialog; storeDates uses it as the preference key.
     */
    private String mAnimalName;

    private AnimalInfo animalInfo;
	
	
	/**
	 * Last chosen date, with a zero-based month; an mYear of 0 means no date yet, so
	 * onCreateDialog fills all three with today.
	 */
	private int mYear = 0;
    private int mMonth = 0;
    private int mDay = 0;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                
        // This has to run before the view setup below, because the colour, image and labels all
        // come from it.
        animalInfo = getDefaultAnimalInfo();
        
        setContentView(R.layout.main);
        
        desktop = findViewById(R.id.desktop);        
        desktop.setBackgroundColor(animalInfo.getBackground());
        
        ImageView desktopImage = findViewById(R.id.desktopImage);
        desktopImage.setImageResource(animalInfo.getdesktopImageResource());
                
        helpingHand = findViewById(R.id.helpingHand); 
        
        mDateDisplay1 = findViewById(R.id.dateDisplay1);
        mButton1 = findViewById(R.id.button1);
        
        mDateDisplay2 = findViewById(R.id.dateDisplay2);
        mButton2 = findViewById(R.id.button2);
                
        mDateDisplay3 = findViewById(R.id.dateDisplay3);
        mButton3 = findViewById(R.id.button3);
                
        mLabel1 = findViewById(R.id.dateLabel1);
        mLabel1.setText(animalInfo.getButton1Label());
        
        mLabel2 = findViewById(R.id.dateLabel2);
        mLabel2.setText(animalInfo.getButton2Label());
        
        mLabel3 = findViewById(R.id.dateLabel3);
        mLabel3.setText(animalInfo.getButton3Label());
        
        // Each button and its display share the same handler: hide the first-run hint, remember
        // the target field, then open the picker.
        mButton1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	checkHelperAnimation();
            	mDateDisplay = mDateDisplay1;
            	showDialog(DATE_DIALOG_ID);
            }
        });
        
        mDateDisplay1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	checkHelperAnimation();
            	mDateDisplay = mDateDisplay1;
            	showDialog(DATE_DIALOG_ID);
            }
        });
        mButton2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	checkHelperAnimation();
            	mDateDisplay = mDateDisplay2;
            	showDialog(DATE_DIALOG_ID);
            }
        });
        
        mDateDisplay2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	checkHelperAnimation();
            	mDateDisplay = mDateDisplay2;
            	showDialog(DATE_DIALOG_ID);
            }
        });
                
        mButton3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	checkHelperAnimation();
            	mDateDisplay = mDateDisplay3;
            	showDialog(DATE_DIALOG_ID);
            }
        });      

        mDateDisplay3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	checkHelperAnimation();
            	mDateDisplay = mDateDisplay3;
            	showDialog(DATE_DIALOG_ID);
            }
        });
		
        // isFirstAppRun clears its stored flag on the first call, so the hint animation plays only
        // on the first launch for this store.
        if(isFirstAppRun())
        	startHelperAnimation();
        
        // On a first launch the bundle is null and nothing changes; on recreation the saved texts
        // and the picked field come back.
        setValuesFromBundle(savedInstanceState);
    }
    
    private void startHelperAnimation() {    	
    	helpingHand.setVisibility(View.VISIBLE);
    	Animation helpingHandAnimation = AnimationUtils.loadAnimation(this, R.anim.helping_animation);
        helpingHand.startAnimation(helpingHandAnimation);
    }
    
    private void checkHelperAnimation() {
    	// isShown is true only while the hint and its parents are visible, so after the first tap
    	// later taps do nothing here.
    	if (helpingHand.isShown()) {
		    helpingHand.setVisibility(View.GONE);
		    helpingHand.clearAnimation();
		}
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.breeding_calc_menu, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

    	// Field 1 is filled whenever any date is picked or an animal is loaded, because
    	// updateDisplay always sets it, directly or from an offset; so this one field tells
    	// whether there are results.
    	if (item.getItemId() == R.id.send) {
    		if(mDateDisplay1.getText().length() < 1)
    			Toast.makeText(CalcMain_Base.this, "No dates have been calculated!", Toast.LENGTH_LONG).show();
			else {    			   				
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Breeding Calculator Dates");
				emailIntent.setType("plain/text");
				// The body holds one line per label and date and ends with an "Animal name: " line
				// that has no name after it.
				emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, 
						animalInfo.getButton1Label() + ": " + mDateDisplay1.getText() + " \n" + 
						animalInfo.getButton2Label() + ": " + mDateDisplay2.getText() + " \n" + 
						animalInfo.getButton3Label() + ": " + mDateDisplay3.getText() + " \n\n" +
						"Animal name: " );
				startActivity(emailIntent);
			}
		        }
	else if (item.getItemId() == R.id.save) {
		if(mDateDisplay1.getText().length() < 1)
			Toast.makeText(CalcMain_Base.this, "No dates have been calculated!", Toast.LENGTH_LONG).show();
		else {    			 			
			// The actual save happens in mAnimalSaveListener once a name is entered, not here.
			AnimalNameDialog animalNameDialog = new AnimalNameDialog(CalcMain_Base.this, mAnimalSaveListener);
			animalNameDialog.show();
			
	    }
    }
	else if (item.getItemId() == R.id.load) {
		CharSequence[] animals = getAllStoredAnimalNames();

		if(animals.length < 1)
			Toast.makeText(CalcMain_Base.this, "No stored animals found!", Toast.LENGTH_LONG).show();
		else {				
			// Removing first forces onCreateDialog to rebuild the name list, so names saved or
			// deleted since the last showing are current and list positions match the store.
			removeDialog(ANIMAL_PICKER_DIALOG_ID);
			showDialog(ANIMAL_PICKER_DIALOG_ID);
		}
	}
	else if (item.getItemId() == R.id.delete) {
		CharSequence[] animals = getAllStoredAnimalNames();

		if(animals.length < 1)
			Toast.makeText(CalcMain_Base.this, "No stored animals found!", Toast.LENGTH_LONG).show();
		else {				
			removeDialog(ANIMAL_DELETE_DIALOG_ID);
			showDialog(ANIMAL_DELETE_DIALOG_ID);
		}
	}
	else if (item.getItemId() == R.id.help){
		showDialog(HELP_DIALOG_ID);		    		
	}
    	
		// Every menu item, known or not, is reported as handled.
		return true;
	}

    // the callback received when the user "sets" the date in the dialog
    public DatePickerDialog.OnDateSetListener mDateSetListener =
            new DatePickerDialog.OnDateSetListener() {

                public void onDateSet(DatePicker view, int year, int monthOfYear,
                        int dayOfMonth) {
                	// monthOfYear is zero-based, like Calendar.MONTH; only the display code adds
                	// one.
                	mYear = year;
                	mMonth = monthOfYear;
                	mDay = dayOfMonth;
                	updateDisplay();
                }
            };
            
            public AnimalNameDialog.OnAnimalSaveListener mAnimalSaveListener =
                new AnimalNameDialog.OnAnimalSaveListener() {

                    public void onAnimalSave(View v, String animalName) {
                    	// A name that is already stored is overwritten, because storeDates puts
                    	// the value under the same key.
                    	mAnimalName = animalName;
                    	storeDates();
                    }
                };

            @Override
            public Dialog onCreateDialog(int id) {
            	// This runs for every dialog id, so the first dialog of any kind fills in today's
            	// date. Android then reuses the cached date picker rather than calling this method
            	// again for it.
            	if(mYear == 0){
            		Calendar c = Calendar.getInstance();	            	
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH);
                    mDay = c.get(Calendar.DAY_OF_MONTH);
            	}
            	
            	Dialog dialog;
            	
                switch (id) {
                case DATE_DIALOG_ID:
                	dialog = new DatePickerDialog(this, mDateSetListener, mYear, mMonth, mDay);
                    break;   
                    
                case ANIMAL_DELETE_DIALOG_ID:
            		// The item index given to the click handler is a position in this sorted list;
            		// deleteChosenAnimal and setAnimalValuesFromPropertiesFile re-read the list
            		// and look up the name by that position.
            		CharSequence[] items = getAllStoredAnimalNames();
            		
            		AlertDialog.Builder deletePickerBuilder = new AlertDialog.Builder(this);
            		deletePickerBuilder.setTitle("Pick an Animal to Delete");
            		deletePickerBuilder.setItems(items, 
            	    new DialogInterface.OnClickListener() {
            	        public void onClick(DialogInterface dialog, int item) {
            	        	deleteChosenAnimal(item);
            	        }            	        
            	    });
            		dialog = deletePickerBuilder.create();
            		
        	        break;
        	        
                case ANIMAL_PICKER_DIALOG_ID:
            		items = getAllStoredAnimalNames();
            		
            		AlertDialog.Builder pickerBuilder = new AlertDialog.Builder(this);
                    pickerBuilder.setTitle("Pick an Animal to view");
                    pickerBuilder.setItems(items, 
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                        	setAnimalValuesFromPropertiesFile(item);
                        }            	        
                    });
            		dialog = pickerBuilder.create();
                    
            		break;
        	        
                case HELP_DIALOG_ID:
        	        dialog = new Dialog(this);
        	        dialog.setContentView(R.layout.help_dialog);
        	        dialog.setTitle("Breeding Calculator Help");        	        
        	        break;
                // Unknown ids give a null dialog.
                default:
                	dialog = null;
                }
                return dialog;                
            }

            @Override
            public void onSaveInstanceState(Bundle savedInstanceState) {
            	// The three display texts and the picked field survive recreation, so a date picker
            	// that Android restores still knows its field; mYear, mMonth and mDay are not saved.
            	savedInstanceState.putString("Date1", mDateDisplay1.getText().toString());
            	savedInstanceState.putString("Date2", mDateDisplay2.getText().toString());
            	savedInstanceState.putString("Date3", mDateDisplay3.getText().toString());
            	if(mDateDisplay != null)
            		savedInstanceState.putInt("Picked", mDateDisplay.getId());
            	super.onSaveInstanceState(savedInstanceState);
            }
            
            @Override
            public void onRestoreInstanceState(Bundle savedInstanceState) {
            	super.onRestoreInstanceState(savedInstanceState);
            	setValuesFromBundle(savedInstanceState);
            }

			private void setValuesFromBundle(Bundle savedInstanceState) {
				if(savedInstanceState != null){
            	mDateDisplay1.setText(savedInstanceState.getString("Date1"));
            	mDateDisplay2.setText(savedInstanceState.getString("Date2"));
            	mDateDisplay3.setText(savedInstanceState.getString("Date3"));
            	// With no saved pick the default View.NO_ID makes findViewById return null, so
            	// mDateDisplay becomes null.
            	mDateDisplay = findViewById(savedInstanceState.getInt("Picked", View.NO_ID));}
			}
			
			public CharSequence[] getAllStoredAnimalNames(){
				SharedPreferences animalStore = getSharedPreferences(animalInfo.getAnimalStoreFileName(), MODE_PRIVATE);
				
				// Every entry is written by storeDates as a string, which this unchecked cast
				// relies on.
				Map<String, String> animals = (Map<String, String>) animalStore.getAll();
				
				//this block sorts the keySet in alphabetical order
				List<String> sortedKeys=new ArrayList<String>(animals.keySet());
				// String natural order compares character codes, so capitalised names sort before
				// lower-case ones; for example "Zed" comes before "ada".
				Collections.sort(sortedKeys);
			
        		CharSequence[] items = new CharSequence[sortedKeys.size()];
        		for(int i=0; i < sortedKeys.size(); i++){
        			items[i] = sortedKeys.get(i);
        			}
			
				return items;
				
			}
			
			/**
			 * The flag lives in its own file, the store name plus "_prefs", so it never appears
			 * among the stored animal names. Reading also clears it: the first call returns true
			 * and writes false, and every later call returns false.
			 */
			protected boolean isFirstAppRun(){
			    SharedPreferences appPrefs = 
			      getSharedPreferences(animalInfo.getAnimalStoreFileName() + "_prefs", MODE_PRIVATE); 
			    boolean isFirstRun = 
			      appPrefs.getBoolean("isFirstRun", true); 

			    if (isFirstRun) {
			        SharedPreferences.Editor editor = appPrefs.edit(); 
			        editor.putBoolean("isFirstRun", false); 
			        // commit writes synchronously, so the flag is stored before the method
			        // returns.
			        editor.commit(); 
			        }  
			    return isFirstRun;        
			}
			
			public void deleteChosenAnimal(int animalId){
				CharSequence[] items = getAllStoredAnimalNames();
				// animalId is a position in the sorted list the delete dialog showed; the list is
				// rebuilt here, so it matches only while the store is unchanged since that dialog
				// was built.
				String animalName = items[animalId].toString();
				
				SharedPreferences animalStore = getSharedPreferences(animalInfo.getAnimalStoreFileName(), MODE_PRIVATE);   
				SharedPreferences.Editor editor = animalStore.edit();
			    editor.remove(animalName); // Removing the element
			    editor.commit();
			    
			    Toast.makeText(CalcMain_Base.this, animalName + " has been deleted.", Toast.LENGTH_LONG).show();
			}
			
			public void setAnimalValuesFromPropertiesFile(int animalId){
				CharSequence[] items = getAllStoredAnimalNames();
				String animalName = items[animalId].toString();
				
				SharedPreferences animalStore = getSharedPreferences(animalInfo.getAnimalStoreFileName(), MODE_PRIVATE);
				
				// The value has the form date1:date2:date3, as written by storeDates, and each
				// date is MM-DD-YYYY followed by a space; splitting on the colon gives the three
				// parts back in order.
				String datesAsString = animalStore.getString(animalName, "none");
				String[] datesArray = datesAsString.split("\\:");
				
				// The loaded texts fill the fields in saved order, but mYear, mMonth and mDay keep
				// the last picked date, so the picker does not move to the loaded dates.
				mDateDisplay1.setText(datesArray[0]);
				mDateDisplay2.setText(datesArray[1]);
				mDateDisplay3.setText(datesArray[2]);
				
				Toast.makeText(CalcMain_Base.this, "These are the stored dates for " + animalName, Toast.LENGTH_LONG).show();
			}
			/**
			 * The result is kept in animalInfo for the whole life of the activity; nothing else
			 * reassigns it.
			 */
			public abstract AnimalInfo getDefaultAnimalInfo();
			
		    public Calendar dateCalc(int modifier){		    	
		    	// getInstance starts from the current time and set changes only the year, month
		    	// and day, so the time of day is kept. Adding to DAY_OF_YEAR rolls into other
		    	// months and years: day 360 of a 365-day year plus 10 gives day 5 of the next
		    	// year.
		    	Calendar calendar = Calendar.getInstance();
		    	calendar.set(mYear, mMonth, mDay);
		    	calendar.add(Calendar.DAY_OF_YEAR, modifier);
		    	
		    	
		    	return calendar;

		    }
		    
		    public String buildDateString(Calendar calendar){
		    	// Calendar.MONTH is zero-based, so one is added to print the first month as 01.
		    	int calcMonth = calendar.get(Calendar.MONTH) + 1;
				int calcDay = calendar.get(Calendar.DAY_OF_MONTH);
				int calcYear = calendar.get(Calendar.YEAR);
		    	
		    	return buildDateString(calcMonth, calcDay, calcYear);
		    }
		    
		    public String buildDateString(int calcMonth, int calcDay, int calcYear){
		    	StringBuilder sb = new StringBuilder();
		    	
		    	// Values below 10 get a leading zero, so month 3 and day 7 become "03-07-",
		    	// followed by the year and a trailing space.
		    	String displayMonth = (calcMonth < 10) ? "0" + calcMonth : Integer.toString(calcMonth);
				String displayDay = (calcDay < 10) ? "0" + calcDay : Integer.toString(calcDay);
							
				sb.append(displayMonth)
		        .append("-")
		        .append(displayDay)
		        .append("-")
		        .append(calcYear).append(" ");
		        		        
		        return sb.toString();
		    }
		    
		    public void updateDisplay() {
		    	
		    	// Offsets are measured from field 1. With getDateDifference1 of 10 and
		    	// getDateDifference2 of 30: picking field 1 puts field 2 at +10 and field 3 at +30
		    	// days. Picking field 2 puts field 1 at -10 and field 3 at +20. Picking field 3
		    	// puts field 2 at -20 and field 1 at -30.
		    	mDateDisplay.setText(buildDateString(mMonth + 1, mDay, mYear));
		    	
		    	if (mDateDisplay == mDateDisplay1){		    		
		    	      mDateDisplay3.setText(buildDateString(dateCalc(animalInfo.getDateDifference2())));
				      mDateDisplay2.setText(buildDateString(dateCalc(animalInfo.getDateDifference1())));	        
		    	}
		    	else if (mDateDisplay == mDateDisplay2){		    		
		    		mDateDisplay3.setText(buildDateString(dateCalc(animalInfo.getDateDifference2() - animalInfo.getDateDifference1())));
					mDateDisplay1.setText(buildDateString(dateCalc(-animalInfo.getDateDifference1())));
		    	}
		    	else if (mDateDisplay == mDateDisplay3){		    		
		    		mDateDisplay2.setText(buildDateString(dateCalc(-(animalInfo.getDateDifference2() - animalInfo.getDateDifference1()))));
				    mDateDisplay1.setText(buildDateString(dateCalc(-animalInfo.getDateDifference2())));
		    	}
		    }	
		    
		    public void storeDates(){
		    	SharedPreferences animalStore = getSharedPreferences(animalInfo.getAnimalStoreFileName(), MODE_PRIVATE);   
		    	SharedPreferences.Editor editor = animalStore.edit();
		    	// The three display texts are joined by colons under the name key, and
		    	// setAnimalValuesFromPropertiesFile splits them back in the same order.
		    	editor.putString(mAnimalName, mDateDisplay1.getText() + ":" + mDateDisplay2.getText() + ":" + mDateDisplay3.getText()); // Storing string
		    	editor.commit();
		    	
		    	Toast.makeText(CalcMain_Base.this, "Save complete.", Toast.LENGTH_LONG).show();
		    }
    
    
    
}
