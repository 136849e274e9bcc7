/*
 * Shows one community post fetched by its id, with its comments below, and lets the reader open
 * the author's profile, recommend the post, delete it or add a comment. onCreate binds the views
 * and listeners, then readPost fills the header, attachments and delete-button visibility, and
 * only if that succeeds does readComment build the comment list. Every server call goes through
 * networkPhpStr, which waits for a PhpDown task and returns its trimmed reply, or "" when the call
 * throws or yields null. readPost sets userName and recommend, which the profile listener,
 * isAuthor and recommendPost use later.
 */
package syrarel.battlegrouncom;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import syrarel.battlegrouncom.manager.data.ShowActivityData;
import syrarel.battlegrouncom.manager.data.Static_SettingData;

//     ======  게시글 보기 ===========
// 게시판, 메인 화면, 알림에서 postId 를 받아 열린다 (함께 오는 CATEGORY 는 쓰지 않는다).
public class ActivityPostDetail extends AppCompatActivity {

    // ActivityGetProfile 의 "작성글 보기" 가 이 화면을 닫을 때 쓴다.
    public static Context postDetailContext;

    /**
     * Base path; each endpoint's script name is appended to it.
     */
    private static final String URL_COMMUNITY = "http://community.example/battleground/community/";

    private SoundManager soundManager;
    /**
     * Post id from the opener; it stays 0 when the intent has no "postId" extra.
     */
    private int postId;
    private String userName = "";
    /**
     * Local copy of the recommend count, raised after a successful recommendation so the label
     * updates without reading the post again.
     */
    private int recommend;

    private TextView titleView, userNameView, dateView, viewsView, recommendView, contentView;
    private TextView gunNameView, videoView;
    private ImageView gunImg, postImg;
    private Button recommendBtn, deleteBtn, writeCommentBtn;
    private EditText commentEditText;
    private LinearLayout commentBoard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail);
        // Published before anything else so the profile screen can reach and close this instance.
        postDetailContext = this;
        // Must run before readPost, because isAuthor compares userNickName with the post's author.
        loadData();
        soundManager = new SoundManager(this);

        Intent getIntenter = getIntent();
        postId = getIntenter.getIntExtra("postId", 0);

        titleView = (TextView) findViewById(R.id.post_title);
        userNameView = (TextView) findViewById(R.id.post_username);
        dateView = (TextView) findViewById(R.id.post_date);
        viewsView = (TextView) findViewById(R.id.post_views);
        recommendView = (TextView) findViewById(R.id.post_recommend);
        contentView = (TextView) findViewById(R.id.post_content);
        gunNameView = (TextView) findViewById(R.id.post_gun_name);
        gunImg = (ImageView) findViewById(R.id.post_gun_img);
        postImg = (ImageView) findViewById(R.id.post_img);
        videoView = (TextView) findViewById(R.id.post_video);
        recommendBtn = (Button) findViewById(R.id.post_recommend_btn);
        deleteBtn = (Button) findViewById(R.id.post_delete_btn);
        commentEditText = (EditText) findViewById(R.id.commentWrite);
        writeCommentBtn = (Button) findViewById(R.id.writeCommentBtn);
        commentBoard = (LinearLayout) findViewById(R.id.comment_Board);

        ImageView goBackBtn = (ImageView) findViewById(R.id.goBackList);
        goBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                finish();
            }
        });

        // 글쓴이를 누르면 프로필
        userNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                Intent profileIntent = new Intent(ActivityPostDetail.this, ActivityGetProfile.class);
                profileIntent.putExtra("userName", userName);
                startActivity(profileIntent);
            }
        });

        recommendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                recommendPost();
            }
        });

        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                deletePost();
            }
        });

        writeCommentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                writeComment();
            }
        });

        // Comments load only when the post loaded; for a missing post readPost has already called
        // finish and returns false.
        if (readPost()) readComment();
    }

    public void loadData() {
        SharedPreferences sf = getSharedPreferences("settingData", 0);
        // Falls back to the anonymous name string when no nickname is saved; isAuthor treats that
        // same string as "no nickname".
        Static_SettingData.userNickName = sf.getString("nickname", getString(R.string.app_anonymous));
    }

    // 게시글 읽기 : 없어진 글이면 "[]" → 토스트 후 닫음
    private boolean readPost() {
        // Sends the id as the only value; the reply is a JSON array, and only its first element is
        // read.
        String recvData = networkPhpStr(URL_COMMUNITY + "community_view.php", "" + postId);
        try {
            JSONArray jarray = new JSONArray(recvData);
            // An empty array means the post no longer exists; finish only queues the close, so
            // returning false is what stops onCreate from reading comments.
            if (jarray.length() == 0) {
                sendToast("삭제되었거나 없는 게시글입니다.", Toast.LENGTH_SHORT);
                finish();
                return false;
            }
            JSONObject jObject = jarray.getJSONObject(0);
            userName = jObject.getString("userName");
            // A missing author can arrive as the literal text "null" or as an empty string, and
            // both are shown as the anonymous name.
            if (userName.equals("null") || userName.equals(""))
                userName = getString(R.string.app_anonymous);
            recommend = jObject.getInt("recommend");

            titleView.setText(jObject.getString("title"));
            userNameView.setText(userName);
            dateView.setText(jObject.getString("wdate"));
            viewsView.setText("조회 " + jObject.getInt("views"));
            recommendView.setText("추천 " + recommend);
            contentView.setText(jObject.getString("content"));

            setGunImage(jObject.getString("gunsrc"));

            // 첨부 이미지 : 누르면 크게 보기
            final String imgsrc = jObject.getString("imgsrc");
            // An empty imgsrc hides the image view; otherwise Glide loads it and a tap opens the
            // magnify screen with the same source string.
            if (!imgsrc.equals("")) {
                postImg.setVisibility(View.VISIBLE);
                Glide.with(this).load(imgsrc).into(postImg);
                postImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        soundManager.playClick();
                        Intent magnifyIntent = new Intent(ActivityPostDetail.this, ActivityImgMagnify.class);
                        magnifyIntent.putExtra("img_src", imgsrc);
                        startActivity(magnifyIntent);
                    }
                });
            } else {
                postImg.setVisibility(View.GONE);
            }

            // 영상 링크 : 누르면 바깥 앱으로 연다
            final String videosrc = jObject.getString("videosrc");
            // The link text is parsed as a Uri and handed to ACTION_VIEW, so whichever installed
            // app handles that link opens it.
            if (!videosrc.equals("")) {
                videoView.setVisibility(View.VISIBLE);
                videoView.setText(videosrc);
                videoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        soundManager.playClick();
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(videosrc)));
                    }
                });
            } else {
                videoView.setVisibility(View.GONE);
            }

            // 글쓴이(익명 제외) 또는 운영진만 삭제 가능
            deleteBtn.setVisibility(isAuthor() || Static_SettingData.MANAGER_MODE ? View.VISIBLE : View.GONE);
            // Reached only after every field has been read, so a true result means the whole post
            // is on screen.
            return true;
        } catch (JSONException e) {
            // Any missing key or malformed reply, including "" from a failed call, ends here; the
            // screen stays open with whatever was already set.
            sendToast("게시글을 불러오지 못했습니다.", Toast.LENGTH_SHORT);
            return false;
        }
    }

    // 무기/지도 그림 : 이름을 그림으로 바꾸는 표는 setShowDetailData 에 있다 (ShowActivityData.gunImage).
    private void setGunImage(String gunsrc) {
        // An empty gunsrc means no weapon or map is attached, so both the name and the picture are
        // hidden.
        if (gunsrc.equals("")) {
            gunNameView.setVisibility(View.GONE);
            gunImg.setVisibility(View.GONE);
            return;
        }
        gunNameView.setVisibility(View.VISIBLE);
        gunNameView.setText(gunsrc);
        // Reset before the lookup because setShowDetailData writes gunImage as a side effect; a
        // name no table knows leaves 0, and the picture stays hidden.
        ShowActivityData.gunImage = 0;
        // Names starting with "minimap_zoom" go to a fresh ActivityWpDictions instance; any other
        // name needs the running main activity, and when that is null gunImage stays 0.
        if (gunsrc.startsWith("minimap_zoom")) // 지도 타일은 ActivityWpDictions 의 표에 있다 (리소스를 쓰지 않아 화면 없이 부를 수 있다)
            new ActivityWpDictions().setShowDetailData(gunsrc);
        else if (ActivityMain.mainActivityStatic != null)
            ((ActivityMain) ActivityMain.mainActivityStatic).setShowDetailData(gunsrc);
        // A non-zero value is a drawable resource id, which Glide loads directly.
        if (ShowActivityData.gunImage != 0) {
            gunImg.setVisibility(View.VISIBLE);
            Glide.with(this).load(ShowActivityData.gunImage).into(gunImg);
        } else {
            gunImg.setVisibility(View.GONE);
        }
    }

    /**
     * An anonymous user is never the author: if both the stored nickname and the post's name are
     * the anonymous string, the first test fails and the result is false.
     */
    private boolean isAuthor() {
        return !Static_SettingData.userNickName.equals(getString(R.string.app_anonymous))
                && Static_SettingData.userNickName.equals(userName);
    }

    // 추천 : "0" 추천됨, "1" 이미 추천함
    private void recommendPost() {
        // Sends the id and nickname; a reply other than "0" or "1", such as "" from a failed call,
        // shows no toast and leaves the count unchanged.
        String result = networkPhpStr(URL_COMMUNITY + "community_recommend.php", "" + postId, Static_SettingData.userNickName);
        if (result.equals("0")) {
            recommend++;
            recommendView.setText("추천 " + recommend);
            sendToast(getString(R.string.toast_recommended), Toast.LENGTH_SHORT);
        } else if (result.equals("1")) {
            sendToast(getString(R.string.toast_recommend_failed), Toast.LENGTH_SHORT);
        }
    }

    // 삭제 (버튼은 글쓴이와 운영진에게만 보인다) : "0" 이면 토스트 후 닫고 게시판을 다시 읽게 한다.
    private void deletePost() {
        // Only the id is sent. On "0" the board, if it is still alive, reloads its list before
        // this screen closes; any other reply leaves the screen open with no message.
        String result = networkPhpStr(URL_COMMUNITY + "community_delete.php", "" + postId);
        if (result.equals("0")) {
            sendToast("게시글을 삭제했습니다.", Toast.LENGTH_SHORT);
            if (ActivityCommunityBoard.CommunityBoardContext != null)
                ((ActivityCommunityBoard) ActivityCommunityBoard.CommunityBoardContext).timerReadList();
            finish();
        }
    }

    // 댓글 쓰기 : id=postId, comment=내용, title=닉네임
    private void writeComment() {
        String sendMsg = commentEditText.getText().toString();
        // Blank or whitespace-only input is rejected before any network call.
        if (sendMsg.trim().equals("")) {
            sendToast("댓글을 입력해주세요", Toast.LENGTH_SHORT);
            return;
        }
        // Values go in the order id, comment text, nickname.
        String result = networkPhpStr(URL_COMMUNITY + "community_commentup.php", "" + postId, sendMsg, Static_SettingData.userNickName);
        if (result.equals("0")) {
            // On success the field is cleared and the keyboard hidden before readComment rebuilds
            // the list, so the new comment appears at once.
            commentEditText.setText("");
            KeyboardUtil.hideKeyboard(this);
            readComment();
        } else {
            sendToast("댓글 등록에 실패했습니다.", Toast.LENGTH_SHORT);
        }
    }

    // 댓글 읽기 : 오래된 것부터 [{comment, wdate, userName, indexer}]
    private void readComment() {
        String recvData = networkPhpStr(URL_COMMUNITY + "community_comment_read.php", "" + postId);
        // Cleared before parsing so a reload replaces the list instead of appending; if parsing
        // fails partway, the rows added so far remain.
        commentBoard.removeAllViews();
        try {
            JSONArray jarray = new JSONArray(recvData);
            for (int i = 0; i < jarray.length(); i++) {
                JSONObject jObject = jarray.getJSONObject(i);
                String name = jObject.getString("userName");
                if (name.equals("null") || name.equals("")) name = getString(R.string.app_anonymous);

                // Each comment becomes three stacked TextViews (name, text, date); the date's
                // bottom padding of 35 is what separates one comment from the next.
                TextView nameText = new TextView(this);
                nameText.setTextColor(Color.parseColor("#707070"));
                nameText.setTextSize(13);
                nameText.setPadding(10, 5, 10, 0);
                nameText.setText(name);
                commentBoard.addView(nameText);

                TextView commentText = new TextView(this);
                commentText.setTextColor(Color.parseColor("#000000"));
                commentText.setTextSize(15);
                commentText.setPadding(10, 5, 10, 2);
                commentText.setText(jObject.getString("comment"));
                commentBoard.addView(commentText);

                TextView wdateText = new TextView(this);
                wdateText.setTextColor(Color.parseColor("#707070"));
                wdateText.setTextSize(10);
                wdateText.setPadding(10, 0, 10, 35);
                wdateText.setText(jObject.getString("wdate"));
                commentBoard.addView(wdateText);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Varargs: the URL first, then the values in the order each endpoint expects. get() blocks
     * until the task finishes.
     */
    private String networkPhpStr(String... strings) {
        PhpDown phpDown = new PhpDown();
        String data = "";
        try {
            data = phpDown.execute(strings).get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Trimming lets a reply such as "0\n" compare equal to "0"; a null result becomes "".
        return data == null ? "" : data.trim();
    }

    private void sendToast(String text, int length) {
        Toast info_toast = Toast.makeText(this, text, length);
        info_toast.show();
    }

    @Override
    public void onResume() {
        // The sound streams are reset on every return to this screen, before super.onResume.
        soundManager.reSetSteams();
        super.onResume();
    }
}
