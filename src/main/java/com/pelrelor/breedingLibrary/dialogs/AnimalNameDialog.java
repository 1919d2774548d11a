/*
 * Asks for an animal name; Cancel just closes the dialog, while OK with non-empty text hands the
 * name to the caller's listener and then closes.
 */
package com.pelrelor.breedingLibrary.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.pelrelor.breedingLibrary.R;

public class AnimalNameDialog extends Dialog implements android.view.View.OnClickListener  {

	public static abstract class OnAnimalSaveListener {
		public abstract void onAnimalSave(View v, String AnimalName); 
	}

	OnAnimalSaveListener mSaveListener;

	Button cancelButton;
	Button okButton;

	public AnimalNameDialog(Context context, OnAnimalSaveListener saveListener){
		super(context);
		mSaveListener = saveListener;
		// The layout must be set before findViewById runs, or both button lookups return null.
		setContentView(R.layout.save_animal_dialog);
		cancelButton = findViewById(R.id.cancel);
		cancelButton.setOnClickListener(this);
		okButton = findViewById(R.id.ok);
		okButton.setOnClickListener(this);
		setTitle("Enter Animal Name");
	}

	public void onClick(View v) {

		if (v == cancelButton) {
			dismiss();
		} else if (v == okButton) {
			// Dismiss if animal name specified
			EditText edit = findViewById(R.id.animal_name);
			// Only zero length is rejected, so a name of spaces passes; on empty text a toast
			// shows and the dialog stays open.
			if ( edit.getText().length() < 1 ) {			
				Toast.makeText(getContext(),"Please enter an animal name and click OK again.",Toast.LENGTH_LONG).show();
			} else {
				// A null listener from the constructor throws here, before dismiss runs.
				mSaveListener.onAnimalSave(v,edit.getText().toString());
				dismiss();
			}
		}
	}
}
