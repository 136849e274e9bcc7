/*
 * Fills a screen with a logo and three lists: four popular weapons with like counts and images,
 * six community posts and three notices, each built from a JSON array that a PhpDown task
 * downloads. Each fetch method makes an anonymous PhpDown subclass whose onPostExecute parses the
 * array and finds its views through fragment_view, so onCreateView must assign that field before
 * init starts the downloads. For each popular weapon, the name goes to setShowDetailData, which
 * writes title, drawable, damage table, explanations and, for guns, attachments into the static
 * ShowActivityData. The slot's image is then read back from ShowActivityData.gunImage. Parse and
 * lookup failures are caught and ignored, so any slot not reached keeps its layout content.
 */
package syrarel.battlegrouncom;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import syrarel.battlegrouncom.manager.data.ShowActivityData;
import syrarel.battlegrouncom.manager.data.Static_SettingData;

/**
 * Keeps no item data of its own. Every setShowDetailData call writes into the static
 * ShowActivityData, so a caller that reads a value back, as networkPhpWPS does with gunImage, must
 * read it before the next call overwrites it.
 */
public class Fragment1 extends Fragment
{
    /**
     * Root view returned by onCreateView. init and all three task callbacks find their views
     * through it, so it must be set before any of them runs.
     */
    View fragment_view;
    Spinner spinner_search_select;
    /**
     * Both click listeners call playClick on this field, so it must be non-null before either
     * listener fires, or the click throws a NullPointerException.
     */
    SoundManager soundManager;
    /**
     * Plays the click sound and does nothing else: it neither navigates nor changes any state of
     * this fragment.
     */
    View.OnClickListener unionClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            soundManager.playClick();
        }
    };
    /**
     * Behaves the same as unionClickListener: one click sound per click, nothing more.
     */
    View.OnClickListener heroClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            soundManager.playClick();
        }
    };
    /**
     * The framework needs a public no-argument constructor to recreate a fragment after a
     * configuration change or process restart, so any setup must happen in the lifecycle methods,
     * not here.
     */
    public Fragment1()
    {
    }
    /**
     * Adds nothing to the superclass. View work waits for onCreateView, because no views exist at
     * this point.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, stores it in fragment_view and starts the downloads. The lists fill in
     * later, when each task delivers its result.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // attachToRoot is false because the framework adds the returned view to container itself.
        // Attaching it here as well would give the view a parent before the framework tries to add
        // it.
        fragment_view=inflater.inflate(R.layout.fragment_fragment1, container, false);
        // Must come after the assignment above, because init and the callbacks it schedules look
        // up every view through fragment_view.
        init();
        // The view is returned while the downloads may still be running, so their callbacks later
        // write into this hierarchy after it is on screen.
        return fragment_view;
    }
    /**
     * Only starts work: the logo load and three downloads are queued, and the method returns
     * before any list is filled.
     */
    private void init()
    {
        ImageView battlestory_logo_imgaview=fragment_view.findViewById(R.id.battlestory_logo_imgaview);
        // Glide.with(this) ties the request to this fragment's lifecycle, so Glide pauses or
        // clears the load along with the fragment instead of leaking it.
        Glide.with(this).load(R.drawable.logo_main).into(battlestory_logo_imgaview);

        // The three sections load one after another on the tasks' serial executor. Each method
        // fills its views in its task's onPostExecute, once its download has fully arrived, so the
        // main thread never waits. All three receive an empty string as the second parameter.
        networkPhpWPS("http://guide-site.example/battleground/main/popular_gun_list.php","");
        // The community list expects an array of objects with the keys title, comments, indexer
        // and userName.
        networkPhpCommunity("http://guide-site.example/battleground/main/recent_post_list.php","");
        // The notice list takes objects with the same four keys as the community list but shows
        // fewer rows.
        networkPhpNotice("http://guide-site.example/battleground/main/notice_list.php","");

    }

    /**
     * Fills the four popular-weapon slots (name, like count, image) from a JSON array whose
     * objects carry "gunName" and "likes". Failures are swallowed. A JSONException stops filling
     * at the failing entry and leaves earlier slots set. Any other exception is caught by the
     * outer block in the same way.
     */
    private void networkPhpWPS(String... params) {
        // recvData is whatever PhpDown's download step produced. Any text that does not parse as a
        // JSON array leaves all four slots as they were laid out.
        new PhpDown() { @Override protected void onPostExecute(String recvData) {
        // This outer block catches what the inner JSONException handler cannot, such as an index
        // past the fourth slot or getString failing inside setShowDetailData.
        try {
            try {
                // The three arrays line up by index: slot i is popular_likes[i], popular_wps[i]
                // and popular_wps_btn[i], so entry i of the JSON array fills all three.
                final TextView[] popular_likes = {
                        (TextView) fragment_view.findViewById(R.id.pop_likes_wp1),
                        (TextView) fragment_view.findViewById(R.id.pop_likes_wp2),
                        (TextView) fragment_view.findViewById(R.id.pop_likes_wp3),
                        (TextView) fragment_view.findViewById(R.id.pop_likes_wp4)
                };
                final TextView[] popular_wps ={
                        (TextView) fragment_view.findViewById(R.id.pop_wp1),
                        (TextView) fragment_view.findViewById(R.id.pop_wp2),
                        (TextView) fragment_view.findViewById(R.id.pop_wp3),
                        (TextView) fragment_view.findViewById(R.id.pop_wp4)
                };
                final ImageView[] popular_wps_btn={
                        (ImageView)fragment_view.findViewById(R.id.hot_wp_btn_first),
                        (ImageView)fragment_view.findViewById(R.id.hot_wp_btn_second),
                        (ImageView)fragment_view.findViewById(R.id.hot_wp_btn_third),
                        (ImageView)fragment_view.findViewById(R.id.hot_wp_btn_fourth)
                };
                // Throws JSONException if recvData is not a JSON array. The inner handler then
                // returns with no slot touched.
                JSONArray jarray = new JSONArray(recvData);

                // Runs over the whole array, but only indexes 0 to 3 have views. With five
                // entries, four slots fill and then popular_likes[4] throws
                // ArrayIndexOutOfBoundsException into the outer block. With two entries, slots 3
                // and 4 keep their layout text.
                for(int i = 0;i<jarray.length();i++)
                {
                    JSONObject jObject = jarray.getJSONObject(i);
                    // Android's getString turns a number into text and throws JSONException when
                    // the key is missing. A missing gunName or likes therefore stops the loop at
                    // this entry, and earlier slots stay filled.
                    final String gunName = jObject.getString("gunName");
                    // A numeric value such as 12 arrives as the string "12" and is shown
                    // unchanged.
                    final String likes = jObject.getString("likes");

                    popular_likes[i].setText(likes);
                    popular_wps[i].setText(gunName);
                    // Must come before the Glide call below, which reads the image this call
                    // stores. For a name that no case matches, the default branch writes nothing,
                    // so gunImage still holds whatever an earlier call left and the slot shows
                    // that image.
                    setShowDetailData(gunName);
                    // load receives gunImage's value at this moment. The next iteration's
                    // setShowDetailData therefore cannot change the image already requested for
                    // this slot.
                    Glide.with(Fragment1.this).load(ShowActivityData.gunImage).into(popular_wps_btn[i]);
                }
            } catch (JSONException e) {

            }

        }
        catch (Exception e) {

        }
        }}.execute(params);
    }

    /**
     * Fills six community rows from the downloaded array in the same way networkPhpWPS fills its
     * slots, except that it writes no shared state: each entry only sets the text of row i.
     */
    private void networkPhpCommunity(String... params) {
        new PhpDown() { @Override protected void onPostExecute(String recvData) {
        // Catches any non-JSON failure, most often an index past the sixth row, which ends filling
        // after six rows.
        try {
            try {
                // Row i is community_content[i] for the "user : title" line and
                // community_content_comments[i] for the count badge.
                TextView[] community_content={
                        (TextView)fragment_view.findViewById(R.id.community_content1),
                        (TextView)fragment_view.findViewById(R.id.community_content2),
                        (TextView)fragment_view.findViewById(R.id.community_content3),
                        (TextView)fragment_view.findViewById(R.id.community_content4),
                        (TextView)fragment_view.findViewById(R.id.community_content5),
                        (TextView)fragment_view.findViewById(R.id.community_content6)
                };
                TextView[] community_content_comments={
                        (TextView)fragment_view.findViewById(R.id.community_content_comments1),
                        (TextView)fragment_view.findViewById(R.id.community_content_comments2),
                        (TextView)fragment_view.findViewById(R.id.community_content_comments3),
                        (TextView)fragment_view.findViewById(R.id.community_content_comments4),
                        (TextView)fragment_view.findViewById(R.id.community_content_comments5),
                        (TextView)fragment_view.findViewById(R.id.community_content_comments6)
                };

                // Input that is not a JSON array throws here, and all six rows keep their layout
                // text.
                JSONArray jarray = new JSONArray(recvData);

                // A seventh entry overflows both arrays. The exception lands in the outer block
                // after six rows are filled, so at most six rows display.
                for(int i = 0;i<jarray.length();i++) {
                    JSONObject jObject = jarray.getJSONObject(i);
                    // getString throws JSONException on a missing title or userName, which stops
                    // the fill at this entry.
                    String title = jObject.getString("title");
                    // Android's getInt also accepts a numeric string, so "3" yields 3. A
                    // non-numeric value throws and ends the loop here.
                    int comments = jObject.getInt("comments");
                    // The result is discarded. The call still throws JSONException for an entry
                    // without a numeric indexer, which ends the loop at that entry.
                    jObject.getInt("indexer");
                    String userName = jObject.getString("userName");

                    // A count of zero or below writes no badge, so that view keeps whatever text
                    // it already has. A count of 3 writes "[3]".
                    if (comments > 0) {
                        community_content_comments[i].setText("[" + comments + "]");
                    }
                    // With userName "alpha" and title "hello", the row reads "alpha : hello".
                    community_content[i].setText(userName + " : " + title);
                }
            } catch (JSONException e) {
            }
        }
        catch (Exception e) {
        }
        }}.execute(params);
    }

    /**
     * Fills the notice rows from the downloaded array, using the same per-entry parsing and
     * formatting as networkPhpCommunity.
     */
    private void networkPhpNotice(String... params) {
        // Same outcome as the other callbacks: recvData that is not a JSON array leaves every
        // notice row unchanged.
        new PhpDown() { @Override protected void onPostExecute(String recvData) {
        // The outer block ends the loop once entries run past the three filled slots.
        try {
            try {
                // Six places are allocated, but only indexes 0 to 2 receive views below. Indexes 3
                // to 5 stay null.
                TextView[] notice_content=new TextView[6];
                notice_content[0] =(TextView)fragment_view.findViewById(R.id.notice_content1);
                notice_content[1] =(TextView)fragment_view.findViewById(R.id.notice_content2);
                notice_content[2] =(TextView)fragment_view.findViewById(R.id.notice_content3);

                // Three count views, one for each filled text slot above.
                TextView[] notice_content_comments={
                        (TextView)fragment_view.findViewById(R.id.notice_content_comments1),
                        (TextView)fragment_view.findViewById(R.id.notice_content_comments2),
                        (TextView)fragment_view.findViewById(R.id.notice_content_comments3),
                };
                // Throws JSONException on text that is not an array, leaving all notice rows
                // untouched.
                JSONArray jarray = new JSONArray(recvData);

                // For a fourth entry, either notice_content_comments[3] overflows (count above
                // zero) or notice_content[3] is null. Either exception reaches the outer block, so
                // at most three notices show.
                for(int i = 0;i<jarray.length();i++) {
                    JSONObject jObject = jarray.getJSONObject(i);
                    String title = jObject.getString("title");
                    // getInt accepts "2" as well as 2. Anything non-numeric throws and stops at
                    // this entry.
                    int comments = jObject.getInt("comments");
                    // Read only for its exception: an entry without a numeric indexer ends the
                    // loop.
                    jObject.getInt("indexer");
                    // A missing userName throws here, after title and comments have been read but
                    // before either is shown.
                    String userName = jObject.getString("userName");

                    // Zero comments leaves the badge view untouched. A count of 5 becomes "[5]".
                    if (comments > 0) {
                        notice_content_comments[i].setText("[" + comments + "]");
                    }
                    // Same "user : title" format as the community rows.
                    notice_content[i].setText(userName + " : " + title);
                }
            } catch (JSONException e) {
            }
        }
        catch (Exception e) {
        }
        }}.execute(params);
    }
    /**
     * Looks up an item by name and writes its detail data into ShowActivityData with setTitles,
     * setExplain, setDamages and, for guns, setAttachables. Names are uppercased, then matched
     * exactly against the case labels. Each English name redirects through a recursive call to a
     * Korean label, so that item's data is written in one place. getString needs the fragment
     * attached to a context.
     */
    public void setShowDetailData(String gunName)
    {
        // Hangul has no letter case, so Korean labels pass through unchanged, while "p92" and
        // "P92" both become "P92". Mixed Korean and Latin labels only uppercase their Latin part.
        String upperName = gunName.toUpperCase();
        // Logs every lookup, matched or not, at error level under the tag "TAG fragment".
        // Recursive redirects log twice: once for the English name and once for the Korean one.
        Log.e("TAG fragment", upperName);
        // A String switch matches with equals, so a label must agree character for character,
        // including spaces and commas. "FRYING PAN" matches, but "FRYINGPAN" falls to default.
        switch (upperName)
        {
            // Each case from P92 through "석궁" calls setTitles with a title and a drawable,
            // setDamages with a nine-value array, setExplain with two strings and setAttachables
            // with the parts that fit.
            case "P92":
                // From a task callback that runs after the fragment has detached, getString throws
                // IllegalStateException. In networkPhpWPS this lands in the outer catch and ends
                // the slot loop.
                ShowActivityData.setTitles(getString(R.string.wp_P92_title), R.drawable.p92);
                // Every array passed to setDamages in this switch has nine values. Non-gun cases
                // below pass null instead.
                ShowActivityData.setDamages(new int[]{15, 29, 20, 17, 13, 73, 51, 44, 33});
                ShowActivityData.setExplain(getString(R.string.wp_P92_explain2), getString(R.string.wp_P92_explain));
                // setAttachables is varargs, so the list length can differ between weapons: five
                // here, one for R45, none for the sawed shotgun.
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.silencer_pistol, Static_SettingData.big_ammo_pistol, Static_SettingData.quick_draw_ammo_pistol, Static_SettingData.big_quick_draw_ammo_pistol);

                break;
            // Uses the same five attachments as P92 with a different damage array.
            case "P1911":
                ShowActivityData.setTitles(getString(R.string.wp_P1911_title), R.drawable.p1911);
                ShowActivityData.setDamages(new int[]{18, 35, 25, 21, 16, 88, 61, 53, 39});
                ShowActivityData.setExplain(getString(R.string.wp_P1911_explain2), getString(R.string.wp_P1911_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.silencer_pistol, Static_SettingData.big_ammo_pistol, Static_SettingData.quick_draw_ammo_pistol, Static_SettingData.big_quick_draw_ammo_pistol);
                break;
            // Takes only red_dot_site, while R1895 below takes only silencer_pistol.
            case "R45":
                ShowActivityData.setTitles(getString(R.string.wp_R45_title), R.drawable.r45);
                ShowActivityData.setDamages(new int[]{30, 50, 35, 30, 22, 100, 70, 60, 45});
                ShowActivityData.setExplain(getString(R.string.wp_R45_explain2), getString(R.string.wp_R45_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site);
                break;
            case "R1895":
                ShowActivityData.setTitles(getString(R.string.wp_R1895_title), R.drawable.r1895);
                ShowActivityData.setDamages(new int[]{23, 46, 32, 28, 21, 115, 81, 69, 52});
                ShowActivityData.setExplain(getString(R.string.wp_R1895_explain2), getString(R.string.wp_R1895_explain));
                ShowActivityData.setAttachables(Static_SettingData.silencer_pistol);
                break;
            // Same five attachments as P92 and P1911.
            case "P18C":
                ShowActivityData.setTitles(getString(R.string.wp_P18C_title), R.drawable.p18c);
                ShowActivityData.setDamages(new int[]{10, 19, 13, 11, 9, 48, 34, 29, 22});
                ShowActivityData.setExplain(getString(R.string.wp_P18C_explain2), getString(R.string.wp_P18C_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.silencer_pistol, Static_SettingData.big_ammo_pistol, Static_SettingData.quick_draw_ammo_pistol, Static_SettingData.big_quick_draw_ammo_pistol);
                break;
            // S1897 and S686 pass identical damage arrays and attachment lists. Only the title,
            // drawable and explanation resources differ.
            case "S1897":
                ShowActivityData.setTitles(getString(R.string.wp_S1897_title), R.drawable.s1897);
                ShowActivityData.setExplain(getString(R.string.wp_S1897_explain2), getString(R.string.wp_S1897_explain));
                ShowActivityData.setDamages(new int[]{84, 225, 157, 135, 101, 337, 236, 202, 151});
                ShowActivityData.setAttachables(Static_SettingData.choke, Static_SettingData.belt_shotgun);
                break;
            case "S686":
                ShowActivityData.setTitles(getString(R.string.wp_S686_title), R.drawable.s686);
                ShowActivityData.setExplain(getString(R.string.wp_S686_explain2), getString(R.string.wp_S686_explain));
                ShowActivityData.setDamages(new int[]{84, 225, 157, 135, 101, 337, 236, 202, 151});
                ShowActivityData.setAttachables(Static_SettingData.choke, Static_SettingData.belt_shotgun);
                break;

            // The title comes from wp_S12K rather than a *_title resource. The attachment list is
            // the same twelve *_ar entries AKM uses.
            case "S12K":
                ShowActivityData.setTitles(getString(R.string.wp_S12K), R.drawable.s12k);
                ShowActivityData.setExplain(getString(R.string.wp_S12K_explain2), getString(R.string.wp_S12K_explain));
                ShowActivityData.setDamages(new int[]{74, 198, 138, 118, 89, 297, 207, 179, 133});
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,
                        Static_SettingData.silencer_ar, Static_SettingData.comp_ar, Static_SettingData.flash_hider_ar,
                        Static_SettingData.big_ammo_ar, Static_SettingData.quick_draw_ammo_ar, Static_SettingData.big_quick_draw_ammo_ar);
                break;
            // Called with no arguments, setAttachables receives an empty array: this weapon lists
            // zero attachments.
            case "SAWED SHOTGUN":
                ShowActivityData.setTitles(getString(R.string.wp_swordoff), R.drawable.sawed);
                ShowActivityData.setExplain(getString(R.string.wp_swordoff_explain2), getString(R.string.wp_swordoff_explain));
                ShowActivityData.setDamages(new int[]{60, 160, 112, 96, 72, 240, 168, 144, 108});
                ShowActivityData.setAttachables();
                break;

            // Twelve attachments: six sights, three muzzle parts and three magazines, all of the
            // *_ar kind.
            case "AKM":
                ShowActivityData.setTitles(getString(R.string.wp_AKM_title), R.drawable.akm);
                ShowActivityData.setDamages(new int[]{24, 48, 34, 29, 22, 120, 84, 72, 54});
                ShowActivityData.setExplain(getString(R.string.wp_AKM_explain2), getString(R.string.wp_AKM_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,
                        Static_SettingData.silencer_ar, Static_SettingData.comp_ar, Static_SettingData.flash_hider_ar,
                        Static_SettingData.big_ammo_ar, Static_SettingData.quick_draw_ammo_ar, Static_SettingData.big_quick_draw_ammo_ar);

                break;
            // M16A4, M416, AUG, SCAR-L and M249 pass the same damage values. M16A4 lacks scope_8
            // and scope_15, leaving ten attachments.
            case "M16A4":
                ShowActivityData.setDamages(new int[]{22, 44, 31, 26, 20, 110, 77, 66, 50});
                ShowActivityData.setTitles(getString(R.string.wp_M16A4_title), R.drawable.m16a4);
                ShowActivityData.setExplain(getString(R.string.wp_M16A4_explain2), getString(R.string.wp_M16A4_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.silencer_ar, Static_SettingData.comp_ar,
                        Static_SettingData.flash_hider_ar, Static_SettingData.big_ammo_ar, Static_SettingData.quick_draw_ammo_ar,
                        Static_SettingData.big_quick_draw_ammo_ar);
                break;
            // Fifteen attachments: the AKM list plus both grips and buttstock_m416_vector, which
            // VECTOR also lists.
            case "M416":
                ShowActivityData.setDamages(new int[]{22, 44, 31, 26, 20, 110, 77, 66, 50});
                ShowActivityData.setTitles(getString(R.string.wp_M416_title), R.drawable.m416);
                ShowActivityData.setExplain(getString(R.string.wp_M416_explain2), getString(R.string.wp_M416_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,
                        Static_SettingData.silencer_ar, Static_SettingData.comp_ar, Static_SettingData.flash_hider_ar,
                        Static_SettingData.grip_angulate, Static_SettingData.grip_vertical,
                        Static_SettingData.big_ammo_ar, Static_SettingData.quick_draw_ammo_ar, Static_SettingData.big_quick_draw_ammo_ar,
                        Static_SettingData.buttstock_m416_vector);

                break;
            // Fourteen attachments: M416's list without the buttstock.
            case "AUG":
                ShowActivityData.setDamages(new int[]{22, 44, 31, 26, 20, 110, 77, 66, 50});
                ShowActivityData.setTitles(getString(R.string.wp_AUG_title), R.drawable.aug);
                ShowActivityData.setExplain(getString(R.string.wp_AUG_explain2), getString(R.string.wp_AUG_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,
                        Static_SettingData.silencer_ar, Static_SettingData.comp_ar, Static_SettingData.flash_hider_ar,
                        Static_SettingData.grip_angulate, Static_SettingData.grip_vertical,
                        Static_SettingData.big_ammo_ar, Static_SettingData.quick_draw_ammo_ar, Static_SettingData.big_quick_draw_ammo_ar);
                break;
            // Same damage array and same fourteen attachments as AUG.
            case "SCAR-L":
                ShowActivityData.setDamages(new int[]{22, 44, 31, 26, 20, 110, 77, 66, 50});
                ShowActivityData.setTitles(getString(R.string.wp_SCAR_L_title), R.drawable.scarl);
                ShowActivityData.setExplain(getString(R.string.wp_SCAR_L_explain2), getString(R.string.wp_SCAR_L_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,
                        Static_SettingData.silencer_ar, Static_SettingData.comp_ar, Static_SettingData.flash_hider_ar,
                        Static_SettingData.grip_angulate, Static_SettingData.grip_vertical,
                        Static_SettingData.big_ammo_ar, Static_SettingData.quick_draw_ammo_ar, Static_SettingData.big_quick_draw_ammo_ar);
                break;
            // Eight attachments: sights up to scope_4, a silencer and three magazines, with no
            // compensator, flash hider or grip.
            case "GROZA":
                ShowActivityData.setDamages(new int[]{24, 49, 34, 29, 22, 122, 85, 73, 55});
                ShowActivityData.setTitles(getString(R.string.wp_Groza_title), R.drawable.groza);
                ShowActivityData.setExplain(getString(R.string.wp_Groza_explain2), getString(R.string.wp_Groza_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.silencer_ar,
                        Static_SettingData.big_ammo_ar, Static_SettingData.quick_draw_ammo_ar, Static_SettingData.big_quick_draw_ammo_ar);
                break;
            // No sights in this list. The seven parts are *_smg muzzle and magazine entries plus
            // buttstock_uzi.
            case "MICRO UZI":
                ShowActivityData.setDamages(new int[]{12, 23, 16, 14, 10, 58, 40, 35, 26});
                ShowActivityData.setTitles(getString(R.string.wp_MICRO_UZI_title), R.drawable.microuzi);
                ShowActivityData.setExplain(getString(R.string.wp_MICRO_UZI_explain2), getString(R.string.wp_MICRO_UZI_explain));
                ShowActivityData.setAttachables(Static_SettingData.silencer_smg, Static_SettingData.comp_smg,
                        Static_SettingData.flash_hider_smg, Static_SettingData.big_ammo_smg, Static_SettingData.quick_draw_ammo_smg,
                        Static_SettingData.big_quick_draw_ammo_smg, Static_SettingData.buttstock_uzi);
                break;
            // Twelve attachments: sights up to scope_4, SMG muzzle parts, both grips and three SMG
            // magazines.
            case "UMP9":
                ShowActivityData.setDamages(new int[]{17, 35, 25, 21, 16, 88, 62, 53, 40});
                ShowActivityData.setTitles(getString(R.string.wp_UMP9_title), R.drawable.ump9);
                ShowActivityData.setExplain(getString(R.string.wp_UMP9_explain2), getString(R.string.wp_UMP9_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.silencer_smg, Static_SettingData.comp_smg,
                        Static_SettingData.flash_hider_smg, Static_SettingData.grip_angulate,
                        Static_SettingData.grip_vertical, Static_SettingData.big_ammo_smg,
                        Static_SettingData.quick_draw_ammo_smg, Static_SettingData.big_quick_draw_ammo_smg);
                break;
            // Six attachments with no sights. grip_vertical is the only grip.
            case "TOMMY GUN":
                ShowActivityData.setDamages(new int[]{19, 38, 27, 23, 17, 95, 67, 57, 43});
                ShowActivityData.setTitles(getString(R.string.wp_Tommy_Gun_title), R.drawable.tommygun);
                ShowActivityData.setExplain(getString(R.string.wp_Tommy_Gun_explain2), getString(R.string.wp_Tommy_Gun_explain));
                ShowActivityData.setAttachables(Static_SettingData.silencer_smg, Static_SettingData.comp_smg, Static_SettingData.grip_vertical,
                        Static_SettingData.quick_draw_ammo_smg, Static_SettingData.big_ammo_smg, Static_SettingData.big_quick_draw_ammo_smg);
                break;
            // Shares buttstock_m416_vector with M416 and has eleven attachments in all.
            case "VECTOR":
                ShowActivityData.setDamages(new int[]{16, 31, 22, 19, 14, 78, 55, 47, 35});
                ShowActivityData.setTitles(getString(R.string.wp_Vector_title), R.drawable.vector);
                ShowActivityData.setExplain(getString(R.string.wp_Vector_explain2), getString(R.string.wp_Vector_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.silencer_smg, Static_SettingData.comp_smg,
                        Static_SettingData.flash_hider_smg, Static_SettingData.grip_vertical,
                        Static_SettingData.big_ammo_smg, Static_SettingData.quick_draw_ammo_smg, Static_SettingData.big_quick_draw_ammo_smg,
                        Static_SettingData.buttstock_m416_vector);
                break;
            // KAR98K and WIN94 pass the same damage values. Only KAR98K takes sights and muzzle
            // parts, and both take belt_kar.
            case "KAR98K":
                ShowActivityData.setDamages(new int[]{36, 72, 50, 43, 32, 180, 126, 108, 81});
                ShowActivityData.setTitles(getString(R.string.wp_Kar98k_title), R.drawable.kar98k);
                ShowActivityData.setExplain(getString(R.string.wp_Kar98k_explain2), getString(R.string.wp_Kar98k_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,
                        Static_SettingData.silencer_sr, Static_SettingData.comp_sr, Static_SettingData.flash_hider_sr, Static_SettingData.chick_pad, Static_SettingData.belt_kar);
                break;
            // M24, AWM and MK14 pass the same thirteen attachments, ending with chick_pad.
            case "M24":
                ShowActivityData.setDamages(new int[]{44, 88, 61, 52, 39, 220, 154, 132, 99});
                ShowActivityData.setTitles(getString(R.string.wp_M24_title), R.drawable.m24);
                ShowActivityData.setExplain(getString(R.string.wp_M24_explain2), getString(R.string.wp_M24_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,
                        Static_SettingData.silencer_sr, Static_SettingData.comp_sr, Static_SettingData.flash_hider_sr,
                        Static_SettingData.big_ammo_sr, Static_SettingData.quick_draw_ammo_sr, Static_SettingData.big_quick_draw_ammo_sr, Static_SettingData.chick_pad);
                break;
            // Same attachment list as M24 with a different damage array.
            case "AWM":
                ShowActivityData.setDamages(new int[]{60, 120, 84, 72, 54, 300, 210, 180, 135});
                ShowActivityData.setTitles(getString(R.string.wp_AWM_title), R.drawable.awm);
                ShowActivityData.setExplain(getString(R.string.wp_AWM_explain2), getString(R.string.wp_AWM_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,
                        Static_SettingData.silencer_sr, Static_SettingData.comp_sr, Static_SettingData.flash_hider_sr,
                        Static_SettingData.big_ammo_sr, Static_SettingData.quick_draw_ammo_sr, Static_SettingData.big_quick_draw_ammo_sr, Static_SettingData.chick_pad);
                break;
            // Fifteen attachments: the M24 list plus both grips.
            case "SKS":
                ShowActivityData.setDamages(new int[]{27, 65, 43, 37, 28, 142, 99, 85, 64});
                ShowActivityData.setTitles(getString(R.string.wp_SKS_title), R.drawable.sks);
                ShowActivityData.setExplain(getString(R.string.wp_SKS_explain2), getString(R.string.wp_SKS_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,
                        Static_SettingData.silencer_sr, Static_SettingData.comp_sr, Static_SettingData.flash_hider_sr, Static_SettingData.grip_angulate, Static_SettingData.grip_vertical,
                        Static_SettingData.big_ammo_sr, Static_SettingData.quick_draw_ammo_sr, Static_SettingData.big_quick_draw_ammo_sr, Static_SettingData.chick_pad);
                break;
            // belt_kar is the single attachment.
            case "WIN94":
                ShowActivityData.setDamages(new int[]{36, 72, 50, 43, 32, 180, 126, 108, 81});
                ShowActivityData.setTitles(getString(R.string.wp_win94), R.drawable.win94);
                ShowActivityData.setExplain(getString(R.string.wp_win94_explain2), getString(R.string.wp_win94_explain));
                ShowActivityData.setAttachables(Static_SettingData.belt_kar);
                break;
            // Four attachments: three SR magazines and chick_pad, with no sights.
            case "VSS":
                ShowActivityData.setDamages(new int[]{19, 44, 30, 26, 19, 100, 70, 60, 45});
                ShowActivityData.setTitles(getString(R.string.wp_VSS_title), R.drawable.vss);
                ShowActivityData.setExplain(getString(R.string.wp_VSS_explain2), getString(R.string.wp_VSS_explain));
                ShowActivityData.setAttachables(Static_SettingData.big_ammo_sr, Static_SettingData.quick_draw_ammo_sr, Static_SettingData.big_quick_draw_ammo_sr, Static_SettingData.chick_pad);
                break;
            // Same thirteen attachments as M24 and AWM.
            case "MK14":
                ShowActivityData.setDamages(new int[]{35, 60, 42, 36, 27, 150, 105, 90, 67});
                ShowActivityData.setTitles(getString(R.string.wp_MK14_title), R.drawable.mk14);
                ShowActivityData.setExplain(getString(R.string.wp_MK14_explain2), getString(R.string.wp_MK14_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,
                        Static_SettingData.silencer_sr, Static_SettingData.comp_sr, Static_SettingData.flash_hider_sr,
                        Static_SettingData.big_ammo_sr, Static_SettingData.quick_draw_ammo_sr, Static_SettingData.big_quick_draw_ammo_sr, Static_SettingData.chick_pad);
                break;
            case "MINI14":
                ShowActivityData.setDamages(new int[]{22, 44, 30, 26, 19, 110, 77, 66, 49});
                // The title and both explanations here are string literals, not resources, so this
                // text does not follow the device language as getString results do.
                ShowActivityData.setTitles("저격소총 - Mini14", R.drawable.mini14);
                ShowActivityData.setExplain("반자동 카빈 소총.", "20(30) / 5.56mm. \ub2e8\ubc1c\n" +
                        "\ub370\ubbf8\uc9c0 44, \uc5f0\uc0ac\ub825 0.100s\n\n" +
                        "2017\ub144 09\uc6d4 14\uc77c \uc5c5\ub370\uc774\ud2b8\ub85c \ucd94\uac00\ub41c \uc2e0\uaddc \uc18c\ucd1d\uc774\ub2e4. SKS, Mk.14\uc5d0 \uc774\uc740 3\ubc88\uc9f8\ub85c \ucd94\uac00\ub41c SR\uc73c\ub85c, \uc0ac\uaca9\uc2dc \ub178\ub9ac\uc1e0 \ubd80\ub52a\ud788\ub294 \uc1f3\uc18c\ub9ac\uac00 \ubb34\ucc99 \ud06c\uac8c \ub098\uba70 \ud544\ub4dc \uc804\uc5ed\uc5d0\uc11c \ud68d\ub4dd \uac00\ub2a5\ud558\ub2e4.\n\n" +
                        "AWM\uc5d0 \uc774\uc5b4 7.62mm\ud0c4\uc744 \uc0ac\uc6a9\ud558\uc9c0 \uc54a\ub294 SR\ub85c, 5.56mm\ub97c \uc0ac\uc6a9\ud574 \ud53c\ud574\ub7c9\uc740 7.62mm\ub97c \uc4f0\ub294 SKS\uc5d0 \ube44\ud574 \ub0ae\uc73c\ub098 \ud0c4\ub3c4\ub099\ucc28\uac00 \ubcf4\ub2e4 \ub0ae\uc73c\uba70 \ud0c4\uc18d\uc774 \ub354 \ube60\ub974\ub2e4. \ud0c4\ucc3d \ub610\ud55c 20(30)\ubc1c\ub85c \ub109\ub109\ud574 AR\uc744 \ub2e8\ubc1c \uc0ac\uaca9 \ud558\ub294 \ub290\ub08c\uc73c\ub85c \uc3e0 \uc218 \uc788\ub2e4.\n\n" +
                        "\ub2e4\ub978 \ucd94\uac00 \ubb34\uae30\ub4e4\uacfc \ube44\uad50\ud574 \ud638\ud3c9\ubc1b\uace0 \uc788\ub2e4. 5.56mm\ud0c4\uc744 \uc4f0\ubbc0\ub85c \ube60\ub978 \ud0c4\uc18d\uacfc \ub9ce\uc740 \ud0c4\uc744 \ubcf4\uc720\ud560 \uc218 \uc788\uc74c\uc774 \uc7a5\uc810\uc774\uba70 \ub300\uc6a9\ub7c9 \ud0c4\ucc3d\uc744 \uad6c\ud558\uc9c0 \uc54a\uc544\ub3c4 \uae30\ubcf8 20\ubc1c\uc774\ubbc0\ub85c \uad73\uc774 \ud30c\uce20\uc5d0 \uc5bd\uba54\uc774\uc9c0 \uc54a\uc544\ub3c4 \ub41c\ub2e4. \ub2e8\ubc1c \uc5f0\uc0ac\uac00 \ud0c0 DMR\uacfc \ube44\uad50\ud588\uc744 \ub54c \uc0c1\ub2f9\ud788 \ube68\ub77c \ud0ac \uacb0\uc815\ub825\uc774 \ub6f0\uc5b4\ub098\uba70 \uc2e4\ucd1d\uacfc \ub2e4\ub974\uac8c \uba85\uc911\ub960\ub3c4 \uadf8\ub2e4\uc9c0 \ub098\uc058\uc9c0 \uc54a\uc740 \ud3b8. \uac8c\ub2e4\uac00 \ubaa8\ub4e0 \ucd1d\uae30 \uc911\uc5d0 \ud0c4\uc18d\uc774 1\ub4f1\uc73c\ub85c 990\uc774\ub2e4. AWM\uc774 910, M249\uac00 915\uc778 \uc810\uc744 \ubcf4\uba74 \ub9e4\uc6b0 \uc218\uc900\uae09\uc774\ub2e4. 5\ud0c4 SKS\ub77c\ub294 \ud3c9\uac00\ub294 \uaf64 \uc815\ud655\ud558\ub2e4. \ub2e8 \ub0ae\uc740 \ub300\ubbf8\uc9c0\ub294 5.56mm\ud0c4\uc758 \uc5b4\uca54 \uc218 \uc5c6\ub294 \ud55c\uacc4\ub2e4.\n\n" +
                        "\uc885\ud569\uc801\uc73c\ub85c AR\uc5d0 \uac00\uae5d\uace0 SR\uce58\uace0\ub294 \uc801\uc740 \ubc18\ub3d9, 5.56mm\ud0c4\uc758 \uc7a5\uc810, \uadf8\ub9ac\uace0 \uac19\uc740 \ud0c4\uc744 \uc0ac\uc6a9\ud558\ub294 AR\ubcf4\ub2e4 \ubc1c\ub2f9 \ub300\ubbf8\uc9c0\uac00 \uc870\uae08 \ub354 \ub192\ub2e4. \ub530\ub77c\uc11c \uc0ac\uc2e4\uc0c1 M16A4 \uac19\uc774 \ub2e8\ubc1c AR\ub85c \uc0ac\uc6a9\ud558\ub294 \ubc29\ubc95\uc774 \ucd94\ucc9c\ub41c\ub2e4. \ub2e4\ub9cc \uac00\uc7a5 \ube44\uc2b7\ud55c M16A4\uc640 \ube44\uad50\ud574\ubd10\ub3c4 \uadf8\ucabd\uc740 3\uc810\uc0ac\ub77c\ub294 \uadfc\uc811\uc804 \ucd5c\uc18c\ud55c\uc758 \ub9c8\uc9c0\ub178\uc120(\uc774\ub77c\uc9c0\ub9cc \ud0c4\uac04\uc774 \uc81c\uc77c \uc9e7\uc73c\uba70 AR \uc911\uc5d0\uc11c \uac00\uc7a5 \uc5f0\uc0ac\ub825\uc774 \ube60\ubbc0\ub974\ub85c \uc775\uc219\ud574\uc9c0\uba74 \uadfc\uc811\uc5d0\ub3c4 \ubc00\ub9ac\uc9c0 \uc54a\ub294\ub2e4.)\uc774 \uc788\ub2e4. \uc774\ucabd\uc740 \uc810\uc0ac\uba70 \uc5f0\uc0ac\uac00 \uc77c\uc808 \uc5c6\uc73c\ubbc0\ub85c AR\uc744 \ub300\uccb4\ud558\uba74 \uadfc\uc811\uc804\uc5d0\uc11c \ubc00\ub9b0\ub2e4.\n\n" +
                        "M16A4\ub97c \uc6d0\uac70\ub9ac \uc800\uaca9\uc6a9\uc73c\ub85c \uc0ac\uc6a9\ud55c\ub2e4\uba74 \ud6cc\ub96d\ud55c \ub300\uccb4\uc81c\ub2e4. \ub300\ubbf8\uc9c0\ub294 \uc774\ucabd\uc774 \uc880 \ub354 \ub192\uace0 \ubc18\ub3d9\ub3c4 SKS\ubcf4\ub2e4\ub294 \ud6e8\uc52c \uc801\uc73c\uba70 \ub2e8\ubc1c \uc18d\uc0ac\uc758 \uc548\uc815\uc131\uc740 \uc624\ud788\ub824 M16A4\ubcf4\ub2e4 \ub6f0\uc5b4\ub098\ub2e4. \ubd80\ucc29\ubb3c\ub3c4 M16A4\uc640 \ub611\uac19\uc740 3\uac1c\uc774\uba70 \uc624\ud788\ub824 \uc774\ucabd\uc740 \ud0c4\ucc3d \ubd80\ub2f4\uc774 \ub35c\ud574 \uc0c1\ub300\uc801\uc73c\ub85c \ub4dc\ub78d\ub960\uc774 \ub192\uc740 SR\uc6a9 \ucd1d\uad6c \ud30c\uce20\ub9cc \uc788\uc73c\uba74 \ub418\uae30\uc5d0 \ud30c\uce20\uc5d0 \ub300\ud55c \ubd80\ub2f4\ub3c4 \ub35c\ud558\ub2e4\ub294 \uc7a5\uc810\uc774 \uc788\ub2e4. \uc885\ud569\ud558\uba74 M16A4\uc758 \uc138\ubbf8 \uc5c5\uadf8\ub808\uc774\ub4dc \ubc84\uc804\uc774\ubbc0\ub85c \ucde8\ud5a5\uc5d0 \ub9de\uac8c \uc4f0\uc790."
                );
                // Twelve attachments: the M24 list without chick_pad.
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,
                        Static_SettingData.silencer_sr, Static_SettingData.comp_sr, Static_SettingData.flash_hider_sr,
                        Static_SettingData.big_ammo_sr, Static_SettingData.quick_draw_ammo_sr, Static_SettingData.big_quick_draw_ammo_sr);
                break;
            // Six sights only. Its damage array matches M16A4, M416, AUG and SCAR-L.
            case "M249":
                ShowActivityData.setDamages(new int[]{22, 44, 31, 26, 20, 110, 77, 66, 50});
                ShowActivityData.setTitles(getString(R.string.wp_M249_title), R.drawable.m249);
                ShowActivityData.setExplain(getString(R.string.wp_M249_explain2), getString(R.string.wp_M249_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15);
                break;
            // Four sights, none above scope_4.
            case "DP28":
                ShowActivityData.setDamages(new int[]{26, 49, 34, 30, 22, 113, 79, 68, 51});
                ShowActivityData.setTitles(getString(R.string.wp_dp28_title), R.drawable.dp_28);
                ShowActivityData.setExplain(getString(R.string.wp_dp28_explain2), getString(R.string.wp_dp28_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2, Static_SettingData.scope_4);
                break;
            // Also reached from "CROSSBOW" below. arrow is the one attachment besides the four
            // sights.
            case "석궁":
                ShowActivityData.setDamages(new int[]{50, 105, 74, 63, 47, 241, 169, 144, 108});
                ShowActivityData.setTitles(getString(R.string.wp_SUKGUN_title), R.drawable.sukgun);
                ShowActivityData.setExplain(getString(R.string.wp_SUKGUN_explain2), getString(R.string.wp_SUKGUN_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.arrow);
                break;
            // Redirect example: "crossbow" uppercases to "CROSSBOW", which calls
            // setShowDetailData("석궁"); that string is unchanged by uppercasing, hits the case
            // above and returns. The recursion is only one level deep, because no Korean label
            // redirects again.
            case "CROSSBOW":
                setShowDetailData("석궁");
                break;
            // From here to the end, each case passes null to setDamages and makes no
            // setAttachables call. Only title, drawable and explanations are set.
            case "낫":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_NOT_title), R.drawable.not);
                ShowActivityData.setExplain(getString(R.string.wp_NOT_explain2), getString(R.string.wp_NOT_explain));
                break;
            // Redirects to the Korean label above, which does the writing.
            case "SICKLE":
                setShowDetailData("낫");
                break;
            case "마체테":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_MACHETE_title), R.drawable.machete);
                ShowActivityData.setExplain(getString(R.string.wp_MACHETE_explain2), getString(R.string.wp_MACHETE_explain));
                break;
            // Like SICKLE: one recursive call to the Korean label, then break.
            case "MACHETE":
                setShowDetailData("마체테");
                break;
            case "후라이팬":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_FRYPAN_title), R.drawable.frypan);
                ShowActivityData.setExplain(getString(R.string.wp_FRYPAN_explain2), getString(R.string.wp_FRYPAN_explain));
                break;
            // Uppercasing turns "Frying Pan" into "FRYING PAN", so the space must be kept for this
            // case to match.
            case "FRYING PAN":
                setShowDetailData("후라이팬");
                break;
            case "빠루":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_PARU_title), R.drawable.paru);
                ShowActivityData.setExplain(getString(R.string.wp_PARU_explain2), getString(R.string.wp_PARU_explain));
                break;
            // Redirects to "빠루", whose case sets the data.
            case "CROWBAR":
                setShowDetailData("빠루");
                break;
            case "연막탄":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_THROW1_title), R.drawable.throw1);
                ShowActivityData.setExplain(getString(R.string.wp_THROW1_explain2), getString(R.string.wp_THROW1_explain));
                break;
            // Redirect to "연막탄". The recursive call logs the Korean name as well.
            case "SMOKE GRENADE":
                setShowDetailData("연막탄");
                break;
            case "수류탄":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_GRENADE_title), R.drawable.grenade);
                ShowActivityData.setExplain(getString(R.string.wp_GRENADE_explain2), getString(R.string.wp_GRENADE_explain));
                break;
            // Redirect to "수류탄".
            case "FRAG GRENADE":
                setShowDetailData("수류탄");
                break;
            case "섬광탄":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_THROW3_title), R.drawable.throw3);
                ShowActivityData.setExplain(getString(R.string.wp_THROW3_explain2), getString(R.string.wp_THROW3_explain));
                break;
            // Redirect to "섬광탄".
            case "STUN GRENADE":
                setShowDetailData("섬광탄");
                break;
            // The second explanation argument is an empty string literal rather than a resource.
            case "화염병":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_FIREBOTTLE_title), R.drawable.firebottle);
                ShowActivityData.setExplain(getString(R.string.wp_FIREBOTTLE_explain2), "");
                break;
            // Redirect to "화염병".
            case "MOLOTOV":
                setShowDetailData("화염병");
                break;
            case "레드 도트 사이트":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_REDDOTSITE_title), R.drawable.reddotsite);
                ShowActivityData.setExplain(getString(R.string.wp_REDDOTSITE_explain2), getString(R.string.wp_REDDOTSITE_explain));
                break;
            // Redirect to "레드 도트 사이트". The Korean label includes its spaces.
            case "RED DOT SIGHT":
                setShowDetailData("레드 도트 사이트");
                break;
            case "홀로그램 조준기":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_HOLOGRAM_title), R.drawable.hologram);
                ShowActivityData.setExplain(getString(R.string.wp_HOLOGRAM_explain2), getString(R.string.wp_HOLOGRAM_explain));
                break;
            // Redirect to "홀로그램 조준기".
            case "HOLOGRAPHIC SIGHTS":
                setShowDetailData("홀로그램 조준기");
                break;
            // Mixed label: digits and Hangul pass through uppercasing unchanged, so the string
            // must match as written.
            case "2배율 에임 포인트 스코프":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_AIMPOINT_title), R.drawable.aimpoint);
                ShowActivityData.setExplain(getString(R.string.wp_AIMPOINT_explain2), getString(R.string.wp_AIMPOINT_explain));
                break;
            // "2x Aimpoint Scope" uppercases to this label and redirects to the Korean one.
            case "2X AIMPOINT SCOPE":
                setShowDetailData("2배율 에임 포인트 스코프");
                break;
            case "4배율 ACOG 스코프":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_ACOG_title), R.drawable.acog);
                ShowActivityData.setExplain(getString(R.string.wp_ACOG_explain2), getString(R.string.wp_ACOG_explain));
                break;
            // Redirect to "4배율 ACOG 스코프". ACOG is already uppercase, so it matches the label
            // above.
            case "4X ACOG SCOPE":
                setShowDetailData("4배율 ACOG 스코프");
                break;
            case "8배율 CQBSS 스코프":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_CQBSS_title), R.drawable.cqbss);
                ShowActivityData.setExplain(getString(R.string.wp_CQBSS_explain2), getString(R.string.wp_CQBSS_explain));
                break;
            // Redirect to "8배율 CQBSS 스코프".
            case "8X CQBSS SCOPE":
                setShowDetailData("8배율 CQBSS 스코프");
                break;
            case "15배율 PM II 스코프":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_SUPERPOWERSCOPE_title), R.drawable.superpowerscope);
                ShowActivityData.setExplain(getString(R.string.wp_SUPERPOWERSCOPE_explain2), getString(R.string.wp_SUPERPOWERSCOPE_explain));
                break;
            // Redirect to "15배율 PM II 스코프".
            case "15X PM II SCOPE":
                setShowDetailData("15배율 PM II 스코프");
                break;
            case "앵글 손잡이":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_ANGLE_HANDLER_title), R.drawable.anglehnader);
                ShowActivityData.setExplain(getString(R.string.wp_ANGLE_HANDLER_explain2), getString(R.string.wp_ANGLE_HANDLER_explain));
                break;
            // Redirect to "앵글 손잡이".
            case "ANGLED FOREGRIP":
                setShowDetailData("앵글 손잡이");
                break;
            case "수직 손잡이":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_STRAIGHT_HANDLER_title), R.drawable.straighthander);
                ShowActivityData.setExplain(getString(R.string.wp_STRAIGHT_HANDLER_explain2), getString(R.string.wp_STRAIGHT_HANDLER_explain));
                break;
            // Redirect to "수직 손잡이".
            case "VERTICAL FOREGRIP":
                setShowDetailData("수직 손잡이");
                break;
            case "붕대":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.heal_bungdae_title), R.drawable.bungdae);
                ShowActivityData.setExplain(getString(R.string.heal_bungdae_explain2), getString(R.string.heal_bungdae_explain));
                break;
            // Redirect to "붕대".
            case "BANDAGE":
                setShowDetailData("붕대");
                break;
            case "구급 상자":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.heal_healer_title), R.drawable.healer2);
                ShowActivityData.setExplain(getString(R.string.heal_healer_explain2), getString(R.string.heal_healer_explain));
                break;
            // Redirect to "구급 상자".
            case "FIRST AID KIT":
                setShowDetailData("구급 상자");
                break;
            case "의료용 키트":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.heal_superHealer_title), R.drawable.superhealer);
                ShowActivityData.setExplain(getString(R.string.heal_superHealer_explain2), getString(R.string.heal_superHealer_explain));
                break;
            // Redirect to "의료용 키트".
            case "MED KIT":
                setShowDetailData("의료용 키트");
                break;
            case "에너지 드링크":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.heal_drinks_title), R.drawable.drinks1);
                ShowActivityData.setExplain(getString(R.string.heal_drinks_explain2), getString(R.string.heal_drinks_explain));
                break;
            // Redirect to "에너지 드링크".
            case "ENERGY DRINK":
                setShowDetailData("에너지 드링크");
                break;
            case "진통제":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.heal_superDrinks_title), R.drawable.drinks);
                ShowActivityData.setExplain(getString(R.string.heal_superDrinks_explain2), getString(R.string.heal_superDrinks_explain));
                break;
            // Redirect to "진통제".
            case "PAINKILLERS":
                setShowDetailData("진통제");
                break;
            case "아드레날린 주사기":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.heal_adrenal_title), R.drawable.adrenal);
                ShowActivityData.setExplain(getString(R.string.heal_adrenal_explain2), getString(R.string.heal_adrenal_explain));
                break;
            // Redirect to "아드레날린 주사기".
            case "ADRENALINE SYRINGE":
                setShowDetailData("아드레날린 주사기");
                break;
            case "연료통":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.heal_oil_title), R.drawable.oil);
                ShowActivityData.setExplain(getString(R.string.heal_oil_explain2), getString(R.string.heal_oil_explain));
                break;
            // Redirect to "연료통".
            case "GAS CAN":
                setShowDetailData("연료통");
                break;
            case "버기카":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.car_buggy_title), R.drawable.buggy);
                ShowActivityData.setExplain(getString(R.string.car_buggy_explain2), getString(R.string.car_buggy_explain));
                break;
            // Redirect to "버기카".
            case "BUGGY":
                setShowDetailData("버기카");
                break;
            // Its English alias MOTORCYCLE sits further down. Case order in a switch does not
            // affect matching.
            case "오토바이":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.car_autoby_title), R.drawable.autoby);
                ShowActivityData.setExplain(getString(R.string.car_autoby_explain2), getString(R.string.car_autoby_explain));
                break;
            // No English label in this switch redirects here, so only this exact Korean name
            // reaches the case. The same holds for "픽업트럭" and "미니버스".
            case "아쿠아레일":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.car_aquarail_title), R.drawable.aquarail);
                ShowActivityData.setExplain(getString(R.string.car_aquarail_explain2), getString(R.string.car_aquarail_explain));
                break;
            case "픽업트럭":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.car_pickuptruck_title), R.drawable.pickuptruck);
                ShowActivityData.setExplain(getString(R.string.car_pickuptruck_explain2), getString(R.string.car_pickuptruck_explain));
                break;
            case "미니버스":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.car_minibus_title), R.drawable.minibus);
                ShowActivityData.setExplain(getString(R.string.car_minibus_explain2), getString(R.string.car_minibus_explain));
                break;
            // Redirects up to "오토바이".
            case "MOTORCYCLE":
                setShowDetailData("오토바이");
                break;
            case "다시아":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.car_dacya_title), R.drawable.dacya);
                ShowActivityData.setExplain(getString(R.string.car_dacya_explain2), getString(R.string.car_dacya_explain));
                break;
            // Redirect to "다시아".
            case "DACIA":
                setShowDetailData("다시아");
                break;
            // The name is the same in both forms, so one label serves it with no redirect.
            case "UAZ":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.car_uaz_title), R.drawable.uaz);
                ShowActivityData.setExplain(getString(R.string.car_uaz_explain2), getString(R.string.car_uaz_explain));
                break;
            case "보트":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.car_boat_title), R.drawable.boat2);
                ShowActivityData.setExplain(getString(R.string.car_boat_explain2), getString(R.string.car_boat_explain));
                break;
            // Redirect to "보트".
            case "BOAT":
                setShowDetailData("보트");
                break;
            // The label includes commas and spaces exactly. A name with different spacing or
            // punctuation falls to default.
            case "권총용, SMG용, AR용, SR용 대용량 탄창":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_BIGCAPACITYBULLET_title), R.drawable.bigcapacitybullet);
                ShowActivityData.setExplain(getString(R.string.wp_BIGCAPACITYBULLET_explain2), getString(R.string.wp_BIGCAPACITYBULLET_explain));
                break;
            // Redirects to the Korean magazine label. The English label's commas and spaces must
            // match the incoming uppercased name.
            case "EXTENDED MAG FOR PISTOLS, SMGS, ARS, SRS":
                setShowDetailData("권총용, SMG용, AR용, SR용 대용량 탄창");
                break;
            case "권총용, SMG용, AR용, SR용 퀵 드로우 탄창":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_QUICKDRAWBULLET_title), R.drawable.quickdrowbullet);
                ShowActivityData.setExplain(getString(R.string.wp_QUICKDRAWBULLET_explain2), getString(R.string.wp_QUICKDRAWBULLET_explain));
                break;
            // Redirect to the Korean quickdraw magazine label.
            case "QUICKDRAW MAG FOR PISTOLS, SMGS, ARS, SRS":
                setShowDetailData("권총용, SMG용, AR용, SR용 퀵 드로우 탄창");
                break;
            // Shares the quickdrowbullet drawable with the quickdraw case above but uses its own
            // text resources.
            case "권총용, SMG용, AR용, SR용 대용량 퀵 드로우 탄창":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_QUICKDRAWMANYBULLET_title), R.drawable.quickdrowbullet);
                ShowActivityData.setExplain(getString(R.string.wp_QUICKDRAWMANYBULLET_explain2), getString(R.string.wp_QUICKDRAWMANYBULLET_explain));
                break;
            // Redirect to the Korean extended quickdraw label.
            case "EXTENDED QUICKDRAW MAG FOR PISTOLS, SMGS, ARS, SRS":
                setShowDetailData("권총용, SMG용, AR용, SR용 대용량 퀵 드로우 탄창");
                break;
            case "석궁용 화살통":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_ARROWBULLET_title), R.drawable.arrowbullet);
                ShowActivityData.setExplain(getString(R.string.wp_ARROWBULLET_explain2), getString(R.string.wp_ARROWBULLET_explain));
                break;
            // Redirect to "석궁용 화살통".
            case "QUIVER FOR CROSSBOW":
                setShowDetailData("석궁용 화살통");
                break;
            // The Latin part of this label is uppercase so that it matches after the redirect
            // below uppercases its argument.
            case "M416, VECTOR용 전술 개머리판":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_STANDER1_title), R.drawable.stander1);
                ShowActivityData.setExplain(getString(R.string.wp_STANDER1_explain2), getString(R.string.wp_STANDER1_explain));
                break;
            // Passes a mixed-case name. The recursive call uppercases it to "M416, VECTOR용 전술
            // 개머리판", which matches the case above.
            case "TACTICAL STOCK FOR M416, VECTOR":
                setShowDetailData("M416, Vector용 전술 개머리판");
                break;
            // Matched by the redirect below after "Micro UZI" becomes "MICRO UZI".
            case "MICRO UZI용 개머리판":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_STANDER2_title), R.drawable.stander2);
                ShowActivityData.setExplain(getString(R.string.wp_STANDER2_explain2), getString(R.string.wp_STANDER2_explain));
                break;
            // "Micro UZI용 개머리판" uppercases to "MICRO UZI용 개머리판" inside the recursive call and
            // lands on the case above.
            case "STOCK FOR MICRO UZI":
                setShowDetailData("Micro UZI용 개머리판");
                break;
            // Here the first explanation comes from wp_STANDER3 rather than an *_explain2
            // resource. The cases below follow the same pattern with their own keys.
            case "SR용 칙패드":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_STANDER3_title), R.drawable.stander3);
                ShowActivityData.setExplain(getString(R.string.wp_STANDER3), getString(R.string.wp_STANDER3_explain));
                break;
            // Redirect to "SR용 칙패드". "SR" is already uppercase, so the label matches directly.
            case "CHEEK PAD FOR SR":
                setShowDetailData("SR용 칙패드");
                break;
            // The label has no space after the comma, matching the redirect below once uppercased.
            case "KAR98K,WIN94 탄띠":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_STANDER4_title), R.drawable.stander4);
                ShowActivityData.setExplain(getString(R.string.wp_STANDER4), getString(R.string.wp_STANDER4_explain));
                break;
            // "Kar98k,win94 탄띠" uppercases to "KAR98K,WIN94 탄띠" and matches the case above.
            case "BULLET LOOPS FOR KAR98K":
                setShowDetailData("Kar98k,win94 탄띠");
                break;
            case "산탄총용 탄띠":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_STANDER5_title), R.drawable.stander5);
                ShowActivityData.setExplain(getString(R.string.wp_STANDER5), getString(R.string.wp_STANDER5_explain));
                break;
            // Redirect to "산탄총용 탄띠".
            case "BULLET LOOPS FOR SHOTGUN":
                setShowDetailData("산탄총용 탄띠");
                break;
            case "권총용, SMG용, AR용, SR용 소음기":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_SILENCER_title), R.drawable.silencer);
                ShowActivityData.setExplain(getString(R.string.wp_SILENCER), getString(R.string.wp_SILENCER_explain));
                break;
            // Redirect to the Korean suppressor label, whose comma-separated parts must match
            // exactly.
            case "SUPPRESSOR FOR PISTOLS, SMGS, ARS, SRS":
                setShowDetailData("권총용, SMG용, AR용, SR용 소음기");
                break;
            case "SMG용 보정기":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_SMG_COMPEN_title), R.drawable.smg_silencer);
                ShowActivityData.setExplain(getString(R.string.wp_SMG_COMPEN), getString(R.string.wp_SMG_COMPEN_explain));
                break;
            // Redirect to "SMG용 보정기".
            case "COMPENSATOR FOR SMG":
                setShowDetailData("SMG용 보정기");
                break;
            case "AR용 보정기":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_AR_COMPEN_title), R.drawable.auto_silencer);
                ShowActivityData.setExplain(getString(R.string.wp_AR_COMPEN), getString(R.string.wp_AR_COMPEN_explain));
                break;
            // Redirect to "AR용 보정기".
            case "COMPENSATOR FOR AR":
                setShowDetailData("AR용 보정기");
                break;
            case "SR용 보정기":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_SR_COMPEN_title), R.drawable.sniper_silencer);
                ShowActivityData.setExplain(getString(R.string.wp_SR_COMPEN), getString(R.string.wp_SR_COMPEN_explain));
                break;
            // Redirect to "SR용 보정기".
            case "COMPENSATOR FOR SR":
                setShowDetailData("SR용 보정기");
                break;
            case "SMG용, AR용, SR용 소염기":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_EXTINGUISHER_title), R.drawable.extinguisher);
                ShowActivityData.setExplain(getString(R.string.wp_EXTINGUISHER), getString(R.string.wp_EXTINGUISHER_explain));
                break;
            // Redirect to "SMG용, AR용, SR용 소염기".
            case "FLASH HIDER FOR SMG, AR, SR":
                setShowDetailData("SMG용, AR용, SR용 소염기");
                break;
            case "산탄총용 초크":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.wp_CHOKE_title), R.drawable.choke);
                ShowActivityData.setExplain(getString(R.string.wp_CHOKE), getString(R.string.wp_CHOKE_explain));
                break;
            // Redirect to "산탄총용 초크".
            case "CHOKE FOR SHOTGUNS":
                setShowDetailData("산탄총용 초크");
                break;
            // Like the other wear cases below, it takes its first explanation from a WD_AM_
            // resource without the _explain suffix.
            case "헬멧":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.WD_AM_helmet_title), R.drawable.helmets);
                ShowActivityData.setExplain(getString(R.string.WD_AM_helmet), getString(R.string.WD_AM_helmet_explain));
                break;
            // Redirect to "헬멧".
            case "HELMET":
                setShowDetailData("헬멧");
                break;
            case "방탄조끼":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.WD_AM_vest_title), R.drawable.armors);
                ShowActivityData.setExplain(getString(R.string.WD_AM_vest), getString(R.string.WD_AM_vest_explain));
                break;
            // Redirect to "방탄조끼".
            case "BULLET PROOF VEST":
                setShowDetailData("방탄조끼");
                break;
            case "배낭":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.WD_AM_backpack_title), R.drawable.backpacks);
                ShowActivityData.setExplain(getString(R.string.WD_AM_backpack), getString(R.string.WD_AM_backpack_explain));
                break;
            // Redirect to "배낭".
            case "BACKPACK":
                setShowDetailData("배낭");
                break;
            case "유틸리티 벨트":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.WD_AM_belt_title), R.drawable.utilitybelt);
                ShowActivityData.setExplain(getString(R.string.WD_AM_belt), getString(R.string.WD_AM_belt_explain));
                break;
            // Redirect to "유틸리티 벨트".
            case "UTILITY BELT":
                setShowDetailData("유틸리티 벨트");
                break;
            // The title and second explanation use WD_AM_oute_* keys, while the first explanation
            // uses WD_AM_outer.
            case "겉옷":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.WD_AM_oute_title), R.drawable.outdoor);
                ShowActivityData.setExplain(getString(R.string.WD_AM_outer), getString(R.string.WD_AM_oute_explain));
                break;
            // Redirect to "겉옷".
            case "OUTERWEAR":
                setShowDetailData("겉옷");
                break;
            case "마스크":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString(R.string.WD_AM_mask_title), R.drawable.mask);
                ShowActivityData.setExplain(getString(R.string.WD_AM_mask), getString(R.string.WD_AM_mask_explain));
                break;
            // Redirect to "마스크".
            case "MASK":
                setShowDetailData("마스크");
                break;
            // An unknown name writes nothing to ShowActivityData. Only the log line records it,
            // and callers such as networkPhpWPS then read whatever an earlier lookup stored.
            default:
break;
        }
    }
}
