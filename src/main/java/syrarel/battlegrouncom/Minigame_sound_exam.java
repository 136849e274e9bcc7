/*
 * Runs a timed sound quiz: each round plays a gun's sound through SoundManager and puts that gun's
 * name on one of four buttons, with three other names on the rest. onCreate wires the views, posts
 * the background setup to the UI thread, deals the first question and starts a thread that wakes
 * once a second to lower timer and ask handler to redraw it. checkAnswer scores each press and
 * calls shuffleQuestion for the next round. overExam ends the quiz once, when time, score, wrong
 * answers or questions run out, and opens the result screen with the score; threadOn, shared by
 * the UI and timer threads, stops the loop.
 */
package syrarel.battlegrouncom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Minigame_sound_exam extends AppCompatActivity {

    // 남은 시간 타이머
    private TextView examTimer;

    // 현재 점수
    private TextView examScore;

    // 배경
    private LinearLayout examback;

    private float mouseX;
    private float mouseY;

    // 시간체크
    private volatile boolean threadOn = true;

    // 문제
    private Question_sound question = new Question_sound();

    // 문제 텍스트 뷰
    private TextView questionText;

    // 종료 버튼
    private Button quitExam;

    // 답 버튼
    private Button[] answer;

    // 현재 문제
    private CustomQuestion_sound nowQuestion;

    // 남은 시간(초 단위, 1초마다 감소)
    private int timer = 80;

    // score
    private int score = 0;

    // 커스텀 토스트(정답오답 체크)
    private Toast toast;

    // 문제 푼(클릭한 횟수)
    private int clicked = 0;

    // 풀 수 있는 문제 수
    private final int solvable = 23;

    // 임시 빨간색
    private final String redColor = "#FF0000";

    // 총성 재생
    ImageView gunImg;

    private SoundManager soundManager = null;

    // 스코어 표시
    private void showScore() {
        // The fixed 115 is the top score: 23 right answers at 5 points each, the same limit
        // checkAnswer uses to end the quiz.
        examScore.setText(getString(R.string.minigame_now_score) + score + "/115");
    }

    // 총소리 재생
    private GunSound gunSound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minigame_quiz_exam2);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // This local shadows the examback field, and the runnable posted below uses this local.
        LinearLayout examback = (LinearLayout) findViewById(R.id.examback);

        soundManager = new SoundManager(this);

        gunImg = (ImageView) findViewById(R.id.minigame_gun_img);
        // Tapping the gun picture passes the current answer's name to the sound manager again so
        // the player can replay the sound; nowQuestion is already set by shuffleQuestion later in
        // onCreate before any tap can arrive.
        gunImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                soundManager.setGunSoundPoolForGame(gunSound, nowQuestion.getGunName());
            }
        });

        quitExam = (Button) findViewById(R.id.quitExam);
        quitExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundManager.playClick();
                overExam();
            }
        });

        // 총소리 재생
        gunSound = new GunSound();

        // 문제 텍스트
        questionText = (TextView) findViewById(R.id.questionText);

        // 답 버튼
        answer = new Button[4];
        answer[0] = (Button) findViewById(R.id.answer1);
        answer[1] = (Button) findViewById(R.id.answer2);
        answer[2] = (Button) findViewById(R.id.answer3);
        answer[3] = (Button) findViewById(R.id.answer4);

        // The thread only posts to handler, which belongs to the main thread, so the drawables are
        // still set on the UI thread, after onCreate returns.
        Thread t = new Thread(new Runnable() {

            @Override
            public void run() {
                handler.post(new Runnable() {

                    @Override
                    public void run() {
                        LinearLayout bG = (LinearLayout) findViewById(R.id.minigame_blackboard);
                        bG.setBackgroundResource(R.drawable.blackboard);
                        examback.setBackgroundResource(R.drawable.zoom3);
                        for (Button a : answer) {
                            a.setBackgroundResource(R.drawable.button);
                        }
                        LinearLayout a = (LinearLayout) findViewById(R.id.examback);
                        // Alpha 160 of 255 leaves the screen background about 63% opaque.
                        a.getBackground().setAlpha(160);
                    }
                });
            }

        });
        t.start();

        // 문제 자동 설정
        shuffleQuestion();

        // 시간
        examTimer = (TextView) findViewById(R.id.Lasttimer);
        examTimer.setText(getString(R.string.minigame_last_time) + timer + getString(R.string.minigame_last_sec));

        // 점수
        examScore = (TextView) findViewById(R.id.score);
        showScore();

        // 포기
        Button giveupBtn = (Button) findViewById(R.id.giveup);
        // Giving up stops the timer loop and drops any showing toast, then goes back to the sound
        // quiz menu without a result screen.
        giveupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                soundManager.playClick();
                threadOn = false;
                if (toast != null)
                    toast.cancel();
                Intent backIntent = new Intent(Minigame_sound_exam.this, Minimgame_exam_sound_menu.class);
                startActivity(backIntent);
                finish();

            }
        });

        // 1초마다 타이머 감소
        Thread myThread = new Thread(new Runnable() {

            public void run() // 스레드가 시작되면 run()메서드가 호출된다.

            {

                // Loops until threadOn is cleared by overExam, giving up, the back button or onDestroy.
                while (threadOn) // 스레드를 종료시키려면 while문을 빠져나오도록 한다.
                {

                    try {

                        // The message is sent before the sleep and decrement, so each tick redraws
                        // the value lowered a second earlier.
                        handler.sendMessage(handler.obtainMessage());
                        Thread.sleep(1000);
                        timer--;

                        // timer starts at 80, so this ends the quiz about 80 seconds after
                        // onCreate.
                        if (timer == 0) {
                            // Ends the quiz on the UI thread, as the answers and buttons do.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    overExam();
                                }
                            });
                        }

                    } catch (Throwable t) {
                    }
                }
            }

        });
        myThread.start();

        // 답 버튼 공통 클릭 처리
        View.OnClickListener answerBtnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One listener serves all four buttons: the view id picks the button, and its
                // shown text is what checkAnswer compares with the answer.
                int id = v.getId();
                switch (id) {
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

        // 답 버튼 클릭 리스너
        answer[0].setOnClickListener(answerBtnClickListener);
        answer[1].setOnClickListener(answerBtnClickListener);
        answer[2].setOnClickListener(answerBtnClickListener);
        answer[3].setOnClickListener(answerBtnClickListener);
    }

    // 정답 체크 (오답만 풀이 횟수에 포함)
    private void checkAnswer(String checkAnswer) {
        try {
            // A right answer adds 5 points and returns early, so it never reaches the count below.
            // Example: 23 wrong presses end the quiz even with right ones between them.
            if (nowQuestion.getGunName().equals(checkAnswer)) {
                correct();
                score += 5;
                showScore();
                if (score >= 115) {
                    overExam();
                }
                shuffleQuestion();
                return;
            } else {
                decorrect();
                shuffleQuestion();
            }
        } catch (Exception e) {
            // Any exception while checking ends the quiz with the score so far.
            overExam();
        }
        clicked++;
        // solvable is 23, so the 23rd wrong answer ends the quiz.
        if (clicked >= solvable) {
            overExam();
        }
    }

    private boolean gameover = false;

    // 결과페이지로 이동
    private void overExam() {
        // Several paths call this on the UI thread: the timer, full score, the wrong-answer limit
        // and running out of questions. The flag makes the result screen open only once.
        if (!gameover) {
            // Clearing threadOn here stops the timer thread from sending more ticks after the
            // result screen opens.
            gameover = true;
            threadOn = false;
            // Each wrong answer makes a toast in decorrect before clicked rises, so toast is set
            // whenever clicked is at least 1.
            if (clicked >= 1) {
                toast.cancel();
            }
            Intent i = new Intent(this, Minigame_sound_ExamOverActivity.class);
            // The result screen reads the score under the key result.
            i.putExtra("result", score);
            startActivity(i);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Stops the timer loop before leaving so it does not keep ticking for a closed screen.
        threadOn = false;
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Also when the screen goes another way, such as a rotation.
        threadOn = false;
        super.onDestroy();
    }

    // 문제 & 답 지정
    private void shuffleQuestion() {
        // getQuestion returns null once no questions are left, and that ends the quiz instead of
        // dealing a round.
        nowQuestion = question.getQuestion();

        if (nowQuestion == null) // 문제가 다 떨어지면 종료
        {
            overExam();
        } else {
            soundManager.setGunSoundPoolForGame(gunSound, nowQuestion.getGunName());
            // The right name goes into a random slot from 0 to 3 first; the other three slots are
            // filled below.
            int random1 = (int) (Math.random() * 4);
            answer[random1].setText(nowQuestion.getGunName());

            String answerBtnName1;
            // Each loop redraws a random name until it differs from the answer and from the names
            // already picked, so the buttons show four distinct names; getGunRandomName must be
            // able to give at least three names besides the answer, or the loops never end.
            do {
                answerBtnName1 = question.getGunRandomName();
            } while (answerBtnName1.equals(nowQuestion.getGunName()));

            String answerBtnName2;
            do {
                answerBtnName2 = question.getGunRandomName();
            }
            while (answerBtnName2.equals(nowQuestion.getGunName()) || answerBtnName2.equals(answerBtnName1));

            String answerBtnName3;
            do {
                answerBtnName3 = question.getGunRandomName();
            }
            while (answerBtnName3.equals(nowQuestion.getGunName()) || answerBtnName3.equals(answerBtnName1) || answerBtnName3.equals(answerBtnName2));

            // 랜덤으로 정답 문제 넣기(중복 제거)

            int random2;
            // These loops pick, in random order, the three slots other than random1. Example:
            // random1 = 2 leaves 0, 1 and 3, and random2, random3 and random4 become some order of
            // those, so every button gets a new label each round.
            do {
                random2 = (int) (Math.random() * 4);
            } while (random2 == random1);

            int random3;
            do {
                random3 = (int) (Math.random() * 4);
            } while (random3 == random1 || random3 == random2);

            int random4;
            do {
                random4 = (int) (Math.random() * 4);
            } while (random4 == random1 || random4 == random2 || random4 == random3);

            answer[random2].setText(answerBtnName1);
            answer[random3].setText(answerBtnName2);
            answer[random4].setText(answerBtnName3);
        }
    }

    // 정답 표시(O)
    private void correct() {
        // Cancelling the previous toast keeps quick answers from queueing marks behind each other;
        // the text ㅎㅎ is replaced by the image view and never shown.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(getApplicationContext(), "ㅎㅎ", Toast.LENGTH_SHORT);
        ImageView imageView = new ImageView(getApplicationContext());
        imageView.setImageResource(R.drawable.correct);
        toast.setView(imageView);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
    }

    // 정답 표시(x)
    private void decorrect() {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(getApplicationContext(), "ㅎㅎ", Toast.LENGTH_SHORT);
        ImageView imageView = new ImageView(getApplicationContext());
        imageView.setImageResource(R.drawable.decorrect);
        toast.setView(imageView);
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
    }

    // 핸들러
    Handler handler = new Handler() {
        @Override

        public void handleMessage(Message msg)

        {
            // 시간 표시
            examTimer.setText(getString(R.string.minigame_last_time) + timer + getString(R.string.minigame_last_sec));
            // 10초 이내로 남을 때
            if (timer <= 10) {
                // Once timer is 10 or less the text turns red, and nothing sets it back for the
                // rest of the quiz.
                examTimer.setTextColor(Color.parseColor(redColor));
            }

        }

    };

    @Override
    public void onResume() {
        soundManager.reSetSteams();
        super.onResume();
    }
}
