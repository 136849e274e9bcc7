/*
 * Extracts the string under a top-level key from JSON text and hands it to Logs.e before returning
 * it.
 */
package syrarel.battlegrouncom.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonParsingUtil {
    public static String getObject(String jsonString, String key){
        // Remains "" when parsing fails or the key is absent, such as "a" in {}.
        String  result="";

        try {
            JSONObject jsonObj = new JSONObject(jsonString);
            result = jsonObj.getString(key);
            Logs.e("JsonParsingUtils", result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
}
