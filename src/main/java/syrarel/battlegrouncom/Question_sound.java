/*
 * Builds a pool of weapon names for the sound quiz, with no images, and serves them at random
 * without repeats. The language setting is read once at construction and decides only the
 * crossbow's name. getQuestion returns null after every entry has been served, and
 * getGunRandomName may return any entry at any time.
 */
package syrarel.battlegrouncom;

import java.util.ArrayList;

import syrarel.battlegrouncom.manager.data.Static_SettingData;

public class Question_sound {
    ArrayList<CustomQuestion_sound> questions = new ArrayList<CustomQuestion_sound>();
    ArrayList<Integer> examedQuestions = new ArrayList<Integer>();
    ArrayList<String> gun_names = new ArrayList<String>();
    Question_sound(){
        makeQuestion();
    }

    /**
     * The index is in 0..size-1 because Math.random() never reaches 1.
     */
    public String getGunRandomName(){
        int random = (int)(Math.random()*questions.size());
        return questions.get(random).getGunName();
    }

    private void makeQuestion(){
        addQuestion("P92");
        addQuestion("P1911");
        addQuestion("R45");
        addQuestion("R1895");
        addQuestion("P18C");
        addQuestion("Micro UZI");
        addQuestion("UMP9");
        addQuestion("Tommy Gun");
        addQuestion("Vector");
        addQuestion("AKM");
        addQuestion("M16A4");
        addQuestion("M416");
        addQuestion("AUG");
        addQuestion("SCAR-L");
        addQuestion("Groza");
        addQuestion("AUG");
        addQuestion("M249");
        addQuestion("DP28");
        addQuestion("S1897");
        addQuestion("S686");
        addQuestion("S12K");
        addQuestion("Kar98k");
        addQuestion("M24");
        addQuestion("AWM");
        addQuestion("SKS");
        addQuestion("VSS");
        addQuestion("MK14");
        // Calling equals on the setting requires app_lang to be non-null when this object is
        // built.
        if(Static_SettingData.app_lang.equals("KOR")){
            addQuestion("석궁");
        }
        else{
            addQuestion("Crossbow");
        }
    }
    /**
     * Entries carry only a name; the matching sound is looked up by that name elsewhere.
     */
    private void addQuestion(String gun_name){
        CustomQuestion_sound customQuestion_sound = new CustomQuestion_sound(gun_name);
        questions.add(customQuestion_sound);
    }


    /**
     * Uses the same redraw-until-unused loop as the picture quiz; once all indexes are recorded,
     * the method skips the loop and returns null.
     */
    public CustomQuestion_sound getQuestion(){
        int random;
        CustomQuestion_sound question_sound = null;
        if(questions.size() != examedQuestions.size()){
            do{
                random = (int)(Math.random()*questions.size());
            }while(examedQuestions.contains(random));

            question_sound =  questions.get(random);
            examedQuestions.add(random);
        }
        return question_sound;
    }
}
