/*
 * Composes a new post from a title, content, an optional weapon or map name and an optional video
 * link, and sends it with the category the screen was opened with. Picking a weapon or map passes
 * the draft to a picker screen as extras and closes this one; onCreate reads the draft and gunName
 * back from the intent that reopens the writer. The video link instead returns through
 * onActivityResult. imgsrc stays empty but is still sent.
 */
package syrarel.battlegrouncom;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import syrarel.battlegrouncom.manager.data.Static_SettingData;

//     ======  게시글 작성 ===========
// 게시판(ActivityCommunityBoard)에서 CATEGORY 를 받아 열린다. 무기/지도 선택 화면은 이 화면을 닫은 채로
// 열리고, 고른 이름(gunName)과 작성 중이던 TITLE, CONTENT, CATEGORY 를 담아 새 글쓰기 화면을 연다.
public class ActivityPostWrite extends AppCompatActivity {

    // 유튜브 링크 화면의 요청 코드. ActivityMain 의 알람 PendingIntent 도 같은 값을 요청 코드로 쓴다.
    static int requestCode = 1;

    private EditText titleEditText, contentEditText;
    private TextView attachInfo;
    private SoundManager soundManager;

    /**
     * Board category from the opener; 0 when the extra is missing.
     */
    private int CATEGORY;
    private String gunsrc = "";   // 고른 무기 또는 지도 이름
    private String videosrc = ""; // 유튜브 링크
    private String imgsrc = "";   // 이미지 업로드는 없음

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_write);
        loadData();
        soundManager = new SoundManager(this);

        titleEditText = (EditText) findViewById(R.id.post_title_edit);
        contentEditText = (EditText) findViewById(R.id.post_content_edit);
        attachInfo = (TextView) findViewById(R.id.post_attach_info);

        // 선택 화면에서 돌아왔다면 이름과 작성 중이던 글이 같이 온다.
        Intent getIntenter = getIntent();
        CATEGORY = getIntenter.getIntExtra("CATEGORY", 0);
        String gunName = getIntenter.getStringExtra("gunName");
        // A null extra leaves gunsrc as "", meaning nothing attached.
        if (gunName != null) gunsrc = gunName;
        if (getIntenter.getStringExtra("TITLE") != null)
            titleEditText.setText(getIntenter.getStringExtra("TITLE"));
        if (getIntenter.getStringExtra("CONTENT") != null)
            contentEditText.setText(getIntenter.getStringExtra("CONTENT"));
        // Shows any attachment restored from the intent before the user touches anything.
        showAttach();

        ImageView goBackBtn = (ImageView) findViewById(R.id.goBackList);
        goBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                finish();
            }
        });

        // 무기 선택 : 무기 사전을 업로드 모드로 연다.
        Button gunBtn = (Button) findViewById(R.id.post_gun_btn);
        gunBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                goPicker(ActivityWpDictions.class);
            }
        });

        // 지도 선택
        Button mapBtn = (Button) findViewById(R.id.post_map_btn);
        mapBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                goPicker(ActivityMapView.class);
            }
        });

        // 유튜브 링크 : 결과로 "result" 를 돌려받는다.
        Button youtubeBtn = (Button) findViewById(R.id.post_youtube_btn);
        youtubeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                Intent youtubeIntent = new Intent(ActivityPostWrite.this, ActivityUploadYoutube.class);
                // The static requestCode is what onActivityResult compares against to recognise
                // this reply.
                startActivityForResult(youtubeIntent, requestCode);
            }
        });

        Button sendBtn = (Button) findViewById(R.id.post_send_btn);
        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                sendPost();
            }
        });
    }

    public void loadData() {
        SharedPreferences sf = getSharedPreferences("settingData", 0);
        Static_SettingData.userNickName = sf.getString("nickname", getString(R.string.app_anonymous));
    }

    // 선택 화면이 새 글쓰기 화면을 열어주므로 이 화면은 닫는다.
    private void goPicker(Class<?> picker) {
        Intent pickIntent = new Intent(this, picker);
        // MODE true tells the picker it was opened to choose an item for a post.
        pickIntent.putExtra("MODE", true);
        pickIntent.putExtra("TITLE", titleEditText.getText().toString());
        pickIntent.putExtra("CONTENT", contentEditText.getText().toString());
        pickIntent.putExtra("CATEGORY", CATEGORY);
        startActivity(pickIntent);
        // This screen closes right after starting the picker, so the draft survives only in the
        // extras set above.
        finish();
    }

    private void showAttach() {
        String info = "";
        if (!gunsrc.equals("")) info += "무기/지도 : " + gunsrc;
        // With gunsrc "M416" and a video link the label reads "무기/지도 : M416", a newline, then the
        // link line; with only a link there is no leading newline.
        if (!videosrc.equals("")) info += (info.equals("") ? "" : "\n") + "영상 : " + videosrc;
        attachInfo.setText(info);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ActivityPostWrite.requestCode) {
            // A cancelled result or a missing "result" extra keeps the previous link.
            if (resultCode == RESULT_OK && data != null && data.getStringExtra("result") != null) {
                videosrc = data.getStringExtra("result");
                showAttach();
            }
        } else super.onActivityResult(requestCode, resultCode, data);
    }

    // 게시글 전송 : 저장되면 "0"
    private void sendPost() {
        String title = titleEditText.getText().toString();
        String content = contentEditText.getText().toString();
        // Rejected if either field is blank after trimming, with no network call.
        if (title.trim().equals("") || content.trim().equals("")) {
            sendToast("제목과 내용을 입력해주세요.", Toast.LENGTH_SHORT);
            return;
        }
        // Values go in the order nickname, content, title, image, weapon/map, category, video.
        String result = networkPhp("http://community.example/battleground/community/community_write.php",
                Static_SettingData.userNickName, content, title, imgsrc, gunsrc, "" + CATEGORY, videosrc);
        if (result.equals("0")) {
            sendToast("글이 등록되었습니다.", Toast.LENGTH_SHORT);
            // 게시판 목록을 다시 읽게 한다.
            if (ActivityCommunityBoard.CommunityBoardContext != null)
                ((ActivityCommunityBoard) ActivityCommunityBoard.CommunityBoardContext).timerReadList();
            finish();
        } else {
            sendToast("글 등록에 실패했습니다.", Toast.LENGTH_SHORT);
        }
    }

    private String networkPhp(String... strings) {
        PhpDown phpDown = new PhpDown();
        String data = "";
        try {
            data = phpDown.execute(strings).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed or null call yields "", which the caller treats as failure.
        return data == null ? "" : data.trim();
    }

    private void sendToast(String text, int length) {
        Toast info_toast = Toast.makeText(this, text, length);
        info_toast.show();
    }

    @Override
    public void onResume() {
        soundManager.reSetSteams();
        super.onResume();
    }
}
