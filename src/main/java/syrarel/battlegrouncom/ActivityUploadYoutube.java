/*
 * Collects a YouTube link for a calling screen. Save returns the typed text under the extra
 * "result" with RESULT_OK when it contains "youtube.com" or "youtu.be", and otherwise shows a
 * toast and stays open. The back button finishes without setting a result, so the caller gets
 * Android's default RESULT_CANCELED.
 */
package syrarel.battlegrouncom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

//     ======  유튜브 URL 업로드 ===========
public class ActivityUploadYoutube extends Activity {
    EditText youtubeUrl;
    Button goBackBtn;
    Button saveBtn;
    Activity myContext;
    /**
     * Holds the last text checked by the save button; it starts empty.
     */
    String upload_youtube_src = "";
    Handler handler = new Handler();


    SoundManager soundManager;

    @Override
    protected void onCreate(Bundle savedStateInstance) {
        super.onCreate(savedStateInstance);
        setContentView(R.layout.activity_upload_youtube);

        soundManager = new SoundManager(this);

        // Keeps a reference to this activity for the click listener to set the result and finish.
        myContext = this;

        youtubeUrl = (EditText) findViewById(R.id.edit_text_name);
        saveBtn = (Button) findViewById(R.id.edit_name_btn);
        goBackBtn = (Button) findViewById(R.id.goBackList);

        //뒤로가기 버튼 종료
        goBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                finish();
            }
        });
        //유튜브 URL을 검사한 뒤 결과로 돌려줍니다.
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                upload_youtube_src = youtubeUrl.getText().toString();
                // This is a substring check only, so for example "youtu.be/abc" passes and
                // "vimeo.com/abc" does not.
                if (upload_youtube_src.contains("youtube.com") || upload_youtube_src.contains("youtu.be")) {
                    Intent backIntent = new Intent();
                    backIntent.putExtra("result", upload_youtube_src);
                    // The result has to be set before finish() so the caller's onActivityResult
                    // receives it.
                    myContext.setResult(RESULT_OK, backIntent);
                    myContext.finish();
                } else {
                    sendToast("잘못된 URL입니다.", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * 토스트 간편화 메소드
     *
     * @param text   Toast에 띄울 텍스트
     * @param length Toast가 나오는 시간
     */
    private void sendToast(String text, int length) {
        Toast info_toast = Toast.makeText(this, text, length);
        info_toast.show();
    }
}
