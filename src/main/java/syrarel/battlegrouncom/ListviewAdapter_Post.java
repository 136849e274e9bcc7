/*
 * Turns post items into board rows showing title, author, views, recommendations, comment count,
 * date and a single content icon. Posts with at least 5 recommendations get a bold blue title.
 * Icons load through Glide with ActivityCommunityBoard.CommunityBoardContext, so that static field
 * must be set before rows are drawn.
 */
package syrarel.battlegrouncom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ListviewAdapter_Post extends BaseAdapter {
    private ArrayList<Listviewitem_post> data;
    private LayoutInflater inflater;
    private int layout;
    public ListviewAdapter_Post(Context context, int layout, ArrayList<Listviewitem_post> data) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
        this.layout = layout;
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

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
        if(convertView == null) convertView = inflater.inflate(layout, parent, false);

        Listviewitem_post listviewitem = data.get(position);

        TextView title = convertView.findViewById(R.id.title_view);
        // Titles longer than 22 characters are cut to their first 21 plus "...". A 30-character
        // title shows 24 characters, while one of exactly 22 shows whole.
        if (listviewitem.getTitle().length() > 22)
            title.setText(listviewitem.getTitle().substring(0, 21) + "...");
        else
            title.setText(listviewitem.getTitle());

        TextView username = convertView.findViewById(R.id.username_view);
        username.setText(listviewitem.getName());

        // Both branches set typeface and colour because a recycled row may still carry the bold
        // blue style.
        if (listviewitem.getRecommend() >= 5) {
                title.setTypeface(null, Typeface.BOLD);
                title.setTextColor(Color.BLUE);
        } else {
                title.setTypeface(null, Typeface.NORMAL);
                title.setTextColor(Color.BLACK);
        }

        TextView views = convertView.findViewById(R.id.views_view);
        // Concatenating with "" turns the count into text; passing the int to setText would make
        // it be read as a string resource id.
        views.setText(""+listviewitem.getViews());

        TextView recommend = convertView.findViewById(R.id.recommend_view);
        TextView view =convertView.findViewById(R.id.recommend_guider);
        recommend.setText(""+listviewitem.getRecommend());

        ImageView img = convertView.findViewById(R.id.pic_of_not);

        // Only one icon is shown, with gun first, then video, then image. A row with none clears
        // the recycled row's pending load, and resource 0 clears the icon it left.
        if (listviewitem.isImg() || listviewitem.isGun() || listviewitem.isVideo_src()) {
            if (listviewitem.isGun())
                Glide.with(ActivityCommunityBoard.CommunityBoardContext).load(R.drawable.pistol_icon).into(img);
            else if (listviewitem.isVideo_src()) {
                Glide.with(ActivityCommunityBoard.CommunityBoardContext).load(R.drawable.youtube_icon).into(img);
            } else if (listviewitem.isImg()) {
                Glide.with(ActivityCommunityBoard.CommunityBoardContext).load(R.drawable.phtos_icon).into(img);
            }
        }
        else {
            Glide.clear(img);
            img.setImageResource(0);
        }

        // The count appears in brackets only when above zero; otherwise the text is cleared so a
        // recycled row shows no stale count.
        if(listviewitem.getComments()>0) {
            TextView comments = convertView.findViewById(R.id.comments);
            comments.setText("[" + listviewitem.getComments() + "]");
        } else {
            TextView comments = convertView.findViewById(R.id.comments);
            comments.setText("");
        }

        TextView date = convertView.findViewById(R.id.date_view);
        // A date equal to that literal is drawn red and any other grey; the colour is set both
        // ways for recycled rows.
        if (listviewitem.getDate().equals("방금")) {
            date.setTextColor(Color.parseColor("#D20000"));
        }else {
            date.setTextColor(Color.parseColor("#707070"));
        }
        date.setText(listviewitem.getDate());

        return convertView;
    }
}
