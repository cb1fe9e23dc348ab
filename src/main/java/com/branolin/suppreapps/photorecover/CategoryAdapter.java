/*
 * Grid adapter that shows one card per RecoveryInfo taken from MediaTypeSettings in the
 * constructor. Each card shows the file count and up to five file names, which are added to
 * audiosLayout as TextViews at bind time. onViewRecycled clears these names so that a reused
 * holder does not pile up names from earlier items. A click on the card, or on any of its three
 * inner views, opens the recovery result screen for that position's RecoveryInfo.
 */
package com.branolin.suppreapps.photorecover;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;

import java.io.File;
import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<RecoveryInfo> items;
    /**
     * Half the screen width minus 20 px; for example, a 1080 px screen gives 520 px. Each holder
     * uses it as the width of the names area.
     */
    private int itemWidth;

    public CategoryAdapter(Context context) {
        this.context = context;
        items = MediaTypeSettings.getInstance().getRecoveryInfos();
        itemWidth = RecoveryUtils.getScreenWidth(context) / 2 - 20;
    }

    /**
     * The listener captures the position at bind time and looks up the item only when clicked.
     */
    private void bindItemClick(View view, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.openRecoveryResult(context, items.get(position));

            }
        });
    }

    private void addFileName(CategoryViewHolder holder, String fileName) {
        // Each name gets a single-line TextView that is cut with an ellipsis at the end, so long
        // names do not wrap inside the fixed-size area.
        TextView textView = new TextView(context);
        textView.setSingleLine();
        textView.setTextSize(15);
        textView.setPadding(5, 5, 5, 5);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(fileName);
        holder.audiosLayout.addView(textView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_category, parent, false));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((CategoryViewHolder) holder).audiosLayout.removeAllViews();
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecoveryInfo data = items.get(position);
        CategoryViewHolder vh = (CategoryViewHolder) holder;
        // Produces text such as "12 " followed by the files string.
        vh.countText.setText(String.format("%s %s", data.getFiles().size(), context.getString(R.string.files)));

        int size = data.getFiles().size();
        // With up to four files every name is listed.
        if(size < 5){
            for(File f : data.getFiles()){
                addFileName(vh, f.getName());
            }
        }else{
            // For five or more files only the first five names are shown; for example, 12 files
            // list indices 0 to 4.
            for (int i = 0; i < 5; ++i) {
                addFileName(vh, data.getFiles().get(i).getName());
            }
        }
       bindItemClick(vh.audiosLayout, position);
        bindItemClick(vh.countText, position);
        bindItemClick(vh.contentLayout, position);
        bindItemClick(vh.itemView,position);
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        LinearLayout contentLayout;
        LinearLayout audiosLayout;
        TextView countText;

        CategoryViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.lv_content);
            audiosLayout = itemView.findViewById(R.id.lv_audios);
            countText = itemView.findViewById(R.id.tv_photo_count);
            // Sizes the names area from itemWidth. For a 520 px itemWidth the area is 520 px wide
            // and 520 px minus 30 dp tall.
            ViewGroup.LayoutParams params = audiosLayout.getLayoutParams();
            params.width = itemWidth;
            params.height = itemWidth - RecoveryUtils.dpToPx(context, 30);
            audiosLayout.setLayoutParams(params);

        }
    }
}
