/*
 * Shows one image, passed in by URL through the launching intent, inside a pinch-zoom view capped
 * at 4x, with a banner ad, a back button and a save button. Saving checks storage permissions,
 * then runs ImageDownload, which streams the URL to a timestamp-named .jpg under external storage
 * on a background thread. If nothing fails, it then shows a toast and asks the media scanner to
 * index the file. The downed flag and the img_src and fileName fields are shared between the click
 * handler, the task's background work and its UI-thread callback.
 */
package syrarel.battlegrouncom;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.polidea.view.ZoomView;

public class ActivityImgMagnify extends AppCompatActivity {
    /**
     * Created with the activity on the main thread, so runnables the task posts to it run on the
     * UI thread.
     */
    Handler handler = new Handler();
    String img_src;
    Activity mActivity;
    SoundManager soundManager;
    /**
     * Set once a download has started; after that the save button ignores taps for the life of
     * this activity, whatever the download's outcome.
     */
    boolean downed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_magnify);

        mActivity = this;
        soundManager = new SoundManager(this);

        Button saveBtn = (Button) findViewById(R.id.save_img_btn);
        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!downed){
                    soundManager.playClick();
                    // On API 23 and up this only shows the runtime prompt; the grant arrives
                    // asynchronously, so the check just below still fails on the tap that raised
                    // the prompt and a later tap starts the download.
                    if(Build.VERSION.SDK_INT >= 23)
                        checkPermissions();

                    // Both permissions must be granted before the task starts; below API 23 the
                    // result depends only on what was granted at install.
                    if(checkPermissionBoolean()){
                        new ImageDownload().execute(img_src);
                        downed = true;
                    }
                }
            }
        });

        ImageView go_to_menu = (ImageView) findViewById(R.id.goBackList);
        go_to_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                finish();
            }
        });

        Intent getIntenter = getIntent();
        // Requires the launching intent to carry extras; the same URL feeds both Glide for display
        // and the download task.
        img_src = getIntenter.getExtras().getString("img_src");

        final ImageView img;

        LayoutInflater vi = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent so it can be wrapped in the ZoomView built below rather than
        // attached to the activity layout directly.
        View v = vi.inflate(R.layout.zoom_item, null, false);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        /* 광고배너 설치 */
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        /* ===== */

        final ZoomView zoomView = new ZoomView(this);
        zoomView.addView(v);
        zoomView.setLayoutParams(lp);
        zoomView.setMaxZoom(4f); // 줌 배율 마음대로 조정하세요

        img = (ImageView) v.findViewById(R.id.zoomed_img);
        // Glide fetches the remote image asynchronously into the view inside the zoom wrapper.
        Glide.with(this).load(img_src).into(img);

        final RelativeLayout container = (RelativeLayout) findViewById(R.id.zoom_view_magnify);
        container.addView(zoomView);
    }

    /**
     * Asks for read and write storage together whenever either is missing; 1052 is only the
     * request code tied to this prompt.
     */
    private void checkPermissions(){
        int readPermissionCheck = ContextCompat.checkSelfPermission(
                mActivity, Manifest.permission.READ_EXTERNAL_STORAGE);
        int writePermissionCheck = ContextCompat.checkSelfPermission(
                mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if(readPermissionCheck != PackageManager.PERMISSION_GRANTED
                || writePermissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity,
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1052);
        }
    }

    /**
     * True only when both read and write storage are granted.
     */
    private boolean checkPermissionBoolean(){
        return ContextCompat.checkSelfPermission(
                mActivity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                        mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED;
    }

    private void sendToast(String text, int length){
        Toast info_toast = Toast.makeText(this,text,length);
        info_toast.show();
    }

    private class ImageDownload extends AsyncTask<String, Void, Void> {
        /**
         * Starts as the image URL, but doInBackground replaces it with a timestamp; onPostExecute
         * reads the same field, so the path it scans matches the one written.
         */
        private String fileName = img_src;
        private final String SAVE_FOLDER = "/bs_download";

        @Override
        protected Void doInBackground(String... params) {

            // The folder sits directly under the external storage root and is created, along with
            // any missing parents, on first use.
            String savePath = Environment.getExternalStorageDirectory()
                    .toString() + SAVE_FOLDER;

            File dir = new File(savePath);
            if (!dir.exists()) { // 상위 디렉토리까지 검색해서 없으면 만들어주는 명령어
                dir.mkdirs();
            }

            Date day = new Date();
            // Names resolve to the second: a save at 14:05:09, for example, gets a name ending in
            // _140509, with .jpg appended below.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.KOREA);

            fileName = sdf.format(day);


            String fileUrl = params[0];
            File file = new File(savePath + "/" + fileName);
            if (!file.exists()) {
            }

            // This is the file that is written and later scanned: the timestamp name plus .jpg.
            String localPath = savePath + "/" + fileName + ".jpg";


            try {
                URL imgUrl = new URL(fileUrl);
                HttpURLConnection conn = (HttpURLConnection) imgUrl
                        .openConnection();

                // 응답 길이와 관계없이 고정 크기 버퍼로 나누어 읽음
                byte[] tmpByte = new byte[8192];
                InputStream is = conn.getInputStream();
                file = new File(localPath);
                // 파일 저장 스트림 생성
                FileOutputStream fos = new FileOutputStream(file);
                int read;
                // 입력 스트림을 파일로 저장
                for (;;) {
                    read = is.read(tmpByte);
                    // read returns -1 at end of stream, which ends the loop; data is copied as it
                    // arrives, so the whole image is never held in memory.
                    if (read <= 0) {
                        break;
                    }
                    fos.write(tmpByte, 0, read); // file 생성
                }
                is.close();
                fos.close();
                conn.disconnect();

            } catch (Exception e) {
                // Any failure, including an HTTP error status, which makes getInputStream throw,
                // cancels the task, so onPostExecute's toast and scan don't run.
                e.printStackTrace();
                cancel(false);
            }

            return null;

        } // doInBackground 종료

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // 미디어 스캐너를 통해 갤러리에 재생성 요청, 이 코드를 넣어야 앨범에 적용됨
            handler.post(new Runnable() {
                public void run() {
                    sendToast("다운이 완료했습니다",Toast.LENGTH_SHORT);
                }
            });
            String targetDir = Environment.getExternalStorageDirectory().toString() + SAVE_FOLDER;
            File file =  new File(targetDir + "/" + fileName + ".jpg");
            // Asks the media scanner to index the new file so gallery apps list it; the path is
            // rebuilt from the same folder and fileName used in doInBackground.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));


        }
    } // ImageDownload 종료
}
