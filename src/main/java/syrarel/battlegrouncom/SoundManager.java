/*
 * Plays quiz effects and weapon sounds through one SoundPool. Each play call loads its sample
 * again and starts it from the load-complete listener. A counter tracks loads; when it reaches 20,
 * the pool is released and rebuilt, and the current weapon sample is reloaded. setGunSoundPool or
 * setGunSoundPoolForGame must run before playGunSound, which returns false while no weapon sample
 * id has been obtained.
 */
package syrarel.battlegrouncom;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import syrarel.battlegrouncom.manager.data.Static_SettingData;

public class SoundManager {
    private SoundPool sound;
    private int GunSoundId;
    private GunSound gunSoundPool;
    private Context soundContext;
    private int clickSoundId;
    private int correctSoundId;
    private int wrongSoundId;
    private int counter = 0;
    /**
     * Serves as both the pool's stream limit and the counter value that triggers a rebuild.
     */
    private final int maxCounter = 20;
    private String gunName;
    SoundManager(Context context){
        soundContext = context;
        sound = new SoundPool(maxCounter,AudioManager.STREAM_MUSIC, 0);
    }

    /**
     * Releasing the pool invalidates every loaded sample id. Reloading the current weapon sound
     * keeps GunSoundId pointing into the new pool.
     */
    public void reSetSteams(){
        Log.d("widae", "스트림이 부족해서 메모리를 릴리즈 합니다.");
        this.counter = 0;
        sound.release();
        sound = new SoundPool(maxCounter, AudioManager.STREAM_MUSIC, 0);
        if(gunSoundPool != null && gunSoundPool.gun_sounds.containsKey(gunName)) {
            GunSoundId = sound.load(soundContext, gunSoundPool.gun_sounds.get(gunName), 1);
        }

    }

    /**
     * playGunSound, playRight and playWrong also add one after this call, so each counts twice.
     * Starting at 0, the tenth playRight call leaves 20, and the eleventh rebuilds the pool.
     */
    private void counterAdder(){
        counter++;
        if(counter >= maxCounter){
            reSetSteams();

        }
    }

    /**
     * Loads the sample without playing it. If the name is absent from the map, GunSoundId keeps
     * its old value, which is 0 at first.
     */
    public void setGunSoundPool(GunSound gunSound, String gunName){
        gunSoundPool = gunSound;
        this.gunName = gunName;
        if(gunSound.gun_sounds.containsKey(gunName)) {
            GunSoundId = sound.load(soundContext, gunSound.gun_sounds.get(this.gunName), 1);
        }
    }

    /**
     * autoPause pauses every active stream in the pool.
     */
    public void SoundStop(){
        sound.autoPause();
    }

    public boolean playGunSound(){
        boolean result = true;
        if(GunSoundId == 0)  {
            result = false;
        }
        else{
            counterAdder();
            if(gunSoundPool.gun_sounds.containsKey(gunName)) {
                GunSoundId = sound.load(soundContext, gunSoundPool.gun_sounds.get(gunName), 1);
                // A SoundPool keeps only one load listener, so each set call replaces the previous
                // one. The listener ignores sampleId and status and plays whatever id the field
                // holds when loading finishes.
                sound.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        sound.play(GunSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
                    }
                });
            }
            counter++;
        }
        return result;
    }

    /**
     * Sets the weapon and plays it at once, unlike setGunSoundPool, which only preloads.
     */
    public void setGunSoundPoolForGame(GunSound gunSound, String gunName){
        gunSoundPool = gunSound;
        this.gunName = gunName;
        counterAdder();

        if(gunSound.gun_sounds.containsKey(gunName)){
            GunSoundId = sound.load(soundContext, gunSound.gun_sounds.get(this.gunName), 1);
            sound.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    sound.play(GunSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
                }
            });
        }
        counter++;
    }

    /**
     * Plays only when click sounds are enabled, and does not advance the counter.
     */
    public void playClick(){
        if(Static_SettingData.clickSoundOn){
            clickSoundId = sound.load(soundContext, R.raw.click,1);
            sound.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    sound.play(clickSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
                }
            });
        }
    }

    /**
     * The same clickSoundOn flag also gates the correct and wrong answer sounds.
     */
    public void playRight(){
        if(Static_SettingData.clickSoundOn){
            counterAdder();
            correctSoundId = sound.load(soundContext, R.raw.right,1);
            sound.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    sound.play(correctSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
                }
            });
            counter++;
        }
    }
    public void playWrong(){
        if(Static_SettingData.clickSoundOn){
            counterAdder();
            wrongSoundId = sound.load(soundContext, R.raw.wrong,1);
            sound.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    sound.play(wrongSoundId, 1.0F, 1.0F, 0, 0, 1.0F);
                }
            });
            counter++;
        }
    }
}
