/*
 * Runs a timed quiz on gun pictures. Each round, Question supplies a gun; its image is loaded, its
 * name goes on one random button of four, and three distinct wrong names fill the other buttons. A
 * background thread counts down 60 seconds through the Handler, which redraws the timer label on
 * the UI thread. A correct answer adds 5 points, and each wrong answer counts toward a limit of
 * 30. overExam, guarded by gameover, stops the countdown and opens Minigame_ExamOverActivity with
 * the score; the give-up button and the back key only stop the countdown and leave without a
 * result.
 */
package syrarel.battlegrouncom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Minigame_exam extends AppCompatActivity {
    /**
     * Timer label colour once 10 or fewer seconds remain.
     */
    private final String redColor="#FF0000";
    private Question question = new Question();
    private Button[] answer;
    private TextView examTimer;
    private TextView examScore;
    private LinearLayout examback;
    private CustomQuestion nowQuestion;
    private TextView questionText;
    private Button quitExam;
    /**
     * Volatile, so the countdown thread sees the stop written from the UI thread.
     */
    private volatile boolean threadOn=true;
    /**
     * Seconds left. The countdown thread decrements it and the handler reads it.
     */
    private int timer=60;
    private int score=0;
    /**
     * Counts wrong answers only; a correct answer returns before the increment.
     */
    private int clicked=0;
    /**
     * Limit of wrong answers before the exam ends.
     */
    private final int solvable = 30;
    ImageView gunImg;
    private float mouseX,mouseY;
    private Toast toast;
    private SoundManager soundManager;

    private void showScore(){
        // With a score of 15, for example, the label ends in "15/150".
        examScore.setText(getString(R.string.minigame_now_score)+this.score+"/"+150);
    }

    /**
     * Created during field initialisation on the main thread, so its messages run on the UI
     * thread. Each empty message from the countdown redraws the remaining time.
     */
    Handler handler=new Handler(){
        public void handleMessage(Message msg){
            String last_time=Minigame_exam.this.getString(R.string.minigame_last_time)+timer+Minigame_exam.this.getString(R.string.minigame_last_sec);
            Minigame_exam.this.examTimer.setText(last_time);
            // The red colour is never reset, so the label stays red for the rest of the run.
            if(timer<=10){
                Minigame_exam.this.examTimer.setTextColor(Color.parseColor(redColor));
            }
        }
    };




    /**
     * Makes overExam run once, though it can be reached from the countdown (posted to the UI
     * thread), the buttons, answers and a missing question.
     */
    private boolean gameover=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minigame_quiz_exam);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        com.facebook.ads.AdView facebookBanner = new com.facebook.ads.AdView(this,getString(R.string.facebook_banner_code1), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(facebookBanner);


        facebookBanner.loadAd();
        // Only load errors do anything here; they are written to the log.
        facebookBanner.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("TAG2",adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });

        // Declared final so the runnable posted below can reach it.
        final LinearLayout examback = (LinearLayout)findViewById(R.id.examback);

        soundManager=new SoundManager(this);
        gunImg = (ImageView)findViewById(R.id.minigame_gun_img);
        quitExam=(Button)findViewById(R.id.quitExam);
        quitExam.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                overExam();
            }
        });
        questionText=(TextView)findViewById(R.id.questionText);

        // The array order matches answer1 to answer4, which is the index the click listener uses
        // for each id.
        answer=new Button[4];   //먼저 정답1개 + 오답3개 구하기
        answer[0]=(Button)findViewById(R.id.answer1);
        answer[1]=(Button)findViewById(R.id.answer2);
        answer[2]=(Button)findViewById(R.id.answer3);
        answer[3]=(Button)findViewById(R.id.answer4);

        // The thread only posts a runnable, so the blackboard, background and button drawables are
        // set on the UI thread shortly after onCreate returns.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        LinearLayout bb=(LinearLayout)findViewById(R.id.minigame_blackboard);
                        bb.setBackgroundResource(R.drawable.blackboard);
                        examback.setBackgroundResource(R.drawable.zoom3);
                        for(Button button:answer){
                            button.setBackgroundResource(R.drawable.button);
                        }
                        LinearLayout ll = (LinearLayout)findViewById(R.id.examback);
                        ll.getBackground().setAlpha(160);
                    }
                });
            }
        });
        t.start();


        // The first question is drawn before the timer and score views are found. This works
        // because neither shuffleQuestion nor an immediate overExam touches those views.
        shuffleQuestion();
        examTimer=(TextView)findViewById(R.id.Lasttimer);
        String last_time=getString(R.string.minigame_last_time)+timer+getString(R.string.minigame_last_sec);
        examTimer.setText(last_time);
        examScore=(TextView)findViewById(R.id.score);
        showScore();

        Button giveupBtn = (Button)findViewById(R.id.giveup);
        giveupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                // The countdown loop ends at its next check of threadOn.
                threadOn = false;
                if(toast!=null)
                    toast.cancel();
                Intent backIntent = new Intent(Minigame_exam.this,Minimgame_exam_menu.class);
                startActivity(backIntent);
                finish();
            }
        });

        // Countdown: show the time, sleep a second, then decrement. From 60 it reaches 0 after
        // about 60 seconds and ends the exam on the UI thread, as the buttons do. Any Throwable, including
        // an interrupted sleep, is ignored and the loop goes on while threadOn is true.
        Thread myThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (threadOn) {
                    try {
                        // The message is sent before the sleep, so the label first shows 60 and
                        // last shows 1. When timer reaches 0, the loop breaks without showing 0.
                        handler.sendMessage(handler.obtainMessage());
                        Thread.sleep(1000);
                        timer--;
                        if (timer == 0) {
                            // overExam starts an activity and cancels the toast, so it is run on
                            // the UI thread rather than here.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Minigame_exam.this.overExam();
                                }
                            });
                            break;
                        }
                    } catch (Throwable t) {
                    }

                }
            }
        });
        myThread.start();

        // One listener serves all four buttons and passes on the pressed button's current text.
        View.OnClickListener answerBtnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch(v.getId()){
                    case R.id.answer1:
                        checkAnswer(answer[0].getText().toString());
                        break;
                    case R.id.answer2:
                        checkAnswer(answer[1].getText().toString());
                        break;

                    case R.id.answer3:
                        checkAnswer(answer[2].getText().toString());
                        break;
                    case R.id.answer4:
                        checkAnswer(answer[3].getText().toString());
                        break;
                }
            }
        };
        answer[0].setOnClickListener(answerBtnClickListener);
        answer[1].setOnClickListener(answerBtnClickListener);
        answer[2].setOnClickListener(answerBtnClickListener);
        answer[3].setOnClickListener(answerBtnClickListener);
    }
    /**
     * The button text is compared with the current gun name. A correct answer plays the right
     * sound, adds 5, and loads the next question without counting a click. A wrong answer loads
     * the next question and counts one click; for example, the 30th wrong answer raises clicked to
     * 30 and ends the exam. Any exception ends the exam and still counts a click.
     */
    private void checkAnswer(String checkAnswer){
        try {
            if (nowQuestion.getGunName().equals(checkAnswer)) {
                correct();
                score += 5;
                showScore();
                // Wrong answers never subtract, so the score only grows: 30 correct answers reach
                // 150.
                if (score >= 150)
                    overExam();
                // This still runs after overExam, so a question may load while the activity
                // finishes; gameover keeps overExam from acting twice.
                shuffleQuestion();
                // only wrong answers count toward the click limit
                return;
            } else {
                decorrect();
                shuffleQuestion();
            }
        } catch (Exception e) {
            overExam();
        }
        clicked++;
        if(clicked>=solvable)
            overExam();

    }

    private void overExam(){
        // Every path that ends the exam runs through here, so the first call wins and later calls
        // do nothing.
        if(!gameover) {

            gameover = true;
            threadOn = false;
            // If clicked is at least 1, decorrect has run, so toast is not null here.
            if(clicked>=1)
                toast.cancel();
            Intent i = new Intent(Minigame_exam.this, Minigame_ExamOverActivity.class);
            // Minigame_ExamOverActivity reads this key.
            i.putExtra("result", score);
            startActivity(i);
            finish();
        }
    }
    @Override
    public void onBackPressed() {
        // This skips overExam, so no result screen opens.
        this.threadOn = false;
        super.onBackPressed();
    }
    @Override
    protected void onDestroy() {
        // Also when the screen goes another way, such as a rotation.
        this.threadOn = false;
        super.onDestroy();
    }
    private void shuffleQuestion(){
        // A null question ends the exam instead of drawing a round.
        nowQuestion=question.getQuestion();
        if(nowQuestion==null){
            overExam();
        }else {
            // Glide loads the picture into gunImg asynchronously.
            Glide.with(this).load(nowQuestion.getGunImg()).into(gunImg);
            // Math.random() is below 1, so the slot is 0 to 3.
            int check = (int)(Math.random()*4);
            Log.d("widae","현재난수:"+check);
            answer[check].setText(nowQuestion.getGunName());
            String answerBtnName1,answerBtnName2,answerBtnName3;

            do{
                // Each wrong name is drawn again until it differs from the correct name and from
                // the earlier picks. This needs getGunRandomName to produce at least four distinct
                // names, or a loop never ends.
                answerBtnName1=question.getGunRandomName();
            }while(answerBtnName1.equals(nowQuestion.getGunName()));

            do {
                answerBtnName2 = question.getGunRandomName();
            }while(answerBtnName2.equals(nowQuestion.getGunName())||answerBtnName2.equals(answerBtnName1));

            do {
                answerBtnName3 = question.getGunRandomName();
            } while (answerBtnName3.equals(nowQuestion.getGunName())||answerBtnName3.equals(answerBtnName1)||answerBtnName3.equals(answerBtnName2) );

            // pick three distinct slots other than the correct one
            int slot2,slot3,slot4;
            do {
                slot2 = (int)(Math.random()*4);
            } while (slot2==check);
            do {
                slot3 = (int)(Math.random()*4);
            } while (slot3==check||slot3==slot2);
            do {
                slot4 = (int)(Math.random()*4);
            } while (slot4==check||slot4==slot2||slot4==slot3);
            // Together with check, the three slots cover all four buttons, so no text from the
            // last round is left; for example, check 1 with slots 3, 0 and 2.
            answer[slot2].setText(answerBtnName1);
            answer[slot3].setText(answerBtnName2);
            answer[slot4].setText(answerBtnName3);
        }
    }
    /**
     * Cancels any previous toast so quick answers don't queue, then shows the correct image
     * centred. The view set by setView replaces the makeText text.
     */
    private void correct(){
        soundManager.playRight();
        if(toast!=null)
            toast.cancel();
        toast = Toast.makeText(getApplicationContext(),"ㅎㅎ",Toast.LENGTH_SHORT);
        ImageView iv = new ImageView(getApplicationContext());
        iv.setImageResource(R.drawable.correct);
        toast.setView(iv);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }
    /**
     * Mirrors correct, with the wrong-answer sound and image.
     */
    private void decorrect(){
        soundManager.playWrong();
        if(toast!=null)
            toast.cancel();
        toast = Toast.makeText(getApplicationContext(),"ㅎㅎ",Toast.LENGTH_SHORT);
        ImageView iv = new ImageView(getApplicationContext());
        iv.setImageResource(R.drawable.decorrect);
        toast.setView(iv);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.show();
    }


    @Override
    public void onResume(){
        // Sound streams are reset before the superclass resume each time the quiz comes back into
        // view.
        soundManager.reSetSteams();
        super.onResume();
    }
}
