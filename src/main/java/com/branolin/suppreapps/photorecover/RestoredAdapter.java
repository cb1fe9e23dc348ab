/*
 * Shows the restored files as a list of names. Each row's click hands its file and the stored
 * context to RecoveryUtils.openFile.
 */
package com.branolin.suppreapps.photorecover;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The restored files, each with its name; a tap opens the file with another app.
 */
public class RestoredAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept for the click handler, since openFile needs a context.
     */
    private Context context;
    /**
     * Used as given; changes to it appear in the list only after the adapter is notified.
     */
    private ArrayList<File> files;

    public RestoredAdapter(Context context, ArrayList<File> files) {
        this.context = context;
        this.files = files;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item layout's root is a TextView, as the cast in onBindViewHolder requires.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_restored, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final File file = files.get(position);
        ((TextView) holder.itemView).setText(file.getName());
        // The listener is set anew on each bind, so a reused row always opens the file it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecoveryUtils.openFile(context, file);
            }
        });
    }
}
