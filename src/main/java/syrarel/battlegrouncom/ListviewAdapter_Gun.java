/*
 * Binds a list of Listviewitem_Gun entries to rows built from the given layout, which must contain
 * an ImageView with id imageview and a TextView with id textview. The adapter keeps the caller's
 * list object itself, so changes to that list show up on the next redraw.
 */
package syrarel.battlegrouncom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Weapon dictionary adapter: each row shows the entry's icon and name.
 */
public class ListviewAdapter_Gun extends BaseAdapter {
    private ArrayList<Listviewitem_Gun> data;
    private LayoutInflater inflater;
    private int layout;

    public ListviewAdapter_Gun(Context context, int layout, ArrayList<Listviewitem_Gun> data) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.data = data;
        this.layout = layout;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public String getItem(int position) {
        // Returns the entry's name rather than the entry, so a click handler gets the lookup name
        // straight from getItem.
        return data.get(position).getName();
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; both the icon and the name are set on every call, so no
        // old values remain.
        if (convertView == null) {
            convertView = inflater.inflate(layout, parent, false);
        }
        Listviewitem_Gun item = data.get(position);
        ((ImageView) convertView.findViewById(R.id.imageview)).setImageResource(item.getIcon());
        ((TextView) convertView.findViewById(R.id.textview)).setText(item.getName());
        return convertView;
    }
}
