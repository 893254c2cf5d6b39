/*
 * Reads the notes folder once, in onCreate, and shows the sorted file names one per row through a
 * plain ArrayAdapter, so a note saved after this screen opens appears only when the screen is
 * created again.
 */
package com.dornelio.voicetranslator.activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dornelio.voicetranslator.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists, by name, the .txt notes that the voice screen saved in VoiceTranslatorNotes on external
 * storage. With none saved the list is empty.
 */
public class MyWorkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_work);

        ArrayList<String> notes = new ArrayList<>();
        // listFiles returns null when the folder does not exist or cannot be read, as before the
        // first save, and the null check then leaves the list empty.
        File[] files = new File(Environment.getExternalStorageDirectory(), "VoiceTranslatorNotes").listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".txt")) {
                    notes.add(file.getName());
                }
            }
        }
        // listFiles gives no set order; String sorting goes by char value, so file_10.txt comes
        // before file_2.txt because '1' is below '2'.
        Collections.sort(notes);

        ListView listViewMyWork = findViewById(R.id.listview_mywork);
        listViewMyWork.setAdapter(new ArrayAdapter<>(MyWorkActivity.this, android.R.layout.simple_list_item_1, notes));
    }
}
