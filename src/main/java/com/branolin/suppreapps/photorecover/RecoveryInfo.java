/*
 * One folder's name and its list of files, made Serializable so it can travel as an Intent extra
 * between screens.
 */
package com.branolin.suppreapps.photorecover;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

public class RecoveryInfo implements Serializable{
    private String folderName;
    private ArrayList<File> files;
    private boolean selected = false;

    public RecoveryInfo(String folderName, ArrayList<File> files) {
        this.folderName = folderName;
        this.files = files;
    }

    public String getFolderName() {
        return folderName;
    }

    /**
     * Returns the field itself, so callers share the list with this object.
     */
    public ArrayList<File> getFiles() {
        return files;
    }
}
