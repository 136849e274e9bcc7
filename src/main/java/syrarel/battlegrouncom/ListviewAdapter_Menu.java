/*
 * Turns a list of menu items into rows showing each name, styled by its text. Names in a fixed set
 * of Korean and English section titles are drawn as smaller grey headers with a border. Other
 * names are drawn as larger white entries. A few exact names then get a highlight colour on top of
 * that style.
 */
package syrarel.battlegrouncom;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class ListviewAdapter_Menu extends BaseAdapter {
    /**
     * Header names are matched by exact, case-sensitive text, so an entry spelled the same as one
     * of them is styled as a header.
     */
    private final ArrayList<String> drawerTitle = new ArrayList<>();

    final String titleColor = "#5C5C5C";
    final String contentColor = "#ffffff";
    /**
     * Sizes are in sp, the unit TextView.setTextSize(float) uses; headers are one step smaller
     * than entries.
     */
    final float titleFontSize = 15;
    final float contentFontSize = 16;

    private ArrayList<Listviewitem_Menu> data;
    private LayoutInflater inflater;
    private int layout;


    /**
     * The list is kept by reference, so later changes to it show once the adapter is told to
     * refresh.
     */
    public ListviewAdapter_Menu(Context context, int layout, ArrayList<Listviewitem_Menu> data) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
        this.layout = layout;
        initiateDrawerTitle();
    }

    private void initiateDrawerTitle() {
        drawerTitle.add("커뮤니티");
        drawerTitle.add("연관 사이트");
        drawerTitle.add("전적 검색");
        drawerTitle.add("기타");
        drawerTitle.add("가이드/꿀팁");
        drawerTitle.add("어플");
        drawerTitle.add("뉴스/공지");
        drawerTitle.add("동영상");
        drawerTitle.add("팀메이트");
        drawerTitle.add("미니게임");
        drawerTitle.add("서버 상황 확인");
        drawerTitle.add("플레이 분석");
        drawerTitle.add("Guide/Tips");
        drawerTitle.add("Team mate");
        drawerTitle.add("Community");
        drawerTitle.add("Rating Search");
        drawerTitle.add("Server ping check");
        drawerTitle.add("App");
        drawerTitle.add("News/Notice");
        drawerTitle.add("Video");
        drawerTitle.add("Mini Game");
    }

    private boolean isDrawerTitle(String title) {
        return drawerTitle.contains(title);
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    /**
     * Returns the item's name, not the item object.
     */
    @Override
    public String getItem(int position) {
        return this.data.get(position).getName();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused, so every branch below sets background, colour and size again rather
        // than relying on the recycled row's look.
        if (convertView == null) {
            convertView = inflater.inflate(layout, parent, false);
        }

        Listviewitem_Menu listviewitem = data.get(position);

        TextView name = convertView.findViewById(R.id.textview);
        name.setText(listviewitem.getName());
        String nameString = name.getText().toString();


        if (isDrawerTitle(nameString)) {
            setTitleText(name);

            // The Guide/Tips headers get no border, unlike the other headers.
            if (nameString.equals("가이드/꿀팁") || nameString.equals("Guide/Tips")) {
                name.setBackgroundResource(R.color.transparent);
            }
            else
                name.setBackgroundResource(R.drawable.border_line);
        }
        else {
            name.setBackgroundResource(R.color.transparent);
            setContentText(name);
        }
        // These checks run after the base style and change only the colour. Example: "Free Board"
        // is not a header, so it gets white at 16 sp and then turns #58ACFA.
        if (nameString.equals("무기 사전") || nameString.equals("Weapon Dictionary"))
            setColorText(name, "#DBD638");

        if (nameString.equals("시청자와 좀비모드"))
            setColorText(name, "#FA5858");

        if (nameString.equals("맵 확인") || nameString.equals("Map Check"))
            setColorText(name, "#FA5858");

        if (nameString.equals("자유 게시판") || nameString.equals("Free Board"))
            setColorText(name, "#58ACFA");

        if (nameString.equals("업데이트!") || nameString.equals("Update!"))
            setColorText(name, "#00C1F1");

        if (nameString.equals("개념글") || nameString.equals("Good Posts"))
            setColorText(name, "#DBD638");

        return convertView;
    }

    private void setTitleText(TextView t) {
        t.setTextColor(Color.parseColor(titleColor));
        t.setTextSize(titleFontSize);
    }

    private void setContentText(TextView t) {
        t.setTextColor(Color.parseColor(contentColor));
        t.setTextSize(contentFontSize);
    }

    private void setColorText(TextView t, String color) {
        t.setTextColor(Color.parseColor(color));
    }

}
