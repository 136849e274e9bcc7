/*
 * Lets the user choose a search field and a search term, then returns both to the calling activity
 * as a result instead of searching itself. The spinner lists poster, title and content labels. The
 * search-all button maps the selected label to a choice code, and the my-name button always uses
 * choice 3. callFinish turns the choice into a searchPoint and the text to send. It returns the
 * text under TEXT_RESULT and the int under "searchPoint" with RESULT_OK, but only when the text
 * has at least two characters.
 */
package syrarel.battlegrouncom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

import syrarel.battlegrouncom.manager.data.Static_SettingData;

public class ActivitySearch extends Activity {


    // 검색 액티비티의 목적은 검색인자와 검색 결과를 넘겨주는 것이다.
    Spinner searchSpinner;
    Button goBackBtn;
    public static final String TEXT_INPUT = "TextInput";
    /**
     * The chosen search text is returned under this extra key.
     */
    public static final String TEXT_RESULT = "TextResult";
    Handler handler = new Handler();
    PhpDown phpDown = new PhpDown();
    SoundManager soundManager;


    @Override
    protected void onCreate(Bundle savedStateInstance) {
        super.onCreate(savedStateInstance);
        setContentView(R.layout.activity_board_search);

        // 사운드 재생을 위한 객체 할당
        soundManager = new SoundManager(this);

        goBackBtn = (Button)findViewById(R.id.goBackList);
        goBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back finishes without calling setResult, so the caller receives RESULT_CANCELED
                // and no data.
                soundManager.playClick();
                ActivitySearch.this.finish();

            }
        });

         searchSpinner = (Spinner)findViewById(R.id.searchSpinner);
        // The poster label seeds the list, and title and content are appended after it, so spinner
        // positions 0 to 2 are poster, title and content.
        ArrayList<String> items = new ArrayList<String>(Arrays.asList(getString(R.string.search_profile_poster)));
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(ActivitySearch.this, android.R.layout.simple_spinner_item, items);
        adapter.add(getString(R.string.search_profile_title));
        adapter.add(getString(R.string.search_profile_content));
        adapter.notifyDataSetChanged();
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        searchSpinner.setAdapter(adapter);

        Button searchFromAll = (Button) findViewById(R.id.search_from_all);
        Button searchFromMyName = (Button) findViewById(R.id.search_from_my_name);

        searchFromMyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundManager.playClick();
                // The my-name search ignores whatever was typed and sends the stored nickname.
                callFinish(3);
            }
        });

        searchFromAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                soundManager.playClick();

                // Labels are matched as plain text, covering both the Korean and English strings.
                // A label that matches none of them falls back to writer search, code 1.
                switch (searchSpinner.getSelectedItem().toString()){

                    case "작성자":
                        callFinish(1);
                        break;
                    case "제목":
                        callFinish(2);
                        break;
                    case "내용":
                        callFinish(4);
                        break;
                    case "writer":
                        callFinish(1);
                        break;
                    case "title":
                        callFinish(2);
                        break;
                    case "context":
                        callFinish(4);
                        break;
                    default:
                        // 알 수 없는 항목이면 작성자로 검색
                        callFinish(1);
                }

            }
        });

    }
    //---------------------------------------------------------------------------------//


    // 토스트 메시지
    private void sendToast(String text, int length) {

        Toast info_toast = Toast.makeText(ActivitySearch.this, text, length);
        info_toast.show();
    }
    //---------------------------------------------------------------------------------//
    // choice : 1 = from 작성자 / 2 = from 제목 / 3 = from 닉네임 / 4 = from 내용
    //---------------------------------------------------------------------------------//

    private void callFinish(int choice) {


        EditText edit_text_search = (EditText) findViewById(R.id.edit_text_search);
        String edit_text_searchString=edit_text_search.getText().toString();
        // searchPoint would stay 0 only for a choice outside 1 to 4, and the shown callers pass
        // only 1, 2, 3 and 4.
        int searchPoint = 0;

        // 내 닉네임 검색 구현
        String dataForGo = edit_text_searchString;

        switch (choice){

            case 1:
                searchPoint = 1;
                break;
            case 2:
                searchPoint = 2;
                break;
            case 3:
                // Nickname search reuses writer searchPoint 1 but replaces the typed text with
                // Static_SettingData.userNickName.
                searchPoint = 1;
                dataForGo = Static_SettingData.userNickName;
                break;
            case 4:
                // Content search uses code 4 rather than 3, because 3 is the my-name choice here,
                // and that choice is sent as 1.
                searchPoint = 4;
                break;
            default:
        }

        // 검색어 2자리 에러 체크
        if(dataForGo.length() >= 2) {

            // Reached only when the text has two or more characters. For example, "ab" with choice
            // 2 returns TEXT_RESULT "ab" and searchPoint 2. The nickname path goes through the
            // same length check.
            Intent i = new Intent();
            Log.d("widae", "보낸 데이터 : " + dataForGo + "/searchPoint : " + searchPoint);

            i.putExtra(TEXT_RESULT, dataForGo);
            i.putExtra("searchPoint",searchPoint);
            // RESULT_OK with the two extras is everything the caller receives, and finishing right
            // away delivers it.
            setResult(RESULT_OK,i);
            finish();
        }else {
            // A one-character or empty term shows the length-error toast and keeps the screen open
            // for another try.
            sendToast(getString(R.string.toast_post_write_length_error),Toast.LENGTH_SHORT);
        }
    }


    /**
     * The sound streams are set up again before super.onResume whenever this screen returns to the
     * front.
     */
    @Override
    public void onResume() {

        // 다시 열었을때 stream이 설정되어 있지 않으면 다시 설정한다.
        soundManager.reSetSteams();
        super.onResume();
    }

}
