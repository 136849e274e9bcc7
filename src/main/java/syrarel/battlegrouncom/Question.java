/*
 * Builds a fixed pool of quiz entries, each pairing a weapon name with a drawable, and hands them
 * out at random without repeats. The constructor fills the pool once, so the language setting read
 * at that moment decides which names the melee and throwable items get. getQuestion records each
 * index it returns and returns null once every entry has been served. getGunRandomName draws from
 * the whole pool and ignores what has already been served.
 */
package syrarel.battlegrouncom;

import java.util.ArrayList;

import syrarel.battlegrouncom.manager.data.Static_SettingData;

public class Question {
    ArrayList<CustomQuestion> questions = new ArrayList<CustomQuestion>();
    /**
     * Holds the indexes into questions that have already been returned; when its size equals the
     * size of questions, the pool is exhausted.
     */
    ArrayList<Integer> examedQuestions = new ArrayList<Integer>();
    ArrayList<String> gun_names = new ArrayList<String>();


    Question(){
        makeQuestion();

    }

    /**
     * Math.random() is in [0,1), so the product floors to 0..size-1; with the 36 entries built
     * below, the index is 0..35. Names can repeat across calls.
     */
    public String getGunRandomName(){
        int random = (int)(Math.random()*questions.size());
        return questions.get(random).getGunName();
    }

    private void makeQuestion(){

            addQuestion("P92",R.drawable.p92);
            addQuestion("P1911",R.drawable.p1911);
            addQuestion("R45",R.drawable.r45);
            addQuestion("R1895",R.drawable.r1895);
            addQuestion("P18C",R.drawable.p18c);
            addQuestion("Micro UZI",R.drawable.microuzi);

            addQuestion("UMP9",R.drawable.ump9);
            addQuestion("Tommy Gun",R.drawable.tommygun);
            addQuestion("Vector",R.drawable.vector);

            addQuestion("AKM", R.drawable.akm);
            addQuestion("M16A4", R.drawable.m16a4);
            addQuestion("M416", R.drawable.m416);
            addQuestion("SCAR-L",R.drawable.scarl);
            addQuestion("Groza",R.drawable.groza);
            addQuestion("AUG",R.drawable.aug);

            addQuestion("M249",R.drawable.m249);
            addQuestion("DP28",R.drawable.dp_28);

            addQuestion("S1897",R.drawable.s1897);
            addQuestion("S686",R.drawable.s686);
            addQuestion("S12K",R.drawable.s12k);
            addQuestion("Sawed Shotgun",R.drawable.sawed);

            addQuestion("Kar98k", R.drawable.kar98k);
            addQuestion("M24", R.drawable.m24);
            addQuestion("AWM", R.drawable.awm);

            addQuestion("SKS",R.drawable.sks);
            addQuestion("VSS",R.drawable.vss);
            addQuestion("mk14",R.drawable.mk14);
            addQuestion("Win94",R.drawable.win94);

        // "KOR".equals tolerates a null setting, which then falls to the English names. Both
        // branches use the same drawables, so only the displayed text differs.
        if("KOR".equals(Static_SettingData.app_lang)){
            addQuestion("석궁", R.drawable.sukgun);
            addQuestion("낫", R.drawable.not);
            addQuestion("마체테", R.drawable.machete);
            addQuestion("후라이팬", R.drawable.frypan);
            addQuestion("빠루", R.drawable.paru);
            addQuestion("섬광탄", R.drawable.throw3);
            addQuestion("화염병", R.drawable.firebottle);
            addQuestion("수류탄", R.drawable.grenade);
        }
        else{
            addQuestion("Crossbow", R.drawable.sukgun);
            addQuestion("Sickle", R.drawable.not);
            addQuestion("Machete", R.drawable.machete);
            addQuestion("Frying pan", R.drawable.frypan);
            addQuestion("Crowbar", R.drawable.paru);
            addQuestion("Stun grenade", R.drawable.throw3);
            addQuestion("Molotov", R.drawable.firebottle);
            addQuestion("Frag grenade", R.drawable.grenade);
        }
    }
    /**
     * Insertion order fixes each entry's index, and those indexes are what examedQuestions
     * records.
     */
    private void addQuestion(String gun_name, int gun_img){
        CustomQuestion customQuestion = new CustomQuestion(gun_name, gun_img);
        questions.add(customQuestion);
    }


    /**
     * Picks a random index and keeps redrawing while it is already used. As the pool fills, more
     * redraws are needed: with 35 of 36 used, each draw hits the remaining entry with probability
     * 1/36.
     */
    public CustomQuestion getQuestion(){
        int random;
        CustomQuestion customQuestion = null;
        if(questions.size() != examedQuestions.size()){
            do{
                random = (int)(Math.random()*questions.size());
            }while(examedQuestions.contains(random));

            customQuestion =  questions.get(random);
            // Records the index so this instance never returns the same entry again.
            examedQuestions.add(random);
        }
        return customQuestion;
    }
}
