/*
 * Lists one folder's files as check boxes and keeps the set the user checked. Binding sets each
 * box from selectedFiles. A click updates that list to match the box, then tells the listener so
 * the screen can refresh whatever depends on the selection.
 */
package com.branolin.suppreapps.photorecover;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.appsaudio.recovery.supprimer.audio.recovery.restoredeletedaudios.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The folder's files, each a check box with its name; none is selected at first.
 */
public class RecoveryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<File> files;
    private OnSelectionChangedListener listener;
    /**
     * Owned by the adapter and handed out as is by getSelectedFiles, so callers see later changes.
     */
    private ArrayList<File> selectedFiles = new ArrayList<>();

    public RecoveryAdapter(Context context, RecoveryInfo info, OnSelectionChangedListener listener) {
        this.files = info.getFiles();
        this.listener = listener;
    }

    public ArrayList<File> getSelectedFiles() {
        return selectedFiles;
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated item root is the check box itself, which onBindViewHolder casts.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_recovery, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final File file = files.get(position);
        final CheckBox checkBox = (CheckBox) holder.itemView;
        checkBox.setText(file.getName());
        // Holders are reused for other positions, so the checked state is reset from the selection
        // on every bind rather than kept from the last file shown.
        checkBox.setChecked(selectedFiles.contains(file));
        // The click handler is replaced on each bind, so a reused box adds or removes the file it
        // now shows.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box has already toggled itself; the selection follows it.
                if (checkBox.isChecked()) {
                    selectedFiles.add(file);
                } else {
                    selectedFiles.remove(file);
                }
                listener.onSelectionChanged();
            }
        });
    }
}
