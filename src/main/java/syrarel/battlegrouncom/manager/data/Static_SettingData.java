/*
 * Static settings and session state shared across screens, plus the attachment display names. The
 * static initialiser runs the constructor once at class load with app_lang at its default "KOR",
 * so the names are Korean until something sets app_lang and constructs the class again. Only "ENG"
 * selects the English names; every other value gives Korean.
 */
package syrarel.battlegrouncom.manager.data;

/**
 * App-wide settings and state. ActivityStart and ActivityMain load the saved ones from the
 * "settingData" preferences; the defaults here match theirs.
 */
public class Static_SettingData {
    /**
     * Any value other than "ENG", null included, yields the Korean attachment names.
     */
    public static String app_lang = "KOR";
    public static String URL_HOMEPAGE;
    public static String AnonymousNickname;
    /**
     * Set from the "settingData" preferences by the post screens' loadData, falling back to the
     * anonymous name string; null until some loader runs.
     */
    public static String userNickName;
    public static String MAIN_SHOW;
    public static String openDrawer;
    /**
     * Defaults here apply only until the saved settings are loaded over them.
     */
    public static boolean clickSoundOn = true;
    public static boolean onAlarmDuo = true;
    public static boolean onAlarmSquad = true;
    public static boolean onAlarmComment = false;
    public static int DuoLastIndex = 0;
    public static int SquadLastIndex = 0;
    /**
     * When true, the post detail screen shows the delete button on every post, not only the
     * author's.
     */
    public static boolean MANAGER_MODE = false;
    /**
     * True when the user has 500 BP or more.
     */
    public static boolean bp_ranker = false;
    /**
     * Name of the item the detail screen shows; the likes and comments are kept under it.
     */
    public static String realGunName;

    // Attachment names, in the app's language; the detail screen matches them by name.
    public static String red_dot_site, hologram_aimer, scope_2, scope_4, scope_8, scope_15;
    public static String grip_angulate, grip_vertical;
    public static String silencer_ar, silencer_smg, silencer_sr, silencer_pistol;
    public static String comp_ar, comp_smg, comp_sr;
    public static String flash_hider_ar, flash_hider_smg, flash_hider_sr;
    public static String big_ammo_ar, big_ammo_smg, big_ammo_sr, big_ammo_pistol;
    public static String quick_draw_ammo_ar, quick_draw_ammo_smg, quick_draw_ammo_sr, quick_draw_ammo_pistol;
    public static String big_quick_draw_ammo_ar, big_quick_draw_ammo_smg, big_quick_draw_ammo_sr, big_quick_draw_ammo_pistol;
    public static String buttstock_uzi, buttstock_m416_vector, belt_kar, belt_shotgun, chick_pad, choke, arrow;

    static {
        // Runs the constructor at class load, so the attachment fields hold names as soon as the
        // class is first used.
        new Static_SettingData();
    }

    /**
     * Fills the attachment names for app_lang, so it runs again once app_lang is set.
     */
    public Static_SettingData() {
        // Writing the constant first means a null app_lang falls through to Korean instead of
        // throwing.
        if ("ENG".equals(app_lang)) {
            red_dot_site = "Red dot sight";
            hologram_aimer = "Holographic sights";
            scope_2 = "2x Aimpoint scope";
            scope_4 = "4x ACOG scope";
            scope_8 = "8x CQBSS scope";
            scope_15 = "15x PM II scope";
            grip_angulate = "Angled foregrip";
            grip_vertical = "Vertical foregrip";
            silencer_ar = "Suppressor for AR";
            silencer_smg = "Suppressor for SMG";
            silencer_sr = "Suppressor for SR";
            silencer_pistol = "Suppressor for Pistols";
            comp_ar = "Compensator for AR";
            comp_smg = "Compensator for SMG";
            comp_sr = "Compensator for SR";
            flash_hider_ar = "Flash Hider for AR";
            flash_hider_smg = "Flash Hider for SMG";
            flash_hider_sr = "Flash Hider for SR";
            big_ammo_ar = "Extended Mag for AR";
            big_ammo_smg = "Extended Mag for SMG";
            big_ammo_sr = "Extended Mag for SR";
            big_ammo_pistol = "Extended Mag for Pistols";
            quick_draw_ammo_ar = "Quickdraw Mag for AR";
            quick_draw_ammo_smg = "Quickdraw Mag for SMG";
            quick_draw_ammo_sr = "Quickdraw Mag for SR";
            quick_draw_ammo_pistol = "Quickdraw Mag for Pistols";
            big_quick_draw_ammo_ar = "Extended Quickdraw Mag for AR";
            big_quick_draw_ammo_smg = "Extended Quickdraw Mag for SMG";
            big_quick_draw_ammo_sr = "Extended Quickdraw Mag for SR";
            big_quick_draw_ammo_pistol = "Extended Quickdraw Mag for Pistols";
            buttstock_uzi = "Stock for Micro UZI";
            buttstock_m416_vector = "Tactical Stock for M416, Vector";
            belt_kar = "Bullet Loops for Kar98k";
            belt_shotgun = "Bullet Loops for Shotgun";
            chick_pad = "Cheek Pad for SR";
            choke = "Choke for Shotguns";
            arrow = "Quiver for Crossbow";
        } else {
            red_dot_site = "레드 도트 사이트";
            hologram_aimer = "홀로그램 조준기";
            scope_2 = "2배율 에임 포인트 스코프";
            scope_4 = "4배율 ACOG 스코프";
            scope_8 = "8배율 CQBSS 스코프";
            scope_15 = "15배율 PM II 스코프";
            grip_angulate = "앵글 손잡이";
            grip_vertical = "수직 손잡이";
            silencer_ar = "AR용 소음기";
            silencer_smg = "SMG용 소음기";
            silencer_sr = "SR용 소음기";
            silencer_pistol = "권총용 소음기";
            comp_ar = "AR용 보정기";
            comp_smg = "SMG용 보정기";
            comp_sr = "SR용 보정기";
            flash_hider_ar = "AR용 소염기";
            flash_hider_smg = "SMG용 소염기";
            flash_hider_sr = "SR용 소염기";
            big_ammo_ar = "AR용 대용량 탄창";
            big_ammo_smg = "SMG용 대용량 탄창";
            big_ammo_sr = "SR용 대용량 탄창";
            big_ammo_pistol = "권총용 대용량 탄창";
            quick_draw_ammo_ar = "AR용 퀵 드로우 탄창";
            quick_draw_ammo_smg = "SMG용 퀵 드로우 탄창";
            quick_draw_ammo_sr = "SR용 퀵 드로우 탄창";
            quick_draw_ammo_pistol = "권총용 퀵 드로우 탄창";
            big_quick_draw_ammo_ar = "AR용 대용량 퀵 드로우 탄창";
            big_quick_draw_ammo_smg = "SMG용 대용량 퀵 드로우 탄창";
            big_quick_draw_ammo_sr = "SR용 대용량 퀵 드로우 탄창";
            big_quick_draw_ammo_pistol = "권총용 대용량 퀵 드로우 탄창";
            buttstock_uzi = "Micro UZI용 개머리판";
            buttstock_m416_vector = "M416, Vector용 전술 개머리판";
            belt_kar = "Kar98k,win94 탄띠";
            belt_shotgun = "산탄총용 탄띠";
            chick_pad = "SR용 칙패드";
            choke = "산탄총용 초크";
            arrow = "석궁용 화살통";
        }
    }
}
