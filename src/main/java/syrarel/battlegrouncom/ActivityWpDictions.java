/*
 * Shows a two-level browser of game items: a top menu of 19 categories and, for each category, a
 * list of items, all shown in one ListView. Tapping an item normally fills the static
 * ShowActivityData holder through setShowDetailData and then opens ActivityGunDetail. When the
 * activity is launched with a MODE extra of true, a tap instead sends the item name back to
 * ActivityPostWrite, together with the draft title, content and category it received. The
 * categoryName TextView also records where the user is: when its text equals R.string.menu_weaps,
 * the top menu is showing, and both back paths test for that. The Static_SettingData attachment
 * labels must be filled by attachments_translate before any gun detail is built.
 */
package syrarel.battlegrouncom;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import syrarel.battlegrouncom.manager.data.ShowActivityData;
import syrarel.battlegrouncom.manager.data.Static_SettingData;

/**
 * The activity keeps one ListView and points it at one of twenty adapters. Every category method
 * swaps the adapter and also installs a new item click listener, so the listener always indexes
 * the same ArrayList that the adapter is showing.
 */
public class ActivityWpDictions extends AppCompatActivity {

    private ImageView goBackList;
    /**
     * This is created in onCreate after the click listeners are registered. The listeners only use
     * it when a click arrives, and clicks are delivered on the main thread after onCreate returns,
     * so it is set by then.
     */
    private SoundManager soundManager;
    private GunData gunData;
    private Button profileBtn;

    /**
     * Adapter for the top-level category menu, built from mainData by initializeGunDataBase. It
     * stays null until the build runnable posted in onCreate has run.
     */
    private ListviewAdapter_Gun MainListAdapter;
    /**
     * Holds the nineteen category rows. mainDataSet's listener reads a name from here by position
     * and uses it as the switch key that chooses a category, so every name must equal one of that
     * switch's labels.
     */
    ArrayList<Listviewitem_Gun> mainData;
    /**
     * The only list on screen. Each DataSet method replaces both its adapter and its
     * OnItemClickListener, so only the listener of the category shown most recently is active.
     */
    private ListView listView;

    /**
     * Each adapter and ArrayList pair below belongs to one category. The list holds the rows (a
     * drawable id plus a name) and the adapter is built over that same list, so a tapped position
     * read from the list matches the row the adapter drew. The pistol pair holds five rows with
     * literal model names.
     */
    private ListviewAdapter_Gun PistolListAdapter;
    ArrayList<Listviewitem_Gun> pistolData;

    private ListviewAdapter_Gun AttackGunListAdapter;
    ArrayList<Listviewitem_Gun> attackgunData;

    private ListviewAdapter_Gun SnipergunListAdapter;
    ArrayList<Listviewitem_Gun> snipergunData;

    private ListviewAdapter_Gun SubmachinegunAdapter;
    ArrayList<Listviewitem_Gun> submachinegunData;

    private ListviewAdapter_Gun LightGunListAdapter;
    ArrayList<Listviewitem_Gun> lightgunData;

    private ListviewAdapter_Gun HanderListAdapter;
    ArrayList<Listviewitem_Gun> handerData;

    private ListviewAdapter_Gun AIMListAdpater;
    ArrayList<Listviewitem_Gun> aimData;

    /**
     * Four shotgun rows. Their literal names are passed unchanged to setShowDetailData as case
     * keys.
     */
    private ListviewAdapter_Gun ShotgunListAdapter;
    ArrayList<Listviewitem_Gun> shotgunData;

    private ListviewAdapter_Gun BoosterListAdapter;
    ArrayList<Listviewitem_Gun> boosterData;

    private ListviewAdapter_Gun HealderListAdapter;
    ArrayList<Listviewitem_Gun> healerData;

    private ListviewAdapter_Gun ThrowListAdapter;
    ArrayList<Listviewitem_Gun> throwgunData;

    private ListviewAdapter_Gun ArrowListAdapter;
    ArrayList<Listviewitem_Gun> arrowData;

    private ListviewAdapter_Gun CloseListAdapter;
    ArrayList<Listviewitem_Gun> closegunData;

    private ListviewAdapter_Gun ArmorListAdapter;
    ArrayList<Listviewitem_Gun> armorData;

    /**
     * Eight vehicle rows named from car_* resources. For a tap to fill the detail page, each shown
     * name must equal a case label in setShowDetailData.
     */
    private ListviewAdapter_Gun RideListAdapter;
    ArrayList<Listviewitem_Gun> rideData;

    private ListviewAdapter_Gun OilListAdapter;

    ArrayList<Listviewitem_Gun> oilData;

    private ListviewAdapter_Gun BulletListAdapter;

    ArrayList<Listviewitem_Gun> bulletData;
    private ListviewAdapter_Gun StanderListAdapter;
    ArrayList<Listviewitem_Gun> standerData;

    /**
     * Six muzzle rows, named from wp_SILENCER, the three compensator strings, wp_EXTINGUISHER and
     * wp_CHOKE.
     */
    private ListviewAdapter_Gun MuzzleListAdapter;
    ArrayList<Listviewitem_Gun> muzzleData;

    /**
     * Besides labelling the list, this text records which list is showing: text equal to
     * R.string.menu_weaps means the top menu. mainDataSet must keep setting exactly that resource
     * for the back handlers to tell the two levels apart.
     */
    private TextView categoryName;

    /**
     * The draft title and content from the launching intent. They are kept only so toBackPosting
     * can send them back unchanged, and they stay null when the intent has no extras.
     */
    String prevPostingTitle;
    String prevPostingContent;


    /**
     * When true, the screen is picking an item for a post, and item taps return the name to
     * ActivityPostWrite instead of opening a detail page. It starts false and is set back to false
     * if reading the extras throws.
     */
    private Boolean UPLOAD_GUN_MODE = false;

    /**
     * The activity is constructed on the main thread, so this no-argument Handler posts to the
     * main looper. onCreate's worker thread uses it to run the list build on the UI thread.
     */
    Handler handler = new Handler();
    /**
     * The category value taken from the launching intent. It is sent back under the same CATEGORY
     * key and stays 0 when no extras were given.
     */
    int CATEGORY;

    String realGunName = "";
    /**
     * Back works on two levels: inside a category it returns to the top menu, and only at the top
     * menu does it leave. In pick mode, leaving goes through toBackPosting with an empty name, so
     * ActivityPostWrite reopens with the draft but with no item chosen.
     */
    @Override
    public void onBackPressed() {
        // Comparing the header text with the resource is the only record of which list is showing.
        // This works because mainDataSet sets exactly this resource, while the category methods
        // set other wp_items_* resources.
        if(categoryName.getText().toString().equals(getString(R.string.menu_weaps))){
            // Pick mode is checked only at the top level. Inside a category, back always returns
            // to the menu, whatever the mode.
            if(UPLOAD_GUN_MODE){
                toBackPosting("");
            }else{
                this.finish();
            }

        }else{
            // Puts back the top menu's adapter and listener. The category adapters stay built, so
            // opening a category again only swaps adapters.
            mainDataSet();
        }
    }
    /**
     * Sets only the header text. That text is also the state tested by onBackPressed and by the
     * back arrow.
     */
    private void categoryNaming(String name){
        categoryName.setText(name);

    }
    /**
     * Copies localized attachment labels into static Static_SettingData fields. The gun cases in
     * setShowDetailData read these fields when they pass attachable lists, so this must run before
     * any gun detail is built; onCreate calls it first. Several resources serve two roles:
     * wp_REDDOTSITE, for example, is both a gun's attachment label and the name of a row in the
     * aim list.
     */
    private void attachments_translate(){
        // The six sight labels use the same resources as the six aim list rows, in the same order.
        Static_SettingData.red_dot_site =  getString(R.string.wp_REDDOTSITE);
        Static_SettingData.hologram_aimer = getString(R.string.wp_HOLOGRAM);
        Static_SettingData.scope_2 = getString(R.string.wp_AIMPOINT);
        Static_SettingData.scope_4 = getString(R.string.wp_ACOG);
        Static_SettingData.scope_8 = getString(R.string.wp_CQBSS);
        Static_SettingData.scope_15 = getString(R.string.wp_SUPERPOWERSCOPE);

        // Foregrip labels. The angled grip is listed for M416, AUG, SCAR-L, UMP9 and SKS. The
        // vertical grip is listed for those five and also for Tommy Gun and Vector.
        Static_SettingData.grip_angulate =  getString(R.string.wp_ANGLE_HANDLER);
        Static_SettingData.grip_vertical =  getString(R.string.wp_STRAIGHT_HANDLER);

        // One suppressor label per weapon class. Each gun case picks the one for its class, for
        // example silencer_pistol for the pistols and R1895, and silencer_sr for the sniper
        // rifles.
        Static_SettingData.silencer_ar = getString(R.string.wp_SILENCER_for_AR);
        Static_SettingData.silencer_smg = getString(R.string.wp_SILENCER_for_SMG);
        Static_SettingData.silencer_sr =  getString(R.string.wp_SILENCER_for_SR);
        Static_SettingData.silencer_pistol = getString(R.string.wp_SILENCER_for_Pistol);


        // Compensator labels are filled for AR, SMG and SR only; no pistol variant is filled.
        Static_SettingData.comp_ar = getString(R.string.wp_AR_COMPEN);
        Static_SettingData.comp_smg =  getString(R.string.wp_SMG_COMPEN);
        Static_SettingData.comp_sr = getString(R.string.wp_SR_COMPEN);

        // Flash hider labels, like the compensators, cover AR, SMG and SR only. The pistol cases
        // never list a flash hider.
        Static_SettingData.flash_hider_ar =getString(R.string.wp_FlashHider_for_AR);
        Static_SettingData.flash_hider_smg =getString(R.string.wp_FlashHider_for_SMG);
        Static_SettingData.flash_hider_sr =   getString(R.string.wp_FlashHider_for_SR);

        // Magazine labels come in four classes (AR, SMG, SR, pistol) for each of the big,
        // quick-draw and big quick-draw types, twelve fields in all.
        Static_SettingData.big_ammo_ar = getString(R.string.wp_BIG_for_AR);
        Static_SettingData.big_ammo_smg =  getString(R.string.wp_BIG_for_SMG);
        Static_SettingData.big_ammo_sr = getString(R.string.wp_BIG_for_SR);
        Static_SettingData.big_ammo_pistol = getString(R.string.wp_BIG_for_Pistol);

        Static_SettingData.quick_draw_ammo_ar = getString(R.string.wp_Quick_for_AR);
        Static_SettingData.quick_draw_ammo_smg =  getString(R.string.wp_Quick_for_SMG);
        Static_SettingData.quick_draw_ammo_sr = getString(R.string.wp_Quick_for_SR);
        Static_SettingData.quick_draw_ammo_pistol= getString(R.string.wp_Quick_for_Pisol);

        Static_SettingData.big_quick_draw_ammo_ar = getString(R.string.wp_BIG_Quick_for_AR);
        Static_SettingData.big_quick_draw_ammo_smg =  getString(R.string.wp_BIG_Quick_for_SMG);
        Static_SettingData.big_quick_draw_ammo_sr = getString(R.string.wp_BIG_Quick_for_SR);
        Static_SettingData.big_quick_draw_ammo_pistol = getString(R.string.wp_BIG_Quick_for_Pisol);

        // The stock and loop labels are not filled in numeric order: STANDER2 feeds the UZI stock
        // and STANDER1 the M416/Vector stock. This matches the stock detail cases, where the Micro
        // UZI stock uses STANDER2_title and the M416, Vector stock uses STANDER1_title.
        Static_SettingData.buttstock_uzi = getString(R.string.wp_STANDER2);
        Static_SettingData.buttstock_m416_vector = getString(R.string.wp_STANDER1);
        Static_SettingData.belt_kar = getString(R.string.wp_STANDER4);
        Static_SettingData.belt_shotgun = getString(R.string.wp_STANDER5);
        Static_SettingData.chick_pad =  getString(R.string.wp_STANDER3);

        // The quiver label is attached only by the crossbow case, and the choke label only by
        // S1897 and S686.
        Static_SettingData.arrow =  getString(R.string.wp_ARROWBULLET);
        Static_SettingData.choke =  getString(R.string.wp_CHOKE);
    }
    /**
     * The order here matters. Attachment labels are translated first, the banners are started, the
     * intent extras decide pick mode, views and listeners are wired, and the item lists are built
     * last through a posted runnable. The lists do not exist until that runnable runs, which is
     * after onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide adView, banner_container, goBackList, profileBtn, categoryName
        // and listview, since each is looked up and used without a null check.
        setContentView(R.layout.activity_weaponhome);
        /*
        배너광고
         */
        attachments_translate();
        // This banner comes from the layout and is loaded with a default AdRequest from the Google
        // Mobile Ads SDK.
        AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

        // A second banner from the Facebook ads SDK, created in code with the placement id from
        // R.string.facebook_banner_code1 at the fixed 50dp height.
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(ActivityWpDictions.this, getString(R.string.facebook_banner_code1), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        // The code-built banner only appears once it has been added to banner_container; loading
        // alone does not place it on screen.
        adContainer.addView(adView);

        adView.loadAd();

        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                // A load failure is only logged under the TAG2 tag. Nothing on screen changes and
                // the load is not retried; the other three callbacks are empty.
                Log.e("TAG2", adError.getErrorMessage());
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




        //인텐트로 넘어온것이 있으면 어감 모드인것.

        Intent getIntent = getIntent();
        // getExtras() returns null when the activity is started without extras, so the first read
        // then throws NullPointerException. The catch leaves pick mode off, the draft fields null
        // and CATEGORY at 0. Missing keys in a non-null bundle do not throw: getBoolean gives
        // false, getString gives null and getInt gives 0.
        try{
            // MODE is read first, so when the bundle is null none of the following fields is
            // assigned either.
            UPLOAD_GUN_MODE = getIntent.getExtras().getBoolean("MODE");
            prevPostingContent = getIntent.getExtras().getString("CONTENT");
            prevPostingTitle = getIntent.getExtras().getString("TITLE");
            CATEGORY = getIntent.getExtras().getInt("CATEGORY");

        }catch (Exception e){
            // The only failure these reads can meet is the null bundle, so resetting the mode is
            // enough; the other fields are already at their defaults.
            UPLOAD_GUN_MODE=false;
        }
        // At the top menu, this back arrow finishes the activity directly. Unlike onBackPressed it
        // does not check UPLOAD_GUN_MODE, so in pick mode it closes without returning to
        // ActivityPostWrite. Inside a category it goes back to the menu.
        goBackList = (ImageView) findViewById(R.id.goBackList);
        goBackList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                // This is the same header-text test as onBackPressed, so both back paths agree on
                // which level is showing.
                if(categoryName.getText().toString().equals(getString(R.string.menu_weaps))){
                    ActivityWpDictions.this.finish();
                }else{
                    mainDataSet();
                }
            }
        });

        // Opens the profile screen on top of this one. This activity is not finished, so back
        // returns here with the same list showing.
        profileBtn = (Button)findViewById(R.id.profileBtn);
        profileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soundManager.playClick();
                // The profile screen is started without extras, so it does not know about pick
                // mode or the draft.
                Intent profileIntent = new Intent(ActivityWpDictions.this,ActivitySetProfile.class);
                startActivity(profileIntent);

            }
        });

        // Looked up after the back arrow listener is set. That is fine because the listener only
        // reads it on a click, after onCreate has ended.
        categoryName = (TextView)findViewById(R.id.categoryName);
        gunData = new GunData();
        soundManager = new SoundManager(this);

        // The ListView has no adapter until mainDataSet runs from the posted runnable, so it is
        // empty for the first frame.
        listView = (ListView) findViewById(R.id.listview);

        //총기 데이터베이스 구축 (쓰레드로 처리한다)
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                // The worker thread only posts a runnable: initializeGunDataBase and mainDataSet
                // both run on the main thread, as the adapters and the ListView require. The only
                // effect is to put off the build until after onCreate returns.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Must run before mainDataSet, because mainDataSet installs
                        // MainListAdapter, which does not exist before this call.
                        initializeGunDataBase();
                        // Shows the top menu and sets the header to menu_weaps, so both back
                        // handlers treat this as the top level from the start.
                        mainDataSet();
                    }
                });
            }
        });t.start();

    }

    /**
     * Builds all twenty item lists and their adapters, each adapter using R.layout.listviewitem.
     * It runs once, from the runnable posted in onCreate, and the category methods later only swap
     * these ready adapters in. Row names are resource strings or literal model names, and each
     * name is later used as a switch key.
     */
    private void initializeGunDataBase() {
        //메인
        mainData = new ArrayList<Listviewitem_Gun>();
        // The order here is the on-screen order of the top menu. Each name is compared in
        // mainDataSet, so each resource must resolve to one of that switch's Korean or English
        // labels, or its row does nothing when tapped.
        ListItemUpdate(mainData, R.drawable.armor1, getString(R.string.wp_items_armor));
        ListItemUpdate(mainData, R.drawable.minigun, getString(R.string.wp_items_pistol));
        ListItemUpdate(mainData, R.drawable.gigwangun, getString(R.string.wp_items_smg));
        ListItemUpdate(mainData, R.drawable.dolggun, getString(R.string.wp_items_ar));
        ListItemUpdate(mainData, R.drawable.gyuongigwangun, getString(R.string.wp_items_light_gun));
        ListItemUpdate(mainData, R.drawable.santangun, getString(R.string.wp_items_shotgun));
        ListItemUpdate(mainData, R.drawable.snipergun, getString(R.string.wp_items_sr));
        ListItemUpdate(mainData, R.drawable.sukgun, getString(R.string.wp_items_bow));
        ListItemUpdate(mainData, R.drawable.closegun, getString(R.string.wp_items_muzzle_weapon));
        ListItemUpdate(mainData, R.drawable.throwgun, getString(R.string.wp_items_thrown_weapon));
        ListItemUpdate(mainData, R.drawable.bullet, getString(R.string.wp_items_bullet));
        ListItemUpdate(mainData, R.drawable.zozungun, getString(R.string.wp_items_zoomer));
        ListItemUpdate(mainData, R.drawable.sonzapee, getString(R.string.wp_items_handler));
        ListItemUpdate(mainData, R.drawable.pistol_silencer, getString(R.string.wp_items_muzzle_of_gun));
        ListItemUpdate(mainData, R.drawable.stander1, getString(R.string.wp_items_stander));
        ListItemUpdate(mainData, R.drawable.healer2, getString(R.string.wp_items_remedy));
        ListItemUpdate(mainData, R.drawable.drinks1, getString(R.string.wp_items_booster));
        ListItemUpdate(mainData, R.drawable.oil, getString(R.string.wp_items_fuel));
        ListItemUpdate(mainData, R.drawable.boat, getString(R.string.wp_items_ride));
        // The menu adapter is built after all nineteen rows are added, over the same mainData list
        // that the click listener reads.
        MainListAdapter = new ListviewAdapter_Gun(ActivityWpDictions.this,R.layout.listviewitem,mainData);

        //장비
        armorData = new ArrayList<Listviewitem_Gun>();
        // Armor rows are named from WD_AM_* resources. setShowDetailData matches them against its
        // Korean labels or against English aliases such as Helmet and Backpack.
        ListItemUpdate(armorData, R.drawable.helmet, getString(R.string.WD_AM_helmet));
        ListItemUpdate(armorData, R.drawable.armor1, getString(R.string.WD_AM_vest));
        ListItemUpdate(armorData, R.drawable.backpack, getString(R.string.WD_AM_backpack));
        ListItemUpdate(armorData, R.drawable.utilitybelt, getString(R.string.WD_AM_belt));
        ListItemUpdate(armorData, R.drawable.outdoor, getString(R.string.WD_AM_outer));
        ListItemUpdate(armorData, R.drawable.mask, getString(R.string.WD_AM_mask));
        ArmorListAdapter = new ListviewAdapter_Gun(ActivityWpDictions.this,R.layout.listviewitem,armorData);
        //산탄
        shotgunData = new ArrayList<Listviewitem_Gun>();
        // Literal names need no translation: S1897, S686, S12K and Sawed Shotgun each equal a case
        // label in setShowDetailData in every locale.
        ListItemUpdate(shotgunData, R.drawable.s1897, "S1897");
        ListItemUpdate(shotgunData, R.drawable.s686, "S686");
        ListItemUpdate(shotgunData, R.drawable.s12k, "S12K");
        ListItemUpdate(shotgunData, R.drawable.sawed, "Sawed Shotgun");
        ShotgunListAdapter = new ListviewAdapter_Gun(ActivityWpDictions.this,R.layout.listviewitem,shotgunData);


        //에임
        aimData = new ArrayList<Listviewitem_Gun>();
        // The aim list uses the same resources that attachments_translate stored as sight labels,
        // so a scope's name in a gun's attachment list is the same text as its own row here.
        ListItemUpdate(aimData, R.drawable.reddotsite, getString(R.string.wp_REDDOTSITE));
        ListItemUpdate(aimData, R.drawable.hologram, getString(R.string.wp_HOLOGRAM));
        ListItemUpdate(aimData, R.drawable.aimpoint, getString(R.string.wp_AIMPOINT));
        ListItemUpdate(aimData, R.drawable.acog, getString(R.string.wp_ACOG));
        ListItemUpdate(aimData, R.drawable.cqbss, getString(R.string.wp_CQBSS));
        ListItemUpdate(aimData, R.drawable.superpowerscope, getString(R.string.wp_SUPERPOWERSCOPE));
        AIMListAdpater = new ListviewAdapter_Gun(ActivityWpDictions.this,R.layout.listviewitem,aimData);

        //손잡이
        handerData = new ArrayList<Listviewitem_Gun>();
        // Two foregrip rows. The same two resources fill grip_angulate and grip_vertical.
        ListItemUpdate(handerData, R.drawable.anglehnader, getString(R.string.wp_ANGLE_HANDLER));
        ListItemUpdate(handerData, R.drawable.straighthander, getString(R.string.wp_STRAIGHT_HANDLER));
        HanderListAdapter = new ListviewAdapter_Gun(ActivityWpDictions.this,R.layout.listviewitem,handerData);

        //경기관총
        lightgunData = new ArrayList<Listviewitem_Gun>();
        // Light machine gun rows with the literal names M249 and DP28, which are also their case
        // labels.
        ListItemUpdate(lightgunData, R.drawable.m249, "M249");
        ListItemUpdate(lightgunData, R.drawable.dp_28, "DP28");
        LightGunListAdapter = new ListviewAdapter_Gun(ActivityWpDictions.this,R.layout.listviewitem,lightgunData);

        //기관단총
        submachinegunData = new ArrayList<Listviewitem_Gun>();
        // Four SMG rows with literal names. The spaces in Micro UZI and Tommy Gun must be kept,
        // because the switch compares names exactly.
        ListItemUpdate(submachinegunData, R.drawable.microuzi, "Micro UZI");
        ListItemUpdate(submachinegunData, R.drawable.ump9, "UMP9");
        ListItemUpdate(submachinegunData, R.drawable.tommygun, "Tommy Gun");
        ListItemUpdate(submachinegunData, R.drawable.vector, "Vector");
        SubmachinegunAdapter = new ListviewAdapter_Gun(ActivityWpDictions.this,R.layout.listviewitem,submachinegunData);

        //저격소총
        snipergunData = new ArrayList<Listviewitem_Gun>();
        // Eight rifle rows. This order (Kar98k first, Win94 last) is the display order and does
        // not have to follow the case order in setShowDetailData.
        ListItemUpdate(snipergunData, R.drawable.kar98k, "Kar98k");
        ListItemUpdate(snipergunData, R.drawable.m24, "M24");
        ListItemUpdate(snipergunData, R.drawable.awm, "AWM");
        ListItemUpdate(snipergunData, R.drawable.sks, "SKS");
        ListItemUpdate(snipergunData, R.drawable.vss, "VSS");
        ListItemUpdate(snipergunData, R.drawable.mk14, "MK14");
        ListItemUpdate(snipergunData, R.drawable.mini14, "Mini14");
        ListItemUpdate(snipergunData, R.drawable.win94, "Win94");
        SnipergunListAdapter = new ListviewAdapter_Gun(ActivityWpDictions.this,R.layout.listviewitem,snipergunData);


        //돌격소총
        attackgunData = new ArrayList<Listviewitem_Gun>();
        // Six assault rifle rows with literal names that match the AR cases; SCAR-L keeps its
        // hyphen.
        ListItemUpdate(attackgunData, R.drawable.akm, "AKM");
        ListItemUpdate(attackgunData, R.drawable.m16a4, "M16A4");
        ListItemUpdate(attackgunData, R.drawable.m416, "M416");
        ListItemUpdate(attackgunData, R.drawable.scarl, "SCAR-L");
        ListItemUpdate(attackgunData, R.drawable.groza, "Groza");
        ListItemUpdate(attackgunData, R.drawable.aug, "AUG");
        AttackGunListAdapter = new ListviewAdapter_Gun(ActivityWpDictions.this,R.layout.listviewitem,attackgunData);
        //석궁

        arrowData = new ArrayList<Listviewitem_Gun>();
        // The bow category has one row, named from wp_SUKGUN. Its detail is found through the
        // Korean key or through the English alias Crossbow.
        ListItemUpdate(arrowData, R.drawable.sukgun, getString(R.string.wp_SUKGUN));
        ArrowListAdapter = new ListviewAdapter_Gun(ActivityWpDictions.this,R.layout.listviewitem,arrowData);

        //투척무기
        throwgunData = new ArrayList<Listviewitem_Gun>();
        // Four throwable rows named from resources. Each name must equal a Korean case or one of
        // its English aliases: Smoke grenade, Frag grenade, Stun grenade or Molotov.
        ListItemUpdate(throwgunData, R.drawable.throw1, getString(R.string.wp_THROW1));
        ListItemUpdate(throwgunData, R.drawable.grenade, getString(R.string.wp_GRENADE));
        ListItemUpdate(throwgunData, R.drawable.throw3, getString(R.string.wp_THROW3));
        ListItemUpdate(throwgunData, R.drawable.firebottle, getString(R.string.wp_FIREBOTTLE));

        ThrowListAdapter = new ListviewAdapter_Gun(ActivityWpDictions.this,R.layout.listviewitem,throwgunData);
        //근접무기
        closegunData = new ArrayList<Listviewitem_Gun>();
        // Four melee rows. Their names resolve through the Korean keys or the aliases Sickle,
        // Machete, Frying pan and Crowbar.
        ListItemUpdate(closegunData, R.drawable.not, getString(R.string.wp_NOT));
        ListItemUpdate(closegunData, R.drawable.machete, getString(R.string.wp_MACHETE));
        ListItemUpdate(closegunData, R.drawable.frypan, getString(R.string.wp_FRYPAN));
        ListItemUpdate(closegunData, R.drawable.paru, getString(R.string.wp_PARU));
        CloseListAdapter = new ListviewAdapter_Gun(ActivityWpDictions.this,R.layout.listviewitem,closegunData);
        //권총
        pistolData = new ArrayList<Listviewitem_Gun>();
        // Five pistol rows with literal names; the switch has five matching cases.
        ListItemUpdate(pistolData, R.drawable.p92, "P92");
        ListItemUpdate(pistolData, R.drawable.p1911, "P1911");
        ListItemUpdate(pistolData, R.drawable.r1895, "R1895");
        ListItemUpdate(pistolData, R.drawable.p18c, "P18C");
        ListItemUpdate(pistolData, R.drawable.r45, "R45");
        PistolListAdapter = new ListviewAdapter_Gun(ActivityWpDictions.this,R.layout.listviewitem,pistolData);
        //치료제
        healerData = new ArrayList<Listviewitem_Gun>();
        // Healing rows named from heal_* resources. Cases exist for their Korean names and for the
        // aliases Bandage, First aid kit and Med kit.
        ListItemUpdate(healerData, R.drawable.bungdae, getString(R.string.heal_bungdae));
        ListItemUpdate(healerData, R.drawable.healer2, getString(R.string.heal_healer));
        ListItemUpdate(healerData, R.drawable.superhealer, getString(R.string.heal_superHealer));
        HealderListAdapter = new ListviewAdapter_Gun(ActivityWpDictions.this,R.layout.listviewitem,healerData);
        //부스터
        boosterData = new ArrayList<Listviewitem_Gun>();
        // Booster rows. heal_superDrinks names the second row, and its detail case uses
        // heal_superDrinks_title.
        ListItemUpdate(boosterData, R.drawable.drinks1, getString(R.string.heal_drinks));
        ListItemUpdate(boosterData, R.drawable.drinks, getString(R.string.heal_superDrinks));
        ListItemUpdate(boosterData, R.drawable.adrenal, getString(R.string.heal_adrenal));
        BoosterListAdapter =  new ListviewAdapter_Gun(ActivityWpDictions.this,R.layout.listviewitem,boosterData);
        //연료
        oilData = new ArrayList<Listviewitem_Gun>();
        // A single fuel row. It still gets its own adapter, so OilDataSet works like the other
        // categories.
        ListItemUpdate(oilData, R.drawable.oil, getString(R.string.heal_oil));
        OilListAdapter =  new ListviewAdapter_Gun(ActivityWpDictions.this,R.layout.listviewitem,oilData);
        //탈 것
        rideData = new ArrayList<Listviewitem_Gun>();
        // Eight vehicle rows. setShowDetailData has a Korean key and an English alias for buggy,
        // motorcycle, Dacia and boat, but only one label each for UAZ, aquarail, pickup truck and
        // minibus.
        ListItemUpdate(rideData, R.drawable.buggy, getString(R.string.car_buggy));
        ListItemUpdate(rideData, R.drawable.autoby, getString(R.string.car_autoby));
        ListItemUpdate(rideData, R.drawable.dacya, getString(R.string.car_dacya));
        ListItemUpdate(rideData, R.drawable.uaz, getString(R.string.car_uaz));
        ListItemUpdate(rideData, R.drawable.boat2, getString(R.string.car_boat));
        ListItemUpdate(rideData, R.drawable.aquarail, getString(R.string.car_aquarail));
        ListItemUpdate(rideData, R.drawable.pickuptruck, getString(R.string.car_pickuptruck));
        ListItemUpdate(rideData, R.drawable.minibus, getString(R.string.car_minibus));
        RideListAdapter =  new ListviewAdapter_Gun(ActivityWpDictions.this,R.layout.listviewitem,rideData);

        //총알류
        bulletData = new ArrayList<Listviewitem_Gun>();
        // Magazine rows. The quiver row uses wp_ARROWBULLET, the same resource stored as
        // Static_SettingData.arrow.
        ListItemUpdate(bulletData, R.drawable.bullet, getString(R.string.wp_BIGCAPACITYBULLET));
        ListItemUpdate(bulletData, R.drawable.quickdrow, getString(R.string.wp_QUICKDRAWBULLET));
        ListItemUpdate(bulletData, R.drawable.bigquickdraw, getString(R.string.wp_QUICKDRAWMANYBULLET));
        ListItemUpdate(bulletData, R.drawable.arrowbullet, getString(R.string.wp_ARROWBULLET));
        BulletListAdapter =  new ListviewAdapter_Gun(ActivityWpDictions.this,R.layout.listviewitem,bulletData);

        //잡이류
        standerData = new ArrayList<Listviewitem_Gun>();
        // Stock and loop rows, here in numeric order from STANDER1 to STANDER5.
        ListItemUpdate(standerData, R.drawable.stander1, getString(R.string.wp_STANDER1));
        ListItemUpdate(standerData, R.drawable.stander2, getString(R.string.wp_STANDER2));
        ListItemUpdate(standerData, R.drawable.stander3, getString(R.string.wp_STANDER3));
        ListItemUpdate(standerData, R.drawable.stander4, getString(R.string.wp_STANDER4));
        ListItemUpdate(standerData, R.drawable.stander5, getString(R.string.wp_STANDER5));
        StanderListAdapter =  new ListviewAdapter_Gun(ActivityWpDictions.this,R.layout.listviewitem,standerData);

        //총구류
        muzzleData = new ArrayList<Listviewitem_Gun>();
        // Muzzle rows. The first uses the general wp_SILENCER rather than one of the per-class
        // suppressor strings.
        ListItemUpdate(muzzleData, R.drawable.pistol_silencer, getString(R.string.wp_SILENCER));
        ListItemUpdate(muzzleData, R.drawable.smg_silencer, getString(R.string.wp_SMG_COMPEN));
        ListItemUpdate(muzzleData, R.drawable.auto_silencer, getString(R.string.wp_AR_COMPEN));
        ListItemUpdate(muzzleData, R.drawable.sniper_silencer, getString(R.string.wp_SR_COMPEN));
        ListItemUpdate(muzzleData, R.drawable.smg_fire_extinguisher, getString(R.string.wp_EXTINGUISHER));
        ListItemUpdate(muzzleData, R.drawable.choke, getString(R.string.wp_CHOKE));
        MuzzleListAdapter = new ListviewAdapter_Gun(ActivityWpDictions.this,R.layout.listviewitem,muzzleData);

    }

    /**
     * Shows the top menu and sets the header to menu_weaps, which is the state the back handlers
     * test. Its listener maps a tapped category name to the matching DataSet method. Every
     * category has both a Korean and an English label, and a name that matches neither falls to
     * the empty default, so the tap only plays the click sound.
     */
    private void mainDataSet() {
        categoryNaming(getString(R.string.menu_weaps));
        // Setting the adapter before the listener is harmless, since both change on the same
        // main-thread call and no tap can arrive in between.
        listView.setAdapter(MainListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundManager.playClick();
                // The position indexes mainData directly because MainListAdapter is built over
                // that same list. For example, tapping the first row reads the name built from
                // wp_items_armor and reaches the armor cases at the end of this switch.
                String gunName = mainData.get(position).getName();
                    // A Java string switch compares with equals, so case and spacing must match
                    // exactly. A name with a trailing space, for example, would fall to default.
                    switch(gunName){
                        case"권총":
                                PistolDataSet();
                            break;
                        case"Pistol":
                            PistolDataSet();
                            break;
                        case"산탄총":
                            ShotgunDataSet();
                            break;
                        case"Shotgun":
                            ShotgunDataSet();
                            break;
                        case"돌격소총(AR)":
                            AttackGunDataSet();
                            break;
                        case"Assault Rifle(AR)":
                            AttackGunDataSet();
                            break;
                        case"경기관총":
                            LightGunDataSet();
                            break;
                        case"Light Gun":
                            LightGunDataSet();
                            break;
                        case"기관단총(SMG)":
                            SubmachinGunDataSet();
                            break;
                        case"Sub Machine Gun(SMG)":
                            SubmachinGunDataSet();
                            break;
                        case"저격소총(SR)":
                            SniperGunDataSet();
                            break;
                        case"Sniper Rifle(SR)":
                            SniperGunDataSet();
                            break;
                        case"활":
                            ArrowGunDataSet();
                            break;
                        case"Bow":
                            ArrowGunDataSet();
                            break;
                        case"근접무기":
                            CloseGunDataSet();
                            break;
                        case"Melee Weapon":
                            CloseGunDataSet();
                            break;
                        case"투척무기":
                            ThrowGunDataSet();
                            break;
                        case"Thrown Weapon":
                            ThrowGunDataSet();
                            break;
                        case"조준경":
                            AimDataSet();
                            break;
                        // The English label for the scope category is Sneak. wp_items_zoomer must
                        // resolve to this label or to its Korean label for AimDataSet to open.
                        case"Sneak":
                            AimDataSet();
                            break;
                        case"손잡이":
                            HanderDataSet();
                            break;
                        case"Handle":
                            HanderDataSet();
                            break;
                        case"치료제":
                            HealerDataSet();
                            break;
                        case"Remedy":
                            HealerDataSet();
                            break;
                        case"부스터":
                            BoosterDataSet();
                            break;
                        case"Booster":
                            BoosterDataSet();
                            break;
                        case"연료":
                            OilDataSet();
                            break;
                        case"Fuel":
                            OilDataSet();
                            break;
                        case"탑승물":
                            RideDataSet();
                            break;
                        case"Ride":
                            RideDataSet();
                            break;
                        case"탄창":
                            BulletDataSet();
                            break;
                        case"Magazine":
                            BulletDataSet();
                            break;
                        case"개머리판":
                            StanderDataSet();
                            break;
                        case"Butt":
                            StanderDataSet();
                            break;
                        case"총구":
                            MuzzleDataSet();
                            break;
                        case"Muzzle of a gun":
                            MuzzleDataSet();
                            break;
                        case"장비":
                            ArmorDataSet();
                            break;
                        case"Armor":
                            ArmorDataSet();
                            break;
                        // An unmatched name does nothing more: the header stays menu_weaps and the
                        // top-menu listener stays installed.
                        default:
                    }
            }
        });
    }


    /**
     * Returns a picked name to the post editor. It starts ActivityPostWrite with the name plus the
     * draft title, content and category received in onCreate, then finishes. When back is pressed
     * at the top menu, an empty gunName is sent.
     */
    private void toBackPosting(String gunName) {
        Intent goBackPosting = new Intent(ActivityWpDictions.this, ActivityPostWrite.class);
        // The extra keys CONTENT, TITLE and CATEGORY are the same keys onCreate read, so the draft
        // travels out and back under matching names.
        goBackPosting.putExtra("gunName",gunName);
        goBackPosting.putExtra("CONTENT",prevPostingContent);
        goBackPosting.putExtra("TITLE",prevPostingTitle);
        goBackPosting.putExtra("CATEGORY",CATEGORY);
        startActivity(goBackPosting);
        // Finishing after startActivity removes this picker from the back stack, so back in the
        // editor does not return here.
        this.finish();
    }


    /**
     * Every category method below follows this pattern: set the header, swap in the category
     * adapter, and install a listener that reads the tapped name from the matching list. In pick
     * mode the name goes straight back to the editor. Otherwise setShowDetailData fills
     * ShowActivityData first and ActivityGunDetail is started afterwards, so the static data is
     * already set when the new screen is created.
     */
    private void ArmorDataSet() {
        categoryNaming(getString(R.string.wp_items_armor));
        // The header is set to a resource other than menu_weaps, so the back handlers now treat
        // this as the category level.
        listView.setAdapter(ArmorListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundManager.playClick();
                // This must read armorData, the list behind ArmorListAdapter. Pairing the listener
                // with a different list would give the wrong names, or an
                // IndexOutOfBoundsException for positions past that list's size.
                String gunName = armorData.get(position).getName();
                // Checked on every tap, but the field is written only in onCreate, so its value is
                // fixed for the life of the activity.
                if(UPLOAD_GUN_MODE){
                    toBackPosting(gunName);
                    //gunName을 가지고 PostWrite로 되돌아가서 글작성을 하는것.
                }else{
                    // Must come before startActivity, because it is the only step that writes the
                    // title, explain text and damages for the tapped name.
                    setShowDetailData(gunName);
                    // The detail screen is started without extras; all it is given for the tapped
                    // item is what setShowDetailData just wrote to the static holders.
                    Intent i = new Intent(ActivityWpDictions.this, ActivityGunDetail.class);
                    startActivity(i);
                }
            }
        });

    }

    /**
     * Muzzle category. Names from muzzleData reach the suppressor, compensator, flash hider and
     * choke cases, or their English aliases.
     */
    private void MuzzleDataSet() {
        categoryNaming(getString(R.string.wp_items_muzzle_of_gun));

        listView.setAdapter(MuzzleListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundManager.playClick();
                String gunName = muzzleData.get(position).getName();
                if(UPLOAD_GUN_MODE){
                    toBackPosting(gunName);
                    //gunName을 가지고 PostWrite로 되돌아가서 글작성을 하는것.
                }else{
                    setShowDetailData(gunName);
                    Intent i = new Intent(ActivityWpDictions.this, ActivityGunDetail.class);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Stock category. The five names reach cases that each have a Korean label and an English
     * alias, such as Cheek Pad for SR.
     */
    private void StanderDataSet() {
        categoryNaming(getString(R.string.wp_items_stander));
        listView.setAdapter(StanderListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundManager.playClick();
                String gunName = standerData.get(position).getName();
                if(UPLOAD_GUN_MODE){
                    toBackPosting(gunName);
                    //gunName을 가지고 PostWrite로 되돌아가서 글작성을 하는것.
                }else{
                    setShowDetailData(gunName);
                    Intent i = new Intent(ActivityWpDictions.this, ActivityGunDetail.class);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Magazine category. Besides the three magazine types it lists the crossbow quiver, which has
     * its own detail case.
     */
    private void BulletDataSet() {
        categoryNaming(getString(R.string.wp_items_bullet));
        listView.setAdapter(BulletListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundManager.playClick();
                String gunName = bulletData.get(position).getName();
                if(UPLOAD_GUN_MODE){
                    toBackPosting(gunName);
                    //gunName을 가지고 PostWrite로 되돌아가서 글작성을 하는것.
                }else{
                    setShowDetailData(gunName);
                    Intent i = new Intent(ActivityWpDictions.this, ActivityGunDetail.class);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Vehicle category, with eight rows read from rideData by position.
     */
    private void RideDataSet() {
        categoryNaming(getString(R.string.wp_items_ride));
        listView.setAdapter(RideListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundManager.playClick();
                String gunName = rideData.get(position).getName();
                if(UPLOAD_GUN_MODE){
                    toBackPosting(gunName);
                    //gunName을 가지고 PostWrite로 되돌아가서 글작성을 하는것.
                }else{
                    setShowDetailData(gunName);
                    Intent i = new Intent(ActivityWpDictions.this, ActivityGunDetail.class);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Fuel category. With one row, the position is always 0 and the only name is the text of
     * heal_oil.
     */
    private void OilDataSet() {
       categoryNaming(getString(R.string.wp_items_fuel));
        listView.setAdapter(OilListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundManager.playClick();
                String gunName = oilData.get(position).getName();
                if(UPLOAD_GUN_MODE){
                    toBackPosting(gunName);
                    //gunName을 가지고 PostWrite로 되돌아가서 글작성을 하는것.
                }else{
                    setShowDetailData(gunName);
                    Intent i = new Intent(ActivityWpDictions.this, ActivityGunDetail.class);
                    startActivity(i);
                }
            }
        });
    }


    /**
     * Healing category, titled from wp_items_remedy and backed by HealderListAdapter over
     * healerData.
     */
    private void HealerDataSet() {
        categoryNaming(getString(R.string.wp_items_remedy));
        listView.setAdapter(HealderListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundManager.playClick();
                String gunName = healerData.get(position).getName();
                if(UPLOAD_GUN_MODE){
                    toBackPosting(gunName);
                    //gunName을 가지고 PostWrite로 되돌아가서 글작성을 하는것.
                }else{
                    setShowDetailData(gunName);
                    Intent i = new Intent(ActivityWpDictions.this, ActivityGunDetail.class);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Booster category, three rows read from boosterData.
     */
    private void BoosterDataSet() {
        categoryNaming(getString(R.string.wp_items_booster));
        listView.setAdapter(BoosterListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundManager.playClick();
                String gunName = boosterData.get(position).getName();
                if(UPLOAD_GUN_MODE){
                    toBackPosting(gunName);
                    //gunName을 가지고 PostWrite로 되돌아가서 글작성을 하는것.
                }else{
                    setShowDetailData(gunName);
                    Intent i = new Intent(ActivityWpDictions.this, ActivityGunDetail.class);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Shotgun category. All four names are literals, so the detail lookup works the same way in
     * any locale.
     */
    private void ShotgunDataSet() {
        categoryNaming(getString(R.string.wp_items_shotgun));
        listView.setAdapter(ShotgunListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundManager.playClick();
                String gunName = shotgunData.get(position).getName();
                if(UPLOAD_GUN_MODE){
                    toBackPosting(gunName);
                    //gunName을 가지고 PostWrite로 되돌아가서 글작성을 하는것.
                }else{
                    setShowDetailData(gunName);
                    Intent i = new Intent(ActivityWpDictions.this, ActivityGunDetail.class);
                    startActivity(i);
                }
            }
        });
    }


    /**
     * Scope category, titled from wp_items_zoomer. Its rows share resources with the attachment
     * labels, so the same text appears as a scope row and in gun attachment lists.
     */
    private void AimDataSet() {
        categoryNaming(getString(R.string.wp_items_zoomer));
        listView.setAdapter(AIMListAdpater);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundManager.playClick();
                String gunName = aimData.get(position).getName();
                if(UPLOAD_GUN_MODE){
                    toBackPosting(gunName);
                    //gunName을 가지고 PostWrite로 되돌아가서 글작성을 하는것.
                }else{
                    setShowDetailData(gunName);
                    Intent i = new Intent(ActivityWpDictions.this, ActivityGunDetail.class);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Foregrip category, two rows read from handerData.
     */
    private void HanderDataSet() {
        categoryNaming(getString(R.string.wp_items_handler));
        listView.setAdapter(HanderListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundManager.playClick();
                String gunName = handerData.get(position).getName();
                if(UPLOAD_GUN_MODE){
                    toBackPosting(gunName);
                    //gunName을 가지고 PostWrite로 되돌아가서 글작성을 하는것.
                }else{
                    setShowDetailData(gunName);
                    Intent i = new Intent(ActivityWpDictions.this, ActivityGunDetail.class);
                    startActivity(i);
                }

            }
        });
    }

    /**
     * Light machine gun category, two rows read from lightgunData.
     */
    private void LightGunDataSet() {
        categoryNaming(getString(R.string.wp_items_light_gun));
        listView.setAdapter(LightGunListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundManager.playClick();
                String gunName = lightgunData.get(position).getName();
                if(UPLOAD_GUN_MODE){
                    toBackPosting(gunName);
                    //gunName을 가지고 PostWrite로 되돌아가서 글작성을 하는것.
                }else{
                    setShowDetailData(gunName);
                    Intent i = new Intent(ActivityWpDictions.this, ActivityGunDetail.class);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * SMG category, four rows backed by SubmachinegunAdapter over submachinegunData.
     */
    private void SubmachinGunDataSet() {
        categoryNaming(getString(R.string.wp_items_smg));
        listView.setAdapter(SubmachinegunAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundManager.playClick();
                String gunName = submachinegunData.get(position).getName();
                if(UPLOAD_GUN_MODE){
                    toBackPosting(gunName);
                    //gunName을 가지고 PostWrite로 되돌아가서 글작성을 하는것.
                }else{
                    setShowDetailData(gunName);
                    Intent i = new Intent(ActivityWpDictions.this, ActivityGunDetail.class);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Sniper category with eight rows. Mini14's detail case is built from literal text instead of
     * resources.
     */
    private void SniperGunDataSet() {
        categoryNaming(getString(R.string.wp_items_sr));
        listView.setAdapter(SnipergunListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundManager.playClick();
                String gunName = snipergunData.get(position).getName();
                if(UPLOAD_GUN_MODE){
                    toBackPosting(gunName);
                    //gunName을 가지고 PostWrite로 되돌아가서 글작성을 하는것.
                }else{
                    setShowDetailData(gunName);
                    Intent i = new Intent(ActivityWpDictions.this, ActivityGunDetail.class);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Assault rifle category, six rows read from attackgunData.
     */
    private void AttackGunDataSet() {
        categoryNaming(getString(R.string.wp_items_ar));
        listView.setAdapter(AttackGunListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundManager.playClick();
                String gunName = attackgunData.get(position).getName();
                if(UPLOAD_GUN_MODE){
                    toBackPosting(gunName);
                    //gunName을 가지고 PostWrite로 되돌아가서 글작성을 하는것.

                }else{
                    setShowDetailData(gunName);
                    Intent i = new Intent(ActivityWpDictions.this, ActivityGunDetail.class);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Bow category, titled from wp_items_bow. It has a single row, so the position is always 0.
     */
    private void ArrowGunDataSet() {
        categoryNaming(getString(R.string.wp_items_bow));
        listView.setAdapter(ArrowListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundManager.playClick();
                String gunName = arrowData.get(position).getName();
                if(UPLOAD_GUN_MODE){
                    toBackPosting(gunName);
                    //gunName을 가지고 PostWrite로 되돌아가서 글작성을 하는것.
                }else{
                    setShowDetailData(gunName);
                    Intent i = new Intent(ActivityWpDictions.this, ActivityGunDetail.class);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Throwable category, four rows read from throwgunData.
     */
    private void ThrowGunDataSet() {
        categoryNaming(getString(R.string.wp_items_thrown_weapon));
        listView.setAdapter(ThrowListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundManager.playClick();
                String gunName = throwgunData.get(position).getName();
                if(UPLOAD_GUN_MODE){
                    toBackPosting(gunName);
                    //gunName을 가지고 PostWrite로 되돌아가서 글작성을 하는것.
                }else{
                    setShowDetailData(gunName);
                    Intent i = new Intent(ActivityWpDictions.this, ActivityGunDetail.class);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Melee category. Its header uses wp_items_muzzle_weapon, the same resource as the melee row
     * in the top menu.
     */
    private void CloseGunDataSet() {
        categoryNaming(getString(R.string.wp_items_muzzle_weapon));
        listView.setAdapter(CloseListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundManager.playClick();
                String gunName = closegunData.get(position).getName();
                if(UPLOAD_GUN_MODE){
                    toBackPosting(gunName);
                    //gunName을 가지고 PostWrite로 되돌아가서 글작성을 하는것.
                }else{
                    setShowDetailData(gunName);
                    Intent i = new Intent(ActivityWpDictions.this, ActivityGunDetail.class);
                    startActivity(i);
                }
            }
        });
    }

    /**
     * Pistol category. Its five literal names go straight to the pistol cases in
     * setShowDetailData.
     */
    private void PistolDataSet() {
        categoryNaming(getString(R.string.wp_items_pistol));
        listView.setAdapter(PistolListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                soundManager.playClick();
                String gunName = pistolData.get(position).getName();
                if(UPLOAD_GUN_MODE){
                    toBackPosting(gunName);
                    //gunName을 가지고 PostWrite로 되돌아가서 글작성을 하는것.
                }else{
                    setShowDetailData(gunName);
                    Intent i = new Intent(ActivityWpDictions.this, ActivityGunDetail.class);
                    startActivity(i);
                }
            }
        });
    }

    //===============================ListView & Array-List=============================
//=====================================================================================
    /*array에 리스트 아이템들 삽입해주는 함수*/
    private void ListItemUpdate(ArrayList<Listviewitem_Gun> dataList, int ImgPath, String name) {
        // Appends one row (a drawable id and a display name) to the given list. In
        // initializeGunDataBase every list gets all its rows before its adapter is built over it.
        Listviewitem_Gun item = new Listviewitem_Gun(ImgPath,name);
        dataList.add(item);

    }
//=============================SHOWING DETAIL==========================================
//=====================================================================================
    //보여주는 정보.
    /*
    무기사진
    무기이름
    데미지 - 몸통, 헤드, 다리 - 레벨별
    설명 - 개발진의 한줄평 + 설명
    부착물
     */

    public void setShowDetailData(String gunName){
        // Fills the static ShowActivityData holder for one item key and records the key in
        // Static_SettingData.realGunName. Gun cases set a nine-value damage array, a title and
        // picture, two explain strings, and a varargs attachment list read from the
        // Static_SettingData labels. English keys call this method again with the Korean key, so
        // realGunName ends up holding the Korean key: for Crossbow it is first set to Crossbow,
        // then to 석궁.
        Static_SettingData.realGunName = gunName;
        /*
        무기명                        무기사진                              데미지                            설명                           부착물
         */

        Log.e("TAG wpdiction",gunName);
        // The switch has no default. A key that matches no case makes no ShowActivityData call, so
        // only realGunName changes.
        switch(gunName){

            //권총
            case "P92" :
                // Each title pairs a resource string with a drawable for the detail page.
                ShowActivityData.setTitles(getString(R.string.wp_P92_title),R.drawable.p92);
                // Every gun case passes nine ints, in the order given; for example, P92's array
                // starts at 15 and its sixth value is 73.
                ShowActivityData.setDamages(new int[]{15,	29,	20,	17,	13,	73,	51,	44,	33});
                ShowActivityData.setExplain(getString(R.string.wp_P92_explain2), getString( R.string.wp_P92_explain));
                // Five pistol attachments: the red dot, the pistol suppressor and the three pistol
                // magazines. P1911 and P18C pass the same five.
                ShowActivityData.setAttachables(
                        Static_SettingData.red_dot_site, Static_SettingData.silencer_pistol, Static_SettingData.big_ammo_pistol,
                        Static_SettingData.quick_draw_ammo_pistol, Static_SettingData.big_quick_draw_ammo_pistol
                );
                break;
            case "P1911" :
                ShowActivityData.setTitles(getString( R.string.wp_P1911_title),R.drawable.p1911);
                ShowActivityData.setDamages(new int[]{18,	35,	25,	21,	16,	88,	61,	53,	39});
                ShowActivityData.setExplain(getString( R.string.wp_P1911_explain2), getString( R.string.wp_P1911_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.silencer_pistol, Static_SettingData.big_ammo_pistol,
                        Static_SettingData.quick_draw_ammo_pistol, Static_SettingData.big_quick_draw_ammo_pistol);
                break;
            case "R45" :
                ShowActivityData.setTitles(getString( R.string.wp_R45_title),R.drawable.r45);
                ShowActivityData.setDamages(new int[]{30	,50	,35	,30	,22	,100,	70,	60,	45});
                ShowActivityData.setExplain(getString( R.string.wp_R45_explain2), getString( R.string.wp_R45_explain));
                // R45 takes only the red dot and R1895 only the pistol suppressor, so each passes
                // a single vararg.
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site);
                break;
            case "R1895" :
                ShowActivityData.setTitles(getString( R.string.wp_R1895_title),R.drawable.r1895);
                ShowActivityData.setDamages(new int[]{23	,46	,32	,28	,21	,115,	81,	69,	52});
                ShowActivityData.setExplain(getString( R.string.wp_R1895_explain2), getString( R.string.wp_R1895_explain));
                ShowActivityData.setAttachables(Static_SettingData.silencer_pistol);
                break;
            case "P18C" :
                ShowActivityData.setTitles(getString( R.string.wp_P18C_title),R.drawable.p18c);
                ShowActivityData.setDamages(new int[]{10	,19	,13	,11	,9	,48	,34,	29,	22});
                ShowActivityData.setExplain(getString( R.string.wp_P18C_explain2), getString( R.string.wp_P18C_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.silencer_pistol,
                        Static_SettingData.big_ammo_pistol, Static_SettingData.quick_draw_ammo_pistol, Static_SettingData.big_quick_draw_ammo_pistol);
                break;

            //산탄총
            case "S1897" :
                ShowActivityData.setTitles(getString( R.string.wp_S1897_title),R.drawable.s1897);
                ShowActivityData.setExplain(getString( R.string.wp_S1897_explain2), getString( R.string.wp_S1897_explain));
                // S1897 and S686 pass identical damage values and the same two attachments, the
                // choke and the shotgun loops.
                ShowActivityData.setDamages(new int[]{84,	225,	157,	135,	101,	337,	236,	202,	151});
                ShowActivityData.setAttachables(Static_SettingData.choke, Static_SettingData.belt_shotgun);
                break;
            case "S686" :
                ShowActivityData.setTitles(getString( R.string.wp_S686_title),R.drawable.s686);
                ShowActivityData.setExplain(getString( R.string.wp_S686_explain2), getString( R.string.wp_S686_explain));
                ShowActivityData.setDamages(new int[]{84,	225,	157,	135,	101,	337,	236,	202,	151});
                ShowActivityData.setAttachables(Static_SettingData.choke, Static_SettingData.belt_shotgun);
                break;
            case "S12K" :
                ShowActivityData.setTitles(getString( R.string.wp_S12K),R.drawable.s12k);
                ShowActivityData.setExplain(getString( R.string.wp_S12K_explain2), getString( R.string.wp_S12K_explain));
                ShowActivityData.setDamages(new int[]{74,	198,	138,	118,	89,	297,	207,	179,	133});
                // S12K's attachment list reuses the twelve AR labels: six sights, the AR
                // suppressor, compensator and flash hider, and the three AR magazines.
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,
                        Static_SettingData.silencer_ar, Static_SettingData.comp_ar, Static_SettingData.flash_hider_ar,
                        Static_SettingData.big_ammo_ar, Static_SettingData.quick_draw_ammo_ar, Static_SettingData.big_quick_draw_ammo_ar);
                break;
            case "Sawed Shotgun" :
                ShowActivityData.setTitles(getString( R.string.wp_swordoff),R.drawable.sawed);
                ShowActivityData.setExplain(getString( R.string.wp_swordoff_explain2), getString( R.string.wp_swordoff_explain));
                ShowActivityData.setDamages(new int[]{60	,160	,112	,96	,72	,240,	168	,144,	108});
                // Called with no arguments, so an empty varargs array is passed rather than null.
                ShowActivityData.setAttachables();
                break;

                //돌격소총(ar)
            case "AKM" :
                // AKM passes the same twelve AR attachments as S12K.
                ShowActivityData.setTitles(getString( R.string.wp_AKM_title),R.drawable.akm);
                ShowActivityData.setDamages(new int[]{24,	48	,34,	29,	22,	120,	84,	72,	54});
                ShowActivityData.setExplain(getString( R.string.wp_AKM_explain2), getString( R.string.wp_AKM_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer, Static_SettingData.scope_2,
                        Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,
                        Static_SettingData.silencer_ar, Static_SettingData.comp_ar, Static_SettingData.flash_hider_ar,
                        Static_SettingData.big_ammo_ar, Static_SettingData.quick_draw_ammo_ar, Static_SettingData.big_quick_draw_ammo_ar);
                break;
            case "M16A4" :
                // M16A4, M416, AUG, SCAR-L and M249 all pass the array 22, 44, 31, 26, 20, 110,
                // 77, 66, 50; only their attachment lists differ.
                ShowActivityData.setDamages(new int[]{22	,44	,31,	26	,20,	110,	77,	66,	50});
                ShowActivityData.setTitles(getString( R.string.wp_M16A4_title),R.drawable.m16a4);
                ShowActivityData.setExplain(getString( R.string.wp_M16A4_explain2), getString( R.string.wp_M16A4_explain));
                // Ten entries: the sights up to the 4x scope, the AR muzzle parts and the AR
                // magazines, with no grips and no 8x or 15x scope.
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer,
                        Static_SettingData.scope_2, Static_SettingData.scope_4,
                        Static_SettingData.silencer_ar, Static_SettingData.comp_ar, Static_SettingData.flash_hider_ar, Static_SettingData.big_ammo_ar, Static_SettingData.quick_draw_ammo_ar, Static_SettingData.big_quick_draw_ammo_ar);
                break;
            case "M416" :
                ShowActivityData.setDamages(new int[]{22	,44	,31,	26	,20,	110,	77,	66,	50});
                ShowActivityData.setTitles(getString( R.string.wp_M416_title),R.drawable.m416);
                ShowActivityData.setExplain(getString( R.string.wp_M416_explain2), getString( R.string.wp_M416_explain));
                // M416's fifteen attachments tie with SKS for the longest list. It is AUG's
                // fourteen plus the M416/Vector stock.
                ShowActivityData.setAttachables( Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer,
                        Static_SettingData.scope_2, Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,
                        Static_SettingData.silencer_ar, Static_SettingData.comp_ar, Static_SettingData.flash_hider_ar,
                        Static_SettingData.grip_angulate, Static_SettingData.grip_vertical, Static_SettingData.big_ammo_ar, Static_SettingData.quick_draw_ammo_ar,
                        Static_SettingData.big_quick_draw_ammo_ar, Static_SettingData.buttstock_m416_vector);
                break;
            case "AUG" :
                ShowActivityData.setDamages(new int[]{22	,44	,31,	26	,20,	110,	77,	66,	50});
                ShowActivityData.setTitles(getString( R.string.wp_AUG_title),R.drawable.aug);
                ShowActivityData.setExplain(getString( R.string.wp_AUG_explain2), getString( R.string.wp_AUG_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer,
                        Static_SettingData.scope_2, Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,
                        Static_SettingData.silencer_ar, Static_SettingData.comp_ar, Static_SettingData.flash_hider_ar,
                        Static_SettingData.grip_angulate, Static_SettingData.grip_vertical, Static_SettingData.big_ammo_ar, Static_SettingData.quick_draw_ammo_ar,
                        Static_SettingData.big_quick_draw_ammo_ar);
                break;
            case "SCAR-L":
                ShowActivityData.setDamages(new int[]{22	,44	,31,	26	,20,	110,	77,	66,	50});
                ShowActivityData.setTitles(getString( R.string.wp_SCAR_L_title),R.drawable.scarl);
                ShowActivityData.setExplain(getString( R.string.wp_SCAR_L_explain2), getString( R.string.wp_SCAR_L_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer,
                        Static_SettingData.scope_2, Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,
                        Static_SettingData.silencer_ar, Static_SettingData.comp_ar, Static_SettingData.flash_hider_ar,
                        Static_SettingData.grip_angulate, Static_SettingData.grip_vertical, Static_SettingData.big_ammo_ar, Static_SettingData.quick_draw_ammo_ar,
                        Static_SettingData.big_quick_draw_ammo_ar);
                break;
            case "Groza" :
                ShowActivityData.setDamages(new int[]{24	,49	,34	,29	,22,	122	,85,	73,	55});
                ShowActivityData.setTitles(getString( R.string.wp_Groza_title),R.drawable.groza);
                ShowActivityData.setExplain(getString( R.string.wp_Groza_explain2), getString( R.string.wp_Groza_explain));
                // Groza has eight attachments: four sights up to the 4x scope, the AR suppressor
                // and the three AR magazines, with no compensator or flash hider.
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site,
                        Static_SettingData.hologram_aimer,
                        Static_SettingData.scope_2, Static_SettingData.scope_4,
                        Static_SettingData.silencer_ar, Static_SettingData.big_ammo_ar, Static_SettingData.quick_draw_ammo_ar,
                        Static_SettingData.big_quick_draw_ammo_ar);
                break;
            // 기관단총(smg)
            case "Micro UZI" :
                ShowActivityData.setDamages(new int[]{12,	23,	16,	14,	10,	58,	40,	35,	26});
                ShowActivityData.setTitles(getString( R.string.wp_MICRO_UZI_title),R.drawable.microuzi);
                ShowActivityData.setExplain(getString( R.string.wp_MICRO_UZI_explain2), getString( R.string.wp_MICRO_UZI_explain));
                // Micro UZI lists no sight. Its seven entries are the SMG muzzle parts, the SMG
                // magazines and its own stock label.
                ShowActivityData.setAttachables(Static_SettingData.silencer_smg, Static_SettingData.comp_smg,
                        Static_SettingData.flash_hider_smg,Static_SettingData.big_ammo_smg,Static_SettingData.quick_draw_ammo_smg,
                        Static_SettingData.big_quick_draw_ammo_smg, Static_SettingData.buttstock_uzi);

                break;
            case "UMP9" :
                ShowActivityData.setDamages(new int[]{17	,35	,25	,21	,16	,88	,62	,53	,40});
                ShowActivityData.setTitles(getString( R.string.wp_UMP9_title),R.drawable.ump9);
                ShowActivityData.setExplain(getString( R.string.wp_UMP9_explain2), getString( R.string.wp_UMP9_explain));
                // UMP9 has twelve attachments: four sights, the SMG muzzle parts, both grips and
                // the SMG magazines.
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer,
                        Static_SettingData.scope_2, Static_SettingData.scope_4,
                        Static_SettingData.silencer_smg, Static_SettingData.comp_smg, Static_SettingData.flash_hider_smg,
                        Static_SettingData.grip_angulate, Static_SettingData.grip_vertical,
                        Static_SettingData.big_ammo_smg, Static_SettingData.quick_draw_ammo_smg,
                        Static_SettingData.big_quick_draw_ammo_smg);
                break;

            case "Tommy Gun" :
                ShowActivityData.setDamages(new int[]{19,	38,	27,	23,	17,	95,	67,	57,	43});
                ShowActivityData.setTitles(getString( R.string.wp_Tommy_Gun_title),R.drawable.tommygun);
                ShowActivityData.setExplain(getString( R.string.wp_Tommy_Gun_explain2), getString( R.string.wp_Tommy_Gun_explain));
                // Tommy Gun's six entries put the quick-draw magazine before the extended one; the
                // order passed here is the order given to setAttachables.
                ShowActivityData.setAttachables(Static_SettingData.silencer_smg, Static_SettingData.comp_smg,
                        Static_SettingData.grip_vertical, Static_SettingData.quick_draw_ammo_smg,
                        Static_SettingData.big_ammo_smg, Static_SettingData.big_quick_draw_ammo_smg);
                break;

            case "Vector" :
                ShowActivityData.setDamages(new int[]{16,	31,	22,	19,	14,	78,	55,	47,	35});
                ShowActivityData.setTitles(getString( R.string.wp_Vector_title),R.drawable.vector);
                ShowActivityData.setExplain(getString( R.string.wp_Vector_explain2), getString( R.string.wp_Vector_explain));
                // Vector has twelve attachments and shares the M416/Vector stock label with M416.
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer,
                        Static_SettingData.scope_2, Static_SettingData.scope_4, Static_SettingData.silencer_smg, Static_SettingData.comp_smg,
                        Static_SettingData.flash_hider_smg, Static_SettingData.grip_vertical,Static_SettingData.big_ammo_smg,
                        Static_SettingData.quick_draw_ammo_smg,Static_SettingData.big_quick_draw_ammo_smg, Static_SettingData.buttstock_m416_vector);
                break;

            //저격소총(sr)
            case "Kar98k" :
                // Kar98k and Win94 share the damage array 36, 72, 50, 43, 32, 180, 126, 108, 81.
                ShowActivityData.setDamages(new int[]{36,	72,	50,	43,	32,	180,	126,	108,	81});
                ShowActivityData.setTitles(getString( R.string.wp_Kar98k_title),R.drawable.kar98k);
                ShowActivityData.setExplain(getString( R.string.wp_Kar98k_explain2), getString( R.string.wp_Kar98k_explain));
                // Kar98k has eleven attachments: six sights, the SR muzzle parts, the cheek pad
                // and the Kar98k loops, but no magazine label.
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer,
                        Static_SettingData.scope_2,Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,
                        Static_SettingData.silencer_sr, Static_SettingData.comp_sr, Static_SettingData.flash_hider_sr, Static_SettingData.chick_pad, Static_SettingData.belt_kar);
                break;
            case "M24" :
                ShowActivityData.setDamages(new int[]{44,	88	,61,	52,	39,	220,	154,	132,	99});
                ShowActivityData.setTitles(getString( R.string.wp_M24_title),R.drawable.m24);
                ShowActivityData.setExplain(getString( R.string.wp_M24_explain2), getString( R.string.wp_M24_explain));
                // M24, AWM and MK14 pass the same thirteen SR attachments: six sights, three SR
                // muzzle parts, three SR magazines and the cheek pad.
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer,
                        Static_SettingData.scope_2,Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,
                        Static_SettingData.silencer_sr, Static_SettingData.comp_sr, Static_SettingData.flash_hider_sr,
                        Static_SettingData.big_ammo_sr, Static_SettingData.quick_draw_ammo_sr,
                        Static_SettingData.big_quick_draw_ammo_sr, Static_SettingData.chick_pad);
                break;

            case "AWM" :
                ShowActivityData.setDamages(new int[]{60,	120,	84	,72,	54,	300,	210,	180,	135});
                ShowActivityData.setTitles(getString( R.string.wp_AWM_title),R.drawable.awm);
                ShowActivityData.setExplain(getString( R.string.wp_AWM_explain2), getString( R.string.wp_AWM_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer,
                        Static_SettingData.scope_2, Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,
                        Static_SettingData.silencer_sr, Static_SettingData.comp_sr, Static_SettingData.flash_hider_sr,
                        Static_SettingData.big_ammo_sr, Static_SettingData.quick_draw_ammo_sr, Static_SettingData.big_quick_draw_ammo_sr,
                        Static_SettingData.chick_pad);
                break;

            case "SKS" :
                ShowActivityData.setDamages(new int[]{27,	65,	43,	37,	28,	142,	99,	85,	64});
                ShowActivityData.setTitles(getString( R.string.wp_SKS_title),R.drawable.sks);
                ShowActivityData.setExplain(getString( R.string.wp_SKS_explain2), getString( R.string.wp_SKS_explain));
                // SKS adds both grips to the thirteen-entry SR list, giving fifteen.
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer,
                        Static_SettingData.scope_2,Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,
                        Static_SettingData.silencer_sr, Static_SettingData.comp_sr, Static_SettingData.flash_hider_sr,
                        Static_SettingData.grip_angulate, Static_SettingData.grip_vertical,Static_SettingData.big_ammo_sr,
                        Static_SettingData.quick_draw_ammo_sr, Static_SettingData.big_quick_draw_ammo_sr,
                        Static_SettingData.chick_pad);
                break;
            case "Win94" :
                ShowActivityData.setDamages(new int[]{36,	72,	50,	43,	32,	180,	126,	108,	81});
                ShowActivityData.setTitles(getString( R.string.wp_win94),R.drawable.win94);
                ShowActivityData.setExplain(getString( R.string.wp_win94_explain2), getString( R.string.wp_win94_explain));
                // Win94 takes only the Kar98k loops label.
                ShowActivityData.setAttachables(Static_SettingData.belt_kar);
                break;
            case "VSS" :
                ShowActivityData.setDamages(new int[]{19,	44,	30,	26,	19,	100,	70,	60,	45});
                ShowActivityData.setTitles(getString( R.string.wp_VSS_title),R.drawable.vss);
                ShowActivityData.setExplain(getString( R.string.wp_VSS_explain2), getString( R.string.wp_VSS_explain));
                // VSS lists no sight or muzzle part, only the three SR magazines and the cheek
                // pad.
                ShowActivityData.setAttachables(Static_SettingData.big_ammo_sr, Static_SettingData.quick_draw_ammo_sr,
                        Static_SettingData.big_quick_draw_ammo_sr, Static_SettingData.chick_pad);
                break;
            case "MK14" :
                ShowActivityData.setDamages(new int[]{35,	60,	42,	36,	27,	150,	105,	90,	67});
                ShowActivityData.setTitles(getString( R.string.wp_MK14_title),R.drawable.mk14);
                ShowActivityData.setExplain(getString( R.string.wp_MK14_explain2), getString( R.string.wp_MK14_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer,
                        Static_SettingData.scope_2,Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15,
                        Static_SettingData.silencer_sr, Static_SettingData.comp_sr, Static_SettingData.flash_hider_sr,
                        Static_SettingData.big_ammo_sr, Static_SettingData.quick_draw_ammo_sr, Static_SettingData.big_quick_draw_ammo_sr,
                        Static_SettingData.chick_pad);
                break;
            case "Mini14" :
                ShowActivityData.setDamages(new int[]{22,	44,	30,	26,	19,	110,	77,	66,	49});
                // Mini14 passes literal strings for its title and both explain texts instead of
                // resources, so its detail text is the same in every locale.
                ShowActivityData.setTitles("저격소총 - Mini14",R.drawable.mini14);
                ShowActivityData.setExplain("반자동 카빈 소총.","20(30) / 5.56mm. \ub2e8\ubc1c\n\ub370\ubbf8\uc9c0 44, \uc5f0\uc0ac\ub825 0.100s\n\n2017\ub144 09\uc6d4 14\uc77c \uc5c5\ub370\uc774\ud2b8\ub85c \ucd94\uac00\ub41c \uc2e0\uaddc \uc18c\ucd1d\uc774\ub2e4. SKS, Mk.14\uc5d0 \uc774\uc740 3\ubc88\uc9f8\ub85c \ucd94\uac00\ub41c SR\uc73c\ub85c, \uc0ac\uaca9\uc2dc \ub178\ub9ac\uc1e0 \ubd80\ub52a\ud788\ub294 \uc1f3\uc18c\ub9ac\uac00 \ubb34\ucc99 \ud06c\uac8c \ub098\uba70 \ud544\ub4dc \uc804\uc5ed\uc5d0\uc11c \ud68d\ub4dd \uac00\ub2a5\ud558\ub2e4.\n\nAWM\uc5d0 \uc774\uc5b4 7.62mm\ud0c4\uc744 \uc0ac\uc6a9\ud558\uc9c0 \uc54a\ub294 SR\ub85c, 5.56mm\ub97c \uc0ac\uc6a9\ud574 \ud53c\ud574\ub7c9\uc740 7.62mm\ub97c \uc4f0\ub294 SKS\uc5d0 \ube44\ud574 \ub0ae\uc73c\ub098 \ud0c4\ub3c4\ub099\ucc28\uac00 \ubcf4\ub2e4 \ub0ae\uc73c\uba70 \ud0c4\uc18d\uc774 \ub354 \ube60\ub974\ub2e4. \ud0c4\ucc3d \ub610\ud55c 20(30)\ubc1c\ub85c \ub109\ub109\ud574 AR\uc744 \ub2e8\ubc1c \uc0ac\uaca9 \ud558\ub294 \ub290\ub08c\uc73c\ub85c \uc3e0 \uc218 \uc788\ub2e4.\n\n\ub2e4\ub978 \ucd94\uac00 \ubb34\uae30\ub4e4\uacfc \ube44\uad50\ud574 \ud638\ud3c9\ubc1b\uace0 \uc788\ub2e4. 5.56mm\ud0c4\uc744 \uc4f0\ubbc0\ub85c \ube60\ub978 \ud0c4\uc18d\uacfc \ub9ce\uc740 \ud0c4\uc744 \ubcf4\uc720\ud560 \uc218 \uc788\uc74c\uc774 \uc7a5\uc810\uc774\uba70 \ub300\uc6a9\ub7c9 \ud0c4\ucc3d\uc744 \uad6c\ud558\uc9c0 \uc54a\uc544\ub3c4 \uae30\ubcf8 20\ubc1c\uc774\ubbc0\ub85c \uad73\uc774 \ud30c\uce20\uc5d0 \uc5bd\uba54\uc774\uc9c0 \uc54a\uc544\ub3c4 \ub41c\ub2e4. \ub2e8\ubc1c \uc5f0\uc0ac\uac00 \ud0c0 DMR\uacfc \ube44\uad50\ud588\uc744 \ub54c \uc0c1\ub2f9\ud788 \ube68\ub77c \ud0ac \uacb0\uc815\ub825\uc774 \ub6f0\uc5b4\ub098\uba70 \uc2e4\ucd1d\uacfc \ub2e4\ub974\uac8c \uba85\uc911\ub960\ub3c4 \uadf8\ub2e4\uc9c0 \ub098\uc058\uc9c0 \uc54a\uc740 \ud3b8. \uac8c\ub2e4\uac00 \ubaa8\ub4e0 \ucd1d\uae30 \uc911\uc5d0 \ud0c4\uc18d\uc774 1\ub4f1\uc73c\ub85c 990\uc774\ub2e4. AWM\uc774 910, M249\uac00 915\uc778 \uc810\uc744 \ubcf4\uba74 \ub9e4\uc6b0 \uc218\uc900\uae09\uc774\ub2e4. 5\ud0c4 SKS\ub77c\ub294 \ud3c9\uac00\ub294 \uaf64 \uc815\ud655\ud558\ub2e4. \ub2e8 \ub0ae\uc740 \ub300\ubbf8\uc9c0\ub294 5.56mm\ud0c4\uc758 \uc5b4\uca54 \uc218 \uc5c6\ub294 \ud55c\uacc4\ub2e4.\n\n\uc885\ud569\uc801\uc73c\ub85c AR\uc5d0 \uac00\uae5d\uace0 SR\uce58\uace0\ub294 \uc801\uc740 \ubc18\ub3d9, 5.56mm\ud0c4\uc758 \uc7a5\uc810, \uadf8\ub9ac\uace0 \uac19\uc740 \ud0c4\uc744 \uc0ac\uc6a9\ud558\ub294 AR\ubcf4\ub2e4 \ubc1c\ub2f9 \ub300\ubbf8\uc9c0\uac00 \uc870\uae08 \ub354 \ub192\ub2e4. \ub530\ub77c\uc11c \uc0ac\uc2e4\uc0c1 M16A4 \uac19\uc774 \ub2e8\ubc1c AR\ub85c \uc0ac\uc6a9\ud558\ub294 \ubc29\ubc95\uc774 \ucd94\ucc9c\ub41c\ub2e4. \ub2e4\ub9cc \uac00\uc7a5 \ube44\uc2b7\ud55c M16A4\uc640 \ube44\uad50\ud574\ubd10\ub3c4 \uadf8\ucabd\uc740 3\uc810\uc0ac\ub77c\ub294 \uadfc\uc811\uc804 \ucd5c\uc18c\ud55c\uc758 \ub9c8\uc9c0\ub178\uc120(\uc774\ub77c\uc9c0\ub9cc \ud0c4\uac04\uc774 \uc81c\uc77c \uc9e7\uc73c\uba70 AR \uc911\uc5d0\uc11c \uac00\uc7a5 \uc5f0\uc0ac\ub825\uc774 \ube60\ubbc0\ub974\ub85c \uc775\uc219\ud574\uc9c0\uba74 \uadfc\uc811\uc5d0\ub3c4 \ubc00\ub9ac\uc9c0 \uc54a\ub294\ub2e4.)\uc774 \uc788\ub2e4. \uc774\ucabd\uc740 \uc810\uc0ac\uba70 \uc5f0\uc0ac\uac00 \uc77c\uc808 \uc5c6\uc73c\ubbc0\ub85c AR\uc744 \ub300\uccb4\ud558\uba74 \uadfc\uc811\uc804\uc5d0\uc11c \ubc00\ub9b0\ub2e4.\n\nM16A4\ub97c \uc6d0\uac70\ub9ac \uc800\uaca9\uc6a9\uc73c\ub85c \uc0ac\uc6a9\ud55c\ub2e4\uba74 \ud6cc\ub96d\ud55c \ub300\uccb4\uc81c\ub2e4. \ub300\ubbf8\uc9c0\ub294 \uc774\ucabd\uc774 \uc880 \ub354 \ub192\uace0 \ubc18\ub3d9\ub3c4 SKS\ubcf4\ub2e4\ub294 \ud6e8\uc52c \uc801\uc73c\uba70 \ub2e8\ubc1c \uc18d\uc0ac\uc758 \uc548\uc815\uc131\uc740 \uc624\ud788\ub824 M16A4\ubcf4\ub2e4 \ub6f0\uc5b4\ub098\ub2e4. \ubd80\ucc29\ubb3c\ub3c4 M16A4\uc640 \ub611\uac19\uc740 3\uac1c\uc774\uba70 \uc624\ud788\ub824 \uc774\ucabd\uc740 \ud0c4\ucc3d \ubd80\ub2f4\uc774 \ub35c\ud574 \uc0c1\ub300\uc801\uc73c\ub85c \ub4dc\ub78d\ub960\uc774 \ub192\uc740 SR\uc6a9 \ucd1d\uad6c \ud30c\uce20\ub9cc \uc788\uc73c\uba74 \ub418\uae30\uc5d0 \ud30c\uce20\uc5d0 \ub300\ud55c \ubd80\ub2f4\ub3c4 \ub35c\ud558\ub2e4\ub294 \uc7a5\uc810\uc774 \uc788\ub2e4. \uc885\ud569\ud558\uba74 M16A4\uc758 \uc138\ubbf8 \uc5c5\uadf8\ub808\uc774\ub4dc \ubc84\uc804\uc774\ubbc0\ub85c \ucde8\ud5a5\uc5d0 \ub9de\uac8c \uc4f0\uc790.");
                // Twelve SR attachments: the M24 list without the cheek pad.
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer,Static_SettingData.scope_2,Static_SettingData.scope_4,
                        Static_SettingData.scope_8,Static_SettingData.scope_15, Static_SettingData.silencer_sr, Static_SettingData.comp_sr, Static_SettingData.flash_hider_sr,
                        Static_SettingData.big_ammo_sr, Static_SettingData.quick_draw_ammo_sr, Static_SettingData.big_quick_draw_ammo_sr);
                break;

            //경기관총(lightgun)
            case "M249" :
                ShowActivityData.setDamages(new int[]{22,	44,	31,	26,	20,	110,	77,	66,	50});
                ShowActivityData.setTitles(getString( R.string.wp_M249_title),R.drawable.m249);
                ShowActivityData.setExplain(getString( R.string.wp_M249_explain2), getString( R.string.wp_M249_explain));
                // M249 takes the six sights only. DP28 below takes four, up to the 4x scope.
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer,
                        Static_SettingData.scope_2,Static_SettingData.scope_4, Static_SettingData.scope_8, Static_SettingData.scope_15);
                break;
            case "DP28" :
                ShowActivityData.setDamages(new int[]{26,	49,	34,	30,	22,	113,	79,	68,	51});
                ShowActivityData.setTitles(getString( R.string.wp_dp28_title),R.drawable.dp_28);
                ShowActivityData.setExplain(getString( R.string.wp_dp28_explain2), getString( R.string.wp_dp28_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer,
                        Static_SettingData.scope_2,Static_SettingData.scope_4);
                break;
            //석궁(bow)
            case "석궁" :
                // The crossbow case sets damages and five attachments: four sights and the quiver
                // label.
                ShowActivityData.setDamages(new int[]{50,	105,	74,	63,	47,	241,	169,	144,	108});
                ShowActivityData.setTitles(getString( R.string.wp_SUKGUN_title),R.drawable.sukgun);
                ShowActivityData.setExplain(getString( R.string.wp_SUKGUN_explain2), getString( R.string.wp_SUKGUN_explain));
                ShowActivityData.setAttachables(Static_SettingData.red_dot_site, Static_SettingData.hologram_aimer,
                        Static_SettingData.scope_2,Static_SettingData.scope_4, Static_SettingData.arrow);
                break;
            case "Crossbow" :
                // This alias case calls the method again with the Korean key, one level deep. That
                // overwrites realGunName and logs again before the real case runs.
                setShowDetailData("석궁");
                break;

            //근접무기(close gun)
            case "낫" :
                // From here on, every item case passes null for damages and never calls
                // setAttachables.
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_NOT_title),R.drawable.not);
                ShowActivityData.setExplain(getString( R.string.wp_NOT_explain2), getString( R.string.wp_NOT_explain));

                break;
            case "Sickle" :
                setShowDetailData("낫");
                break;

            case "마체테" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_MACHETE_title),R.drawable.machete);
                ShowActivityData.setExplain(getString( R.string.wp_MACHETE_explain2), getString( R.string.wp_MACHETE_explain));
                break;
            case "Machete" :
                setShowDetailData("마체테");
                break;
            case "후라이팬" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_FRYPAN_title),R.drawable.frypan);
                ShowActivityData.setExplain(getString( R.string.wp_FRYPAN_explain2), getString( R.string.wp_FRYPAN_explain));
                break;
            case "Frying pan" :
                setShowDetailData("후라이팬");
                break;

            case "빠루" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_PARU_title),R.drawable.paru);
                ShowActivityData.setExplain(getString( R.string.wp_PARU_explain2), getString( R.string.wp_PARU_explain));
                break;
            case "Crowbar" :
                setShowDetailData("빠루");
                break;

            //투척 무기(연막탄, 수류탄, 섬광탄, 화염병)
            case "연막탄" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_THROW1_title),R.drawable.throw1);
                ShowActivityData.setExplain(getString( R.string.wp_THROW1_explain2), getString( R.string.wp_THROW1_explain));
                break;
            case "Smoke grenade" :
                setShowDetailData("연막탄");
                break;

            case "수류탄" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_GRENADE_title),R.drawable.grenade);
                ShowActivityData.setExplain(getString( R.string.wp_GRENADE_explain2), getString( R.string.wp_GRENADE_explain));
                break;
            case "Frag grenade" :
                setShowDetailData("수류탄");
                break;

            case "섬광탄" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_THROW3_title),R.drawable.throw3);
                ShowActivityData.setExplain(getString( R.string.wp_THROW3_explain2), getString( R.string.wp_THROW3_explain));
                break;
            case "Stun grenade" :
                setShowDetailData("섬광탄");
                break;

            case "화염병" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_FIREBOTTLE_title),R.drawable.firebottle);
                // The Molotov case passes an empty string as its second explain text instead of a
                // resource.
                ShowActivityData.setExplain(getString( R.string.wp_FIREBOTTLE_explain2), "");
                break;
            case "Molotov" :
                setShowDetailData("화염병");
                break;

            // 조준경.
            case "레드 도트 사이트" :
                // For a tap from the scope list to land here, this Korean label must equal the
                // text of the matching wp_* row name; the English alias below covers the other
                // locale.
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_REDDOTSITE_title),R.drawable.reddotsite);
                ShowActivityData.setExplain(getString( R.string.wp_REDDOTSITE_explain2), getString( R.string.wp_REDDOTSITE_explain));
                break;
            case "Red dot sight" :
                setShowDetailData("레드 도트 사이트");
                break;

            case "홀로그램 조준기" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_HOLOGRAM_title),R.drawable.hologram);
                ShowActivityData.setExplain(getString( R.string.wp_HOLOGRAM_explain2), getString( R.string.wp_HOLOGRAM_explain));
                break;
            case "Holographic sights" :
                setShowDetailData("홀로그램 조준기");
                break;

            case "2배율 에임 포인트 스코프" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_AIMPOINT_title),R.drawable.aimpoint);
                ShowActivityData.setExplain(getString( R.string.wp_AIMPOINT_explain2), getString( R.string.wp_AIMPOINT_explain));
                break;
            case "2x Aimpoint scope" :
                setShowDetailData("2배율 에임 포인트 스코프");
                break;

            case "4배율 ACOG 스코프" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_ACOG_title),R.drawable.acog);
                ShowActivityData.setExplain(getString( R.string.wp_ACOG_explain2), getString( R.string.wp_ACOG_explain));
                break;
            case "4x ACOG scope" :
                setShowDetailData("4배율 ACOG 스코프");
                break;

            case "8배율 CQBSS 스코프" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_CQBSS_title),R.drawable.cqbss);
                ShowActivityData.setExplain(getString( R.string.wp_CQBSS_explain2), getString( R.string.wp_CQBSS_explain));
                break;
            case "8x CQBSS scope" :
                setShowDetailData("8배율 CQBSS 스코프");
                break;

            case "15배율 PM II 스코프" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_SUPERPOWERSCOPE_title),R.drawable.superpowerscope);
                ShowActivityData.setExplain(getString( R.string.wp_SUPERPOWERSCOPE_explain2), getString( R.string.wp_SUPERPOWERSCOPE_explain));
                break;
            case "15x PM II scope" :
                setShowDetailData("15배율 PM II 스코프");
                break;

            //손잡이
            case "앵글 손잡이" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_ANGLE_HANDLER_title),R.drawable.anglehnader);
                ShowActivityData.setExplain(getString( R.string.wp_ANGLE_HANDLER_explain2), getString( R.string.wp_ANGLE_HANDLER_explain));
                break;
            case "Angled foregrip" :
                setShowDetailData("앵글 손잡이");
                break;

            case "수직 손잡이":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_STRAIGHT_HANDLER_title),R.drawable.straighthander);
                ShowActivityData.setExplain(getString( R.string.wp_STRAIGHT_HANDLER_explain2), getString( R.string.wp_STRAIGHT_HANDLER_explain));
                break;
            case "Vertical foregrip" :
                setShowDetailData("수직 손잡이");
                break;
            //치료제
            case "붕대":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.heal_bungdae_title),R.drawable.bungdae);
                ShowActivityData.setExplain(getString( R.string.heal_bungdae_explain2), getString( R.string.heal_bungdae_explain));
                break;
            case "Bandage" :
                setShowDetailData("붕대");
                break;

            case "구급 상자":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.heal_healer_title),R.drawable.healer2);
                ShowActivityData.setExplain(getString( R.string.heal_healer_explain2), getString( R.string.heal_healer_explain));
                break;
            case "First aid kit" :
                setShowDetailData("구급 상자");
                break;

            case "의료용 키트":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.heal_superHealer_title),R.drawable.superhealer);
                ShowActivityData.setExplain(getString( R.string.heal_superHealer_explain2), getString( R.string.heal_superHealer_explain));
                break;

            case "Med kit" :
                setShowDetailData("의료용 키트");
                break;
            //부스터

            case "에너지 드링크":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.heal_drinks_title),R.drawable.drinks1);
                ShowActivityData.setExplain(getString( R.string.heal_drinks_explain2), getString( R.string.heal_drinks_explain));
                break;
            case "Energy drink" :
                setShowDetailData("에너지 드링크");
                break;

            case "진통제":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.heal_superDrinks_title),R.drawable.drinks);
                ShowActivityData.setExplain(getString( R.string.heal_superDrinks_explain2), getString( R.string.heal_superDrinks_explain));
                break;
            case "Painkillers" :
                setShowDetailData("진통제");
                break;

            case "아드레날린 주사기":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.heal_adrenal_title),R.drawable.adrenal);
                ShowActivityData.setExplain(getString( R.string.heal_adrenal_explain2), getString( R.string.heal_adrenal_explain));
                break;
            case "Adrenaline syringe" :
                setShowDetailData("아드레날린 주사기");
                break;
            //연료
            case "연료통":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.heal_oil_title),R.drawable.oil);
                ShowActivityData.setExplain(getString( R.string.heal_oil_explain2), getString( R.string.heal_oil_explain));
                break;
            case "Gas can" :
                setShowDetailData("연료통");
                break;
            //운송수단
            case "버기카":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.car_buggy_title),R.drawable.buggy);
                ShowActivityData.setExplain(getString( R.string.car_buggy_explain2), getString( R.string.car_buggy_explain));
                break;
            case "Buggy" :
                setShowDetailData("버기카");
                break;
            case "오토바이":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.car_autoby_title),R.drawable.autoby);
                ShowActivityData.setExplain(getString( R.string.car_autoby_explain2), getString( R.string.car_autoby_explain));
                break;
            case "Motorcycle" :
                setShowDetailData("오토바이");
                break;

            // Aquarail, pickup truck and minibus are reached only through these labels; none has
            // an alias case.
            case "아쿠아레일":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.car_aquarail_title),R.drawable.aquarail);
                ShowActivityData.setExplain(getString( R.string.car_aquarail_explain2), getString( R.string.car_aquarail_explain));
                break;
            case "픽업트럭":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.car_pickuptruck_title),R.drawable.pickuptruck);
                ShowActivityData.setExplain(getString( R.string.car_pickuptruck_explain2), getString( R.string.car_pickuptruck_explain));
                break;
            case "미니버스":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.car_minibus_title),R.drawable.minibus);
                ShowActivityData.setExplain(getString( R.string.car_minibus_explain2), getString( R.string.car_minibus_explain));
                break;
            case "다시아":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.car_dacya_title),R.drawable.dacya);
                ShowActivityData.setExplain(getString( R.string.car_dacya_explain2), getString( R.string.car_dacya_explain));
                break;

            case "Dacia" :
                setShowDetailData("다시아");
                break;
            // UAZ has one label that serves both languages.
            case "UAZ":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.car_uaz_title),R.drawable.uaz);
                ShowActivityData.setExplain(getString( R.string.car_uaz_explain2), getString( R.string.car_uaz_explain));
                break;
            case "보트":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.car_boat_title),R.drawable.boat2);
                ShowActivityData.setExplain(getString( R.string.car_boat_explain2), getString( R.string.car_boat_explain));
                break;
            case "Boat" :
                setShowDetailData("보트");
                break;
            //회색 탄창.
            case "권총용, SMG용, AR용, SR용 대용량 탄창" :
                // Each of the three magazine cases covers all four weapon classes under one key.
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_BIGCAPACITYBULLET_title),R.drawable.bigcapacitybullet);
                ShowActivityData.setExplain(getString( R.string.wp_BIGCAPACITYBULLET_explain2), getString( R.string.wp_BIGCAPACITYBULLET_explain));
                break;
            case "Extended Mag for Pistols, SMGs, ARs, SRs" :
                setShowDetailData("권총용, SMG용, AR용, SR용 대용량 탄창");
                break;

            case "권총용, SMG용, AR용, SR용 퀵 드로우 탄창" :
                ShowActivityData.setDamages(null);
                // Quick-draw and extended quick-draw both show the quickdrowbullet drawable; only
                // their title and explain resources differ.
                ShowActivityData.setTitles(getString( R.string.wp_QUICKDRAWBULLET_title),R.drawable.quickdrowbullet);
                ShowActivityData.setExplain(getString( R.string.wp_QUICKDRAWBULLET_explain2), getString( R.string.wp_QUICKDRAWBULLET_explain));
                break;
            case "Quickdraw Mag for Pistols, SMGs, ARs, SRs" :
                setShowDetailData("권총용, SMG용, AR용, SR용 퀵 드로우 탄창");
                break;

            case "권총용, SMG용, AR용, SR용 대용량 퀵 드로우 탄창" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_QUICKDRAWMANYBULLET_title),R.drawable.quickdrowbullet);
                ShowActivityData.setExplain(getString( R.string.wp_QUICKDRAWMANYBULLET_explain2), getString( R.string.wp_QUICKDRAWMANYBULLET_explain));
                break;
            case "Extended Quickdraw Mag for Pistols, SMGs, ARs, SRs" :
                setShowDetailData("권총용, SMG용, AR용, SR용 대용량 퀵 드로우 탄창");
                break;

            //석궁용 화살통
            case "석궁용 화살통" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_ARROWBULLET_title),R.drawable.arrowbullet);
                ShowActivityData.setExplain(getString( R.string.wp_ARROWBULLET_explain2), getString( R.string.wp_ARROWBULLET_explain));
                break;
            case "Quiver for Crossbow" :
                setShowDetailData("석궁용 화살통");
                break;

            //개머리판
            case "M416, Vector용 전술 개머리판" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_STANDER1_title),R.drawable.stander1);
                ShowActivityData.setExplain(getString( R.string.wp_STANDER1_explain2), getString( R.string.wp_STANDER1_explain));
                break;
            case "Tactical Stock for M416, Vector" :
                setShowDetailData("M416, Vector용 전술 개머리판");
                break;

            case "Micro UZI용 개머리판" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_STANDER2_title),R.drawable.stander2);
                ShowActivityData.setExplain(getString( R.string.wp_STANDER2_explain2), getString( R.string.wp_STANDER2_explain));
                break;
            case "Stock for Micro UZI" :
                setShowDetailData("Micro UZI용 개머리판");
                break;

            case "SR용 칙패드" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_STANDER3_title),R.drawable.stander3);
                // The cheek pad case and the two loop cases take their first explain text from the
                // plain wp_STANDER resource, which is also the row name, instead of an _explain2
                // resource.
                ShowActivityData.setExplain(getString( R.string.wp_STANDER3), getString( R.string.wp_STANDER3_explain));
                break;
            case "Cheek Pad for SR" :
                setShowDetailData("SR용 칙패드");
                break;

            case "Kar98k,win94 탄띠" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_STANDER4_title),R.drawable.stander4);
                ShowActivityData.setExplain(getString( R.string.wp_STANDER4), getString( R.string.wp_STANDER4_explain));
                break;
            // This English alias leads to the loops key, whose detail uses the STANDER4 resources.
            case "Bullet Loops for Kar98k" :
                setShowDetailData("Kar98k,win94 탄띠");
                break;

            case "산탄총용 탄띠" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_STANDER5_title),R.drawable.stander5);
                ShowActivityData.setExplain(getString( R.string.wp_STANDER5), getString( R.string.wp_STANDER5_explain));
                break;
            case "Bullet Loops for Shotgun" :
                setShowDetailData("산탄총용 탄띠");
                break;

            //총구류
            case "권총용, SMG용, AR용, SR용 소음기" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_SILENCER_title),R.drawable.silencer);
                // The muzzle cases take their first explain text from the same resource that names
                // the muzzle row, as the stock cases do.
                ShowActivityData.setExplain(getString( R.string.wp_SILENCER), getString( R.string.wp_SILENCER_explain));
                break;
            case "Suppressor for Pistols, SMGs, ARs, SRs" :
                setShowDetailData("권총용, SMG용, AR용, SR용 소음기");
                break;

            case "SMG용 보정기" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_SMG_COMPEN_title),R.drawable.smg_silencer);
                ShowActivityData.setExplain(getString( R.string.wp_SMG_COMPEN), getString( R.string.wp_SMG_COMPEN_explain));
                break;
            case "Compensator for SMG" :
                setShowDetailData("SMG용 보정기");
                break;

            case "AR용 보정기" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_AR_COMPEN_title),R.drawable.auto_silencer);
                ShowActivityData.setExplain(getString( R.string.wp_AR_COMPEN), getString( R.string.wp_AR_COMPEN_explain));
                break;
            case "Compensator for AR" :
                setShowDetailData("AR용 보정기");
                break;

            case "SR용 보정기" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_SR_COMPEN_title),R.drawable.sniper_silencer);
                ShowActivityData.setExplain(getString( R.string.wp_SR_COMPEN), getString( R.string.wp_SR_COMPEN_explain));
                break;
            case "Compensator for SR" :
                setShowDetailData("SR용 보정기");
                break;

            case "SMG용, AR용, SR용 소염기" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_EXTINGUISHER_title),R.drawable.extinguisher);
                ShowActivityData.setExplain(getString( R.string.wp_EXTINGUISHER), getString( R.string.wp_EXTINGUISHER_explain));
                break;
            case "Flash Hider for SMG, AR, SR" :
                setShowDetailData("SMG용, AR용, SR용 소염기");
                break;


            case "산탄총용 초크" :
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.wp_CHOKE_title),R.drawable.choke);
                ShowActivityData.setExplain(getString( R.string.wp_CHOKE), getString( R.string.wp_CHOKE_explain));
                break;
            case "Choke for Shotguns" :
                setShowDetailData("산탄총용 초크");
                break;

            //장비류
            case "헬멧":
                ShowActivityData.setDamages(null);
                // The armor cases follow the same pattern: a title resource, a drawable, the
                // row-name resource as the first explain text, then the _explain resource.
                ShowActivityData.setTitles(getString( R.string.WD_AM_helmet_title),R.drawable.helmets);
                ShowActivityData.setExplain(getString( R.string.WD_AM_helmet), getString( R.string.WD_AM_helmet_explain));
                break;
            case "Helmet":
                setShowDetailData("헬멧");
                break;

            case "방탄조끼":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.WD_AM_vest_title),R.drawable.armors);
                ShowActivityData.setExplain(getString( R.string.WD_AM_vest), getString( R.string.WD_AM_vest_explain));
                break;

            case "Bullet proof vest":
                setShowDetailData("방탄조끼");
                break;

            case "배낭":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.WD_AM_backpack_title),R.drawable.backpacks);
                ShowActivityData.setExplain(getString( R.string.WD_AM_backpack), getString( R.string.WD_AM_backpack_explain));
                break;
            case "Backpack":
                setShowDetailData("배낭");
                break;

            case "유틸리티 벨트":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.WD_AM_belt_title),R.drawable.utilitybelt);
                ShowActivityData.setExplain(getString( R.string.WD_AM_belt), getString( R.string.WD_AM_belt_explain));
                break;
            case "Utility Belt":
                setShowDetailData("유틸리티 벨트");
                break;

            case "겉옷":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.WD_AM_oute_title),R.drawable.outdoor);
                ShowActivityData.setExplain(getString( R.string.WD_AM_outer), getString( R.string.WD_AM_oute_explain));
                break;
            case "Outerwear":
                setShowDetailData("겉옷");
                break;

            case "마스크":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(getString( R.string.WD_AM_mask_title),R.drawable.mask);
                ShowActivityData.setExplain(getString( R.string.WD_AM_mask), getString( R.string.WD_AM_mask_explain));
                break;
            case "Mask":
                setShowDetailData("마스크");
                break;

            // None of this activity's lists produce these keys; ActivityPostDetail looks up a post's
            // map tile here on an instance that is not running, so these cases use no resources.
            // The title is the key itself and both explain texts are empty.
            case "minimap_zoom1":

                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(gunName,R.drawable.zoom1);
                ShowActivityData.setExplain("","");
                break;
            case "minimap_zoom2":

                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(gunName,R.drawable.zoom2);
                ShowActivityData.setExplain("","");
                break;
            case "minimap_zoom3":

                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(gunName,R.drawable.zoom3);
                ShowActivityData.setExplain("","");
                break;
            case "minimap_zoom4":

                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(gunName,R.drawable.zoom4);
                ShowActivityData.setExplain("","");
                break;
            case "minimap_zoom5":

                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(gunName,R.drawable.zoom5);
                ShowActivityData.setExplain("","");
                break;
            case "minimap_zoom6":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(gunName,R.drawable.zoom6);
                ShowActivityData.setExplain("","");
                break;
            case "minimap_zoom7":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(gunName,R.drawable.zoom7);
                ShowActivityData.setExplain("","");
                break;
            case "minimap_zoom8":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(gunName,R.drawable.zoom8);
                ShowActivityData.setExplain("","");
                break;
            case "minimap_zoom9":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(gunName,R.drawable.zoom9);
                ShowActivityData.setExplain("","");
                break;
            case "minimap_zoom10":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(gunName,R.drawable.zoom10);
                ShowActivityData.setExplain("","");
                break;
            case "minimap_zoom11":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(gunName,R.drawable.zoom11);
                ShowActivityData.setExplain("","");
                break;
            case "minimap_zoom12":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(gunName,R.drawable.zoom12);
                ShowActivityData.setExplain("","");
                break;
            case "minimap_zoom13":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(gunName,R.drawable.zoom13);
                ShowActivityData.setExplain("","");
                break;
            case "minimap_zoom14":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(gunName,R.drawable.zoom14);
                ShowActivityData.setExplain("","");
                break;
            case "minimap_zoom15":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(gunName,R.drawable.zoom15);
                ShowActivityData.setExplain("","");
                break;
            case "minimap_zoom16":
                ShowActivityData.setDamages(null);
                ShowActivityData.setTitles(gunName,R.drawable.zoom16);
                ShowActivityData.setExplain("","");
                break;


        }
    }

}
