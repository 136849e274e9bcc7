/*
 * Shows the result screen of the sound quiz. It reads the "result" score from the launching
 * intent, shows it against the fixed number 115, and returns to Minimgame_exam_sound_menu from
 * either the goBack button or the back key, finishing itself each time. It uses the same layout as
 * the picture quiz result screen. The SoundManager is created in onCreate, plays the click, and
 * has its streams reset in onResume.
 */
package syrarel.battlegrouncom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Minigame_sound_ExamOverActivity extends AppCompatActivity {

    int tier;
    int result;
    TextView tierText;
    ImageView tierImg;
    /**
     * Null until onCreate, which runs before onResume, so onResume always finds an instance.
     */
    SoundManager soundManager = null;

    @Override
    public void onBackPressed() {
        // Back goes to the sound quiz menu, as goBack does.
        Intent goMainIntent = new Intent(Minigame_sound_ExamOverActivity.this, Minimgame_exam_sound_menu.class);
        startActivity(goMainIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedinstanceState)
    {
        super.onCreate(savedinstanceState);
        setContentView(R.layout.minigame_quiz_over);

        soundManager = new SoundManager(this);

        Button goBack = (Button)findViewById(R.id.goBack);
        tierText = (TextView)findViewById(R.id.tierText);

        LinearLayout ll = (LinearLayout)findViewById(R.id.third_background);
        // An alpha of 190 out of 255 makes the panel background partly transparent.
        ll.getBackground().setAlpha(190);

        Intent myIntent = getIntent();
        // The intent must carry extras, or getExtras() returns null. If the "result" key is
        // missing, getInt reads 0.
        result = myIntent.getExtras().getInt("result");

        // The score is shown beside the literal 115, unlike the 150 used by the picture quiz
        // result.
        tierText.setText(getString(R.string.minigame_score_show1)+" "+result+getString(R.string.minigame_score_show2)+"\n"+getString(R.string.minigame_score_show3)+"115");

        goBack.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                // Finishing after the start keeps this result screen from staying behind the menu.
                Intent i=new Intent(Minigame_sound_ExamOverActivity.this,Minimgame_exam_sound_menu.class);
                startActivity(i);
                finish();
            }
        });
    }



    @Override
    public void onResume(){
        soundManager.reSetSteams();
        super.onResume();
    }
}
