/*
 * Binds three parallel string lists to RecyclerView cells. The name is set at once, the icon is
 * downloaded on a background thread and posted back to the view, and a tap sends an ACTION_VIEW
 * intent for the URL at the cell's current position. The number of cells comes from the name list
 * alone.
 */
package garbedor.dailyfire.freediamonds.Tokandata.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import garbedor.dailyfire.freediamonds.R;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Grid cells of the more-apps list: the app's icon and name. A tap opens the app's link.
 */
public class AppList_Adapter_splash_1 extends RecyclerView.Adapter<AppList_Adapter_splash_1.MyViewHolder> {

    Context context;
    /**
     * All three lists are read with the same index, so listUrl and listIcon must hold at least as
     * many entries as listName; otherwise binding or tapping that position throws
     * IndexOutOfBoundsException.
     */
    ArrayList<String> listUrl, listIcon, listName;

    public AppList_Adapter_splash_1(Context context, ArrayList<String> listUrl, ArrayList<String> listIcon, ArrayList<String> listName) {
        this.context = context;
        this.listUrl = listUrl;
        this.listIcon = listIcon;
        this.listName = listName;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.app_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tv_app_name.setText(listName.get(position));
        loadIcon(holder.iv_app_icon, listIcon.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The position is read when the tap happens rather than captured at bind time,
                    // so a cell rebound to another row opens that row's link. If no app can handle
                    // the link, the exception is caught and the tap does nothing.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(listUrl.get(holder.getAdapterPosition()))));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return listName.size();
    }

    /**
     * Downloads the icon on its own thread. The tag keeps a recycled cell from taking an icon that
     * was asked for an earlier position.
     */
    private void loadIcon(final ImageView imageView, final String iconUrl) {
        // Cleared first so that a recycled cell shows nothing from its previous row while the
        // download runs.
        imageView.setImageDrawable(null);
        imageView.setTag(iconUrl);
        new Thread(new Runnable() {
            public void run() {
                try (InputStream in = new URL(iconUrl).openStream()) {
                    // A stream that isn't an image decodes to null, which leaves the cell blank;
                    // network and URL errors are printed and also leave it blank.
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // The bitmap is handed to the view's own thread through post, since the view
                    // may only be changed there.
                    imageView.post(new Runnable() {
                        public void run() {
                            if (iconUrl.equals(imageView.getTag())) {
                                imageView.setImageBitmap(bitmap);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_app_icon;
        TextView tv_app_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_app_icon = itemView.findViewById(R.id.iv_app_icon);
            tv_app_name = itemView.findViewById(R.id.tv_app_name);
        }
    }
}
