/*
 * Posts form fields to a URL on a background thread and returns the response body as one string.
 * The caller passes the URL and an id first, then up to six optional values in a fixed order:
 * comment, title, imgsrc, gunsrc, category and videosrc. Each value is URL-encoded into a form
 * body and written to a POST connection. Only a 200 reply is read, with its lines joined without
 * separators. Any other status, or an exception before the body is read, yields an empty string.
 */
package syrarel.battlegrouncom;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

class PhpDown extends AsyncTask<String, Void, String> {
    String getUrl;
    /**
     * sendMsg holds the encoded form body being built; receiveMsg holds the result returned to the
     * caller.
     */
    String sendMsg, receiveMsg;
    URL url;
    String line;
    String id;
    String comment;
    String videosrc;
    String title;
    String category;
    String imgsrc;
    String gunsrc;




    @Override
    protected String doInBackground(String... strings) {


        // Every field is reset to "" first, so an optional value that was not passed is blank and
        // receiveMsg is "" if the request fails.
        try{
            comment= "";
            title= "";
            receiveMsg= "";
            imgsrc= "";
            gunsrc= "";
            category= "";
            videosrc= "";



            // Positions are fixed, so a caller that wants to send a title (index 3) must also pass
            // a comment (index 2), even if it is empty.
            if(strings.length >= 3){
                comment = strings[2];
            }

            if(strings.length >= 4){
                title = strings[3];
            }

            if(strings.length >= 5){
                imgsrc = strings[4];
            }

            if(strings.length >= 6){
                gunsrc = strings[5];
            }

            if(strings.length >= 7){
                category = strings[6];
            }

            if(strings.length >= 8){
                videosrc = strings[7];
            }



            // Indexes 0 and 1 are required; with fewer than two arguments the array access throws,
            // the catch below handles it, and "" is returned.
            getUrl = strings[0];
            id  =strings[1];


            url = new URL(getUrl);


            HttpURLConnection conn = (HttpURLConnection)url.openConnection();

            // The content type matches the key=value&key=value body built below.
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

            conn.setRequestMethod("POST");
            // Output must be enabled before getOutputStream is called, or no request body can be
            // written.
            conn.setDoOutput(true);




            OutputStreamWriter osw = new OutputStreamWriter(conn.getOutputStream());



            // For example, ("u", "7", "a&b") sends "id=7&comment=a%26b". Each value is URL-encoded
            // as UTF-8, so "&", "=" and "%" in a value arrive whole.
            sendMsg = "id="+URLEncoder.encode(id, "UTF-8");

            // Each key is appended only when its position was passed, so an empty string still
            // sends the key, e.g. "&comment=".
            if(strings.length >= 3){
                sendMsg += "&comment="+URLEncoder.encode(comment, "UTF-8");
            }

            if(strings.length >= 4){
                sendMsg += "&title="+URLEncoder.encode(title, "UTF-8");
            }

            if(strings.length >= 5){
                sendMsg += "&imgsrc="+URLEncoder.encode(imgsrc, "UTF-8");
            }

            if(strings.length >= 6){
                sendMsg += "&gunsrc=" + URLEncoder.encode(gunsrc, "UTF-8");
            }

            if(strings.length >= 7){
                sendMsg +="&category="+URLEncoder.encode(category, "UTF-8");
            }

            if(strings.length >= 8){
                sendMsg +="&videosrc="+URLEncoder.encode(videosrc, "UTF-8");
            }




            // Logs the full outgoing body under the tag "widae".
            Log.d("widae", "보낸 데이터:" + sendMsg);

            osw.write(sendMsg);
            osw.flush();
            // Closing the writer finishes the body before getResponseCode sends the request and
            // waits for the reply.
            osw.close();

            if(conn.getResponseCode() == conn.HTTP_OK) {
                InputStreamReader tmp = new InputStreamReader(conn.getInputStream(), "UTF-8");
                BufferedReader reader = new BufferedReader(tmp);
                StringBuffer buffer = new StringBuffer();

                // readLine drops line terminators, so a reply of "a\nb" becomes "ab".
                while ((line = reader.readLine()) != null) {
                    buffer.append(line);
                }

                receiveMsg = buffer.toString();
                Log.d("widae", "받은 데이터:" + receiveMsg);
                reader.close();

            }
            conn.disconnect();



        } catch(Exception e){
            // Failures are only printed; the method still returns whatever receiveMsg held,
            // normally "".
            e.printStackTrace();
        }

        return receiveMsg;
    }
}
