/*
 * Shows six language buttons. A tap records the choice in the shared static StatusData.languageId
 * and then starts FirstListActivity with an intent that carries no extras, so the choice travels
 * only through that static field.
 */
package welletia.newstatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The language choice: each button sets StatusData.languageId (1 Hindi, 2 Gujarati, 3 English,
 * 4 Marathi, 5 Bangla, 6 Tamil) and opens the category list.
 */
public class StatusSelection extends Activity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hindi:
                StatusData.languageId = 1;
                break;
            case R.id.gujarati:
                StatusData.languageId = 2;
                break;
            case R.id.english:
                StatusData.languageId = 3;
                break;
            case R.id.marathi:
                StatusData.languageId = 4;
                break;
            case R.id.bangla:
                StatusData.languageId = 5;
                break;
            case R.id.tamil:
                StatusData.languageId = 6;
                break;
            // An id that is not one of the six buttons returns early, so languageId keeps its old
            // value and no activity starts.
            default:
                return;
        }
        // This line is reached only after a case has written languageId, so the next screen always
        // starts with the choice already stored.
        startActivity(new Intent(this, FirstListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.statusselection);
        // Every button must be registered here; a button left out would never reach onClick.
        findViewById(R.id.hindi).setOnClickListener(this);
        findViewById(R.id.gujarati).setOnClickListener(this);
        findViewById(R.id.english).setOnClickListener(this);
        findViewById(R.id.marathi).setOnClickListener(this);
        findViewById(R.id.bangla).setOnClickListener(this);
        findViewById(R.id.tamil).setOnClickListener(this);
    }
}
